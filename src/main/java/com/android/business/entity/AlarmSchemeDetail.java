package com.android.business.entity;

/**
 * The details of an alarm scheme.
 */
public class AlarmSchemeDetail {
}
