package com.android.business.entity;

/**
 * A message that a device went on or off line.
 */
public class OnlineOfflineMessageInfo {
}
