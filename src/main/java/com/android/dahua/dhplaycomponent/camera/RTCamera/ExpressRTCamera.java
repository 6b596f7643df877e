package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

/**
 * Wraps a ExpressRTCameraParam; the className tag is set on construction.
 */
public class ExpressRTCamera extends Camera {
    /**
     * This field holds the param object, not a camera, despite its name.
     */
    private ExpressRTCameraParam ExpressRTCamera;

    public ExpressRTCamera(ExpressRTCameraParam cameraParam) {
        // The tag is a fixed string rather than the class's runtime name, so renaming the class
        // does not change it.
        className = "ExpressRTCamera";
        ExpressRTCamera = cameraParam;
    }

    public ExpressRTCameraParam getCameraParam() {
        return ExpressRTCamera;
    }
}
