package com.android.business.entity;

/**
 * The power used in one month.
 */
public class PowerInfo {
}
