package com.android.dahua.dhplaycomponent.common;

/**
 * Play status of a window, mapped from the player's status codes by DssUtil.changePlayStatus.
 */
public enum PlayStatusType {
    /**
     * Only ePlayFirstFrame, ePlayFailed and eNetworkaAbort change a window's state in
     * PlayWindowListener. The rest are only reported.
     */
    eStatusUnknow,
    ePlayNoPermission,
    eBadFile,
    eNetworkaAbort,
    ePlayFirstFrame,
    eStreamPlayed,
    ePlayFailed,
    eSeekCrossBorder,
    eSeekFailed,
    eSeekSuccess
}
