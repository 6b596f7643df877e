/*
 * Holds the parameters of one play and turns them into the JSON that the native player reads. Each
 * of the five constructors fills the fields of one kind of play, and every other field keeps its
 * Java default. toJsonString serializes the object with Gson's default settings. Under those
 * settings the field names are the JSON keys, null strings are left out, and numbers and booleans
 * are always written. setContext has to be called before toJsonString for the context to reach the
 * player.
 */
package com.lorreno.common.play;

import com.google.gson.Gson;

/**
 * The parameters of a play, handed to the native player as JSON (PlayManager.createPlayer).
 * Times are seconds unless the caller says otherwise.
 */
public class PlayerParam {
    /**
     * Field names below are the JSON keys, so renaming one changes what the native player
     * receives.
     */
    private String token;
    private String url;
    private String user;
    private String pwd;
    private boolean isEncrypt;
    private String key;
    /**
     * A double: the cloud constructor widens its int startTime into it, so 30 is written as 30.0.
     */
    private double startTime;
    private boolean isReverse;
    private int speed;
    private String deviceID;
    private int channelID;
    private int streamType;
    private boolean isForceMts;
    private long beginTime;
    private long endTime;
    private String fileId;
    private String encryptDomain;
    private int timeout;
    private String recordId;
    private int recordType;
    /**
     * Stays 0 unless one of the two NetSDK constructors set it.
     */
    private long netsdkHandle;
    private int offsetTime;
    /**
     * Null until setContext; Gson then drops the key from the JSON entirely.
     */
    private String context;

    /**
     * A real-time stream from an address.
     */
    public PlayerParam(String token, String url, String user, String pwd, boolean isEncrypt,
                       String key, double startTime, String deviceID, int channelID,
                       int streamType, boolean isForceMts) {
        this.token = token;
        this.url = url;
        this.user = user;
        this.pwd = pwd;
        this.isEncrypt = isEncrypt;
        this.key = key;
        this.startTime = startTime;
        this.deviceID = deviceID;
        this.channelID = channelID;
        this.streamType = streamType;
        this.isForceMts = isForceMts;
    }

    /**
     * A device record from an address, by file or by time.
     */
    public PlayerParam(String token, String url, String user, String pwd, boolean isEncrypt,
                       String key, double startTime, boolean isReverse, int speed, String deviceID,
                       int channelID, int streamType, boolean isForceMts, long beginTime,
                       long endTime, String fileId) {
        // Fills the real-time fields first, then adds only the record-specific ones on top.
        this(token, url, user, pwd, isEncrypt, key, startTime, deviceID, channelID, streamType,
                isForceMts);
        this.isReverse = isReverse;
        this.speed = speed;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.fileId = fileId;
    }

    /**
     * A cloud record.
     */
    public PlayerParam(String token, String url, String encryptDomain, boolean isEncrypt,
                       String key, int startTime, int timeout, int streamType, int speed,
                       String deviceID, int channelID, String recordId, int recordType) {
        // Leaves user, pwd and isForceMts at null and false, so the JSON has no user or pwd keys
        // and carries isForceMts as false.
        this.token = token;
        this.url = url;
        this.encryptDomain = encryptDomain;
        this.isEncrypt = isEncrypt;
        this.key = key;
        this.startTime = startTime;
        this.timeout = timeout;
        this.streamType = streamType;
        this.speed = speed;
        this.deviceID = deviceID;
        this.channelID = channelID;
        this.recordId = recordId;
        this.recordType = recordType;
    }

    /**
     * A real-time stream over a NetSDK login.
     */
    public PlayerParam(String token, int channelID, int streamType, long netsdkHandle,
                       String deviceID, String user, String pwd) {
        this.token = token;
        this.channelID = channelID;
        this.streamType = streamType;
        this.netsdkHandle = netsdkHandle;
        this.deviceID = deviceID;
        this.user = user;
        this.pwd = pwd;
    }

    /**
     * A device record by time over a NetSDK login.
     */
    public PlayerParam(String token, int channelID, int streamType, long netsdkHandle,
                       String deviceID, String user, String pwd, long beginTime, long endTime,
                       int offsetTime) {
        // Reuses the NetSDK real-time constructor and adds the time range and offset.
        this(token, channelID, streamType, netsdkHandle, deviceID, user, pwd);
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.offsetTime = offsetTime;
    }

    /**
     * Stamp the play session, so the player's events can be matched to it.
     */
    public void setContext(String context) {
        this.context = context;
    }

    public String toJsonString() {
        // Builds a new Gson on each call, so the JSON reflects the fields as they stand at the
        // time of the call.
        return new Gson().toJson(this);
    }
}
