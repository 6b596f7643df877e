package com.android.business.entity;

/**
 * An alarm plan of a channel.
 */
public class AlarmPlanInfo {
}
