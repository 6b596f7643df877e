package com.android.business.entity;

/**
 * A media key of a device.
 */
public class VictoryKey {
}
