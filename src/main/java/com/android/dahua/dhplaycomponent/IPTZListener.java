package com.android.dahua.dhplaycomponent;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ZoomType;

/**
 * PTZ gestures on a window whose PTZ is on, for the host to send to the camera: a fling or a long
 * press moves it, a pinch zooms it.
 */
public interface IPTZListener {
    /**
     * @param isStop false when the move starts (or goes on), true when it ends
     */
    void onPTZDirection(int winIndex, Direction direction, boolean isStop);

    /**
     * @param isStop false while the fingers move, true when they are lifted
     */
    void onPTZZoom(int winIndex, ZoomType zoomType, boolean isStop);
}
