package com.android.business.entity.emap;

/**
 * A channel on the map.
 */
public class EMapChannelPoint {
    /**
     * Same field name as EMapPoint.channelId.
     */
    public String channelId;
}
