package com.android.dahua.dhplaycomponent.windowcomponent.entity;

/**
 * Coordinate data of a window, handed through to the page window as it is.
 */
public class WinCoordinateInfo {
}
