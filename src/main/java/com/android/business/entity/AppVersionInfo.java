package com.android.business.entity;

/**
 * The version of the app on the platform.
 */
public class AppVersionInfo {
}
