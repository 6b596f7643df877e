package com.android.business.entity.vdoanalyse;

/**
 * A non-vehicle found by video analysis.
 */
public class VANonVehicleInfo {
}
