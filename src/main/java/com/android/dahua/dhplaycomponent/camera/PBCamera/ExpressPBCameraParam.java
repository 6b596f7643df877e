/*
 * Collects the settings for express playback of one camera, in the same shape as the cloud
 * playback param: server address, token, psk and encryption flag, a time range or record file
 * list, plus a TLS flag and a rangeEnable switch for partial transfer. All members are plain field
 * accessors with no validation. Object fields default to null and numbers to 0, so rangeEnable is
 * 0 unless set, which the field comment treats as whole-file transfer.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.DPSRecordFile;

import java.io.Serializable;
import java.util.List;

/**
 * 快视进行了包装
 */
public class ExpressPBCameraParam implements Serializable {

    private String cameraID;
    private int streamType;
    private String dpRestToken;
    private String server_ip;
    private int server_port;
    private boolean isEncrypt;
    private String psk;
    private String location;
    private boolean isPlayBackByTime;//按时间回放的接口
    private int beginTime;
    private int endTime;
    private int needBeginTime;//如果为1，需要上传beginTime，endTime，并且继续；如果为3，需要查询recordFile录像文件，继续；其他值 结束查询分段次数，继续
    /**
     * Default false; written through setBackPlay and read through isBackPlay, whose names differ
     * from the field's.
     */
    private boolean isBack;//用于精灵
    /**
     * An int flag, not a boolean, read through isUseHttps(). TLS is tracked separately by
     * isUseTls, so the two can be set independently here.
     */
    private int isUseHttps;//1：https;0：非https
    private boolean isUseTls;//是否使用Tls协议

    private int rangeEnable;//应答中查询时如果rangeEnbale=0，那么就传输整个文件。如果rangeEnbale不为0，就按参数指定的范围传输。比如需要单独拉取m3u8，就需要设置rangeEnable=1，而需要m3u8中的媒体文件就需要设置rangeEnbale为0

    private List<DPSRecordFile>  recordFileList;//录像文件列表

    public void setCameraID(String cameraID) {
        this.cameraID = cameraID;
    }

    public  String  getCameraID() {
        return cameraID;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setDpRestToken(String dpRestToken) {
        this.dpRestToken = dpRestToken;
    }

    public String getDpRestToken() {
        return dpRestToken;
    }

    public void setServerIP(String ip) {
        this.server_ip = ip;
    }

    public String getServerIP() {
        return server_ip;
    }

    public void setServerPort(int port) {
        this.server_port = port;
    }

    public int getServerPort() {
        return server_port;
    }

    public void setEncrypt(boolean isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    public boolean isEncrypt() {
        return isEncrypt;
    }

    public void setPsk(String psk) {
        this.psk = psk;
    }

    public String getPsk() {
        return psk;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    public void setPlayBackByTime(boolean isPlayBackByTime) {
        this.isPlayBackByTime = isPlayBackByTime;
    }

    public boolean isPlayBackByTime() {
        return isPlayBackByTime;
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

    public void setNeedBeginTime(int needBeginTime) {
        this.needBeginTime = needBeginTime;
    }

    /**
     * Returns the int code itself; compare it against 1 and 3 as the field comment describes.
     */
    public int isNeedBeginTime() {
        return needBeginTime;
    }

    public void setBackPlay(boolean isBackPlay) {
        this.isBack = isBackPlay;
    }

    public boolean isBackPlay() {
        return isBack;
    }

    public void setUseHttps(int isUseHttps) {
        this.isUseHttps = isUseHttps;
    }

    public int isUseHttps() {
        return isUseHttps;
    }

    public List<DPSRecordFile> getDPSRecordFiles() {
        return recordFileList;
    }
    /**
     * Keeps the caller's list reference itself, so later edits to that list show through
     * getDPSRecordFiles; passing null clears it.
     */
    public void setDPSRecordFiles(List<DPSRecordFile> dpsRecordFileList) {
        this.recordFileList= dpsRecordFileList;
    }

    public boolean isUseTls() {
        return isUseTls;
    }

    public void setUseTls(boolean useTls) {
        isUseTls = useTls;
    }

    public int getRangeEnable() {
        return rangeEnable;
    }

    /**
     * Stores any int. The field comment treats every nonzero value as a ranged transfer, not only
     * 1.
     */
    public void setRangeEnable(int rangeEnable) {
        this.rangeEnable = rangeEnable;
    }
}
