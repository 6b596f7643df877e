/*
 * Plain serializable holder of one recorded segment's time span, id and type. The accessors read
 * and write the fields directly with no checks, so a begin after the end or a null id is kept as
 * given.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import java.io.Serializable;

/**
 * A record file of a cloud device. Begin and end times are UTC seconds.
 */
public class LCPBRecordFileInfo implements Serializable {
    private int beginTime;
    private int endTime;
    private String recordID;
    /**
     * Kept as a raw int; nothing here maps it to a named type.
     */
    private int recordType;

    public int getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public String getRecordID() {
        return recordID;
    }

    public void setRecordID(String recordID) {
        this.recordID = recordID;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }
}
