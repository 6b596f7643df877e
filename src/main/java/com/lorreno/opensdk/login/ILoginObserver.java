package com.lorreno.opensdk.login;

/**
 * Login events of one device, dispatched by LoginListener.
 */
public interface ILoginObserver {
    /**
     * The value is LoginListener's answer only when this is the last observer subscribed to the
     * device.
     */
    int onLoginResult(int code, String deviceId, int port, int state, String extMsg);

    void onNetSDKDisconnect(String deviceId, int port);
}
