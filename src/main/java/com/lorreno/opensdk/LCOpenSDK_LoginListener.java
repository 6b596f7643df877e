/*
 * Declares callbacks that report device login results, P2P log text, device state and NetSDK
 * disconnects.
 */
package com.lorreno.opensdk;

public interface LCOpenSDK_LoginListener {
	
	int onLoginResult(int ret, String devId, int state, int loginErrno, String connect);

	void onP2PLogInfo(String info);

	void onDeviceState(String devId, int errCode, String jsonResult);

	void onNetSDKDisconnect(String devId, int port);

}
