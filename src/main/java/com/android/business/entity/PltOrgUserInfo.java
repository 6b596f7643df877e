package com.android.business.entity;

/**
 * The organisation of the user.
 */
public class PltOrgUserInfo {
}
