/*
 * Describes a recording for m3u playback: the device serial and channel, the recording ID, storage
 * type, region and file path. It is a plain serializable holder in which each setter stores its
 * argument as given with no checks, so callers decide which of these values a request needs.
 */
package com.android.dahua.dhplaycomponent.camera.inner;

import java.io.Serializable;

public class M3uExtInfo implements Serializable {
    /**
     * 设备ID
     */
    private String deviceSN;

    /**
     * 通道ID
     */
    private int channelId;

    /**
     * 录像ID
     */
    private String recordId;

    /**
     * 录像存储类型
     */
    private String recordType;

    /**
     * 区域
     */
    private String region;
    /**
     * 录像文件路径
     */
    private String recordPath;


    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    /**
     * channelId is the only numeric field and defaults to 0 when never set.
     */
    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegion() {
        return region;
    }

    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    public String getRecordPath() {
        return recordPath;
    }

}
