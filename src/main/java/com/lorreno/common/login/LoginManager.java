package com.lorreno.common.login;

/**
 * The native login layer (device logins, P2P and NetSDK connections). It reports login events to
 * the ILoginListener it was given.
 */
public class LoginManager {
    /**
     * There is one instance, created when the class loads.
     */
    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Set the listener that the native login layer reports to.
     */
    public void setListener(ILoginListener listener) {
        // The listener is passed to the native side as a plain Object, and login events come back
        // on it.
        setLoginListener(listener);
    }

    /**
     * Hand the session of a talk or play request to the login layer.
     */
    public void setSessionInfo(int expire, String sessionKey, int rekeyInter, String requestId,
                               String sessionExtra) {
        // The arguments go to the native layer in this order, unchanged.
        setSession(expire, sessionKey, rekeyInter, requestId, sessionExtra);
    }

    private static native void setLoginListener(Object listener);

    private static native void setSession(int expire, String sessionKey, int rekeyInter,
                                          String requestId, String sessionExtra);
}
