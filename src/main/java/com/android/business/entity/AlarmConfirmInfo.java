package com.android.business.entity;

/**
 * How an alarm is dealt with, sent by dealAlarm.
 */
public class AlarmConfirmInfo {
}
