package com.android.business.entity;

/**
 * A role of a user.
 */
public class UserRoleInfo {
}
