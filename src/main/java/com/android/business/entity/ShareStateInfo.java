package com.android.business.entity;

/**
 * Whether a channel is shown in the video square.
 */
public class ShareStateInfo {
}
