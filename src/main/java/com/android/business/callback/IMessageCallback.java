package com.android.business.callback;

/**
 * Receives the messages the platform pushes to the app.
 */
public interface IMessageCallback {
}
