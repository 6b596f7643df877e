/*
 * Holds the login values needed to connect to the LC component: a token, device ID, encryption key
 * and channel ID. Accessors store and return each value directly, so unset strings are null and
 * the channel defaults to 0.
 */
package com.android.dahua.dhplaycomponent.camera.inner;

import java.io.Serializable;

/**
 * @ Description:对接LC组件登录所需要用到的参数
 */
public class LCBaseCameraParam implements Serializable {
    /**
     * token
     */
    private String token;

    /**
     * 设备ID
     */
    private String deviceID;

    /**
     * 加密key
     */
    private String encryptKey;

    /**
     * 通道id
     */
    private int channelID;
    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public void setChannelID(int channelID) {
        this.channelID = channelID;
    }

    public int getChannelID() {
        return channelID;
    }
}
