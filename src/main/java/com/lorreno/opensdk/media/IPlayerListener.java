package com.lorreno.opensdk.media;

/**
 * Events of a play window, by window index.
 */
public interface IPlayerListener {
    /**
     * A play result or state change.
     * @param index the play window's index
     * @param code the result code of the protocol (see LCOpenSDK_Define)
     * @param type the protocol type (LCOpenSDK_Define.ProtoType)
     */
    void onPlayerResult(int index, String code, int type);

    /** The first frame of the stream is shown. */
    void onPlayBegan(int index);

    /** A progress report of the play (a JSON text with its "type"). */
    void onProgressStatus(int index, String desc);
}
