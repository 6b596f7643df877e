package com.android.business.entity;

/**
 * The name of the platform the adapter talks to.
 */
public class PlatformInfo {
    /**
     * This class only sets the field and has no getter.
     */
    private String platform;

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
