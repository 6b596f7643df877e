package com.android.business.entity;

/**
 * The volume of a device.
 */
public class SoundInfo {
}
