package com.android.dahua.dhplaycomponent.windowcomponent.event;

import android.view.MotionEvent;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

/**
 * The default policy: a swipe across a cell turns the page (to the left the next page, to the
 * right the previous one), and a dragged cell swaps when it is dropped, with the cell under it
 * highlighted.
 */
public class WindowPolicy implements IWindowPolicy {
    /**
     * Off by default, so a dragged cell swaps only when it is dropped.
     */
    private boolean mSwapInMoving = false;

    /**
     * The default policy needs nothing of the window.
     */
    @Override
    public void initWindowPolicy(PlayWindow playWindow) {
    }

    @Override
    public IWindowMove createMoveWindowPolicy() {
        // A fresh handler on each call; its window stays null until initWindowMove, and
        // onCellMoveEnd would then fail on a Left or Right swipe.
        return new PageMove();
    }

    @Override
    public boolean isWindowSwapInMoving() {
        return mSwapInMoving;
    }

    @Override
    public void setWindowSwapInMoving(boolean swapInMoving) {
        mSwapInMoving = swapInMoving;
    }

    @Override
    public boolean isShowSwapWindowColor() {
        // The target cell is highlighted in either swap mode.
        return true;
    }

    /** Turns a horizontal swipe into a page change of the window's manager. */
    private static class PageMove implements IWindowMove {
        private PlayWindow mPlayWindow;

        @Override
        public void initWindowMove(PlayWindow playWindow) {
            mPlayWindow = playWindow;
        }

        @Override
        public boolean onCellDown(CellWindow cell, MotionEvent e) {
            // Only the end of a swipe matters to this policy, so downs and moves are never
            // consumed.
            return false;
        }

        @Override
        public boolean onCellMoving(CellWindow cell, MotionEvent e1, MotionEvent e2, float distanceX,
                                    float distanceY, Direction dir) {
            return false;
        }

        @Override
        public boolean onCellMoveEnd(CellWindow cell, MotionEvent e1, MotionEvent e2, float velocityX,
                                     float velocityY, Direction dir, boolean bMustTans) {
            // Only a plain Left or Right swipe turns the page; Up, Down, diagonals and
            // Unkown_Value fall through and are not consumed.
            if (dir == Direction.Left) {
                mPlayWindow.getPageHandle().doNextPageTask();
                return true;
            }
            if (dir == Direction.Right) {
                mPlayWindow.getPageHandle().doPrePageTask();
                return true;
            }
            return false;
        }
    }
}
