package com.android.business.entity.emap;

/**
 * A raster map.
 */
public class GratingMap {
    /**
     * Null until set.
     */
    public String mapId;
}
