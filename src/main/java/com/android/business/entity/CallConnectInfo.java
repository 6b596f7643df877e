package com.android.business.entity;

/**
 * The connection of a video talk call.
 */
public class CallConnectInfo {
}
