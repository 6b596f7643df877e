package com.android.dahua.dhplaycomponent.camera.inner;

import java.io.Serializable;

/**
 * Real-time stream info of a DPS camera.
 */
public class RealInfo implements Serializable {
    /**
     * Stream type, see StreamType.getValue().
     */
    private int streamType;

    /**
     * This is zero until set, which matches no StreamType value; eMain is 1.
     */
    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }
}
