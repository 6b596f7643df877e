package com.lorreno.common.play;

/**
 * This class provides methods for playing network streaming videos.
 */
public class PlayManager {
    /**
     * Indicates that the result is correct.
     */
    public static final int OK = 1;

    /**
     * Indicates that the result is incorrect.
     */
    public static final int FAIL = -1;

    /**
     * Native play instance handle; 0 means it was never created or has already been released.
     * Every public method checks it first. On 0 the native call is skipped and a fixed value is
     * returned: nothing for void methods, FAIL or -1 for int results, false for booleans, and 0
     * for getPlaySpeed, getTranslateX, getTranslateY and getScale. FAIL is also -1, so by value
     * alone those int results cannot tell a missing instance from a native -1.
     */
    private long mHandle;

    public PlayManager() {
        // If createObject returns 0, no exception is thrown. The object stays usable, but every
        // call becomes a no-op returning the fallback values.
        mHandle = createObject();
    }

    /**
     * Release the native play instance.
     */
    public void destroyObject() {
        // Zeroing after release makes repeated calls harmless and turns every later call into a
        // no-op. This class frees the native instance only here, so the owner must call
        // destroyObject.
        if (mHandle != 0) {
            destroyObject(mHandle);
            mHandle = 0;
        }
    }

    /**
     * Create a play instance by URL.
     * @param rtspUrl The stream URL.
     */
    public void createPlayer(String rtspUrl) {
        if (mHandle == 0) {
            return;
        }
        createPlayer(rtspUrl, mHandle);
    }

    /**
     * Create the second play instance.
     * @param rtspUrl The stream URL.
     */
    public void createBroPlayer(String rtspUrl) {
        if (mHandle == 0) {
            return;
        }
        // The second player is reached through the same handle as the main one; playBroAsync,
        // stopBroAsync and switchPlayer act on it.
        createBroPlayer(rtspUrl, mHandle);
    }

    /**
     * Set the listener of play.
     * @param noticeListener Play listens instances.
     */
    public void setPlayerListener(Object noticeListener) {
        if (mHandle == 0) {
            return;
        }
        setPlayerListener(noticeListener, mHandle);
    }

    /**
     * Set the color displayed when not playing streams.
     * @param red The color parameters in red.
     * @param green The color parameters in green.
     * @param blue The color parameters in blue.
     * @param alpha The color parameters of opacity.
     */
    public void setCleanScreenColor(int red, int green, int blue, int alpha) {
        if (mHandle == 0) {
            return;
        }
        setCleanScreenColor(red, green, blue, alpha, mHandle);
    }

    /**
     * Set WAITING BUFFER time length.
     * @param time WAITING BUFFER length.
     */
    public void setNetWaitTime(int time) {
        if (mHandle == 0) {
            return;
        }
        setNetWaitTime(time, mHandle);
    }

    /**
     * Play synchronously.
     * @return The play result.
     */
    public int play() {
        // Synchronous calls return the native result. The Async variants return nothing here.
        if (mHandle == 0) {
            return FAIL;
        }
        return play(mHandle);
    }

    /**
     * Play asynchronously.
     */
    public void playAsync() {
        if (mHandle == 0) {
            return;
        }
        playAsync(mHandle);
    }

    /**
     * Switch between the main and the second play instance.
     */
    public boolean switchPlayer(boolean isMain, boolean bSwap) {
        if (mHandle == 0) {
            return false;
        }
        return switchPlayer(isMain, bSwap, mHandle);
    }

    /**
     * Start the second play instance to play streams asychroniously.
     */
    public void  playBroAsync() {
        if (mHandle == 0) {
            return;
        }
        playBroAsync(mHandle);
    }

    /**
     * Start the PREPARE PLAY mode.
     */
    public void preparePlay() {
        if (mHandle == 0) {
            return;
        }
        preparePlay(mHandle);
    }

    /**
     * Stop the PREPARE PLAY mode.
     */
    public void stopPreparePlay() {
        if (mHandle == 0) {
            return;
        }
        stopPreparePlay(mHandle);
    }

