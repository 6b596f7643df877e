package com.android.business.entity;

/**
 * A visitor.
 */
public class VisitorInfo {
}
