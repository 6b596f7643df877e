package com.android.business.entity;

/**
 * The alarm subscription of a device token.
 */
public class AlarmSubscribeStatus {
}