    /**
     * Stop the second play instance asynchroniously.
     */
    public void  stopBroAsync() {
        if (mHandle == 0) {
            return;
        }
        stopBroAsync(mHandle);
    }

    /**
     * Stop playing synchroniously.
     * @return The result.
     */
    public int stop() {
        if (mHandle == 0) {
            return FAIL;
        }
        return stop(mHandle);
    }

    /**
     * Stop playing asynchroniously.
     */
    public void stopAsync() {
        if (mHandle == 0) {
            return;
        }
        stopAsync(mHandle);
    }

    /**
     * Stop playing asynchroniously.
     * @param bPause Indicates whether to be paused after stream interruption.
     */
    public void stopAsync(boolean bPause) {
        if (mHandle == 0) {
            return;
        }
        // The boolean overload goes to the separate native stopAsyncEx, not to stopAsync.
        stopAsyncEx(bPause, mHandle);
    }

    /**
     * Pause playing streams synchroniously.
     * @return The result.
     */
    public int pause() {
        if (mHandle == 0) {
            return FAIL;
        }
        return pause(mHandle);
    }

    /**
     * Pause playing streams asynchroniously.
     */
    public void pauseAsync() {
        if (mHandle == 0) {
            return;
        }
        pauseAsync(mHandle);
    }

    /**
     * Resume playing streams synchroniously.
     * @return The result.
     */
    public int resume() {
        if (mHandle == 0) {
            return FAIL;
        }
        return resume(mHandle);
    }

    /**
     * Resume playing streams asynchroniously.
     */
    public void resumeAsync() {
        if (mHandle == 0) {
            return;
        }
        resumeAsync(mHandle);
    }

    /**
     * Seek the time when active streams are playing.
     * @param seekTime The time that needs to be jumped at.
     * @return The result.
     */
    public int seek(long seekTime) {
        if (mHandle == 0) {
            return FAIL;
        }
        // seekTime is passed unchanged to the native parameter named secondsTime.
        return seek(seekTime, mHandle);
    }

    /**
     * Dynamically change the play parameters.
     * @param url The new play parameters.
     */
    public void changePlayParams(String url){
        if (mHandle == 0) {
            return;
        }
        // The native int result is not passed back; callers get no status from this method.
        changePlayParams(url, mHandle);
    }

    /**
     * Seek the time asynchroniously when streams are playing.
     * @param seekTime The time that needs to be jumped at.
     */
    public void seekAsync(long seekTime) {
        if (mHandle == 0) {
            return;
        }
        seekAsync(seekTime, mHandle);
    }

    /**
     * Start playing audio synchroniously.
     * @return The result.
     */
    public int playAudio() {
        if (mHandle == 0) {
            return FAIL;
        }
        return playAudio(mHandle);
    }

    /**
     * Stop playing audio synchroniously.
     * @return The result.
     */
    public int stopAudio() {
        if (mHandle == 0) {
            return FAIL;
        }
        return stopAudio(mHandle);
    }

    /**
     * Set the play speed.
     * @param newSpeed The play speed. The value "1" indicates normal speed.
     */
    public void setPlaySpeed(float newSpeed) {
        if (mHandle == 0) {
            return;
        }
        setPlaySpeed(newSpeed, mHandle);
    }

    /**
     * Get the play speed that is previously set.
     * @return The play speed. The value "1" indicates normal speed.
     */
    public float getPlaySpeed() {
        if (mHandle == 0) {
            // 0.0f is the value for a missing instance, distinct from a real speed such as 1.
            return 0.0f;
        }
        return getPlaySpeed(mHandle);
    }

    /**
     * Set the streams type to be played.
     * @param streamType The stream type.
     */
    public void setStreamType(int streamType) {
        if (mHandle == 0) {
            return;
        }

        setStreamType(streamType, mHandle);
    }

