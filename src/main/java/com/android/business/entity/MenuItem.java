package com.android.business.entity;

/**
 * A menu the user may open.
 */
public class MenuItem {
}
