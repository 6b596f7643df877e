package com.android.dahua.dhplaycomponent.playManagerInner;

import android.os.Handler;
import android.os.Looper;

import com.android.dahua.dhplaycomponent.ITalkListener;
import com.android.dahua.dhplaycomponent.PlayManager;
import com.android.dahua.dhplaycomponent.common.TalkResultType;
import com.lorreno.opensdk.LCOpenSDK_TalkerListener;

/**
 * The listener of a window's talk: it reports the talk's results to the host and tells the
 * manager when the talk is up (once, at readiness or a success result) or must start again, on the
 * main thread, as the player's events are.
 */
public class AudioTalkerListener extends LCOpenSDK_TalkerListener {
    private final int mWinIndex;
    private final ITalkListener mTalkListener;
    private final PlayManager mPlayManager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * This is only read and written inside the synchronized started(), so talkSuccess is called at
     * most once per listener, even when readiness and a success result both arrive.
     */
    private boolean mStarted = false;

    public AudioTalkerListener(int winIndex, ITalkListener talkListener, PlayManager playManager) {
        mWinIndex = winIndex;
        mTalkListener = talkListener;
        mPlayManager = playManager;
    }

    private synchronized void started() {
        if (!mStarted) {
            mStarted = true;
            mPlayManager.talkSuccess(mWinIndex);
        }
    }

    @Override
    public void onTalkPlayReady() {
        // The call is posted rather than made directly, so talkSuccess runs on the main thread
        // like the result handling does.
        mHandler.post(this::started);
    }

    @Override
    public void onTalkResult(final String result, final int type) {
        mHandler.post(() -> talkResult(result, type));
    }

    private void talkResult(String result, int type) {
        TalkResultType status = DssUtil.changeTalkerStatus(result, type);
        if (mTalkListener != null) {
            // The host hears every result, success included, before the manager acts on it.
            mTalkListener.onTalkResult(mWinIndex, status, result, type);
        }
        if (status == TalkResultType.eTalkSuccess) {
            started();
        } else if (status == TalkResultType.eTalkReStart) {
            // A restart does not reset mStarted, so a later success does not call talkSuccess
            // again.
            mPlayManager.talkReStart(mWinIndex);
        }
    }
}
