/*
 * Holds a department's code, the only field of this group.
 */
package com.android.business.entity;

/**
 * A department.
 */
public class DeptGroupInfo {
    public String deptCode;
}
