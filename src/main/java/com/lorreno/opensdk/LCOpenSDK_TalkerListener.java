package com.lorreno.opensdk;

/**
 * Events of a talk; override the ones you want.
 */
public class LCOpenSDK_TalkerListener {
    /**
     * @param result the result code of the protocol (see LCOpenSDK_Define)
     * @param type the protocol type; 99 for a failure before the talk reached the device
     */
    public void onTalkResult(String result, int type) {
    }

    public void onTalkPlayReady() {
    }

    public void onAudioReceive(byte[] buffer, int offset, int length, int frameCount, int timestamp) {
    }

    public void onAudioRecord(byte[] buffer, int offset, int length, int sampleRate, int channels) {
    }

    /**
     * @return whether the listener accepts the real sample rate and depth
     */
    public boolean onRealAudioInfo(int realSampleRate, int realSampleDepth) {
        // By default the real rate and depth are rejected; override this to return true to accept
        // them.
        return false;
    }

    public void onStreamLogInfo(String info) {
    }

    public void onProgressStatus(String status) {
    }
}
