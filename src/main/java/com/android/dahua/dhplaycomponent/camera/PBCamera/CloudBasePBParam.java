/*
 * Carries what cloud-storage playback of one camera needs: server address and scheme, token,
 * encryption flag and psk, a time range and a record file list, plus routing and user, region and
 * domain ids. Each accessor pair reads or writes one field with no checks. Unset object fields
 * stay null and numbers stay 0. Time-range fields and the record-file list sit side by side;
 * isPlayBackByTime marks time-based playback, per its comment.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.DPSRecordFile;

import java.io.Serializable;
import java.util.List;

/**
 * 快视进行了包装
 */
public class CloudBasePBParam implements Serializable {

    /**
     * Because the class is Serializable, every field here, including the record file list and its
     * elements, is written out when an instance is serialized.
     */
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
    private boolean isBack;//用于精灵
    /**
     * An int rather than a boolean, read back through isUseHttps(); values other than 1 and 0 are
     * stored without complaint.
     */
    private int isUseHttps;//1：https;0：非https
    /**
     * Default false, so DPS routing stays off unless setRoute(true) is called.
     */
    private boolean isroute;//是否需要dps路由

    private String userId;
    private String regionId;//地域id
    private String domainId;//节点ID

    private List<DPSRecordFile>  recordFileList;//按文件回放的录像文件列表

    /**
     * Device code and name, kept as plain strings with no link to cameraID in this class.
     */
    private String XOperateCode;//设备编码
    private String XOperateName;//设备名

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
     * Returns the raw int code, not a boolean, so callers must compare it against 1, 3 or other
     * values as the field comment describes.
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

    public void setRoute(boolean isroute) {
        this.isroute = isroute;
    }

    public boolean isRoute() {
        return isroute;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public String getDomainId() {
        return domainId;
    }

    /**
     * Returns the same list instance that was passed to the setter, so changes made through either
     * reference are seen by both; null if never set.
     */
    public List<DPSRecordFile> getDPSRecordFiles() {
        return recordFileList;
    }
    /**
     * Stores the reference directly; passing null clears the file list.
     */
    public void setDPSRecordFiles(List<DPSRecordFile> dpsRecordFiles) {
         recordFileList = dpsRecordFiles;
    }

    public String getXOperateCode() {
        return XOperateCode;
    }
    public void setXOperateCode(String XOperateCode) {
        this.XOperateCode = XOperateCode;
    }

    public String getXOperateName() {
        return XOperateName;
    }
    public void setXOperateName(String XOperateName) {
        this.XOperateName = XOperateName;
    }
}
