package com.android.business.entity.vdoanalyse;

/**
 * A condition of a human query.
 */
public class HumanSearchInfo {
}
