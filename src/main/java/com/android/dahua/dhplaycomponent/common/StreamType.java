package com.android.dahua.dhplaycomponent.common;

/**
 * Stream type of a platform camera. getValue() is the int kept in the camera params' streamType
 * field.
 */
public enum StreamType {
    /** Main stream. */
    eMain(1);

    /**
     * Params store this int, not the ordinal, so eMain is stored as 1, not 0.
     */
    private final int value;

    StreamType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
