package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.LCBaseCameraParam;

/**
 * Real-time play params of a cloud device: the login params plus the bate mode.
 */
public class LCRTCameraParam extends LCBaseCameraParam {
    /**
     * Bate mode, passed to the player as it is.
     */
    private int bateMode;

    /**
     * This is zero until setBateMode is called. No range is checked here.
     */
    public int getBateMode() {
        return bateMode;
    }

    public void setBateMode(int bateMode) {
        this.bateMode = bateMode;
    }
}
