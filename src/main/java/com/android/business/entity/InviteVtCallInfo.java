package com.android.business.entity;

/**
 * An invitation to a video talk call.
 */
public class InviteVtCallInfo {
}
