/*
 * Describes a playback request for one device channel: server, scheme and token, the device id
 * with channel sequence and stream type, a protocol string, a time range, a source code, and a
 * list of record files with their own ranges. It is a Serializable bean whose accessors do no
 * checking, and only the record list starts non-null.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FinanceCloudPBCameraParam implements Serializable{

    private String dpRestToken;
    private String server_ip;
    private int server_port;
    /**
     * Its accessors keep the field names, as getIsUseHttps and getServer_ip do, unlike the
     * ServerIP-style names of the other playback params.
     */
    private int isUseHttps;//1：https;0：非https
    private String deviceId;
    private int channelSeq;
    private int streamType;
    private String protocolType;
    private int beginTime;
    private int endTime;
    /**
     * Stored as any int; values outside 0 to 3 are not rejected.
     */
    private int source;//数据来源（0：流媒体无效值，1：流媒体实时视频，2：流媒体历史录像，3：流媒体下载录像）
    /**
     * Starts as an empty ArrayList, so getRecordFileList returns an empty list rather than null
     * until setRecordFileList replaces it. Passing null to the setter removes that guarantee.
     */
    private List<RecordFile> recordFileList = new ArrayList<>();

    /**
     * One record file entry: a name, the ssID, fileHandler and diskID values, and its own begin
     * and end times, each with a plain accessor pair. As a static nested class it can be created
     * and serialized on its own, without an outer instance.
     */
    public static class RecordFile implements Serializable {
        private String fileName;
        private int ssID;
        private int fileHandler;
        private String diskID;
        private int beginTime;
        private int endTime;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public int getSsID() {
            return ssID;
        }

        public void setSsID(int ssID) {
            this.ssID = ssID;
        }

        public int getFileHandler() {
            return fileHandler;
        }

        public void setFileHandler(int fileHandler) {
            this.fileHandler = fileHandler;
        }

        public String getDiskID() {
            return diskID;
        }

        public void setDiskID(String diskID) {
            this.diskID = diskID;
        }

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
    }

    public String getDpRestToken() {
        return dpRestToken;
    }

    public void setDpRestToken(String dpRestToken) {
        this.dpRestToken = dpRestToken;
    }

    public String getServer_ip() {
        return server_ip;
    }

    public void setServer_ip(String server_ip) {
        this.server_ip = server_ip;
    }

    public int getServer_port() {
        return server_port;
    }

    public void setServer_port(int server_port) {
        this.server_port = server_port;
    }

    public int getIsUseHttps() {
        return isUseHttps;
    }

    public void setIsUseHttps(int isUseHttps) {
        this.isUseHttps = isUseHttps;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getChannelSeq() {
        return channelSeq;
    }

    public void setChannelSeq(int channelSeq) {
        this.channelSeq = channelSeq;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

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

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public List<RecordFile> getRecordFileList() {
        // Returns the live list, so callers can add files to it directly instead of building a new
        // list and calling the setter.
        return recordFileList;
    }

    public void setRecordFileList(List<RecordFile> recordFileList) {
        this.recordFileList = recordFileList;
    }
}
