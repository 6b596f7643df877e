package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

/**
 * Playback camera of a cloud device; the className tag is set on construction.
 */
public class LCPBCamera extends Camera {
    /**
     * This field holds the param object, not a camera, despite its name.
     */
    private LCPBCameraParam LCPBCamera;

    public LCPBCamera(LCPBCameraParam cameraParam) {
        // Must stay equal to the field name above, because that name is the key the params are
        // written under.
        className = "LCPBCamera";
        LCPBCamera = cameraParam;
    }

    public LCPBCameraParam getCameraParam() {
        // Returns the held param object itself, not a copy.
        return LCPBCamera;
    }
}
