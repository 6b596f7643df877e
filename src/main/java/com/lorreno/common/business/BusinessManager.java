package com.lorreno.common.business;

import com.lorreno.opensdk.api.RestApiConfig;

/**
 * Resolves the play or talk parameters of a camera, given as JSON, into what the player needs
 * (stream address, keys, protocol), through the native business layer.
 */
public class BusinessManager {
    /**
     * Native business instance handle; 0 until createBusiness and after destroyObject. Every
     * public method checks it first and returns a fixed value on 0.
     */
    private long mHandle;

    /**
     * Create the native business instance.
     * @param config the instance's configuration as JSON; "" for the defaults
     */
    public void createBusiness(String config) {
        // A second create keeps the existing instance and ignores the new config.
        if (mHandle == 0) {
            mHandle = createObject(config);
        }
    }

    /**
     * Point the business layer at the open platform.
     */
    public void initRestApi(RestApiConfig config) {
        // Without an instance or a config, nothing happens.
        if (mHandle == 0 || config == null) {
            return;
        }
        // Only the host and port of the config reach the native layer.
        initRestApi(config.getHost(), config.getPort(), mHandle);
    }

    /**
     * Resolve a camera given as JSON.
     * @return the parameters to play or talk with, as JSON with "code" ("0" when resolved) and
     *         "type" (the protocol); null without an instance
     */
    public String prepare(String json) {
        if (mHandle == 0) {
            return null;
        }
        return prepare(json, mHandle);
    }

    public void uninitRestApi() {
        if (mHandle == 0) {
            return;
        }
        uninitRestApi(mHandle);
    }

    /**
     * Release the native instance; later calls do nothing.
     */
    public void destroyObject() {
        // The handle is zeroed after release, so later calls take the 0 path instead of passing a
        // released handle.
        if (mHandle != 0) {
            destroyObject(mHandle);
            mHandle = 0;
        }
    }

    /**
     * The native methods take the instance handle as their last argument.
     */
    private static native long createObject(String config);

    private static native void destroyObject(long handle);

    private static native void initRestApi(String host, int port, long handle);

    private static native void uninitRestApi(long handle);

    private static native String prepare(String json, long handle);
}
