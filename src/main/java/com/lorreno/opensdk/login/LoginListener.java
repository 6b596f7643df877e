/*
 * A single instance registers itself with LoginManager on the first getInstance and passes the
 * native login layer's events to observers by device ID. The map ties each observer to one device,
 * so subscribing an observer again moves it to the new device and keeps its place in the calling
 * order. Observers are copied out under the lock and called outside it, so an observer may
 * subscribe or unsubscribe during a callback.
 */
package com.lorreno.opensdk.login;

import com.lorreno.common.log.Logger;
import com.lorreno.common.login.ILoginListener;
import com.lorreno.common.login.LoginManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives the native login layer's events and passes each on to the observers subscribed to its
 * device.
 */
public class LoginListener implements ILoginListener {
    private static final String TAG = "LoginListener";
    private static LoginListener sInstance;

    private final Map<ILoginObserver, String> mObservers = new LinkedHashMap<>();

    private LoginListener() {
    }

    public static synchronized LoginListener getInstance() {
        if (sInstance == null) {
            sInstance = new LoginListener();
            // The listener is set only once, when the instance is made, under the class lock.
            LoginManager.getInstance().setListener(sInstance);
        }
        return sInstance;
    }

    public synchronized void subscribe(ILoginObserver observer, String deviceId) {
        mObservers.put(observer, deviceId);
    }

    public synchronized void unSubscribe(ILoginObserver observer) {
        mObservers.remove(observer);
    }

    private synchronized List<ILoginObserver> observersOf(String deviceId) {
        List<ILoginObserver> found = new ArrayList<>();
        for (Map.Entry<ILoginObserver, String> entry : mObservers.entrySet()) {
            // subscribe must get a non-null device ID: a null value throws NullPointerException
            // here on the next event.
            if (entry.getValue().equals(deviceId)) {
                found.add(entry.getKey());
            }
        }
        return found;
    }

    @Override
    public void onNetSDKDisconnect(String deviceId, int port) {
        for (ILoginObserver observer : observersOf(deviceId)) {
            observer.onNetSDKDisconnect(deviceId, port);
        }
    }

    /**
     * @return the last observer's answer, 0 when no observer has the device
     */
    @Override
    public int onLoginResult(int code, String deviceId, int port, int state, String extMsg) {
        // With two observers answering 3 and then 5, the native layer gets 5; the earlier answers
        // are discarded.
        int ret = 0;
        for (ILoginObserver observer : observersOf(deviceId)) {
            ret = observer.onLoginResult(code, deviceId, port, state, extMsg);
        }
        return ret;
    }

    @Override
    public void onP2PLogInfo(String info) {
        // The P2P log and the device state are only logged, never passed to observers.
        Logger.d(TAG, "onP2PLogInfo: " + info);
    }

    @Override
    public void onDeviceState(String deviceId, int errCode, String extMsg) {
        Logger.d(TAG, "onDeviceState " + deviceId + ": " + errCode);
    }
}
