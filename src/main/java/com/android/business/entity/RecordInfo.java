package com.android.business.entity;

/**
 * A record of a camera.
 */
public class RecordInfo {
    public String cameraId;
    public RecordResource resource;
    /**
     * The enum fields stay null until set; nothing here defaults them to All, Device or Main.
     */
    public RecordEventType eventType;
    public long startTime;
    public long endTime;
    public StreamType streamType;
    public String fileName;

    /** The events a record query asks for. */
    public enum RecordEventType {
        All, Alarm
    }

    /** Where the records are kept. */
    public enum RecordResource {
        Device, Cloud
    }

    /** The stream of the records. */
    public enum StreamType {
        Main, Minor
    }
}
