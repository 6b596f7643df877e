package com.android.business.entity;

/**
 * A user to share a video with.
 */
public class VideoShareUserInfo {
    /**
     * Null until set.
     */
    public String userCode;
}
