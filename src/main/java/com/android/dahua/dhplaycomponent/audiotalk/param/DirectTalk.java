package com.android.dahua.dhplaycomponent.audiotalk.param;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.DirectTalkParam;

/**
 * Talk straight to a logged-in device; the className tag is set on construction.
 */
public class DirectTalk extends AudioBaseTalk {
    /**
     * This field holds the param object, not a talk, despite its name.
     */
    private DirectTalkParam DirectTalk;

    public DirectTalk(DirectTalkParam talkParam) {
        // Must stay equal to the field name below, because the talk SDK looks up the params under
        // this key.
        className = "DirectTalk";
        DirectTalk = talkParam;
    }
}
