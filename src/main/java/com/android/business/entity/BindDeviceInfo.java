package com.android.business.entity;

/**
 * A device bound to the user.
 */
public class BindDeviceInfo {
}
