package com.android.business.entity;

/**
 * The details of a department user.
 */
public class DeptUserDetailedInfo {
    /**
     * Same field name as DeptUserInfo.userCode.
     */
    public String userCode;
}
