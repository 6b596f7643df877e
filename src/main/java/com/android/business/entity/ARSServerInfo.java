package com.android.business.entity;

/**
 * The AR server of a device.
 */
public class ARSServerInfo {
}
