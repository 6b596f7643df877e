/*
 * Gathers the values that control playback: whether a start time must be set, whether playback
 * goes by time, whether this is playback at all, the time range, and the list of recording files.
 * Accessors store each value directly, including the list reference.
 */
package com.android.dahua.dhplaycomponent.camera.inner;

import java.io.Serializable;
import java.util.List;

/**
 * @des 获取回放控制的相关信息
 */
public class PlayBackInfo implements Serializable {
    /**
     * 是否需要设置开始时间
     */
    private int needBeginTime;
    /**
     * 是否通过时间回放
     */
    private boolean isPlayBackByTime;

    /**
     * 是否是回放
     */
    private boolean isBack;

    /**
     * 开始时间
     */
    private int beginTime;

    /**
     * 结束时间
     */
    private int endTime;

    /**
     * 录像文件信息
     */
    private List<DPSRecordFile> recordFileList;

    /**
     * needBeginTime is an int flag, not a boolean, so an unset object reports 0.
     */
    public void setNeedBeginTime(int needBeginTime) {
        this.needBeginTime = needBeginTime;
    }

    public int getNeedBeginTime() {
        return needBeginTime;
    }

    public void setPlayBackByTime(boolean isPlayBackByTime) {
        this.isPlayBackByTime = isPlayBackByTime;
    }

    public boolean isPlayBackByTime() {
        return isPlayBackByTime;
    }

    public void setIsBack(boolean isBack) {
        this.isBack = isBack;
    }

    public boolean isBack() {
        return isBack;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public int getBeginTime() {
        return beginTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getEndTime() {
        return endTime;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show through
     * getRecordFileList, and a null list stays null.
     */
    public void setRecordFileList(List<DPSRecordFile> recordFileList) {
        this.recordFileList = recordFileList;
    }

    public List<DPSRecordFile> getRecordFileList() {
        return recordFileList;
    }
}
