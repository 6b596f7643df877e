/*
 * Holds the param object passed to the constructor and returns that same reference from
 * getCameraParam; the inherited className field gets a fixed tag.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

/**
 * Wraps a CloudBaseRTCameraParam; the className tag is set on construction.
 */
public class CloudBaseRTCamera extends Camera {
    private CloudBaseRTCameraParam CloudBaseRTCamera;

    public CloudBaseRTCamera(CloudBaseRTCameraParam cameraParam) {
        className = "CloudBaseRTCamera";
        CloudBaseRTCamera = cameraParam;
    }

    public CloudBaseRTCameraParam getCameraParam() {
        return CloudBaseRTCamera;
    }
}
