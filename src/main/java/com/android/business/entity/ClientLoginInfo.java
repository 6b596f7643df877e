package com.android.business.entity;

/**
 * A client logged in to the platform.
 */
public class ClientLoginInfo {
}
