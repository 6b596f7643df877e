/*
 * Bundles the inputs for DPS-based playback of one camera: a camera id, a DP handle, an encryption
 * flag with its psk string, and a PlayBackInfo describing what to play. It is a Serializable bean
 * with no logic. The PlayBackInfo reference is stored and returned as given, so changes made to it
 * after setting show through here.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.PlayBackInfo;

import java.io.Serializable;

/**
 * 快视进行了包装
 */
public class DPSPBCameraParam implements Serializable {

    private String cameraID;
    private String dpHandle;
    private boolean isEncrypt;
    private String psk;
    private PlayBackInfo playBackInfo;//回放信息

    public void setCameraID(String cameraID) {
        this.cameraID = cameraID;
    }

    public String getCameraID() {
        return cameraID;
    }

    public void setDpHandle(String dpHandle) {
        this.dpHandle = dpHandle;
    }

    public String getDpHandle() {
        return dpHandle;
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


    public void setPlayBackInfo(PlayBackInfo info) {
        this.playBackInfo = info;
    }

    public PlayBackInfo getPlayBackInfo() {
        return playBackInfo;
    }
}
