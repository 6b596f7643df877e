/*
 * Holds the parameters of one talk and turns them, with Gson, into the JSON text that
 * AudioTalker.create takes. Each constructor fills its own set of fields, the three setters add
 * audio options, and toJsonString is called last.
 */
package com.lorreno.common.talk;

import com.google.gson.Gson;

/**
 * The parameters of a talk, handed to the native talker as JSON.
 */
public class TalkerParam {
    /**
     * Gson writes each field under its own name, so renaming a field changes its JSON key.
     */
    private String token;
    private String url;
    private long netsdkHandle;
    private String deviceID;
    private String user;
    private String pwd;
    private boolean isEncrypt;
    private String key;
    private int channelID;
    private boolean isDeviceTalk;
    private int sampleDepth;
    private int packType;
    private int encodeType;

    /**
     * A talk over a NetSDK login.
     */
    public TalkerParam(String token, long netsdkHandle, String deviceID, String user, String pwd,
                       boolean isEncrypt, int channelID, boolean isDeviceTalk) {
        // url and key stay null here, and Gson leaves null fields out of the JSON.
        this.token = token;
        this.netsdkHandle = netsdkHandle;
        this.deviceID = deviceID;
        this.user = user;
        this.pwd = pwd;
        this.isEncrypt = isEncrypt;
        this.channelID = channelID;
        this.isDeviceTalk = isDeviceTalk;
    }

    /**
     * A talk over a talk address of the platform.
     */
    public TalkerParam(String token, String url, String deviceID, boolean isEncrypt, String key) {
        // netsdkHandle, channelID and isDeviceTalk keep 0 and false, which Gson still writes; user
        // and pwd stay null and are left out.
        this.token = token;
        this.url = url;
        this.deviceID = deviceID;
        this.isEncrypt = isEncrypt;
        this.key = key;
    }

    public void setSampleDepth(int sampleDepth) {
        this.sampleDepth = sampleDepth;
    }

    public void setPackType(int packType) {
        this.packType = packType;
    }

    public void setEncodeType(int encodeType) {
        this.encodeType = encodeType;
    }

    /**
     * sampleDepth, packType and encodeType are written as 0 when their setters were not called.
     */
    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
