package com.android.business.entity;

/**
 * The stay-number alarm rule of a channel.
 */
public class AlarmStayNumberRuleInfo {
}
