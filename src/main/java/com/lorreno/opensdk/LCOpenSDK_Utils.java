package com.lorreno.opensdk;

import com.lorreno.opensdk.api.client.ClientEnvironment;

import java.io.File;

public class LCOpenSDK_Utils {
    /**
     * This is off by default, so getStreamSaveDirectory returns "" until setSaveStreamFlag(true).
     */
    private static boolean sSaveStream = false;

    /**
     * Set the log level of the native play SDK (1 least ... 6 all).
     */
    public static native void setPlaysdkLogLevel(int level);

    /**
     * Whether the player saves the raw streams it receives, to getStreamSaveDirectory().
     */
    public static void setSaveStreamFlag(boolean save) {
        sSaveStream = save;
    }

    /**
     * @return the folder the player saves raw streams to; "" when they are not saved or the app
     *         has set no context
     */
    public static String getStreamSaveDirectory() {
        // The external cache folder is null when shared storage is not available, and then nothing
        // is saved.
        if (!sSaveStream || ClientEnvironment.getContext() == null
                || ClientEnvironment.getContext().getExternalCacheDir() == null) {
            return "";
        }
        // For example, with a cache folder /x/cache the result is /x/cache/Streams.
        File dir = new File(ClientEnvironment.getContext().getExternalCacheDir(), "Streams");
        dir.mkdirs();
        return dir.getPath();
    }
}
