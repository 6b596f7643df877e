package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

/**
 * Real-time camera of a cloud device; the className tag is set on construction.
 */
public class LCRTCamera extends Camera {
    /**
     * This field holds the param object, not a camera, despite its name.
     */
    private LCRTCameraParam LCRTCamera;

    public LCRTCamera(LCRTCameraParam cameraParam) {
        className = "LCRTCamera";
        LCRTCamera = cameraParam;
    }

    /**
     * Returns the held param itself, so a caller that edits it edits this camera's params.
     */
    public LCRTCameraParam getCameraParam() {
        return LCRTCamera;
    }
}
