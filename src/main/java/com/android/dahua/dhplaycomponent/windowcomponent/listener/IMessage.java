package com.android.dahua.dhplaycomponent.windowcomponent.listener;

import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.EventType;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;

/**
 * What the page and its cells report to the play window's event handler: touches and gestures on a
 * cell, its surface, selection, and the end of a maximize or resume. Boolean results tell whether
 * the event was consumed.
 */
public interface IMessage {
    boolean onEvent(EventType eventCode, String param1, String param2);

    void onCurrentSelecteChange(int unSelected, int winIndex);

    boolean onDBCLick(CellWindow cell);

    /** Whether a cell is being dragged after a long press; its touches then go to dispatchTouchEvent. */
    boolean isDraging();

    boolean onLongCLick(CellWindow cell, float x, float y);

    void onUserClick(CellWindow cell, float x, float y);

    /**
     * CellWindow hands over every touch here while isDraging is true, and its gesture detection
     * does not see them.
     */
    boolean dispatchTouchEvent(MotionEvent ev);

    /** The maximize or resume of a cell has been laid out. */
    void notifyMaxResume();

    boolean onTranslateBegin(CellWindow cell);

    /**
     * width and height are the pan as a share of the cell, 2 being its full size: 50 px on a 200
     * px wide cell gives 0.5. They are positive when the finger goes right or up.
     */
    boolean onTranslate(CellWindow cell, float width, float height);

    boolean onTranslateEnd(CellWindow cell);

    /**
     * Returning false makes the cell report the fling as onCellMoveEnd instead of onFlinging and
     * onFlingEnd.
     */
    boolean onFlingBegin(CellWindow cell, Direction direction);

    void onFlinging(CellWindow cell, Direction direction);

    boolean onFlingEnd(CellWindow cell, Direction direction);

    void onZoomBegin(CellWindow win);

    /**
     * scale is the factor since the previous call, not since the pinch began.
     */
    void onDoingZoom(CellWindow win, float scale);

    /**
     * @param nValue above 1 when the fingers spread, below 1 when they closed
     */
    void onZoomEnd(CellWindow win, int nValue);

    void onControlClick(CellWindow win, ControlType type);

    void onSurfaceCreated(CellWindow win, SurfaceHolder holder);

    void onSurfaceChanged(CellWindow win, SurfaceHolder holder, int width, int height);

    void onSurfaceDestroyed(CellWindow win, SurfaceHolder holder);

    void onPageChange(int newPage, int prePage, int winIndex, int type);

    void onWindowSelected(int nWinIndex);

    void onWindowUnSelected(int nWinIndex);

    boolean onDirectionEvent(Direction direction);

    void onNoMorePage(boolean isHead);

    /**
     * Called for each scroll that is not an electronic zoom pan, right after onScrollMoveing; its
     * result is the scroll's result.
     */
    boolean onCellMoving(CellWindow win, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY,
                         Direction dir);

    boolean onCellMoveEnd(CellWindow win, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY,
                          Direction dir, boolean bMustTans);

    /**
     * Called on every finger down that is not part of a drag, before gesture detection sees it.
     */
    boolean onCellMoveDown(CellWindow win, MotionEvent e1);

    void onSwapCell(int moveWinIndex, int desWinIndex);

    boolean onMoveWindowBegin(int pos);

    boolean onFlingMoveing(CellWindow win, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY,
                           Direction dir);

    boolean onScrollMoveing(CellWindow win, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY,
                            Direction dir);

    /**
     * Called first for every touch the cell takes, even during a drag; its result is ignored.
     */
    boolean onTouch(CellWindow win, MotionEvent ev);

    void onStartSitPosition(CellWindow cell, float x, float y);

    void onDoingSitPosition(CellWindow cell, float x, float y);

    void onStopSitPosition(CellWindow cell, float x, float y);
}
