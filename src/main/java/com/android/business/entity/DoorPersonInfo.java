package com.android.business.entity;

/**
 * A person of the door access system.
 */
public class DoorPersonInfo {
}
