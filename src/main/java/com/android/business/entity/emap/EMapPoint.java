package com.android.business.entity.emap;

/**
 * A point on the map.
 */
public class EMapPoint {
    /**
     * Same field name as EMapChannelPoint.channelId.
     */
    public String channelId;
}
