package com.android.business.entity;

/**
 * A PTZ preset point of a camera.
 */
public class PtzPrePointInfo {
    /**
     * An int, so an unset preset id reads as 0.
     */
    public int prePointId;
    public String prePointName;

    /** What is done with a preset point. */
    public enum PtzPrePointOperation {
        Locate, Add, Delete
    }
}
