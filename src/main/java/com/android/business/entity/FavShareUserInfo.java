package com.android.business.entity;

/**
 * A user favourites are shared with.
 */
public class FavShareUserInfo {
}
