package com.android.business.entity;

/**
 * An entry of the video talk call log.
 */
public class VideoTalkInfo {
}
