package com.android.business.entity.vdoanalyse;

/**
 * A vehicle found by video analysis.
 */
public class VAVehicleInfo {
}
