package com.android.business.entity;

/**
 * An entry of the platform dictionary.
 */
public class PltmDictionaryInfo {
}