    /**
     * This method is used to obtain the streams type that you has set for the active streams.
     * @return The played streams type.
     */
    public int getStreamType() {
        if (mHandle == 0) {
            // -1 here means there is no native instance, not a stream type.
            return -1;
        }
        return getStreamType(mHandle);
    }

    /**
     * This method is used to get the stream playing status.
     * @return The play status.
     * @see PLAY_STATUS
     */
    public int getPlayerStatus() {
        if (mHandle == 0) {
            return -1;
        }
        // Returns the raw native int; no conversion to PLAY_STATUS happens here.
        return getPlayerStatus(mHandle);
    }

    /**
     * This method is used to capture local pictures.
     * @param fileName The file to store the captured picture.
     * @return The result.
     */
    public int snapPic(String fileName) {
        if (mHandle == 0) {
            return -1;
        }
        return snapPic(fileName, mHandle);
    }

    /**
     * Record videos locally.
     * @param fileName The name and directory of the recording file.
     * @param type The type of recording file.
     * @param time Time period during which the video file is recorded.
     * @return The result.
     * @see RECORD_TYPE
     */
    public int startRecord(String fileName, int type, long time) {
        if (mHandle == 0) {
            return FAIL;
        }
        // type travels as a plain int; RECORD_TYPE values are not converted here.
        return startRecord(fileName, type, time, mHandle);
    }

    /**
     * Record videos locally without audio.
     * @param fileName The name and directory of the recording file.
     * @param type The type of recording file.
     * @param time Time period during which the video file is recorded.
     * @return The result.
     * @see RECORD_TYPE
     */
    public int startRecordVideoOnly(String fileName, int type, long time) {
        if (mHandle == 0) {
            return FAIL;
        }
        return startRecordVideoOnly(fileName, type, time, mHandle);
    }

    /**
     * Stop recording videos.
     * @return The result.
     */
    public int stopRecord() {
        if (mHandle == 0) {
            return FAIL;
        }
        return stopRecord(mHandle);
    }

    /**
     * Jump to the next frame.
     * @return The result.
     */
    public int playNextFrame() {
        if (mHandle == 0) {
            return FAIL;
        }
        return playNextFrame(mHandle);
    }

    /**
     * Play frames continuously.
     * @return The result.
     */
    public int playContinuousFrame() {
        if (mHandle == 0) {
            return FAIL;
        }
        return playContinuousFrame(mHandle);
    }

    /**
     * Translate the picture horizontally by x and vertically by y.
     * @param x Horizontal translation.
     * @param y Vertical translation.
     */
    public void translate(float x, float y) {
        if (mHandle == 0) {
            return;
        }

        translate(x, y, mHandle);
    }

    /**
     * Obtain translation parameters of x orientation.
     * @return Translation parameters of x orientation.
     */
    public float getTranslateX() {
        if (mHandle == 0) {
            // On a missing instance, 0 cannot be told apart from no translation.
            return 0;
        }
        return getTranslateX(mHandle);
    }

    /**
     * Obtain translation parameters of y orientation.
     * @return Translation parameters of y orientation.
     */
    public float getTranslateY() {
        if (mHandle == 0) {
            return 0;
        }
        return getTranslateY(mHandle);
    }

    /**
     * Scale the picture.
     * @param times Multiple of zooming, the original image is 1:1.
     */
    public void scale(float times) {
        if (mHandle == 0) {
            return;
        }

        scale(times, mHandle);
    }

    /**
     * Obtain the current scale ratio in the play view.
     * @return The scale ratio.
     */
    public float getScale() {
        if (mHandle == 0) {
            // On a missing instance, 0 differs from the 1:1 base scale described for scale.
            return 0;
        }
        return getScale(mHandle);
    }

    /**
     * Set the maximum scale ratio in the play view.
     * @param maxScale Scale ratio
     */
    public void setMaxScale(float maxScale) {
        if (mHandle == 0) {
            return;
        }
        setMaxScale(maxScale, mHandle);
    }

