package com.android.business.entity;

/**
 * One step in the handling of an alarm.
 */
public class AlarmHandleInfo {
}
