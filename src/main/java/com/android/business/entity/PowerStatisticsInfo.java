package com.android.business.entity;

/**
 * Power use statistics.
 */
public class PowerStatisticsInfo {
}
