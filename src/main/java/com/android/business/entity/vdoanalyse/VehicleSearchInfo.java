package com.android.business.entity.vdoanalyse;

/**
 * A condition of a vehicle query.
 */
public class VehicleSearchInfo {
}
