package com.android.business.entity;

/**
 * The environment the app runs in: the platform server's IP and the client's MAC address, which
 * login sends to the platform.
 */
public class EnvironmentInfo {
    /**
     * CivilClient.build ignores this class, and login takes serverIp and clientMac as its own
     * arguments.
     */
    private String serverIp;
    private String clientMac;

    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public String getClientMac() {
        return clientMac;
    }

    public void setClientMac(String clientMac) {
        this.clientMac = clientMac;
    }
}
