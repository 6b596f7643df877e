package com.lorreno.opensdk.api.client;

import android.content.Context;

/**
 * The app's context, which the SDK uses for its files; the app sets it before it creates a play
 * window.
 */
public class ClientEnvironment {
    private static Context sContext;

    public static void setContext(Context context) {
        // Only the application context is kept, so a static reference does not hold an Activity.
        // Passing null clears it.
        sContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
