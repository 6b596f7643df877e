package com.android.business.entity;

/**
 * The map server.
 */
public class MapServerInfo {
}
