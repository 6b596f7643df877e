package com.android.business.entity;

/**
 * The video address of an alarm.
 */
public class AlarmVideoUrlInfo {
}
