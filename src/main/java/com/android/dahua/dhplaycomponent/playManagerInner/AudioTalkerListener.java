package com.android.dahua.dhplaycomponent.playManagerInner;

import com.android.dahua.dhplaycomponent.ITalkListener;
import com.android.dahua.dhplaycomponent.PlayManager;
import com.android.dahua.dhplaycomponent.common.TalkResultType;
import com.lorreno.opensdk.LCOpenSDK_TalkerListener;

/**
 * The listener of a window's talk: it reports the talk's results to the host and tells the
 * manager when the talk is up (once, at readiness or a success result) or must start again.
 */
public class AudioTalkerListener extends LCOpenSDK_TalkerListener {
    private final int mWinIndex;
    private final ITalkListener mTalkListener;
    private final PlayManager mPlayManager;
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
        started();
    }

    @Override
    public void onTalkResult(String result, int type) {
        TalkResultType status = DssUtil.changeTalkerStatus(Integer.parseInt(result));
        if (mTalkListener != null) {
            mTalkListener.onTalkResult(mWinIndex, status, result, type);
        }
        if (status == TalkResultType.eTalkSuccess) {
            started();
        } else if (status == TalkResultType.eTalkReStart) {
            mPlayManager.talkReStart(mWinIndex);
        }
    }
}
