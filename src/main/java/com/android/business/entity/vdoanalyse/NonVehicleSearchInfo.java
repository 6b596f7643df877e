package com.android.business.entity.vdoanalyse;

/**
 * A condition of a non-vehicle query.
 */
public class NonVehicleSearchInfo {
}
