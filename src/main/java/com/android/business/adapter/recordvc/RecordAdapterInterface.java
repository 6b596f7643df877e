/*
 * Contract for record queries, implemented by RecordAdapterImpl.
 */
package com.android.business.adapter.recordvc;

import com.android.business.entity.RecordInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * Record queries of a camera.
 */
public interface RecordAdapterInterface {
    List<RecordInfo> queryRecord(String cameraId, RecordInfo.RecordResource resource, RecordInfo.RecordEventType recordType,
                                 long beginTime, long endTime, RecordInfo.StreamType streamType) throws BusinessException;
    /**
     * Unlike queryRecord, this takes a day count instead of an end time and yields a single
     * String.
     */
    String QueryRecordDate(String cameraId, RecordInfo.RecordResource resource, RecordInfo.RecordEventType recordType,
                           long beginTime, int days) throws BusinessException;
    List<RecordInfo> QueryAlarmRecord(String alarmId) throws BusinessException;
}
