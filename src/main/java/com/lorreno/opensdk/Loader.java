package com.lorreno.opensdk;

/**
 * Loads the native libraries of the SDK, once, before any native call.
 */
public class Loader {
    private static boolean sLoaded = false;

    public static synchronized void init() {
        // If loadLibrary throws, sLoaded stays false and a later init tries again.
        if (sLoaded) {
            return;
        }
        System.loadLibrary("LCOpenSDK");
        sLoaded = true;
    }
}
