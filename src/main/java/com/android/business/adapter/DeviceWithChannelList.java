package com.android.business.adapter;

/**
 * Devices with their channels, as the platform's device tree gives them.
 */
public class DeviceWithChannelList {
}
