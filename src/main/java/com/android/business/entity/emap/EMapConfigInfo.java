package com.android.business.entity.emap;

/**
 * The configuration of the map.
 */
public class EMapConfigInfo {
}
