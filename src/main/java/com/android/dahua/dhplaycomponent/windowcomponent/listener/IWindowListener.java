/*
 * Callbacks fall into three groups that a host can handle apart: gesture stages, many of them as
 * begin, during and end sets (long press, translate, the electronic, PTZ and fish-eye zooms,
 * fish-eye moves, sit position); layout changes of page, split, maximize, resume and selection;
 * and stream events from onPlayerResult to onStreamLogInfo. The stream events share their names
 * and most parameters with those of IWindowCall, except that onFileTime and onPlayerTime take Time
 * objects here where IWindowCall passes raw longs.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.listener;

import android.view.MotionEvent;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.EventType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ZoomType;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;

/**
 * Everything the play window reports, by window index: gestures and layout changes of its cells
 * and the events of their players. A boolean result of true means the listener consumed the event,
 * so the window does not act on it itself.
 */
public interface IWindowListener {
    /**
     * The two strings carry whatever details go with the event kind; ToolbarClick is the one
     * specific kind EventType offers, Unkown_Value stands for none.
     */
    boolean onEvent(EventType eventType, String param1, String param2);

    /** @param nMax 1 when a cell is maximized, 0 otherwise */
    boolean onWindowDBClick(int winIndex, int nMax);

    boolean onWindowLongPressed(int winIndex);

    /** @return false to let the window swap the moved cell with the one under it */
    boolean onMoveWindowEnd(int winIndex, float x, float y);

    boolean onTranslateBegin(int winIndex);

    /**
     * The direction can be Unkown_Value, which Direction uses for no direction, so a handler
     * should not assume one of the eight real directions.
     */
    boolean onDirectionEvent(Direction direction);

    /**
     * Each stage of a long press carries a Direction as well as the window index, so a handler can
     * follow where the press is heading.
     */
    boolean onWindowLongPressBegin(int winIndex, Direction direction);

    boolean onWindowLongPressing(int winIndex, Direction direction);

    boolean onWindowLongPressEnd(int winIndex, Direction direction);

    void onWindowSelected(int winIndex);

    void onWindowUnSelected(int winIndex);

    void onFishEyeWindowUserClick(int winIndex, float x, float y);

    void onFishEyeWindowUserMoveBegin(int winIndex, float x, float y);

    void onFishEyeWindowUserMoving(int winIndex, float x, float y);

    void onFishEyeWindowUserMoveEnd(int winIndex, float x, float y);

    void onMovingWindow(int winIndex, float x, float y);

    void onMaximineWindowSize(int winIndex, int pageIndex, int splitNumber);

    void onResumeWindowSize(int winIndex, int pageIndex, int splitNumber);

    void onSwapCell(int moveWinIndex, int desWinIndex);

    void onTranslate(int winIndex, float x, float y);

    void onTranslateEnd(int winIndex);

    void onSlippingBegin(Direction direction);

    void onSlippingEnd(Direction direction);

    void onEZoomBegin(int winIndex);

    void onEZooming(int winIndex, float scale);

    void onEZoomEnd(int winIndex);

    void onPTZZoomBegin(int winIndex);

    void onPTZZooming(int winIndex, float scale);

    /**
     * Only the sense of the finished pinch arrives here, as a ZoomType with no scale; scale values
     * come through onPTZZooming.
     */
    void onPTZZoomEnd(int winIndex, ZoomType zoomType);

    void onFishEyeZoomBegin(int winIndex);

    void onFishEyeZooming(int winIndex, float scale);

    void onFishEyeZoomEnd(int winIndex, ZoomType zoomType);

    /**
     * The control type tells which of the cell's refresh, replay or open buttons was clicked.
     */
    void onControlClick(int winIndex, ControlType controlType);

    /** @param type 0 a page change, 1 a maximize, 2 a resume */
    void onPageChange(int newPage, int prePage, int type);

    /**
     * isHead tells which end of the pages was hit when no further page exists in the asked
     * direction.
     */
    void onNoMorePage(boolean isHead);

    /** @param code the player's result code (LCOpenSDK_Define.IndustryPltmPlayCode) */
    void onPlayerResult(int winIndex, int code, int type);

    void onResolutionChanged(int winIndex, int width, int height);

    void onFrameLost(int winIndex);

    void onStreamPlayed(int winIndex);

    void onRecordStop(int winIndex, int error);

    void onStreamStartRequest(int winIndex);

    /**
     * Two overloads: this one gives only a byte count, the next one also hands over a byte array
     * together with its length.
     */
    void onReceiveData(int winIndex, int len);

    void onReceiveData(int winIndex, byte[] data, int len);

    void onPlayFinished(int winIndex);

    /**
     * Both ends of the file come as Time values, whose seconds are read with toSeconds.
     */
    void onFileTime(int winIndex, Time beginTime, Time endTime);

    void onPlayerTime(int winIndex, Time time, int stamp);

    void onNetworkDisconnected(int winIndex);

    void onBadFile(int winIndex);

    void onIVSInfo(int winIndex, String context, byte[] pBuf, long lType, long lLen, long lReallen);

    void onPlayerTimeAndStamp(int winIndex, String context, long time, long timeStamp);

    void onProgressStatus(int winIndex, String info);

    void onStreamLogInfo(int winIndex, String info);

    void onMoveWindowBegin(int winIndex);

    void onSplitNumber(int curCellCount, int curPage, int preCellCount, int prePage);

    void onSelectWinIndexChange(int newWinIndex, int oldWinIndex);

    /**
     * Unlike most callbacks here, these two pass the raw MotionEvents of the gesture along with
     * the window index, so the host gets the first and the current touch; a fling adds velocities,
     * a scroll adds distances.
     */
    void onFlingMoveing(int winIndex, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY,
                        Direction direction);

    void onScrollMoveing(int winIndex, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY,
                         Direction direction);

    /**
     * The raw touch event is handed on with the window index, for a host that reads gestures of
     * its own.
     */
    void onTouch(int winIndex, MotionEvent event);

    void onStartSitPosition(int winIndex, float x, float y);

    void onDoingSitPosition(int winIndex, float x, float y);

    void onStopSitPosition(int winIndex, float x, float y);
}
