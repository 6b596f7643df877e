package com.android.business.entity.vdoanalyse;

/**
 * A human found by video analysis.
 */
public class VAHumanInfo {
}
