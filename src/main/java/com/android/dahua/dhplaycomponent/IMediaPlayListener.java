package com.android.dahua.dhplaycomponent;

import com.android.dahua.dhplaycomponent.common.PlayStatusType;

/**
 * The play status of a window.
 */
public interface IMediaPlayListener {
    /**
     * @param code the player's result code (LCOpenSDK_Define.IndustryPltmPlayCode)
     */
    void onPlayStatus(int winIndex, PlayStatusType status, int code);
}
