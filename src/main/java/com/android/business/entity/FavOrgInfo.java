package com.android.business.entity;

/**
 * A folder of favourites.
 */
public class FavOrgInfo {
}
