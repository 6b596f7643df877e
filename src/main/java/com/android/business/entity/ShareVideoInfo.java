package com.android.business.entity;

/**
 * A video shared with other accounts.
 */
public class ShareVideoInfo {
    /** Whose shared videos are asked for. */
    public enum ShareType {
        Mine, User
    }
}
