package com.android.business.entity;

/**
 * An entry of the video talk log.
 */
public class VideoTalkLogInfo {
}
