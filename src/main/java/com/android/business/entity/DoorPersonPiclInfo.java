package com.android.business.entity;

/**
 * A picture of a door access person.
 */
public class DoorPersonPiclInfo {
}
