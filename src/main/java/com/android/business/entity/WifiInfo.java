package com.android.business.entity;

/**
 * A wifi network.
 */
public class WifiInfo {
}
