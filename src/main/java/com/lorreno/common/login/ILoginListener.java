package com.lorreno.common.login;

/**
 * Callbacks for network SDK disconnect, login result, P2P log and device state events.
 * onLoginResult hands an int back to whoever invokes it.
 */
public interface ILoginListener {

    /**
     * net disconnect callback
     *
     * @param netIP
     * @param port
     */
    public void onNetSDKDisconnect(String netIP, int port);

    /**
     * login callback
     *
     * @param code
     * @param ip
     * @param port
     * @param state
     * @param extMsg
     * @return
     */
    public int onLoginResult(int code, String ip, int port, int state, String extMsg);

    /**
     * P2P login log info
     *
     * @param info
     */
    public void onP2PLogInfo(String info);

    /**
     * device state callback
     *
     * @param deviceId
     * @param errCode
     * @param extMsg
     */
    public void onDeviceState(String deviceId, int errCode, String extMsg);
}
