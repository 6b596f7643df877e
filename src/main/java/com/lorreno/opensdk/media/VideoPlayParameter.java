/*
 * Holds the settings of one play request (play type, token, device and channel, stream mode,
 * record file or time span, offset and a JSON string), plus the device platform and two P2P flags.
 * Most setters return the same object, so a request can be built in one chained expression. The
 * two flag setters return nothing and have to be called as separate statements.
 */
package com.lorreno.opensdk.media;

/**
 * What a play window was asked to play, kept so that a replay can ask again.
 */
public class VideoPlayParameter {
    /** 1 real-time, 2 record by file, 3 record by time. */
    private int playType;
    private String token;
    private String deviceID;
    private String encryptKey;
    private int channelID;
    /**
     * Stored and read back as given, with no range check here.
     */
    private int bateMode;
    private String fileId;
    /**
     * Start and end are set independently, and nothing here checks that the start comes before the
     * end.
     */
    private long startTime;
    private long endTime;
    private int offsetTime;
    private String jsonString;
    /** The device's platform (Device.getPlatForm); -1 until the device status tells it. */
    private int platForm = -1;
    /**
     * Stays false until setIsP2pUrl is called; its getter is named getIsP2pUrl rather than
     * isP2pUrl.
     */
    private boolean isP2pUrl;
    /**
     * Like isP2pUrl, this defaults to false, and only setThrowP2PAuthErr changes it.
     */
    private boolean throwP2PAuthErr;

    public VideoPlayParameter setPlayType(int playType) {
        this.playType = playType;
        return this;
    }

    public VideoPlayParameter setToken(String token) {
        this.token = token;
        return this;
    }

    public VideoPlayParameter setDeviceID(String deviceID) {
        this.deviceID = deviceID;
        return this;
    }

    public VideoPlayParameter setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public VideoPlayParameter setChannelID(int channelID) {
        this.channelID = channelID;
        return this;
    }

    public VideoPlayParameter setBateMode(int bateMode) {
        this.bateMode = bateMode;
        return this;
    }

    public VideoPlayParameter setFileId(String fileId) {
        this.fileId = fileId;
        return this;
    }

    public VideoPlayParameter setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public VideoPlayParameter setEndTime(long endTime) {
        this.endTime = endTime;
        return this;
    }

    public VideoPlayParameter setOffsetTime(int offsetTime) {
        this.offsetTime = offsetTime;
        return this;
    }

    public VideoPlayParameter setJsonString(String jsonString) {
        this.jsonString = jsonString;
        return this;
    }

    /**
     * Overwrites the -1 default; if this is never called, getPlatForm keeps returning -1.
     */
    public VideoPlayParameter setPlatForm(int platForm) {
        this.platForm = platForm;
        return this;
    }

    /**
     * Returns void, unlike the setters above, so it cannot sit in the middle of a setter chain.
     */
    public void setIsP2pUrl(boolean isP2pUrl) {
        this.isP2pUrl = isP2pUrl;
    }

    public void setThrowP2PAuthErr(boolean throwP2PAuthErr) {
        this.throwP2PAuthErr = throwP2PAuthErr;
    }

    public int getPlayType() {
        return playType;
    }

    public String getToken() {
        return token;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public int getChannelID() {
        return channelID;
    }

    public int getBateMode() {
        return bateMode;
    }

    public String getFileId() {
        return fileId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getJsonString() {
        return jsonString;
    }

    public int getPlatForm() {
        return platForm;
    }

    public boolean getIsP2pUrl() {
        return isP2pUrl;
    }

    public boolean isThrowP2PAuthErr() {
        return throwP2PAuthErr;
    }
}
