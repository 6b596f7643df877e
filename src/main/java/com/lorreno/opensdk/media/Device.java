package com.lorreno.opensdk.media;

/**
 * A device's status as the open platform reports it (RunnableRest.getDeviceStatus).
 */
public class Device {
    /**
     * Gson keeps these "" defaults when the reply has no such key. An explicit null in the reply
     * still sets null.
     */
    private String devLoginName = "";
    private String devLoginPassword = "";
    /** 0 and 1: Easy4ip platforms; 2, 3, 4: platforms with their own key derivation. */
    private int platForm;
    /**
     * Gson fills the fields by name from the reply's data, so each name must match the platform's
     * key.
     */
    private boolean easy4ipDevice;
    private boolean encrypt;
    /** 1: the stream key is the MD5 of the key; 0: the device ID. */
    private int encryptMode;

    public String getDevLoginName() {
        return devLoginName;
    }

    public String getDevLoginPassword() {
        return devLoginPassword;
    }

    public int getPlatForm() {
        return platForm;
    }

    public boolean isEasy4ipDevice() {
        return easy4ipDevice;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public int getEncryptMode() {
        return encryptMode;
    }
}
