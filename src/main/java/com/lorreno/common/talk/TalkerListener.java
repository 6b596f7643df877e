package com.lorreno.common.talk;

/**
 * Events of the native talker, as it calls them back on the object given to
 * AudioTalker.setListener.
 */
public interface TalkerListener {
    /** The talk is set up and sound can flow. */
    void onTalkPlayReady();

    /**
     * A talk result.
     * @param result the result code of the protocol (see LCOpenSDK_Define)
     * @param type the protocol type (LCOpenSDK_Define.ProtoType)
     */
    void onTalkResult(String result, int type);

    /**
     * Only buffer[offset, offset + length) holds the received sound; the rest of the array must
     * not be read.
     */
    void onAudioReceive(byte[] buffer, int offset, int length, int frameCount, int timestamp);

    /**
     * Only buffer[offset, offset + length) holds the recorded sound, in the given sample rate and
     * channel count.
     */
    void onAudioRecord(byte[] buffer, int offset, int length, int sampleRate, int channels);

    /**
     * The sample rate and depth the device really sends.
     * @return whether the listener accepts them
     */
    boolean onRealAudioInfo(int realSampleRate, int realSampleDepth);

    void onStreamLogInfo(String info);

    void onProgressStatus(String status);

    void onConnectInfoConfig(String sessionKey, int expire, int rekeyInter, String sessionExtra);
}
