package com.android.dahua.dhplaycomponent.windowcomponent.entity;

/**
 * The control button of a cell that was clicked, one per button of IWindow: refresh, replay and
 * open (the "+" of an empty cell).
 */
public enum ControlType {
    /**
     * Each value comes back through IMessage.onControlClick together with the cell whose button
     * was clicked.
     */
    Refresh,
    Replay,
    Open
}
