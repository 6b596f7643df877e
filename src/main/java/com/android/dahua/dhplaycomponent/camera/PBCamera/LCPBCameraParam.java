package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.LCBaseCameraParam;

import java.util.List;

/**
 * Playback params of a cloud device: the login params plus the record files and how to play
 * them. Times are in seconds.
 */
public class LCPBCameraParam extends LCBaseCameraParam {
    /**
     * Record files; fileIndex picks the one played.
     */
    private List<LCPBRecordFileInfo> recordFilelist;

    /**
     * Index into recordFilelist of the file to play. It must be a valid index of that list,
     * because this class does not check it.
     */
    private int fileIndex;

    /**
     * Offset into the played file, in seconds.
     */
    private int offsetTime;

    /**
     * Play a cloud record (checked first).
     */
    private boolean isCloud;

    /**
     * Play a device record by file.
     */
    private boolean isByFile;

    /**
     * Play a device record by time.
     */
    private boolean isByTime;

    /**
     * Time range used when none of the three flags is set.
     */
    private int startTime;
    private int endTime;

    public List<LCPBRecordFileInfo> getRecordFilelist() {
        return recordFilelist;
    }

    /**
     * The list is kept by reference, not copied, so later changes the caller makes to it show
     * through here.
     */
    public void setRecordFilelist(List<LCPBRecordFileInfo> recordFilelist) {
        this.recordFilelist = recordFilelist;
    }

    public int getFileIndex() {
        return fileIndex;
    }

    public void setFileIndex(int fileIndex) {
        this.fileIndex = fileIndex;
    }

    public int getOffsetTime() {
        return offsetTime;
    }

    public void setOffsetTime(int offsetTime) {
        this.offsetTime = offsetTime;
    }

    public boolean getIsCloud() {
        return isCloud;
    }

    public void setIsCloud(boolean isCloud) {
        this.isCloud = isCloud;
    }

    public boolean getIsByFile() {
        return isByFile;
    }

    public void setIsByFile(boolean isByFile) {
        this.isByFile = isByFile;
    }

    public boolean getIsByTime() {
        return isByTime;
    }

    public void setIsByTime(boolean isByTime) {
        this.isByTime = isByTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }
}
