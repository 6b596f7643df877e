package com.lorreno.opensdk;

import com.lorreno.opensdk.api.RestApiConfig;

/**
 * The open platform that the SDK's REST calls and the business layer reach; the app sets it
 * before it plays or talks.
 */
public class LCOpenSDK_RestApiParameter {
    /**
     * This is null until setConfig. Until then, every REST call ends with code "-1" and makes no
     * request.
     */
    private static RestApiConfig sConfig;

    public static synchronized void setConfig(RestApiConfig config) {
        sConfig = config;
    }

    public static synchronized RestApiConfig getConfig() {
        return sConfig;
    }
}
