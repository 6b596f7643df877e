package com.android.business.entity.facehouse;

/**
 * A face snapped by a camera.
 */
public class SnapFaceInfo {
}
