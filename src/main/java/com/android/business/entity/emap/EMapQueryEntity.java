package com.android.business.entity.emap;

/**
 * A query of map points.
 */
public class EMapQueryEntity {
    /**
     * Null until set.
     */
    public String geomBbox;
}
