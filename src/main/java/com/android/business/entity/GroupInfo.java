package com.android.business.entity;

/**
 * A group of the platform's organisation tree.
 */
public class GroupInfo {
    /**
     * Null until set.
     */
    public String groupId;
}
