package com.android.business.entity;

/**
 * A video share that was added.
 */
public class VideoShareAddInfo {
    /**
     * Same int type as the recordId that accessVideoShareCancel takes.
     */
    public int recordId;
}
