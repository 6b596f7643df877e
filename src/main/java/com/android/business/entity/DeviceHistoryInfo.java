package com.android.business.entity;

/**
 * An entry of a device's history.
 */
public class DeviceHistoryInfo {
}
