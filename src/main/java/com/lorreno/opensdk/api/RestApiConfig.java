package com.lorreno.opensdk.api;

/**
 * Where the open platform is reached.
 */
public class RestApiConfig {
    private final String host;
    private final int port;

    /**
     * The host and port are fixed here; to reach another platform, set a new config. A port of -1
     * gives the URL's default port.
     */
    public RestApiConfig(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }
}