    /**
     *  Restore the position and the size of the picture to the initial status.
     */
    public void setIdentity() {
        if (mHandle == 0) {
            return;
        }
        setIdentity(mHandle);
    }

    /**
     * Obtain the current play time.
     * @return The current play time. If the process fails, -1 is returned.
     */
    public long getCurTime() {
        if (mHandle == 0) {
            // -1 is returned both for a missing instance and, per the method's description, for a
            // native failure.
            return -1;
        }
        return getCurTime(mHandle);
    }

    /**
     * If there is video on active play view, return true, otherwise return false.
     * @return If there is video on active play view, return true,
     *         otherwise return false.
     */
    public boolean isStreamPlayed() {
        if (mHandle == 0) {
            return false;
        }
        return isStreamPlayed(mHandle);
    }

    /**
     * Query video file status.
     * @return Whether recording is in progress.
     */
    public boolean isRecording() {
        if (mHandle == 0) {
            return false;
        }
        return isRecording(mHandle);
    }

    /**
     * Start the E-Zoom at this time.
     */
    public void doEZoomBegin() {
        if (mHandle == 0) {
            return;
        }
        doEZoomBegin(mHandle);
    }

    /**
     * E-zoom execution function.
     * @param times E-zoom scaling multiple, the original image is 1:1.
     */
    public void doEZooming(float times) {
        if (mHandle == 0) {
            return;
        }
        doEZooming(times, mHandle);
    }

    /**
     * E-zoom end.
     */
    public void doEZoomEnd() {
        if (mHandle == 0) {
            return;
        }
        doEZoomEnd(mHandle);
    }

    /**
     * Translation starts.
     * @return Whether it can be translated.
     */
    public boolean doTranslateBegin() {
        if (mHandle == 0) {
            return false;
        }
        return doTranslateBegin(mHandle);
    }

    /**
     * Translate the picture horizontally by byDx and vertically by byDy.
     * @param byDx Horizontal translation.
     * @param byDy Vertical translation.
     */
    public void doTranslating(float byDx, float byDy) {
        if (mHandle == 0) {
            return;
        }
        doTranslating(byDx, byDy, mHandle);
    }

    /**
     * Translation ends.
     * @return The result.
     */
    public boolean doTranslateEnd() {
        if (mHandle == 0) {
            return false;
        }
        return doTranslateEnd(mHandle);
    }

    /**
     * Set the SurfaceView object.
     * @param surfaceObj The SurfaceView object.
     */
    public void setSurfaceView(Object surfaceObj) {
        if (mHandle == 0) {
            return;
        }
        // Accepts any Object; the type is not checked before it reaches native code.
        setSurfaceView(surfaceObj, mHandle);
    }

    /**
     * Set the decode method, play method, play strategy and reserved lines.
     * @param decodeMethod
     * @param playMethod
     * @param playStrategy
     * @param ySrcReserveLine
     */
    public void setPlayMethod(int decodeMethod, int playMethod,
                              int playStrategy, int ySrcReserveLine) {
        if (mHandle == 0) {
            return;
        }
        setPlayMethod(decodeMethod, playMethod, playStrategy,ySrcReserveLine, mHandle);
    }

    /**
     * Set the SEnhance mode.
     * @param enableFlag The SEnhance mode.
     * @return The result.
     */
    public boolean setSEnhanceMode(int enableFlag) {
        if (mHandle == 0) {
            return false;
        }
        return setSEnhanceMode(enableFlag, mHandle);
    }

    /**
     * Set the key, which is used to decrypt the stream.
     * @param key The key for decryption.
     */
    public void setKey(String key) {
        if (mHandle == 0) {
            return;
        }
        // The native setKey returns a boolean that is not passed back here.
        setKey(key, mHandle);
    }

    /**
     * Set the decoding engine.
     * @param decodeEngine The decoding engine.
     */
    public void setDecodeEngine(int decodeEngine) {
        if (mHandle == 0) {
            return;
        }
        setDecodeEngine(decodeEngine, mHandle);
    }

