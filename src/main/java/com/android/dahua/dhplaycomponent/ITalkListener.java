package com.android.dahua.dhplaycomponent;

import com.android.dahua.dhplaycomponent.common.TalkResultType;

/**
 * The result of a window's talk.
 */
public interface ITalkListener {
    /**
     * @param code the talker's result code (LCOpenSDK_Define)
     * @param type its protocol type (LCOpenSDK_Define.ProtoType)
     */
    void onTalkResult(int winIndex, TalkResultType result, String code, int type);
}
