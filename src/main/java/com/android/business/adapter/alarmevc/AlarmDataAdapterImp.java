/*
 * Alarm operations as a process-wide singleton. Each method forwards its arguments to
 * CivilClient.instance().post under a request name equal to the method name, as name-value pairs
 * in parameter order, and the reply is read as the declared return type. List results pass
 * CivilClient.listOf with the element class. No state is kept here, and any BusinessException from
 * the post reaches the caller.
 */
package com.android.business.adapter.alarmevc;

import com.android.business.client.civilevc.CivilClient;
import com.android.business.entity.AlarmConfirmInfo;
import com.android.business.entity.AlarmMessageInfo;
import com.android.business.entity.AlarmTypeGroupInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

public class AlarmDataAdapterImp implements AlarmDataAdapterInterface {

    /**
     * Holder class: the JVM creates the instance when this class is initialized, which it does
     * once and under a lock, so a first use from several threads still yields one object.
     */
    static class Instance {
        static AlarmDataAdapterImp instance = new AlarmDataAdapterImp();
    }

    private AlarmDataAdapterImp() {
    }

    public static AlarmDataAdapterInterface getInstace() {
        return Instance.instance;
    }

    @Override
    public List<AlarmMessageInfo> queryAlarm(String sourceId, int srcType, int devType, long startTime, long endTime,
                                             List<Integer> alarmTypes, List<Integer> handleStatus, List<Integer> alarmGrade,
                                             int firstIndex, int queryCount) throws BusinessException {
        return CivilClient.instance().post("queryAlarm", CivilClient.listOf(AlarmMessageInfo.class),
                "sourceId", sourceId, "srcType", srcType, "devType", devType, "startTime", startTime,
                "endTime", endTime, "alarmTypes", alarmTypes, "handleStatus", handleStatus, "alarmGrade", alarmGrade,
                "firstIndex", firstIndex, "queryCount", queryCount);
    }

    @Override
    public int dealAlarm(AlarmConfirmInfo confirmInfo) throws BusinessException {
        // int.class has the reply read as a primitive int, which is returned without any check of
        // its value.
        return CivilClient.instance().post("dealAlarm", int.class, "confirmInfo", confirmInfo);
    }

    @Override
    public List<AlarmTypeGroupInfo> queryAlarmTyps(String localLag) throws BusinessException {
        return CivilClient.instance().post("queryAlarmTyps", CivilClient.listOf(AlarmTypeGroupInfo.class),
                "localLag", localLag);
    }

    @Override
    public AlarmMessageInfo getAlarmDetailByCode(String alarmCode) throws BusinessException {
        return CivilClient.instance().post("getAlarmDetailByCode", AlarmMessageInfo.class, "alarmCode", alarmCode);
    }

    @Override
    public AlarmMessageInfo getLastAlarmBySourceId(String sourceId) throws BusinessException {
        return CivilClient.instance().post("getLastAlarmBySourceId", AlarmMessageInfo.class, "sourceId", sourceId);
    }
}
