package com.android.business.entity;

/**
 * A condition of a department user query.
 */
public class DeptUserInfosCondition {
    /**
     * Same field name as DeptGroupInfo.deptCode.
     */
    public String deptCode;
}
