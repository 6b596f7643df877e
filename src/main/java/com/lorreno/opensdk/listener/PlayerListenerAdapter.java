package com.lorreno.opensdk.listener;

import android.os.Handler;
import android.os.Looper;

import com.lorreno.common.log.Logger;
import com.lorreno.common.play.IPlayListener;
import com.lorreno.opensdk.LCOpenSDK_PlayWindow;
import com.lorreno.opensdk.media.IPlayerListener;

/**
 * Receives the player's events of one play window, keyed by play session, and passes those of the
 * window's current sessions on to its IPlayerListener, keyed by window index: the main session's
 * under the window's index, the brother session's under the index it is based on. Events of an
 * ended session are dropped. The player and the window's REST tasks report from their own threads;
 * the events are passed on on the main thread, where the window's views may be touched.
 */
public class PlayerListenerAdapter implements IPlayListener {
    private static final String TAG = "PlayerListenerAdapter";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final LCOpenSDK_PlayWindow mPlayWindow;
    private IPlayerListener mEventListener;
    private int mIndex;
    private int mBaseIndex;
    /**
     * This is used only in the log line of dropped events.
     */
    private String mRequestId = "";

    public PlayerListenerAdapter(LCOpenSDK_PlayWindow playWindow) {
        mPlayWindow = playWindow;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public void setBaseIndex(int baseIndex) {
        mBaseIndex = baseIndex;
    }

    public void setEventListener(IPlayerListener listener) {
        mEventListener = listener;
    }

    public void setRequestId(String requestId) {
        mRequestId = requestId;
    }

    /**
     * @return the window index of the session, -1 when it has ended or there is no listener
     */
    private int indexOf(String context) {
        // Without a listener, events are dropped and not logged.
        if (mEventListener == null || context == null) {
            return -1;
        }
        // The main session is checked first, so it wins if both contexts match.
        if (context.equals(mPlayWindow.getCustomContext())) {
            return mIndex;
        }
        if (context.equals(mPlayWindow.getCustomBroContext())) {
            return mBaseIndex;
        }
        // The player can still report after its session ends; such reports are only logged.
        Logger.d(TAG, "drop an event of the ended session " + context + ", request " + mRequestId);
        return -1;
    }

    @Override
    public void onPlayerResult(final String context, final String code, final int type) {
        // indexOf runs when the event is delivered, not when it is reported. A session that ends
        // in between is dropped, and the index used is the one current at delivery.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                int index = indexOf(context);
                if (index >= 0) {
                    mEventListener.onPlayerResult(index, code, type);
                }
            }
        });
    }

    @Override
    public void onPlayBegan(final String context) {
        // This is delivered the same way as onPlayerResult.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                int index = indexOf(context);
                if (index >= 0) {
                    mEventListener.onPlayBegan(index);
                }
            }
        });
    }
}
