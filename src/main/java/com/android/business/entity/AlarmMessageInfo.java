package com.android.business.entity;

/**
 * An alarm message.
 */
public class AlarmMessageInfo {
    /** Whether the alarm messages were read. */
    public enum ReadType {
        Read, Unread
    }

    /** The face details of an alarm. */
    public static class FaceInfo {
    }
}