    /**
     * Set the types for callback data to be returned after streaming.
     * @param callbackType Indicates the types of callback data.
     */
    public void setStreamCallback(int callbackType) {
        if (mHandle == 0) {
            return;
        }
        setStreamCallback(callbackType, mHandle);
    }

    /**
     * Enable the fish-eye de-warp function.
     * @return The result.
     */
    public boolean enableFishEye() {
        if (mHandle == 0) {
            return false;
        }
        return enableFishEye(mHandle);
    }

    /**
     * Stop the fish-eye de-warp function.
     */
    public void disableFishEye() {
        if (mHandle == 0) {
            return;
        }
        disableFishEye(mHandle);
    }

    /**
     * Obtain the starting coordinate, called after receiving finger press.
     * @param startX Starting coordinate of x orientation.
     * @param startY Starting coordinate of y orientation.
     * @return The result.
     */
    public boolean startFishEye(float startX, float startY) {
        if (mHandle == 0) {
            return false;
        }
        return startFishEye(startX, startY, mHandle);
    }

    /**
     * Obtain the following point of the coordinate, called after the finger moves.
     * @param lastX Following coordinate x of the point.
     * @param lastY Following coordinate y of the point.
     */
    public void doingFishEye(float lastX, float lastY) {
        if (mHandle == 0) {
            return;
        }
        doingFishEye(lastX, lastY, mHandle);
    }
    /**
     * End the fish-eye drag.
     * @return The result.
     */
    public boolean endFisEye() {
        if (mHandle == 0) {
            return false;
        }
        return endFisEye(mHandle);
    }

    /**
     * Set the map mode of fish-eye image de-warp.
     * @param opttype
     * @param infodata
     * @return Whether the function is successfully run.
     */
    public boolean fishEyeSetOptInfo(int opttype, int infodata) {
        if (mHandle == 0) {
            return false;
        }
        return fishEyeSetOptInfo(opttype, infodata, mHandle);
    }

    /**
     * Obtain the fish-eye de-warp info.
     * @return whether the function is successfully run.
     */
    public boolean fishEyeGetOptInfo(int left, int upper, int width, int height,
                                     int[][] alphas, int[][] betas){
        if (mHandle == 0) {
            return false;
        }
        // When the handle is 0, alphas and betas are returned untouched.
        return fishEyeGetOptInfo(left, upper, width, height, alphas,betas, mHandle);
    }

    /**
     * These fish-eye calls return false without reaching native code when the handle is 0; any
     * param array is then left untouched.
     */
    public boolean fishEyeCheckPointPosition(int x, int y, int ruler) {
        if (mHandle == 0) {
            return false;
        }
        return fishEyeCheckPointPosition(x, y, ruler, mHandle);
    }

    public boolean fishEyeDragPic(int x, int y, int dx, int dy, int[][] param) {
        if (mHandle == 0) {
            return false;
        }
        return fishEyeDragPic(x, y, dx, dy,param,mHandle);
    }

    public boolean fishEyeMove(int move, int direct, int step, int[][] param) {
        if (mHandle == 0) {
            return false;
        }
        return fishEyeMove(move, direct, step, param,mHandle);
    }

    public boolean fishEyeExtend(int extend, int zoom, int step, int[][] param) {
        if (mHandle == 0) {
            return false;
        }
        return fishEyeExtend(extend, zoom, step, param,mHandle);
    }

    public boolean fishEyeRotate(int rotate, int dir, int[][] param) {
        if (mHandle == 0) {
            return false;
        }
        return fishEyeRotate(rotate, dir, param,mHandle);
    }

    /**
     * Set the transmission policy of real-time view.
     * @param transProtocol The transmission protocol to be used during real-time view.
     * @param dealWith      The type of the policy dealing with network blocking.
     * @param dropFrameTime The maximum threshold frames can be discarded.
     * @return The result.
     */
    public int setRealPlayPolicy(int transProtocol, int dealWith, int dropFrameTime) {
        if (mHandle == 0) {
            return -1;
        }
        return setRealPlayPolicy(transProtocol, dealWith, dropFrameTime, mHandle);
    }

