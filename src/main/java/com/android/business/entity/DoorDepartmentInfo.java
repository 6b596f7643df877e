package com.android.business.entity;

/**
 * A department of the door access system.
 */
public class DoorDepartmentInfo {
}
