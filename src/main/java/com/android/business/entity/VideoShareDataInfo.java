/*
 * One video share: its record id, the users and channels shared, and its type, sharer, memo and
 * status.
 */
package com.android.business.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A video share.
 */
public class VideoShareDataInfo {
    public int recordId;
    /**
     * Both lists start empty rather than null.
     */
    public List<VideoShareUserInfo> videoShareUserInfoList = new ArrayList<>();
    public List<VideoShareChannelInfo> videoShareChannelInfoList = new ArrayList<>();
    public int type;
    public String sharerCode;
    public String memo;
    public int status;
}
