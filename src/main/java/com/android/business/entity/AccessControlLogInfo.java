package com.android.business.entity;

/**
 * One entry of the access control log.
 */
public class AccessControlLogInfo {
}
