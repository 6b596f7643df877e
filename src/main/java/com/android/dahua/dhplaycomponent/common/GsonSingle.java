package com.android.dahua.dhplaycomponent.common;

import com.google.gson.Gson;

/**
 * One shared Gson, used to turn cameras into the JSON handed to the player.
 */
public class GsonSingle {
    /**
     * Gson instances are thread-safe, so one shared instance serves every caller.
     */
    private static final Gson GSON = new Gson();

    private GsonSingle() {
    }

    public static Gson getGsonInstance() {
        return GSON;
    }
}
