package com.android.business.callback;

/**
 * Receives the messages the platform pushes to the app.
 */
public interface IMessageCallback {
    /** The type of an alarm message: it reaches the alarm message callback. */
    int TYPE_ALARM = 1;

    /**
     * A message has come; called on the message service's thread.
     * @param type the message type, as setSubscribeMsg numbers it
     */
    void onMessage(int type, String content);
}
