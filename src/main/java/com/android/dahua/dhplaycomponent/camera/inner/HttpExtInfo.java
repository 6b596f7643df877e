/*
 * Extra request details for HTTP-based streaming across live view, playback and talk. It holds the
 * device serial and channel, stream type, a force-MTS switch, the playback time range or file ID,
 * the talk subtype and mode, the isUseRep flag and the user login info. Each accessor only reads
 * or writes one field.
 */
package com.android.dahua.dhplaycomponent.camera.inner;

import com.android.dahua.dhplaycomponent.common.OpenUserInfo;

import java.io.Serializable;

public class HttpExtInfo implements Serializable {

    /**
     * 设备ID
     */
    private String deviceSN;

    /**
     * 通道ID
     */
    private int channelId;

    /**
     * 码流类型
     */
    private int streamType;

    /**
     * 是否强制走MTS流(FALSE[非强制走MTS],TRUE[强制走MTS])
     */
    private boolean isForceMts;

    /**
     * 开始时间
     */
    private int beginTime;

    /**
     * 结束时间
     */
    private int endTime;

    /**
     * 回放的文件ID
     */
    private String fileId;

    /**
     * 对讲码流类型
     */
    private int subtype;

    /**
     * 设备类型
     */
    private String deviceType;

    /**
     * 对讲方式
     */
    private String talkType;

    /**
     * Defaults to false. It is read through isUseRep() and written through setUseRep().
     */
    private boolean isUseRep;

    public String getDeviceSN() {
        return deviceSN;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public boolean isUseRep() {
        return isUseRep;
    }

    public void setUseRep(boolean useRep) {
        isUseRep = useRep;
    }

    /**
     * The getter is named isIsForceMts because the field already starts with "is", and
     * setIsForceMts matches it.
     */
    public boolean isIsForceMts() {
        return isForceMts;
    }

    public void setIsForceMts(boolean isForceMts) {
        this.isForceMts = isForceMts;
    }

    /**
     * beginTime and endTime are ints with no ordering check, so a range where the end precedes the
     * beginning is stored unchanged.
     */
    public int getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    /**
     * subtype is the stream type used for talk, separate from streamType above.
     */
    public int getSubtype() {
        return subtype;
    }

    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getTalkType() {
        return talkType;
    }

    public void setTalkType(String talkType) {
        this.talkType = talkType;
    }

    /**
     * 用户登录所需要的信息
     */
    private OpenUserInfo openUserInfo;

    /**
     * OpenUserInfo is returned by reference, not copied.
     */
    public OpenUserInfo getOpenUserInfo() {
        return openUserInfo;
    }

    public void setOpenUserInfo(OpenUserInfo openUserInfo) {
        this.openUserInfo = openUserInfo;
    }
}
