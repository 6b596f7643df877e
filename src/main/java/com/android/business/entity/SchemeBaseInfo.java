package com.android.business.entity;

/**
 * An alarm scheme.
 */
public class SchemeBaseInfo {
}
