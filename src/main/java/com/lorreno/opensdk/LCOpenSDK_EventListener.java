package com.lorreno.opensdk;

import com.lorreno.opensdk.media.IPlayerListener;

/**
 * Override the events you want. Extend this class directly: the play window builds its listener
 * proxy from the interfaces of your listener's superclass.
 */
public class LCOpenSDK_EventListener implements IPlayerListener {
    /**
     * Every event is ignored by default; a subclass overrides only the events it needs.
     */
    @Override
    public void onPlayerResult(int index, String code, int type) {
    }

    @Override
    public void onPlayBegan(int index) {
    }

    @Override
    public void onProgressStatus(int index, String desc) {
    }
}