    /**
     * Configure the log level that PlaySDK outputs.
     * @param logLevel The log level that PlaySDK outputs.
     */
    public void setPlaySDKLog(int logLevel) {
        if (mHandle == 0) {
            return;
        }
        setPlaySDKLog(logLevel, mHandle);
    }

    /**
     * Obtain play handle and login handle.
     * @param handlArr Receives the play handle.
     * @param userId Receives the login handle.
     * @return The result.
     */
    public boolean getPlayAndLoginHandle(long[] handlArr, long[] userId) {
        if (mHandle == 0) {
            return false;
        }

        // On a 0 handle, returns false without touching either array. Otherwise both arrays go to
        // native code, which is described as filling them.
        return getPlayAndLoginHandle(handlArr, userId, mHandle);
    }

    /**
     * Judge handle's validity
     * @param handle The handle to check.
     * @return The result.
     */
    public boolean isOptHandleOK(String handle) {
        if (mHandle == 0) {
            return false;
        }
        return isOptHandleOK(handle, mHandle);
    }

    /**
     * Determine whether it is a fish-eye stream.
     * @return The result.
     */
    public boolean isFishEyeStream() {
        if (mHandle == 0) {
            return false;
        }
        return isFishEyeStream(mHandle);
    }

    /**
     * Set the display proportion of the View.
     * @param width
     * @param height
     */
    public boolean setViewProportion(int width, int height) {
        if (mHandle == 0) {
            return false;
        }
        return setViewProportion(width, height, mHandle);
    }

    /**
     * Choose the audio channel.
     * @param audioChannel The audio channel.
     */
    public boolean chooseAudio(int audioChannel, boolean isClear) {
        if (mHandle == 0) {
            return false;
        }
        return chooseAudio(audioChannel, isClear, mHandle);
    }

    /**
     * Obtain audio channel number.
     *
     * @return The audio channel number.
     */
    public int getAudioChannelNum() {
        if (mHandle == 0) {
            return -1;
        }

        return getAudioChannelNum(mHandle);
    }

    /**
     * Input the file list to play.
     * @param fileList The file list.
     * @return The result.
     */
    public int addFileList(String fileList) {
        if (mHandle == 0) {
            return -1;
        }
        return addFileList(fileList, mHandle);
    }

    /**
     * Play status.
     */
    public enum PLAY_STATUS {
        /**
         * getPlayerStatus returns an int rather than this enum.
         */
        STATUS_PLAYING, STATUS_STOPED, STATUS_PAUSE, STATUS_REQUESING, STATUS_FAILED
    }

    /**
     * Recording type.
     */
    public enum RECORD_TYPE {
        RECORDER_TYPE_DAV, RECORDER_TYPE_MP4
    }


    /** native */
    // Create the play instance.
    private static native long createObject();

    // Destroy the play instance.
    private static native void destroyObject(long handle);

    /**
     * The natives are static and keep no Java-side state. Each takes the handle as its last
     * argument to select the native instance.
     */
    private static native void createPlayer(String rtspUrl, long handle);

    private static native void setPlayerListener(Object listener, long handle);

    private static native void setCleanScreenColor(int red, int green, int blue,
                                                   int alpha, long handle);

    private static native void setNetWaitTime(int seconds, long handle);

    private static native int play(long handle);

    private static native void playAsync(long handle);

    private static native int stop(long handle);

    private static native void stopAsync(long handle);

    /**
     * Backs stopAsync(boolean).
     */
    private static native void stopAsyncEx(boolean paused, long handle);

    private static native int pause(long handle);

    private static native void pauseAsync(long handle);

    private static native int resume(long handle);

    private static native void resumeAsync(long handle);

    private static native int changePlayParams(String param, long handle);

    private static native int seek(long secondsTime, long handle);

    private static native void seekAsync(long secondsTime, long handle);

    private static native int playAudio(long handle);

