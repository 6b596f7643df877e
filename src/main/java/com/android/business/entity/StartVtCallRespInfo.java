package com.android.business.entity;

/**
 * The answer to the start of a video talk call.
 */
public class StartVtCallRespInfo {
}
