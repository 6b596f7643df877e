package com.lorreno.common.talk;

/**
 * Talks to a device through the native talker: sends the microphone's sound and plays the
 * device's.
 */
public class AudioTalker {
    /**
     * Native talker handle; 0 until create and after destroy. Every public method checks it first
     * and returns a fixed value on 0: -1 for int results, false for booleans, 0 for
     * getRecvAudioCallBack.
     */
    private long mHandle;

    /**
     * Create the native talker.
     * @param json the talk parameters (TalkerParam or a resolved camera)
     */
    public void create(String json) {
        // Only the first create takes effect while a handle is held; to use other parameters, call
        // destroy first and then create again.
        if (mHandle == 0) {
            mHandle = createObject(json);
        }
    }

    public void setListener(TalkerListener listener) {
        if (mHandle == 0) {
            return;
        }
        // The native side keeps this object and calls the TalkerListener methods on it.
        setListener(listener, mHandle);
    }

    /** @return 0 when the talk starts */
    public int startTalk() {
        // -1 here means there is no talker. Only 0 means the talk started, so callers should treat
        // any other value as a failure.
        if (mHandle == 0) {
            return -1;
        }
        return startTalk(mHandle);
    }

    public int stopTalk() {
        if (mHandle == 0) {
            return -1;
        }
        return stopTalk(mHandle);
    }

    /**
     * Release the native talker; later calls return the fixed values.
     */
    public void destroy() {
        // The handle is cleared after destroyObject, so a second destroy does nothing and no
        // method passes a released handle to native code.
        if (mHandle != 0) {
            destroyObject(mHandle);
            mHandle = 0;
        }
    }

    /** Play the device's sound. */
    public int playSound() {
        if (mHandle == 0) {
            return -1;
        }
        return playSound(mHandle);
    }

    public int stopSound() {
        if (mHandle == 0) {
            return -1;
        }
        return stopSound(mHandle);
    }

    /** Send the microphone's sound to the device. */
    public int startSampleAudio() {
        if (mHandle == 0) {
            return -1;
        }
        return startSampleAudio(mHandle);
    }

    public int stopSampleAudio() {
        if (mHandle == 0) {
            return -1;
        }
        return stopSampleAudio(mHandle);
    }

    public boolean isOptHandleOK(String handleKey) {
        if (mHandle == 0) {
            return false;
        }
        return isOptHandleOK(handleKey, mHandle);
    }

    public boolean setSEnhanceMode(int mode) {
        if (mHandle == 0) {
            return false;
        }
        return setSEnhanceMode(mode, mHandle);
    }

    /** @return the address of the received-audio callback, 0 when there is none */
    public long getRecvAudioCallBack() {
        // 0 is also the "no callback" answer, so a destroyed talker looks the same as one without
        // a callback.
        if (mHandle == 0) {
            return 0;
        }
        return getRecvAudioCallBack(mHandle);
    }

    public boolean chooseAudioChannel(int channel, boolean isEncode) {
        if (mHandle == 0) {
            return false;
        }
        return chooseAudioChannel(channel, isEncode, mHandle);
    }

    /**
     * -1 here means there is no talker; it is not a channel count.
     */
    public int getAudioChannelNum() {
        if (mHandle == 0) {
            return -1;
        }
        return getAudioChannelNum(mHandle);
    }

    private static native long createObject(String json);

    private static native void destroyObject(long handle);

    private static native void setListener(Object listener, long handle);

    private static native int startTalk(long handle);

    private static native int stopTalk(long handle);

    private static native int playSound(long handle);

    private static native int stopSound(long handle);

    private static native int startSampleAudio(long handle);

    private static native int stopSampleAudio(long handle);

    private static native boolean isOptHandleOK(String handleKey, long handle);

    private static native boolean setSEnhanceMode(int mode, long handle);

    private static native long getRecvAudioCallBack(long handle);

    private static native boolean chooseAudioChannel(int channel, boolean isEncode, long handle);

    private static native int getAudioChannelNum(long handle);
}
