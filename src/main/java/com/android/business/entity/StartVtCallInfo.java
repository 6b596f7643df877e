package com.android.business.entity;

/**
 * The start of a video talk call.
 */
public class StartVtCallInfo {
}
