package com.android.dahua.dhplaycomponent.windowcomponent.utils;

/**
 * A play time in seconds (UTC seconds for a record, as the player reports and seeks it).
 */
public class Time {
    private final long seconds;

    /**
     * No check is made, so any long is kept, negative values included.
     */
    public Time(long seconds) {
        this.seconds = seconds;
    }

    public long toSeconds() {
        return seconds;
    }
}
