package com.android.business.entity;

/**
 * How an alarm is dealt with, sent by dealAlarm.
 */
public class AlarmConfirmInfo {
    /**
     * Null until set, since no field here has a default.
     */
    public String alarmCode;
    public int handleStatus;
    public String handleMessage;
    public String handleUser;
}
