package com.android.business.entity;

/**
 * The status of a device's SD card.
 */
public class SDCardStatusInfo {
}
