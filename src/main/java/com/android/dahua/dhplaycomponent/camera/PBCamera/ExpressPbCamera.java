/*
 * Wraps an ExpressPBCameraParam as a Camera. The constructor sets the inherited className to its
 * own name and keeps the param, which the getter returns unchanged, beside a large-picture
 * adjustment flag that starts false.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

public class ExpressPbCamera extends Camera {
    private ExpressPBCameraParam ExpressPbCamera;

    public ExpressPbCamera(ExpressPBCameraParam cameraParam) {
        className = "ExpressPbCamera";
        ExpressPbCamera = cameraParam;
    }

    public ExpressPBCameraParam getExpressPbCamera() {
        return ExpressPbCamera;
    }

    private boolean isEnableLargePicAdjustment;

    public boolean isEnableLargePicAdjustment() {
        return isEnableLargePicAdjustment;
    }

    public void setEnableLargePicAdjustment(boolean enableLargePicAdjustment) {
        isEnableLargePicAdjustment = enableLargePicAdjustment;
    }

}
