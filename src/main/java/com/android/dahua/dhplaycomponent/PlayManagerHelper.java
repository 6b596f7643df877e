/*
 * Plays the camera shutter sound, which is loaded once at construction, until uninit releases it.
 */
package com.android.dahua.dhplaycomponent;

import android.content.Context;
import android.media.MediaActionSound;

/**
 * The sounds of the play manager: the shutter sound of a snapshot.
 */
public class PlayManagerHelper {
    private MediaActionSound mSound = new MediaActionSound();

    public PlayManagerHelper(Context context) {
        mSound.load(MediaActionSound.SHUTTER_CLICK);
    }

    public void playMusicSound() {
        // After uninit mSound is null, so a late call plays nothing instead of using a released
        // player.
        if (mSound != null) {
            mSound.play(MediaActionSound.SHUTTER_CLICK);
        }
    }

    public void uninit() {
        if (mSound != null) {
            mSound.release();
            mSound = null;
        }
    }
}
