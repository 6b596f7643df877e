package com.android.business.entity;

/**
 * A video shared in the video square.
 */
public class VideoShareInfo {
    /** The kind of video shared. */
    public enum VideoType {
        /**
         * ShortVideo is the only video type.
         */
        ShortVideo
    }

    /** The category the shared videos are listed in. */
    public enum CategoryType {
        /**
         * VideoSquare is the only category.
         */
        VideoSquare
    }

    /** What the shared videos are listed by. */
    public enum QueryCondition {
        Prize
    }
}
