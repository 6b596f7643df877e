package com.android.business.entity;

/**
 * The upgrade progress of a device.
 */
public class UpgradeInfo {
}