    private static native int stopAudio(long handle);

    private static native void setPlaySpeed(float newSpeed, long handle);

    private static native float getPlaySpeed(long handle);

    private static native void setStreamType(int type, long handle);

    private static native int getStreamType(long handle);

    private static native int getPlayerStatus(long handle);

    private static native int snapPic(String fileName, long handle);

    private static native int startRecord(String fileName, int type, long time,
                                          long handle);

    private static native int startRecordVideoOnly(String fileName, int type, long time,
                                          long handle);

    private static native int stopRecord(long handle);

    private static native int playNextFrame(long handle);

    private static native int playContinuousFrame(long handle);

    private static native void translate(float x, float y, long handle);

    private static native float getTranslateX(long handle);

    private static native float getTranslateY(long handle);

    private static native void scale(float times, long handle);

    private static native float getScale(long handle);

    private static native void setMaxScale(float maxScale, long handle);

    private static native void setIdentity(long handle);

    private static native long getCurTime(long handle);

    private static native boolean isStreamPlayed(long handle);

    private static native boolean isRecording(long handle);

    private static native void doEZoomBegin(long handle);

    private static native void doEZooming(float times, long handle);

    private static native void doEZoomEnd(long handle);

    private static native boolean doTranslateBegin(long handle);

    private static native void doTranslating(float byDx, float byDy, long handle);

    private static native boolean doTranslateEnd(long handle);

    private static native void setSurfaceView(Object surfaceObj, long handle);

    private static native void setPlayMethod(int decodeMethod, int playMethod,
                                             int playStrategy, int ySrcReserveLine, long handle);

    private static native boolean setSEnhanceMode(int channel, long handle);

    private static native boolean setKey(String key, long handle);

    private static native void setDecodeEngine(int channel, long handle);

    private static native void setStreamCallback(int channel, long handle);

    private static native boolean enableFishEye(long handle);

    private static native void disableFishEye(long handle);

    private static native boolean startFishEye(float startX, float startY, long handle);

    private static native void doingFishEye(float lastX, float lastY, long handle);

    private static native boolean endFisEye(long handle);

    private static native boolean fishEyeSetOptInfo(int opttype, int infodata, long handle);

    private static native boolean fishEyeGetOptInfo(int left, int upper, int width,
                                                    int height, int[][] alphas, int[][] betas, long handle);

    private static native boolean fishEyeCheckPointPosition(int x, int y, int ruler, long handle);

    private static native boolean fishEyeDragPic(int x, int y, int dx, int dy,
                                                 int[][] param, long handle);

    private static native boolean fishEyeMoveExtendRotate(int move, int direct, int step,
                                                          int[][] param, long handle);

    private static native boolean fishEyeMove(int move, int direct, int step, int[][] param,
                                              long handle);

    private static native boolean fishEyeExtend(int extend, int zoom, int step, int[][] param,
                                   long handle);

    private static native boolean fishEyeRotate(int rotate, int dir, int[][] param,
                                                long handle);

    private static native boolean switchPlayer(boolean bMasterPlayer, boolean bSwap, long handle);

    private static native void createBroPlayer(String url, long handle);

    private static native void playBroAsync(long handle);

    private static native void stopBroAsync(long handle);

    private static native void preparePlay(long handle);

    private static native void stopPreparePlay(long handle);

    private static native int setRealPlayPolicy(int transProtocol, int dealWith,
                                                int dropFrameTime, long handle);

    private static native void setPlaySDKLog(int logLevel, long handle);

    private static native boolean getPlayAndLoginHandle(long[] handlArr, long[] userIdArry, long handle);

    private static native boolean isOptHandleOK(String handle, long userIdHandle);

    private static native boolean isFishEyeStream(long handle);

    private static native boolean setViewProportion(int width, int height, long handle);
    private static native boolean chooseAudio(int channel, boolean isClear, long handle);
    private static native int getAudioChannelNum(long handle);
    private static native int addFileList(String fileList, long handle);
}
