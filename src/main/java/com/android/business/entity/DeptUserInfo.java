package com.android.business.entity;

/**
 * A user of a department.
 */
public class DeptUserInfo {
    /**
     * Same field name as DeptUserDetailedInfo.userCode.
     */
    public String userCode;
}
