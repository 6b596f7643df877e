package com.android.business.entity;

/**
 * The gateway of a device.
 */
public class DeviceGatewayInfo {
}
