/*
 * Contract for alarm access, implemented by AlarmDataAdapterImp, which maps each method to a
 * platform request of the same name.
 */
package com.android.business.adapter.alarmevc;

import com.android.business.entity.AlarmConfirmInfo;
import com.android.business.entity.AlarmMessageInfo;
import com.android.business.entity.AlarmTypeGroupInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * Alarm queries and alarm handling.
 */
public interface AlarmDataAdapterInterface {
    /**
     * @param alarmGrade the alarm grades asked for; null for any
     */
    List<AlarmMessageInfo> queryAlarm(String sourceId, int srcType, int devType, long startTime, long endTime,
                                      List<Integer> alarmTypes, List<Integer> handleStatus, List<Integer> alarmGrade,
                                      int firstIndex, int queryCount) throws BusinessException;
    /**
     * The int is the reply value as decoded by the implementation, handed back unchanged.
     */
    int dealAlarm(AlarmConfirmInfo confirmInfo) throws BusinessException;
    List<AlarmTypeGroupInfo> queryAlarmTyps(String localLag) throws BusinessException;
    /**
     * Both single-alarm lookups return one AlarmMessageInfo decoded from the reply, with the key
     * sent under the parameter's own name.
     */
    AlarmMessageInfo getAlarmDetailByCode(String alarmCode) throws BusinessException;
    AlarmMessageInfo getLastAlarmBySourceId(String sourceId) throws BusinessException;
}
