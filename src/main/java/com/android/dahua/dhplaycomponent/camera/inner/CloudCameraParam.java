/*
 * Serializable bundle of cloud playback values: an m3u URL and slice prefix, start time, timeout,
 * protocol type, speed and request ID. Each accessor only copies one field, so unset ints read 0
 * and unset strings read null.
 */
package com.android.dahua.dhplaycomponent.camera.inner;

import java.io.Serializable;

public class CloudCameraParam implements Serializable {
    private String m3uUrl;
    private String slicePrefix;
    private int startTime;
    private int timeout;
    private int iProtoType;
    private int speed;
    private String requestId;

    public void setM3uUrl(String m3uUrl) {
        this.m3uUrl = m3uUrl;
    }

    public String getM3uUrl() {
        return m3uUrl;
    }

    public void setSlicePrefix(String slicePrefix) {
        this.slicePrefix = slicePrefix;
    }

    public String getSlicePrefix() {
        return slicePrefix;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setIProtoType(int iProtoType) {
        this.iProtoType = iProtoType;
    }

    public int getIProtoType() {
        return iProtoType;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getSpeed() {
        return speed;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
