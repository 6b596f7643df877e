package com.android.dahua.dhplaycomponent.playManagerInner;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

import java.util.HashMap;
import java.util.Map;

/**
 * What is bound to one window: its cameras, extended attributes, play progress and state flags.
 */
public class WindowChannelInfo {
    /**
     * The field is public as well as behind a getter and setter, so writes may bypass setWinIndex.
     */
    public int winIndex;

    /**
     * This is null until setCameraParam is called.
     */
    private Camera cameraParam;

    /**
     * Camera of the brother (second) stream.
     */
    private Camera brotherCameraParam;

    /**
     * Extended attributes by name, for example "is_offline_device".
     */
    private final Map<String, Object> extandAttributes = new HashMap<String, Object>();

    /**
     * Progress starts at 0, and every flag below starts false.
     */
    private long currentProgress;

    /**
     * The window is playing.
     */
    private boolean playing;

    /**
     * The play is paused.
     */
    private boolean pause;

    /**
     * The user closed the play; the window stays hidden on page shows until it is played again.
     */
    private boolean closeByUser;

    /**
     * Sound is on.
     */
    private boolean openAudio;

    /**
     * Sound is to be turned on again later (for example after a talk).
     */
    private boolean needOpenAudio;

    /**
     * A local record is running.
     */
    private boolean recording;

    /**
     * A talk is running.
     */
    private boolean talking;

    /**
     * PTZ control is on.
     */
    private boolean openPtz;

    /**
     * Fish-eye mode is on.
     */
    private boolean openFishEye;

    /**
     * Sit-position mode is on.
     */
    private boolean openSitPosition;

    /**
     * The stream has been decoded since the last play.
     */
    private boolean played;

    /**
     * Resume flag of the window.
     */
    private boolean resumeFlag;

    public int getWinIndex() {
        return winIndex;
    }

    public void setWinIndex(int winIndex) {
        this.winIndex = winIndex;
    }

    public Camera getCameraParam() {
        return cameraParam;
    }

    public void setCameraParam(Camera cameraParam) {
        this.cameraParam = cameraParam;
    }

    public void setBrotherCameraParam(Camera brotherCameraParam) {
        this.brotherCameraParam = brotherCameraParam;
    }

    /**
     * Returns null both for a missing key and for a key mapped to null.
     */
    public Object getExtandAttributeValue(String key) {
        return extandAttributes.get(key);
    }

    /**
     * A second put with the same key replaces the old value. The map is a plain HashMap, so use
     * from several threads needs outside locking.
     */
    public void setExtandAttributeValue(String key, Object value) {
        extandAttributes.put(key, value);
    }

    public long getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(long currentProgress) {
        this.currentProgress = currentProgress;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isPause() {
        return pause;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }

    public boolean isCloseByUser() {
        return closeByUser;
    }

    public void setCloseByUser(boolean closeByUser) {
        this.closeByUser = closeByUser;
    }

    public boolean isOpenAudio() {
        return openAudio;
    }

    public void setOpenAudio(boolean openAudio) {
        this.openAudio = openAudio;
    }

    public boolean isNeedOpenAudio() {
        return needOpenAudio;
    }

    public void setNeedOpenAudio(boolean needOpenAudio) {
        this.needOpenAudio = needOpenAudio;
    }

    public boolean isRecording() {
        return recording;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    public boolean isTalking() {
        return talking;
    }

    public void setTalking(boolean talking) {
        this.talking = talking;
    }

    public boolean isOpenPtz() {
        return openPtz;
    }

    public void setOpenPtz(boolean openPtz) {
        this.openPtz = openPtz;
    }

    public boolean isOpenFishEye() {
        return openFishEye;
    }

    public void setOpenFishEye(boolean openFishEye) {
        this.openFishEye = openFishEye;
    }

    public boolean isOpenSitPosition() {
        return openSitPosition;
    }

    public void setOpenSitPosition(boolean openSitPosition) {
        this.openSitPosition = openSitPosition;
    }

    public boolean isPlayed() {
        return played;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }

    public boolean isResumeFlag() {
        return resumeFlag;
    }

    public void setResumeFlag(boolean resumeFlag) {
        this.resumeFlag = resumeFlag;
    }
}
