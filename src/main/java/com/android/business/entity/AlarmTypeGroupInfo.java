package com.android.business.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of alarm types.
 */
public class AlarmTypeGroupInfo {
    /**
     * remove(int) on this list removes by index, so pass an Integer to remove an alarm type.
     */
    public List<Integer> alarmTypes = new ArrayList<>();
}
