package com.android.business.entity;

/**
 * An alarm message.
 */
public class AlarmMessageInfo {
    public String alarmCode;
    public String alarmId;
    public String sourceId;
    public int srcType;
    public String deviceId;
    public String channelId;
    public int alarmType;
    public int eventType;
    public long alarmTime;
    public String alarmMsg;
    public int alarmGrade;
    public int handleStatus;
    public String handleUser;
    /**
     * Null until set, since there is no default read state.
     */
    public ReadType readType;

    /** Whether the alarm messages were read. */
    public enum ReadType {
        /**
         * These are the only two read states.
         */
        Read, Unread
    }

    /** The face details of an alarm. */
    public static class FaceInfo {
    }
}
