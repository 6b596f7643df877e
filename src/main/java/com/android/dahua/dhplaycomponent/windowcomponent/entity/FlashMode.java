package com.android.dahua.dhplaycomponent.windowcomponent.entity;

/**
 * How a toolbar button is shown while its function is on: Normal keeps it lit, Shining makes it
 * blink.
 */
public enum FlashMode {
    Normal,
    Shining
}
