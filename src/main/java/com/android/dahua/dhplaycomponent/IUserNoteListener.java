package com.android.dahua.dhplaycomponent;

/**
 * What the user turned on or off on a window; a talk without a window reports window -1.
 */
public interface IUserNoteListener {
    void onRecordStart(int winIndex);

    void onRecordStop(int winIndex);

    void onSoundOpen(int winIndex);

    void onSoundClose(int winIndex);

    void onTalkStart(int winIndex);

    void onTalkStop(int winIndex);
}
