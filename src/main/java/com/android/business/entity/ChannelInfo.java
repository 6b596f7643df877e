package com.android.business.entity;

/**
 * A channel of a device.
 */
public class ChannelInfo {
    public String channelId;
    public String deviceId;
    /**
     * An unset channelNo reads as 0, not as missing.
     */
    public int channelNo;

    /** A PTZ command: a direction to turn or a zoom. */
    public enum PtzOperation {
        Up, Down, Left, Right, ZoomIn, ZoomOut
    }

    /** The result of formatting an SD card. */
    public enum FormatSdcardResult {
    }
}
