/*
 * Holds the request for a finance-cloud real-time stream. It carries the REST token and server
 * endpoint, the device and channel to pull from, the stream and protocol types, stream encryption
 * with its key, and the platform transcoding settings. Accessors mirror the field names, including
 * the underscores (getServer_ip, getServer_port) and the int flag names (getIsUseHttps,
 * getNeedTransCodec), and do no validation.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.TransCodecInfo;

import java.io.Serializable;

public class FinanceCloudRTCameraParam implements Serializable {
    /** 当前请求令牌 */
    private String dpRestToken;

    /** 服务地址 */
    private String server_ip;

    /** 服务端口 */
    private int server_port;

    /** 是否以https方式向中心端发送信令 */
    private int isUseHttps;

    /** 设备编号 */
    private String deviceId;

    /** 通道序号 */
    private int channelSeq;

    /** 码流类型 */
    private int streamType;

    /** 取流协议类型 */
    private String protocolType;

    /** 码流是否加密 */
    private boolean isEncrypt;

    /** 码流加解密秘钥 */
    private String streamKey;

    /** 是否需要平台转码 */
    private int needTransCodec;

    /** 转码信息 */
    private TransCodecInfo transCodec;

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

    /**
     * isUseHttps is an int, so an unset object reports 0. No conversion to boolean happens here.
     */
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

    public boolean isEncrypt() {
        return isEncrypt;
    }

    public void setEncrypt(boolean encrypt) {
        isEncrypt = encrypt;
    }

    public String getStreamKey() {
        return streamKey;
    }

    public void setStreamKey(String streamKey) {
        this.streamKey = streamKey;
    }

    /**
     * needTransCodec is an int flag paired with transCodec. Nothing here keeps the two consistent,
     * so a caller can set 1 with a null transCodec, or the reverse.
     */
    public int getNeedTransCodec() {
        return needTransCodec;
    }

    public void setNeedTransCodec(int needTransCodec) {
        this.needTransCodec = needTransCodec;
    }

    /**
     * The TransCodecInfo is shared by reference, so changes made through the returned object
     * affect this parameter too. It is also written out when this object is serialized.
     */
    public TransCodecInfo getTransCodec() {
        return transCodec;
    }

    public void setTransCodec(TransCodecInfo transCodec) {
        this.transCodec = transCodec;
    }
}
