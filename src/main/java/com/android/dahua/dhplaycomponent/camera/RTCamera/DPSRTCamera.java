package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

/**
 * Wraps a DPSRTCameraParam; the className tag is set on construction.
 */
public class DPSRTCamera extends Camera {
    /**
     * This field holds the param object, not a camera, despite its name.
     */
    private DPSRTCameraParam DPSRTCamera;

    public DPSRTCamera(DPSRTCameraParam cameraParam) {
        className = "DPSRTCamera";
        // The param is held by reference, so changes made to it after construction are seen
        // through getCameraParam().
        DPSRTCamera = cameraParam;
    }

    public DPSRTCameraParam getCameraParam() {
        return DPSRTCamera;
    }
}
