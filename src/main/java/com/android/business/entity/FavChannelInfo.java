package com.android.business.entity;

/**
 * A favourite channel.
 */
public class FavChannelInfo {
}
