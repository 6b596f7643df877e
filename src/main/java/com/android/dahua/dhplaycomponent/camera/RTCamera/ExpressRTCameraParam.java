/*
 * Collects the real-time playback inputs for a stream started with an HTTPS signalling token.
 * These are the camera ID, stream type and token, followed by the server address, encryption, link
 * location and the HTTPS and TLS switches. Every accessor is a direct field read or write, so the
 * defaults are null, 0 and false until set.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import java.io.Serializable;

/**
 * @des 实时播放入参
 */
public class ExpressRTCameraParam implements Serializable {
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
    private boolean isEncrypt;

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
     * 是否开启tls
     */
    private boolean isUseTls;

    /**
     * These accessors spell ServerIP with a capital IP, whereas CloudBaseRTCameraParam uses
     * ServerIp; keep this in mind when copying values between the two.
     */
    public void setServerIP(String server_ip) {
        this.server_ip = server_ip;
    }

    public String getServerIP() {
        return server_ip;
    }

    public void setServerPort(int server_port) {
        this.server_port = server_port;
    }

    public int getServerPort() {
        return server_port;
    }

    /**
     * Here the encryption flag is a boolean, so unset means false rather than null.
     */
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

    /**
     * HTTPS use is an int flag while the TLS switch below is a boolean. The two are independent,
     * and neither setter checks the other.
     */
    public void setUseHttps(int isUseHttps) {
        this.isUseHttps = isUseHttps;
    }

    public int isUseHttps() {
        return isUseHttps;
    }

    public boolean isUseTls() {
        return isUseTls;
    }

    public void setUseTls(boolean useTls) {
        isUseTls = useTls;
    }
}
