/*
 * Holds the extra parameters of an RTSP stream request: device serial, channel, stream type, three
 * option flags, device and talk type, a begin and end time, a file id and an OpenUserInfo. It is a
 * mutable getter/setter holder with no logic of its own. Unset fields keep Java defaults, so the
 * flags read false, the numbers 0 and the strings null. Unlike LoginExtInfo it does not implement
 * Serializable.
 */
package com.android.dahua.dhplaycomponent.common;

public class RtspExtInfo {
    private String deviceSN;
    private int channelId;
    private int streamType;
    private boolean isUseRep;
    private boolean isForceMts;
    private boolean isOpt;
    /**
     * Kept as a String here, while LoginExtInfo holds its device type as an int, so a value moved
     * between the two needs converting.
     */
    private String deviceType;
    private String talkType;
    /**
     * beginTime and endTime are stored independently and exactly as given, and both read 0 until
     * set.
     */
    private int beginTime;
    private int endTime;
    private String fileId;
    private OpenUserInfo openUserInfo;

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setUseRep(boolean useRep) {
        isUseRep = useRep;
    }

    public boolean isUseRep() {
        return isUseRep;
    }

    public void setForceMts(boolean forceMts) {
        isForceMts = forceMts;
    }

    public boolean isForceMts() {
        return isForceMts;
    }

    public void setOpt(boolean opt) {
        isOpt = opt;
    }

    public boolean isOpt() {
        return isOpt;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setTalkType(String talkType) {
        this.talkType = talkType;
    }

    public String getTalkType() {
        return talkType;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public int getBeginTime() {
        return beginTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileId() {
        return fileId;
    }

    public OpenUserInfo getOpenUserInfo() {
        return openUserInfo;
    }

    public void setOpenUserInfo(OpenUserInfo openUserInfo) {
        this.openUserInfo = openUserInfo;
    }
}
