package com.android.business.entity;

/**
 * The user logged in to the platform.
 */
public class UserInfo {
    /**
     * Filled from the login reply's data by field name, so renaming it leaves it null.
     */
    public String userId;
}
