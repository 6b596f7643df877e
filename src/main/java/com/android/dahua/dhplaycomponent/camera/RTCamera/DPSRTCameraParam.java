/*
 * Carries the parameters for a real-time stream opened through an existing handle: the camera ID,
 * the handle string, an encryption flag with its key, and a RealInfo describing the stream.
 * Accessors store and return values as given, with false and null as the defaults.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.RealInfo;

import java.io.Serializable;

public class DPSRTCameraParam implements Serializable {
    /**
     * 公共参数
     */

    /**
     * 设备ID
     */
    private String cameraID;

    public void setCameraID(String cameraID) {
        this.cameraID = cameraID;
    }

    public String getCameraID() {
        return cameraID;
    }

    /**
     * 特殊参数
     */

    /**
     * 句柄
     */
    private String dpHandle;

    /**
     * 是否需要加密
     */
    private boolean isEncrypt;

    /**
     * 加密key
     */
    private String psk;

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

    /**
     * 实时流信息
     */
    private RealInfo realInfo;

    /**
     * The RealInfo is kept by reference. Serializing this object also writes it, so its type must
     * be serializable as well.
     */
    public void setRealInfo(RealInfo realInfo) {
        this.realInfo = realInfo;
    }

    public RealInfo getRealInfo() {
        return realInfo;
    }
}
