/*
 * Routes touch gestures, layout changes, surface lifecycle and player callbacks between the cell
 * windows, the page handle, the player component and the optional application listener, all
 * reached through the PlayWindow given to the constructor. Cell positions are turned into window
 * indices through the page handle before anything is reported outward. A maximize or restore is
 * started first and reported later: the starting call sets a pending flag, and notifyMaxResume
 * reports it and clears the flag. A long press stores the pressed cell, and later touch events go
 * to that cell until the finger lifts. Drag offsets are kept in fields between moves and reset
 * when the drag ends.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.event;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.EventType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ZoomType;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IMessage;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.IWindowCall;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindowBar;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

import java.util.HashMap;
import java.util.Map;

/**
 * Most methods below forward to the PlayWindow listener only when one is set, so a missing
 * listener turns many of them into no-ops or makes them return false.
 */
public class EventManager implements IMessage, IWindowCall {

    /**
     * Each flag is set when a maximize or restore starts, and notifyMaxResume clears it after
     * reporting. While either one is set, onDBCLick swallows double clicks, so a second toggle
     * cannot start before the first one has been reported.
     */
    private boolean                                     mNotifyMaxFlag                    = false, mNotifyResumeFlag = false;
    private PlayWindow                               mPlayWin;
    /**
     * True while an electronic zoom is active. onScrollMoveing withholds scroll events from the
     * listener while it is set. It is cleared by onZoomEnd with a value below 1 and by every
     * restore path.
     */
    private boolean                                     mZoomFlag        = false;
    /**
     * Move policy created by the PlayWindow policy. The onCellMoving, onCellMoveEnd and
     * onCellMoveDown methods delegate to it.
     */
    private IWindowMove                                 mWindowMove;
    /**
     * Page index taken just before a maximize or double click. notifyMaxResume reports it as the
     * page that was showing before the maximize.
     */
    private int                                         mLastPageIndex = 0;
    /**
     * Window index of the cell that is being maximized or restored. It is kept until
     * notifyMaxResume reports it.
     */
    private int mMaxResumeWinIndex = 0;
    /**
     * The move policy is built from the window's policy and bound to the window right away, so the
     * window must already return a policy at this point.
     */
    public EventManager(PlayWindow win) {
        this.mPlayWin = win;
        this.mWindowMove = this.mPlayWin.getPolicy().createMoveWindowPolicy();
        this.mWindowMove.initWindowMove(this.mPlayWin);
    }

    /**
     * Replaces the move policy with a new one from the current window policy, so later cell-move
     * calls go to the new object. Call this after the window's policy changes.
     */
    public void refreshMovePolicy() {
        this.mWindowMove = this.mPlayWin.getPolicy().createMoveWindowPolicy();
        this.mWindowMove.initWindowMove(this.mPlayWin);
    }

    @Override
    public boolean onEvent(EventType eventCode, String param1, String param2) {
        if( this.mPlayWin.getListener() != null ) {
            return this.mPlayWin.getListener().onEvent(eventCode, param1, param2);
        }
        return false;
    }

