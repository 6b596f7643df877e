package com.android.dahua.dhplaycomponent.audiotalk;

import com.android.dahua.dhplaycomponent.audiotalk.param.AudioBaseTalk;
import com.android.dahua.dhplaycomponent.common.GsonSingle;
import com.lorreno.opensdk.LCOpenSDK_Talk;
import com.lorreno.opensdk.LCOpenSDK_TalkerListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A talk of the component, made through the open SDK's LCOpenSDK_Talk with the talk's JSON.
 */
public class AudioTalker {
    /** How long startSampleAudio waits for the talk to be set up. */
    private static final long START_TIMEOUT_SECONDS = 10;

    private final LCOpenSDK_Talk mTalk = new LCOpenSDK_Talk();
    private final String mTalkJson;
    private LCOpenSDK_TalkerListener mListener;
    /**
     * The count starts at zero, so startSampleAudio does not wait before any startTalk. volatile
     * lets another thread see the latch that startTalk sets.
     */
    private volatile CountDownLatch mStarting = new CountDownLatch(0);

    public AudioTalker(AudioBaseTalk talk) {
        // The JSON is built once here, so later changes to the talk object are not sent.
        mTalkJson = GsonSingle.getGsonInstance().toJson(talk);
        // The forwarder is set once, so setListener can be called before or after startTalk.
        mTalk.setListener(new Forwarder());
    }

    public void setListener(LCOpenSDK_TalkerListener listener) {
        mListener = listener;
    }

    /**
     * Request the talk; the listener hears whether it is set up.
     * @return 0 when the talk was requested
     */
    public int startTalk() {
        // The new latch is set before the request, so an early ready or result callback releases
        // this latch, not an earlier one.
        mStarting = new CountDownLatch(1);
        // Any non-zero return from the SDK becomes -1.
        return mTalk.playTalkWithJsonString(mTalkJson) == 0 ? 0 : -1;
    }

    public void stopTalk() {
        mTalk.stopTalk();
    }

    /** Start sampling once a talk that is being started is set up or has failed. */
    public int startSampleAudio() {
        try {
            // After the 10 s timeout, sampling starts anyway because await's result is not
            // checked.
            mStarting.await(START_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // The interrupt flag is restored and sampling still starts.
            Thread.currentThread().interrupt();
        }
        return mTalk.startSampleAudio();
    }

    public int stopSampleAudio() {
        return mTalk.stopSampleAudio();
    }

    public int playSound() {
        return mTalk.playSound();
    }

    public int stopSound() {
        return mTalk.stopSound();
    }

    public boolean isOptHandleOK(String handleKey) {
        return mTalk.isOptHandleOK(handleKey);
    }

    /** Stop hearing the talk's events. */
    public void destroy() {
        // After this, the talk's events reach no listener, and onRealAudioInfo answers false.
        mTalk.setListener(null);
        mListener = null;
    }

    /** Passes the talk's events on, and ends the wait of startSampleAudio at readiness or a result. */
    private class Forwarder extends LCOpenSDK_TalkerListener {
        @Override
        public void onTalkPlayReady() {
            // Both readiness and a result count down, so a failing talk also ends the wait. Extra
            // countDowns on a zero latch have no effect.
            mStarting.countDown();
            if (mListener != null) {
                mListener.onTalkPlayReady();
            }
        }

        @Override
        public void onTalkResult(String result, int type) {
            mStarting.countDown();
            if (mListener != null) {
                mListener.onTalkResult(result, type);
            }
        }

        @Override
        public void onAudioReceive(byte[] buffer, int offset, int length, int frameCount, int timestamp) {
            if (mListener != null) {
                mListener.onAudioReceive(buffer, offset, length, frameCount, timestamp);
            }
        }

        @Override
        public void onAudioRecord(byte[] buffer, int offset, int length, int sampleRate, int channels) {
            if (mListener != null) {
                mListener.onAudioRecord(buffer, offset, length, sampleRate, channels);
            }
        }

        @Override
        public boolean onRealAudioInfo(int realSampleRate, int realSampleDepth) {
            // Answers false when no listener is set.
            return mListener != null && mListener.onRealAudioInfo(realSampleRate, realSampleDepth);
        }

        @Override
        public void onStreamLogInfo(String info) {
            if (mListener != null) {
                mListener.onStreamLogInfo(info);
            }
        }

        @Override
        public void onProgressStatus(String status) {
            if (mListener != null) {
                mListener.onProgressStatus(status);
            }
        }
    }
}
