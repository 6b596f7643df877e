package com.android.dahua.dhplaycomponent.windowcomponent.entity;

/**
 * Kind of a generic cell event, passed to the window listener with two string parameters.
 */
public enum EventType {
    /** No specific kind. */
    Unkown_Value,
    /** A button on a cell's toolbar was clicked. */
    ToolbarClick
}
