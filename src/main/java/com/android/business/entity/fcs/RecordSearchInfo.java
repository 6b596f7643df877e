package com.android.business.entity.fcs;

/**
 * A condition of a snapped face query.
 */
public class RecordSearchInfo {
}
