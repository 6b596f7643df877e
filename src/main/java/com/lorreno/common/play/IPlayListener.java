package com.lorreno.common.play;

/**
 * Events of the native player, as it calls them back on the object given to
 * PlayManager.setPlayerListener. Each carries the "context" string that the play parameters were
 * stamped with, so a listener can tell which session (main or brother stream) it belongs to.
 */
public interface IPlayListener {
    /**
     * A play result or state change.
     * @param context the session context of the play parameters
     * @param code the result code of the protocol (see LCOpenSDK_Define)
     * @param type the protocol type (LCOpenSDK_Define.ProtoType)
     */
    void onPlayerResult(String context, String code, int type);

    /**
     * The first frame of the stream is shown.
     */
    void onPlayBegan(String context);
}
