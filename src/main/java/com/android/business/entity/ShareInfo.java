package com.android.business.entity;

/**
 * A device shared with a user.
 */
public class ShareInfo {
}
