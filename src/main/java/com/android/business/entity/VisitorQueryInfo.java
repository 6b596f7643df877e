package com.android.business.entity;

/**
 * A condition of a visitor query.
 */
public class VisitorQueryInfo {
}
