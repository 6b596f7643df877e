package com.android.business.entity;

/**
 * A door alarm.
 */
public class DoorQueryAlarmInfo {
}
