package com.android.dahua.dhplaycomponent.common;

/**
 * Result of a talk, mapped from the talk result codes by DssUtil.changeTalkerStatus.
 */
public enum TalkResultType {
    /**
     * Only eTalkSuccess and eTalkReStart make AudioTalkerListener act. Other results are only
     * reported.
     */
    eTalkUnknow,
    eTalkReStart,
    eTalkSuccess,
    eTalkFailed
}
