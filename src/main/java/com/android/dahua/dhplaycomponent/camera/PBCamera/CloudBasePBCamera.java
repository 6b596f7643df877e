/*
 * Wraps a CloudBasePBParam as a Camera. The constructor records its own name in the inherited
 * className field and keeps the param object, which the getter returns as is; a large-picture
 * adjustment flag, false by default, is kept alongside.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

/**
 * 云存储回放相机
 */
public class CloudBasePBCamera extends Camera {

    public CloudBasePBCamera(CloudBasePBParam cloudBasePBCamera) {
        className = "CloudBasePBCamera";
        CloudBasePBCamera = cloudBasePBCamera;
    }

    private CloudBasePBParam CloudBasePBCamera;

    private boolean isEnableLargePicAdjustment;

    public boolean isEnableLargePicAdjustment() {
        return isEnableLargePicAdjustment;
    }

    public void setEnableLargePicAdjustment(boolean enableLargePicAdjustment) {
        isEnableLargePicAdjustment = enableLargePicAdjustment;
    }



    public CloudBasePBParam getCloudBasePBCamera() {
        return CloudBasePBCamera;
    }
}
