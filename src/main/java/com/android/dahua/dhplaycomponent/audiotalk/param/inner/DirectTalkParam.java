/*
 * Holds the settings for one direct voice-talk session as a plain mutable bean: a login handle
 * with optional extension info, whether to talk through a device channel and which one, audio
 * format values, and credentials. Nothing is checked or derived here. Each setter stores its
 * argument and each getter returns it, so callers fill it in before handing it on.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param.inner;

import com.android.dahua.dhplaycomponent.common.LoginExtInfo;

/**
 * 文件说明 : 直接语音对讲传递的参数
 */

public class DirectTalkParam {


    private String loginHandle;//loginHandle
    private boolean isTalkWithChannel;//是否是设备通道对讲
    private boolean isAutoDecideParam;//直接对讲(不透传) 还是 间接对讲过透传（透传的话无法设置音频采样等参数）
    /**
     * Only meaningful when isTalkWithChannel is true; otherwise it stays at 0 unless set.
     */
    private int channelId;//设备通道对讲
    private LoginExtInfo loginExtInfo;//扩展信息

    /**
     * The four audio fields start at these defaults and keep them unless a setter overrides them.
     * Per the comment on isAutoDecideParam, they cannot be applied when the talk is relayed.
     */
    private int sampleRate = 8000;//默认值
    private int sampleDepth = 16;//默认值
    private int encodeType = 14;//默认值
    private int packType = 0;//默认值

    private String userName;//用户名
    /**
     * Kept as a plain String exactly as passed in; null until set.
     */
    private String pwd;//密码

    public void setLoginHandle(String loginHandle) {
        this.loginHandle = loginHandle;
    }

    public String getLoginHandle() {
        return loginHandle;
    }

    public void setTalkWithChannel(boolean talkWithChannel) {
        isTalkWithChannel = talkWithChannel;
    }

    public boolean isTalkWithChannel() {
        return isTalkWithChannel;
    }

    public void setAutoDecideParam(boolean autoDecideParam) {
        isAutoDecideParam = autoDecideParam;
    }

    public boolean isAutoDecideParam() {
        return isAutoDecideParam;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setLoginExtInfo(LoginExtInfo loginExtInfo) {
        this.loginExtInfo = loginExtInfo;
    }

    public LoginExtInfo getLoginExtInfo() {
        return loginExtInfo;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getSampleDepth() {
        return sampleDepth;
    }

    public void setSampleDepth(int sampleDepth) {
        this.sampleDepth = sampleDepth;
    }

    public int getEncodeType() {
        return encodeType;
    }

    public void setEncodeType(int encodeType) {
        this.encodeType = encodeType;
    }

    public int getPackType() {
        return packType;
    }

    public void setPackType(int packType) {
        this.packType = packType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
