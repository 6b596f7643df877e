/*
 * Groups what a direct device connection needs for streaming. It holds the channel and stream
 * type, a login handle, the encryption flag and key, extended login info, and the optional request
 * ID, user name and password. Setters store values as given, and the optional fields stay null
 * when not set, which callers must handle.
 */
package com.android.dahua.dhplaycomponent.camera.inner;

import com.android.dahua.dhplaycomponent.common.LoginExtInfo;

import java.io.Serializable;

public class DirectBaseCameraParam implements Serializable {

    /**
     * 通道号
     */
    private int channelId;

    /**
     * 码流类型
     */
    private int streamType;

    /**
     * 登录句柄
     */
    private String loginHandle;

    /**
     * 是否需要加密
     */
    private boolean isEncrypt;

    /**
     * 加密key
     */
    private String psk;

    /**
     * 登录拓展参数
     */
    private LoginExtInfo loginExtInfo;

    /**
     * 设备对应的requestId（如果有）
     */
    private String requestId;

    /**
     * 用户名（如果有）
     */
    private String userName;

    /**
     * 用户密码（如果有）
     */
    private String pwd;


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

    public void setLoginHandle(String loginHandle) {
        this.loginHandle = loginHandle;
    }

    public String getLoginHandle() {
        return loginHandle;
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

    /**
     * LoginExtInfo is kept by reference and is written along with this object on serialization, so
     * its type must be serializable too.
     */
    public void setLoginExtInfo(LoginExtInfo loginExtInfo) {
        this.loginExtInfo = loginExtInfo;
    }

    public LoginExtInfo getLoginExtInfo() {
        return loginExtInfo;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The password is kept as a plain String field and is included in the default Java
     * serialization of this object.
     */
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
