package com.android.business.entity;

/**
 * A group of alarm types.
 */
public class AlarmTypeGroupInfo {
}
