package com.android.dahua.dhplaycomponent.windowcomponent;

import com.android.dahua.dhplaycomponent.playManagerInner.DssUtil;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.IWindowCall;
import com.lorreno.opensdk.LCOpenSDK_EventListener;
import com.lorreno.opensdk.LCOpenSDK_PlayWindow;

/**
 * The listener of one cell's SDK play window. It passes the player's events on to the manager's
 * listener under the window index of the cell, which differs from the play window's own index
 * once cells have been swapped.
 */
public class PlayerWindowListener extends LCOpenSDK_EventListener {
    private final PlayWindowManager mManager;

    public PlayerWindowListener(PlayWindowManager manager) {
        mManager = manager;
    }

    /** The window index whose player has the SDK index. */
    private int winIndexOf(int sdkIndex) {
        // Every cell is searched because swapping cells moves players between them. For example,
        // after cells 0 and 1 swap, the player with SDK index 0 sits in cell 1.
        for (int winIndex = 0; winIndex < mManager.getTotalCellNumber(); winIndex++) {
            LCOpenSDK_PlayWindow player = mManager.getPlayer(winIndex);
            if (player != null && player.getIndex() == sdkIndex) {
                return winIndex;
            }
        }
        // When no player matches, the SDK index itself is passed on as the window index.
        return sdkIndex;
    }

    @Override
    public void onPlayerResult(int index, String code, int type) {
        IWindowCall listener = mManager.getListener();
        if (listener != null) {
            // The SDK's string code is turned into the int code the manager's listener takes.
            listener.onPlayerResult(winIndexOf(index), DssUtil.toPlayCode(code, type), type);
        }
    }

    @Override
    public void onPlayBegan(int index) {
        IWindowCall listener = mManager.getListener();
        if (listener != null) {
            listener.onStreamPlayed(winIndexOf(index));
        }
    }
}
