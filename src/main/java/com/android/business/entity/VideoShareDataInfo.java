package com.android.business.entity;

/**
 * A video share.
 */
public class VideoShareDataInfo {
}
