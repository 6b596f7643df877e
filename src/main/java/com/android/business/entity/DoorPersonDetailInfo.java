package com.android.business.entity;

/**
 * The details of a door access person.
 */
public class DoorPersonDetailInfo {
}