    @Override
    public void onCurrentSelecteChange(int unSelected, int winIndex) {
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onWindowUnSelected(unSelected);
            this.mPlayWin.getListener().onWindowSelected(winIndex);
        }
    }

    /**
     * Toggles a cell between maximized and normal. The page index and window index are recorded
     * first, because notifyMaxResume reports them later. If the page handle refuses the change,
     * the method returns false and sets no flag, so nothing is reported afterwards.
     */
    public boolean doMaxResumeCellWin(CellWindow cell) {
        this.mLastPageIndex = this.mPlayWin.getPageHandle().getCurrentPageIndex();
        this.mMaxResumeWinIndex = this.mPlayWin.getPageHandle().getWinIndexByPostion(cell.getPosition());
        if( this.mPlayWin.getPageHandle().isMaxingCell() ) {
            if( !this.mPlayWin.getPageHandle().onResumeWindow(cell.getPosition()) ) {
                return false;
            }
            this.mNotifyResumeFlag = true;
            this.mPlayWin.resumeCellWin(cell);
        } else {
            if( !this.mPlayWin.getPageHandle().onMaxWindow(cell.getPosition()) ) {
                return false;
            }
            this.mNotifyMaxFlag = true;
            this.mPlayWin.maxCellWin(cell);
        }
        return true;
    }
    /**
     * Time in milliseconds of the last double click that passed the one-second debounce. It stays
     * 0 until the first double click.
     */
    long lastDbClick = 0;
    @Override
    public boolean onDBCLick(CellWindow cell) {
        if( this.mNotifyResumeFlag || this.mNotifyMaxFlag ) {
            return true;
        }
        if (lastDbClick == 0) {
            lastDbClick = System.currentTimeMillis();
        } else {
            if (System.currentTimeMillis() - lastDbClick < 1000) {
                return true;
            }
            lastDbClick = System.currentTimeMillis();

        }

        // A playing stream whose scale is not 1 is reset to identity. The double click then ends
        // after the listener and freeze checks, so it only undoes the electronic zoom and does not
        // maximize the cell.
        boolean isEPtzScaleState = false;
        int winIndex = this.mPlayWin.getPageHandle().getWinIndexByPostion(cell.getPosition());
        if( this.mPlayWin.getPlayerComponent().isCameraExist(winIndex) && this.mPlayWin.getPlayerComponent().isStreamPlayed(winIndex) ){
            if( this.mPlayWin.getPlayerComponent().getScale(winIndex) != 1 ){
                this.mPlayWin.getPlayerComponent().setIdentity(winIndex);
                isEPtzScaleState = true;
            }

        }
        if( this.mPlayWin.getListener() != null ) {
            // nMax is 1 when a cell is maximized at the moment and 0 otherwise. If the listener
            // returns true, the double click ends here.
            int nMax = this.mPlayWin.getPageHandle().isMaxingCell()?1:0;
            if( this.mPlayWin.getListener().onWindowDBClick(winIndex, nMax) ) {
                return true;
            }
        }
        // Freeze mode blocks the page-handle toggle. The listener has already been told about the
        // double click at this point.
        if( this.mPlayWin.getPageHandle().isFreezeMode() ) {
            return true;
        }
        if( isEPtzScaleState ){
            return true;
        }
        
        int pos = cell.getPosition();
        // The page index is recorded before the page handle acts, because the double click can
        // change the current page.
        this.mLastPageIndex = this.mPlayWin.getPageHandle().getCurrentPageIndex();
        return this.mPlayWin.getPageHandle().onDBClick(cell.getPosition());
    }
    /**
     * Cell that a long press began on. While it is non-null, dispatchTouchEvent sends moves to
     * this cell. It is cleared on finger up or cancel, and at the end of a move.
     */
    CellWindow mDragCell = null;
    @Override
    public boolean isDraging() {
        if( this.mDragCell == null ) {
            return false;
        }
        return true;
    }

    @Override
    public boolean onLongCLick(CellWindow cell,float x,float y) {
        this.mPlayWin.getPageWin().cancelNotifyClick();
        int winIndex = this.mPlayWin.getPageHandle().getWinIndexByPostion(cell.getPosition());
        this.mDragCell = cell;
        if( this.mPlayWin.getListener() != null ) {
            if( cell.isEnableFishEye() ) {
                this.mPlayWin.getListener().onFishEyeWindowUserMoveBegin(winIndex, x, y);
                return true;
            } else if( cell.isEnableSitPosition() ) {
                return true;
            } else {
                if( this.mPlayWin.getListener().onWindowLongPressed(winIndex) ) {
                    return true;
                }
            }
        }
        this.mPlayWin.getPageWin().bringChildToFront(cell);
        this.mPlayWin.setCellSelected(cell);
        
        this.mPlayWin.getPageHandle().onLongClickBegin(cell.getPosition(), x,y);
        return true;
    }

    @Override
    public void onUserClick(CellWindow cell,float x,float y) {
        if( this.mPlayWin != null ){
            int winIndex = this.mPlayWin.getPageHandle().getWinIndexByPostion(cell.getPosition());

            if( this.mPlayWin.getListener() != null && cell.isEnableFishEye() ) {
                this.mPlayWin.getListener().onFishEyeWindowUserClick(winIndex, x, y);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if( this.mDragCell != null ) {
            CellWindow win = this.mDragCell;
            int winIndex = this.mPlayWin.getPageHandle().getWinIndexByPostion(win.getPosition());
            if( ev.getAction() == MotionEvent.ACTION_MOVE ) {
                if( win.isEnableFishEye() ) {
                    if( this.mPlayWin.getListener() != null ) {
                        this.mPlayWin.getListener().onFishEyeWindowUserMoving(winIndex, ev.getRawX(), ev.getRawY());
                    }
                    return true;
                } else {
                    if( win.isEnableSitPosition() ) {
                        win.doingSitPosition(ev.getRawX(), ev.getRawY());
                        return true;
                    }
                    // If the page handle rejects the move, the cell is not moved and the event is
                    // not consumed.
                    if( !this.mPlayWin.getPageHandle().onLongClickMoving(win.getPosition(), ev.getRawX(), ev.getRawY()) ) {
                        return false;
                    }
                    doingMoveCellWinEvent(win, ev.getRawX(), ev.getRawY());
                    return true;
                }
            } else if( ev.getAction() == MotionEvent.ACTION_UP
                    || ev.getAction() == MotionEvent.ACTION_CANCEL ) {
                if( win.isEnableFishEye() ) {
                    if( this.mPlayWin.getListener() != null ) {
                        this.mPlayWin.getListener().onFishEyeWindowUserMoveEnd(winIndex, ev.getRawX(), ev.getRawY());
                    }
                } else {
                    if( win.isEnableSitPosition() ) {
                        win.stopSitPosition(ev.getRawX(), ev.getRawY());
                    } else {
                        // For a plain drag, the page handle ends the long-click move and decides
                        // what happens to the cell at the release point.
                        this.mPlayWin.getPageHandle().onLongClickMoveEnd(win.getPosition(), ev.getRawX(), ev.getRawY());
                    }
                }
                // Cleared on every branch, so the next touch does not continue the finished drag.
                this.mDragCell = null;
                return true;
            }
        }
        return false;
    }

    @Override
    public void notifyMaxResume() {
        if( this.mNotifyMaxFlag ) {
            if( this.mPlayWin.getListener() != null ) {
                this.mPlayWin.getListener().onMaximineWindowSize(this.mMaxResumeWinIndex, this.mLastPageIndex,
                        this.mPlayWin.getPageHandle().getSplitNumber());
            }
            this.mPlayWin.getPlayerComponent().onMaxWindow(this.mMaxResumeWinIndex, this.mLastPageIndex,
                    this.mPlayWin.getPageHandle().getSplitNumber());
            // Type 1 makes onPageChange skip refreshCellView and only send page-change
            // notifications.
            onPageChange(this.mPlayWin.getPageHandle().getCurrentPageIndex(), this.mLastPageIndex,
                    this.mMaxResumeWinIndex, 1/* 最大化 */);
            this.mNotifyMaxFlag = false;
        } else if( this.mNotifyResumeFlag ) {
            this.mZoomFlag = false;
            if( this.mPlayWin.getListener() != null ) {
                this.mPlayWin.getListener().onResumeWindowSize(
                        this.mMaxResumeWinIndex,
                        this.mPlayWin.getPageHandle().getCurrentPageIndex(),
                        this.mPlayWin.getPageHandle().getSplitNumber());
            }
            this.mPlayWin.getPlayerComponent().onResumeWindow(this.mMaxResumeWinIndex, this.mPlayWin.getPageHandle().getCurrentPageIndex(),
                    this.mPlayWin.getPageHandle().getSplitNumber());
            // The position of the restored window is looked up after the restore, and it is passed
            // on as the previous-page argument.
            int nPos = this.mPlayWin.getPageHandle().getPositionByWinIndex(this.mMaxResumeWinIndex);
            onPageChange(this.mPlayWin.getPageHandle().getCurrentPageIndex(), nPos,
                    this.mMaxResumeWinIndex , 2/* 还原 */);
            this.mNotifyResumeFlag = false;
        }
    }

    /**
     * lastX and lastY hold the last drag point in raw coordinates. The value -1 means no move
     * sample has been taken since the drag was reset.
     */
    int lastX = -1;
    int lastY = -1;
    /**
     * Despite their names, desWidth and desHeight are the offsets from the touch point to the
     * cell's left and top edges. They are fixed at the first move sample.
     */
    int desWidth = -1;
    int desHeight = -1;
    /**
     * The first sample only records the touch point and the offset, and does not move the cell.
     * Later samples place the cell so the finger keeps the same offset. Example: a cell at left
     * 100, top 50 with a first touch at (130, 80) gives offsets of 30 and 30. A next touch at
     * (200, 120) lays the cell out at left 170, top 90, keeping its width and height.
     */
    private void doingMoveCellWinEvent(CellWindow win, float x, float y) {
        int winIndex = this.mPlayWin.getPageHandle().getWinIndexByPostion(win.getPosition());
        if( lastX != -1 && lastY != -1 ) {
            int dx = (int) (x - lastX);
            int dy = (int) (y - lastY);
            int left = (int) x - desWidth;
            int top = (int) y - desHeight;
            win.layout(left, top, left + win.getWidth(), top + win.getHeight());
            lastX = (int) x;
            lastY = (int) y;
        } else {
            lastX = (int) x;
            lastY = (int) y;
            desWidth = lastX - win.getLeft();
            desHeight = lastY - win.getTop();
        }
        // The listener gets the latest touch point on every sample, including the first one.
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onMovingWindow(winIndex, lastX, lastY);
        }
        if( this.mPlayWin.getPolicy().isWindowSwapInMoving() ) {

        }
        // When the policy asks for swap highlighting, the cell that the dragged cell would swap
        // with is highlighted. It is skipped if that cell already shows focus, so the highlight is
        // not reapplied on every move.
        if( this.mPlayWin.getPolicy().isShowSwapWindowColor() ) {
            CellWindow des = this.mPlayWin.getPageWin().getDesSwapCell(win);
            if( des != null && !des.isShowFocusState() ) {
                this.mPlayWin.getPageWin().showMovingFocus(win, des);
            }
        }
    }

    /**
     * Builds the slot rectangle for a position inside the PlayWindow bounds. A position holding
     * the maximized window gets the single-cell rectangle, and any other position gets its grid
     * rectangle.
     */
    private Rect getCellRect(int pos) {
        Rect parentRect = new Rect(0, 0, this.mPlayWin.getWidth(), this.mPlayWin.getHeight());
        int maxWinIndex = this.mPlayWin.getPageHandle().getMaxingCellWinIndex();
        Rect cellRect = null;
        if( maxWinIndex != this.mPlayWin.getPageHandle().getWinIndexByPostion(pos) ) {
            cellRect = this.mPlayWin.getPageWin().getCellPosition().getCellWindowRect(pos, parentRect);
        } else {
            cellRect = this.mPlayWin.getPageWin().getCellPosition().getOneCellWindowRect(parentRect);
        }
        return cellRect;
    }

    /**
     * With a listener and no recorded move sample, it only reports the end and clears the drag
     * cell, leaving the layout and offsets alone. Otherwise, a listener that returns false from
     * onMoveWindowEnd lets the page window try a swap, and the listener is told the result.
     * Without a listener no swap is tried, and desWinIndex stays -1.
     */
    private void doEndMoveCellWinEvent(float x, float y,CellWindow win) {
        int winIndex = this.mPlayWin.getPageHandle().getWinIndexByPostion(win.getPosition());
        if( lastX == -1 && lastY == -1 && this.mPlayWin.getListener() != null ){
            this.mDragCell = null;
            this.mPlayWin.getListener().onMoveWindowEnd(winIndex, x, y);
            return;
        }
        int desWinIndex = -1;
        if( this.mPlayWin.getListener() != null 
                && !this.mPlayWin.getListener().onMoveWindowEnd(winIndex, x, y)) {
            desWinIndex = this.mPlayWin.getPageWin().trySwapWindow(win);
            this.mPlayWin.getListener().onSwapCell(winIndex, desWinIndex);
        }
        if( this.mPlayWin.getPolicy().isShowSwapWindowColor() ) {
            this.mPlayWin.setCellSelected(win);
        }
        Rect cellRect = getCellRect(win.getPosition());

        // The cell snaps back to its slot only when no swap target index was produced. After a
        // swap, the full relayout below places the cells.
        if( cellRect != null && desWinIndex == -1) {
            setRelativeParam(win, cellRect);
        }

        // The full relayout and the reset of the drag fields run on every path except the early
        // return, ready for the next drag.
        this.mPlayWin.layoutAllCell();
        this.mPlayWin.layoutCellBorderWindow();
        mDragCell = null;
        lastX = -1;
        lastY = -1;
        desWidth = -1;
        desHeight = -1;
    }

    /**
     * Writes the rectangle into the cell's FrameLayout parameters and also lays the cell out at
     * once, so it jumps into place without waiting for the next layout pass. It does nothing when
     * the cell has no layout parameters.
     */
    private void setRelativeParam(CellWindow window, Rect rect) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) window.getLayoutParams();
        if( params == null ){
            return;
        }
        params.leftMargin = rect.left;
        params.topMargin = rect.top;
        params.rightMargin = -250;
        params.bottomMargin = -250;
        params.width = rect.right - rect.left;
        params.height = rect.bottom - rect.top;
        window.setLayoutParams(params);
        window.requestLayout();
        window.layout(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public boolean onTranslateBegin(CellWindow cell) {
        if( this.mPlayWin.getPageHandle().isEPTZEnable(cell.getPosition()) == false ) {
            return false;
        }
        int winIndex = this.mPlayWin.getPageHandle().getWinIndexByPostion(cell.getPosition());
        if( this.mPlayWin.getPlayerComponent().onTranslateBegin(winIndex) == false ) {
            return false;
        }
        if( this.mPlayWin.getListener() != null ) {
            return this.mPlayWin.getListener().onTranslateBegin(winIndex);
        }
        return false;
    }

    @Override
    public boolean onTranslate(CellWindow cell, float width, float height) {
        int winIndex = this.mPlayWin.getPageHandle().getWinIndexByPostion(cell.getPosition());
        this.mPlayWin.getPlayerComponent().onTranslating(winIndex, width, height);
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onTranslate(winIndex, width, height);
        }
        return false;
    }

    @Override
    public boolean onTranslateEnd(CellWindow cell) {
        int winIndex = this.mPlayWin.getPageHandle().getWinIndexByPostion(cell.getPosition());
        boolean bRet = this.mPlayWin.getPlayerComponent().onTranslateEnd(winIndex);
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onTranslateEnd(winIndex);
            return bRet;
        }
        return false;
    }

    @Override
    public boolean onFlingBegin(CellWindow cell, Direction direction) {
        if( this.mPlayWin.getPageHandle().isPTZEnable(cell.getPosition()) == false 
                && this.mPlayWin.getPageHandle().isEPTZEnable(cell.getPosition()) == false ) {
            return false;
        }
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onSlippingBegin(direction);
        }
        return true;
    }
    @Override
    public void onFlinging(CellWindow cell, Direction direction) {

    }

    @Override
    public boolean onFlingEnd(CellWindow cell, Direction direction) {
        boolean bRet = false;
        if( this.mPlayWin.getPageHandle().isPTZEnable(cell.getPosition()) == true ) {
            cell.showDictionPic(direction);
            bRet = true;
        } else if( this.mPlayWin.getPageHandle().isEPTZEnable(cell.getPosition())) {
            bRet = true;
        }
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onSlippingEnd(direction);
        }

        return bRet;
    }

    @Override
    public void onZoomBegin(CellWindow win) {
        if( this.mPlayWin.getListener() == null ) {
            return;
        }
        int winIndex = this.mPlayWin.getPageHandle().getWinIndexByPostion(win.getPosition());
        if( this.mPlayWin.getPageHandle().isEPTZEnable(win.getPosition()) ) {
            this.mPlayWin.getPlayerComponent().onEZoomBegin(winIndex);
            this.mPlayWin.getListener().onEZoomBegin(winIndex);
            this.mZoomFlag = true;
        } else if( this.mPlayWin.getPageHandle().isPTZEnable(win.getPosition()) ) {
            this.mPlayWin.getListener().onPTZZoomBegin(winIndex);
        } else if( this.mPlayWin.getPageHandle().isFishEyeMode(win.getPosition()) ) {
            this.mPlayWin.getListener().onFishEyeZoomBegin(winIndex);
        }
    }

    @Override
    public void onDoingZoom(CellWindow win, float scale) {
        if( this.mPlayWin.getListener() == null ) {
            return;
        }
        int winIndex = this.mPlayWin.getPageHandle().getWinIndexByPostion(win.getPosition());
        if( this.mPlayWin.getPageHandle().isEPTZEnable(win.getPosition()) ) {
            this.mPlayWin.getPlayerComponent().onEZooming(winIndex, scale);
            float fscale = this.mPlayWin.getPlayerComponent().getScale(winIndex);
            this.mPlayWin.getListener().onEZooming(winIndex, fscale);
            this.mZoomFlag = true;
        } else if( this.mPlayWin.getPageHandle().isPTZEnable(win.getPosition()) ) {
            this.mPlayWin.getListener().onPTZZooming(winIndex, scale);
        } else if( this.mPlayWin.getPageHandle().isFishEyeMode(win.getPosition()) ) {
            this.mPlayWin.getListener().onFishEyeZooming(winIndex, scale);
        }
    }
    @Override
    public void onZoomEnd(CellWindow win, int nValue) {
        ZoomType type = nValue > 1 ? ZoomType.ZOOM_OUT : ZoomType.ZOOM_IN;
        if( nValue < 1 ) {
            this.mZoomFlag = false;
        }
        if( this.mPlayWin.getListener() == null ) {
            return;
        }

        int winIndex = this.mPlayWin.getPageHandle().getWinIndexByPostion(win.getPosition());
        if( this.mPlayWin.getPageHandle().isEPTZEnable(win.getPosition()) ) {
            this.mPlayWin.getPlayerComponent().onEZoomEnd(winIndex);
            this.mPlayWin.getListener().onEZoomEnd(winIndex);
        } else if( this.mPlayWin.getPageHandle().isPTZEnable(win.getPosition()) ) {
            win.onZoom(type);
            this.mPlayWin.getListener().onPTZZoomEnd(winIndex, type);
        } else if( this.mPlayWin.getPageHandle().isFishEyeMode(win.getPosition()) ) {
            this.mPlayWin.getListener().onFishEyeZoomEnd(winIndex, type);
        }
    }

    @Override
    public void onControlClick(CellWindow win, ControlType type) {
        if(this.mPlayWin.getListener() != null) {
            int winIndex = this.mPlayWin.getPageHandle().getWinIndexByPostion(win.getPosition());
            this.mPlayWin.getListener().onControlClick(winIndex, type);
        }
    }

    /**
     * Maps each cell's display view to the surface recorded when that view's surface was created.
     * getWinIndexView reads it, and the surface-destroyed callback removes entries.
     */
    Map<SurfaceView, Surface> viewMap = new HashMap<SurfaceView, Surface>();

    @Override
    public void onSurfaceCreated(CellWindow win, SurfaceHolder holder) {
        int winIndex = this.mPlayWin.getPageHandle().getWinIndexByPostion(win.getPosition());
        if( win.getDispalyView() != null && viewMap.containsKey(win.getDispalyView())){
            viewMap.remove(win.getDispalyView());
        }
        if( win.getDispalyView() != null ) {
            viewMap.put(win.getDispalyView(), holder.getSurface());

            this.mPlayWin.getPlayerComponent().onSurfaceViewCreate(winIndex, win.getDispalyView().getHolder().getSurface());
        }
    }

    @Override
    public void onSurfaceChanged(CellWindow win, SurfaceHolder holder, int width, int height) {
        int winIndex = this.mPlayWin.getPageHandle().getWinIndexByPostion(win.getPosition());
        this.mPlayWin.getPlayerComponent().onSurfaceViewChange(winIndex, win.getDispalyView().getHolder().getSurface(), width, height);
    }

    @Override
    public void onSurfaceDestroyed(CellWindow win, SurfaceHolder holder) {
        if( viewMap.containsKey(win.getDispalyView())){
            viewMap.remove(win.getDispalyView());
        }
    }

    /**
     * Makes sure the cell positions of the page containing newPage exist. Example: with 4 cells
     * per page, newPage 6 gives page 1, so positions 4 to 8 are reset. Nothing happens when the
     * position already exists.
     */
    private void SetMaxStateNewPagePostion(int newPage) {
        if( !this.mPlayWin.getPageWin().isPositionExist(newPage) ) {
            int splitNumber = this.mPlayWin.getPageHandle().getCellCountPerPage();
            int pageIndex = newPage / splitNumber;
            int beginPos = pageIndex * splitNumber;
            this.mPlayWin.getPageWin().doResetCellPosition(beginPos, beginPos + splitNumber);
        }
    }

    @Override
    public void onPageChange(int newPage, int prePage, int winIndex , int type) {
        int cellCount = 0;
        int splitNumber = this.mPlayWin.getPageHandle().getCellCountPerPage();
        cellCount = splitNumber;
        int beginPos = newPage * splitNumber;
        int endPos = beginPos + splitNumber;
        if( this.mPlayWin.getPageHandle().isMaxingCell() ) {
            beginPos = newPage;
            endPos = beginPos + 1;
            cellCount = 1;
        }
        if( type != 1 && type != 2 ) {
            this.mPlayWin.getPageWin().refreshCellView(cellCount, newPage, cellCount,
                    prePage);
        }
        callBackOnPageChange(newPage, prePage,winIndex,  type);
    }

    /**
     * The PlayWindow is told first, then the player component, then the listener. The method
     * always returns true.
     */
    private boolean callBackOnPageChange(int newPage, int prePage, int winIndex , int type){
        this.mPlayWin.notifyPageChange(winIndex);
        this.mPlayWin.getPlayerComponent().onChangePage(newPage, prePage, type);
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onPageChange(newPage, prePage, type);
        }
        return true;
    }

    @Override
    public void onWindowSelected(int nWinIndex) {
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onWindowSelected(nWinIndex);
        }
    }

    @Override
    public void onWindowUnSelected(int nWinIndex) {
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onWindowUnSelected(nWinIndex);
        }
    }

    @Override
    public boolean onDirectionEvent(Direction direction) {
        if( this.mPlayWin.getListener() != null ) {
            return this.mPlayWin.getListener().onDirectionEvent(direction);
        }
        return false;
    }

    @Override
    public void onNoMorePage(boolean isHead) {
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onNoMorePage(isHead);
        }
    }

    @Override
    public boolean onCellMoving(CellWindow win, MotionEvent e1, MotionEvent e2, float distanceX,
            float distanceY, Direction dir) {
        return this.mWindowMove.onCellMoving(win, e1, e2, distanceX, distanceY, dir);
    }

    @Override
    public boolean onCellMoveEnd(CellWindow win, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, Direction dir,
            boolean bMustTans) {

        return this.mWindowMove.onCellMoveEnd(win, e1, e2, velocityX, velocityY, dir, bMustTans);
    }

    @Override
    public boolean onCellMoveDown(CellWindow win, MotionEvent e1) {
        return this.mWindowMove.onCellDown(win, e1);
    }

    @Override
    public void onSwapCell(int moveWinIndex, int desWinIndex) {
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onSwapCell(moveWinIndex, desWinIndex);
        }
    }

    @Override
    public Surface getWinIndexView(int winIndex) {
        // Returns the surface recorded for the window's display view. It returns null when the
        // window or its view is missing, or when that view's surface was destroyed or never
        // created.
        CellWindow win = (CellWindow) mPlayWin.getWindow(winIndex);
        if( win != null && win.getDispalyView() != null ){
            return viewMap.get(win.getDispalyView());
        }
        return null;
    }

    @Override
    public void notifyPlay(int winIndex) {
        // The page handle's playing flag is set before the render view is shown. notifyStop undoes
        // both steps in the same order.
        this.mPlayWin.getPageHandle().setPlayingFlag(winIndex, true);
        this.mPlayWin.showPlayRander(winIndex);
    }

    @Override
    public void notifyStop(int winIndex) {
        this.mPlayWin.getPageHandle().setPlayingFlag(winIndex, false);
        this.mPlayWin.hidePlayRander(winIndex);
    }

    @Override
    public void onPlayerResult(int winIndex, int code, int type) {
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onPlayerResult(winIndex, code, type);
        }
    }

    @Override
    public void onResolutionChanged(int winIndex, int width, int height) {
        this.mPlayWin.onResolutionChanged(winIndex, width, height);
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onResolutionChanged(winIndex, width, height);
        }
    }

    @Override
    public void onFrameLost(int winIndex) {
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onFrameLost(winIndex);
        }
    }

    @Override
    public void onStreamPlayed(int winIndex) {
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onStreamPlayed(winIndex);
        }
    }

    @Override
    public void onRecordStop(int winIndex, int error) {
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onRecordStop(winIndex, error);
        }
    }

    @Override
    public void onStreamStartRequest(int winIndex) {
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onStreamStartRequest(winIndex);
        }
    }

    @Override
    public void onReceiveData(int winIndex, int len) {
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onReceiveData(winIndex, len);
        }
    }

    @Override
    public void onReceiveData(int winIndex, byte[] data, int len) {
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onReceiveData(winIndex, data, len);
        }
    }

    @Override
    public void onPlayFinished(int winIndex) {
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onPlayFinished(winIndex);
        }
    }

    @Override
    public void onFileTime(int winIndex, long beginTime, long endTime) {
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onFileTime(winIndex, new Time(beginTime), new Time(endTime));
        }
    }

    @Override
    public void onPlayerTime(int winIndex, long time, int stamp) {
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onPlayerTime(winIndex, new Time(time), stamp);
        }
    }

    @Override
    public void onNetworkDisconnected(int winIndex) {
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onNetworkDisconnected(winIndex);
        }
    }

    @Override
    public void onBadFile(int winIndex) {
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onBadFile(winIndex);
        }
    }

    @Override
    public void onIVSInfo(int winIndex, String context, byte[] pBuf, long lType, long lLen, long lReallen) {
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onIVSInfo(winIndex, context, pBuf, lType, lLen, lReallen);
        }
    }

    @Override
    public void onPlayerTimeAndStamp(int winIndex, String context, long time, long timeStamp) {
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onPlayerTimeAndStamp(winIndex, context, time, timeStamp);
        }
    }

    @Override
    public void onProgressStatus(int winIndex, String info) {
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onProgressStatus(winIndex, info);
        }
    }

    @Override
    public void onStreamLogInfo(int winIndex, String info) {
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onStreamLogInfo(winIndex, info);
        }
    }

    @Override
    public boolean doMaxCell(int position) {
        CellWindow win = (CellWindow) this.mPlayWin.getPageWin()
                .getWindowByPosition(position);
        if( win != null ) {
            this.mMaxResumeWinIndex = this.mPlayWin.getPageHandle()
                    .getWinIndexByPostion(win.getPosition());
            this.mNotifyMaxFlag = true;
            this.mPlayWin.maxCellWin(win);
        }
        return true;
    }

    @Override
    public boolean doResumeCell(int position) {
        CellWindow win = (CellWindow) this.mPlayWin.getPageWin()
                .getWindowByPosition(position);
        if( win != null ) {
            this.mMaxResumeWinIndex = this.mPlayWin.getPageHandle()
                    .getWinIndexByPostion(win.getPosition());
            this.mNotifyResumeFlag = true;
            this.mZoomFlag = false;
            this.mPlayWin.resumeCellWin(win);
        }
        return true;
    }

    @Override
    public boolean doShowFocusCell(int position) {
        CellWindow win = (CellWindow) this.mPlayWin.getPageWin()
                .getWindowByPosition(position);
        if( win == null ) {
            return false;
        }
        win.setFocusCell();
        return true;
    }

    @Override
    public boolean doHideFocusCell(int position) {
        CellWindow win = (CellWindow) this.mPlayWin.getPageWin()
                .getWindowByPosition(position);
        if( win == null ) {
            return false;
        }
        win.lostFocusCell();
        return true;
    }

    @Override
    public boolean doShowPTZPic(int position, int dir) {
        CellWindow win = (CellWindow) this.mPlayWin.getPageWin()
                .getWindowByPosition(position);
        if( win != null ) {
            switch( dir ) {
            case 0:
                win.showDictionPic(Direction.Unkown_Value);
                break;
            case 1:
                win.showDictionPic(Direction.Left);
                break;
            case 2:
                win.showDictionPic(Direction.Right);
                break;
            case 3:
                win.showDictionPic(Direction.Up);
                break;
            case 4:
                win.showDictionPic(Direction.Down);
                break;
            case 5:
                win.showDictionPic(Direction.Left_up);
                break;
            case 6:
                win.showDictionPic(Direction.Right_up);
                break;
            case 7:
                win.showDictionPic(Direction.Left_down);
                break;
            case 8:
                win.showDictionPic(Direction.Right_down);
                break;
            case 9:
                win.showDictionPic(Direction.Unkown_Value);
                break;
            default:
                break;
            }
        }
        return true;
    }

    @Override
    public boolean doSetToolbarText(int position, String szBuffer) {
        CellWindow win = (CellWindow) this.mPlayWin.getPageWin()
                .getWindowByPosition(position);
        if( win != null && win.getToolBar() != null ) {
            ((CellWindowBar) win.getToolBar()).refreshToolbar();
            return true;
        }
        return true;
    }

    @Override
    public boolean doResetCellPosition(int beginPos, int endPos) {
        this.mPlayWin.getPageWin().doResetCellPosition(beginPos, endPos);
        return true;
    }

    @Override
    public boolean doPageChange(int newPage, int oldPage,int winIndex, int type) {
        if( type == 1 || type == 2 ) {
            return false;
        }
        onPageChange(newPage,oldPage,winIndex,type);
        return true;
    }

    /**
     * The horizontal thirds are checked before the vertical ones, and the centre falls back to Up.
     * Example with a 300 by 300 cell: x 50 gives Left; x 150 with y 250 gives Down; (150, 150)
     * gives Up. Exactly width / 3 is not Left, because the comparison is strict.
     */
    Direction getDirection(float x, float y, int width, int height) {
        if( x < width / 3.0f ) {
            return Direction.Left;
        } else if( x > 2 * width / 3.0f ) {
            return Direction.Right;
        } else if( y < height / 3.0f ) {
            return Direction.Up;
        } else if( y > 2 * height / 3.0f ) {
            return Direction.Down;
        }
        return Direction.Up;
    }

    @Override
    public boolean onLongClickMoveBegin(int winIndex , float x, float y) {
        int pos = this.mPlayWin.getPageHandle().getPositionByWinIndex(winIndex);
        CellWindow win = (CellWindow) this.mPlayWin.getPageWin()
                .getWindowByPosition(pos);
        this.mPlayWin.getPageWin().bringChildToFront(win);
        this.mPlayWin.setCellSelected(win);
        if( this.mPlayWin.getListener() != null && win != null ) {
            // The touch point is made relative to the cell by subtracting the cell's X and Y
            // before picking the direction zone.
            Direction dir = getDirection(x - win.getX(), y - win.getY(), win.getWidth(), win.getHeight());
            if( this.mPlayWin.getListener().onWindowLongPressBegin(winIndex, dir) ) {
                return true;
            }
        }
        if( this.mPlayWin.getPageHandle().isFreezeMode() 
                && !this.mPlayWin.getPageHandle().isLongClickEnable() ) {
            return true;
        }
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onMoveWindowBegin(winIndex);
        }
        return false;
    }

    @Override
    public boolean onLongClickMoving(int winIndex, float x, float y) {
        int pos = this.mPlayWin.getPageHandle().getPositionByWinIndex(winIndex);
        CellWindow win = (CellWindow) this.mPlayWin.getPageWin().getWindowByPosition(pos);
        if( this.mPlayWin.getListener() != null ) {
            Direction dir = getDirection(x - win.getX(), y - win.getY(), win.getWidth(), win.getHeight());
            if( this.mPlayWin.getListener().onWindowLongPressing(winIndex, dir) ) {
                return true;
            }
        }
        if( this.mPlayWin.getPageHandle().isFreezeMode()
                && !this.mPlayWin.getPageHandle().isLongClickEnable() ) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onLongClickMoveEnd(int winIndex, float x, float y) {
        int pos = this.mPlayWin.getPageHandle().getPositionByWinIndex(winIndex);
        CellWindow win = (CellWindow) this.mPlayWin.getPageWin().getWindowByPosition(pos);
        if( this.mPlayWin.getListener() != null ) {
            Direction dir = getDirection(x - win.getX(), y - win.getY(), win.getWidth(), win.getHeight());
            if( this.mPlayWin.getListener().onWindowLongPressEnd(winIndex, dir) ) {
                return true;
            }
        }
        if( this.mPlayWin.getPageHandle().isFreezeMode()
                && !this.mPlayWin.getPageHandle().isLongClickEnable() ) {
            return false;
        }
        doEndMoveCellWinEvent(x,y,win);
        return false;
    }

    @Override
    public boolean onSplitNumber(int curCellCount, int curPageIndex, int preCellCount, int prePageIndex) {
        this.mPlayWin.getPageWin().refreshCellView(curCellCount, curPageIndex, preCellCount, prePageIndex);
        this.mPlayWin.getPlayerComponent().onChangeSplit(curCellCount, curPageIndex, preCellCount, prePageIndex);
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onSplitNumber(curCellCount, curPageIndex, preCellCount, prePageIndex);
        }
        return false;
    }

    @Override
    public boolean onSelectWinIndexChange(int newWinIndex, int oldWinIndex) {
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onSelectWinIndexChange(newWinIndex, oldWinIndex);
        }
        return true;
    }

    @Override
    public boolean onNomorePage(boolean isHead) {
        if( this.mPlayWin.getListener() != null ) {
            this.mPlayWin.getListener().onNoMorePage(isHead);
        }
        return true;
    }

    @Override
    public boolean onMoveWindowBegin(int pos) {
        return false;
    }

    @Override
    public boolean onFlingMoveing(CellWindow win, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, Direction dir) {
        if( this.mPlayWin.getListener() != null ) {
            int winIndex = this.mPlayWin.getPageHandle().getWinIndexByPostion(win.getPosition());
            this.mPlayWin.getListener().onFlingMoveing(winIndex, e1, e2, velocityX, velocityY, dir);
        }
        return true;
    }

    @Override
    public boolean onScrollMoveing(CellWindow win, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, Direction dir) {
        if( this.mPlayWin.getListener() != null && !this.mZoomFlag ) {
            int winIndex = this.mPlayWin.getPageHandle().getWinIndexByPostion(win.getPosition());
            this.mPlayWin.getListener().onScrollMoveing(winIndex, e1, e2, distanceX, distanceY, dir);
        }
        return true;
    }

    @Override
    public boolean onTouch(CellWindow win, MotionEvent ev) {
        if( this.mPlayWin.getListener() != null && win != null && this.mPlayWin.getPageHandle() != null ) {
            int winIndex = this.mPlayWin.getPageHandle().getWinIndexByPostion(win.getPosition());
            this.mPlayWin.getListener().onTouch(winIndex, ev);
        }
        return true;
    }

    @Override
    public void onStartSitPosition(CellWindow cell, float x, float y) {
        if( this.mPlayWin.getListener() != null && cell != null && this.mPlayWin.getPageHandle() != null ) {
            int winIndex = this.mPlayWin.getPageHandle().getWinIndexByPostion(cell.getPosition());
            this.mPlayWin.getListener().onStartSitPosition(winIndex, x, y);
        }
    }

    @Override
    public void onDoingSitPosition(CellWindow cell, float x, float y) {
        if( this.mPlayWin.getListener() != null && cell != null && this.mPlayWin.getPageHandle() != null ) {
            int winIndex = this.mPlayWin.getPageHandle().getWinIndexByPostion(cell.getPosition());
            this.mPlayWin.getListener().onDoingSitPosition(winIndex, x, y);
        }
    }

    @Override
    public void onStopSitPosition(CellWindow cell, float x, float y) {
        if( this.mPlayWin.getListener() != null && cell != null && this.mPlayWin.getPageHandle() != null ) {
            int winIndex = this.mPlayWin.getPageHandle().getWinIndexByPostion(cell.getPosition());
            this.mPlayWin.getListener().onStopSitPosition(winIndex, x, y);
        }
    }
}
