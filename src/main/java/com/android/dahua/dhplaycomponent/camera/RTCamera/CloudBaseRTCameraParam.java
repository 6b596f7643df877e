/*
 * Holds the inputs for starting a cloud real-time stream once an HTTPS signalling token has been
 * obtained. The first group of fields carries the common identity and business values. The second
 * group carries the server address, encryption and operator details. Every accessor only reads or
 * writes one field and does no checks, so null strings and zero numbers pass through unchanged,
 * and callers must fill each value before handing the object on.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import java.io.Serializable;

/**
 * @des 申请到https信令的云端实时播放入参
 */
public class CloudBaseRTCameraParam implements Serializable {
    /**
     * 公共参数
     */
    /**
     * 设备ID
     */
    private String cameraID;

    /**
     * 码流类型
     */
    private int streamType;

    /**
     * 申请到https信令的token
     */
    private String dpRestToken;

    /**
     * NAT穿透路由标示，true（走正常信令交互），false（走回包信令交互）
     */
    private boolean isroute;

    /**
     * 业务信息：userId  int64转String
     */
    private String userId;

    /**
     * 业务信息：regionId
     */
    private String regionId;

    /**
     * 业务信息：domainId
     */
    private String domainId;


    public void setCameraID(String cameraID) {
        this.cameraID = cameraID;
    }

    public String getCameraID() {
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

    /**
     * The accessor pair setRoute/isRoute maps to the field isroute. A freshly built object reports
     * false until this setter is called.
     */
    public void setRoute(boolean isroute) {
        this.isroute = isroute;
    }

    public boolean isRoute() {
        return isroute;
    }

    /**
     * userId arrives already converted from a 64-bit integer to text, so no numeric range check
     * happens here.
     */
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
     * 特殊参数
     */

    /**
     * 服务的地址
     */
    private String server_ip;

    /**
     * 服务的端口
     */
    private int server_port;

    /**
     * 是否需要加密
     */
    private String isEncrypt;

    /**
     * 加密key
     */
    private String psk;

    /**
     * 链路标记
     */
    private String location;

    /**
     * 是否是https方式发起
     */
    private int isUseHttps;
    /**
     * 用户ID
     */
    private String XOperateCode;
    /**
     * 用户名
     */
    private String XOperateName;

    /**
     * The getter and setter use camel case (ServerIp) while the field is server_ip, so code that
     * binds by field name must use the underscore form.
     */
    public void setServerIp(String server_ip) {
        this.server_ip = server_ip;
    }

    public String getServerIp() {
        return server_ip;
    }

    /**
     * There is no range check: values outside 0 to 65535 are stored as given, and an unset port
     * reads as 0.
     */
    public void setServerPort(int server_port) {
        this.server_port = server_port;
    }

    public int getServerPort() {
        return server_port;
    }

    /**
     * The encryption flag is stored as a String, not as a boolean as in the other camera param
     * classes, so callers compare text rather than test truth. An unset value reads as null.
     */
    public void setEncrypt(String isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    public String isEncrypt() {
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

    /**
     * isUseHttps is an int flag rather than a boolean, so an unset object reports 0.
     */
    public void setUseHttps(int isUseHttps) {
        this.isUseHttps = isUseHttps;
    }

    public int isUseHttps() {
        return isUseHttps;
    }

    /**
     * The operator code and name accessors follow the field names exactly, unlike the camel-cased
     * server accessors above.
     */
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
