/*
 * Record lookups as a singleton. Each method is one CivilClient post named exactly like the
 * method, so the capitalised QueryRecordDate and QueryAlarmRecord keep that case as request names.
 * Enum and time arguments are sent as given, and a BusinessException from the post reaches the
 * caller.
 */
package com.android.business.adapter.recordvc;

import com.android.business.client.civilevc.CivilClient;
import com.android.business.entity.RecordInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

public class RecordAdapterImpl implements RecordAdapterInterface {

    static class Instance {
        static RecordAdapterImpl instance = new RecordAdapterImpl();
    }

    private RecordAdapterImpl() {
    }

    public static RecordAdapterInterface getInstance() {
        return Instance.instance;
    }

    @Override
    public List<RecordInfo> queryRecord(String cameraId, RecordInfo.RecordResource resource, RecordInfo.RecordEventType recordType,
                                        long beginTime, long endTime, RecordInfo.StreamType streamType) throws BusinessException {
        // beginTime and endTime are sent as longs, with no check here that the begin comes before
        // the end.
        return CivilClient.instance().post("queryRecord", CivilClient.listOf(RecordInfo.class), "cameraId", cameraId,
                "resource", resource, "recordType", recordType, "beginTime", beginTime, "endTime", endTime,
                "streamType", streamType);
    }

    @Override
    public String QueryRecordDate(String cameraId, RecordInfo.RecordResource resource, RecordInfo.RecordEventType recordType,
                                  long beginTime, int days) throws BusinessException {
        // Asks for a number of days from beginTime and returns the reply as one String, not a
        // parsed list.
        return CivilClient.instance().post("QueryRecordDate", String.class, "cameraId", cameraId,
                "resource", resource, "recordType", recordType, "beginTime", beginTime, "days", days);
    }

    @Override
    public List<RecordInfo> QueryAlarmRecord(String alarmId) throws BusinessException {
        return CivilClient.instance().post("QueryAlarmRecord", CivilClient.listOf(RecordInfo.class), "alarmId", alarmId);
    }
}
