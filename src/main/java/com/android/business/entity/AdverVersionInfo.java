package com.android.business.entity;

/**
 * The version of the advertisement content.
 */
public class AdverVersionInfo {
}
