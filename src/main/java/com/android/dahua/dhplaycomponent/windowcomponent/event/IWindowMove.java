package com.android.dahua.dhplaycomponent.windowcomponent.event;

import android.view.MotionEvent;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

/**
 * What a move of a finger across a cell does to the play window. Each call returns whether it
 * consumed the move.
 */
public interface IWindowMove {
    /**
     * Hands over the window the handler acts on; call it before the other methods, since
     * WindowPolicy's handler uses the window in onCellMoveEnd.
     */
    void initWindowMove(PlayWindow playWindow);

    boolean onCellDown(CellWindow cell, MotionEvent e);

    boolean onCellMoving(CellWindow cell, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY,
                         Direction dir);

    /**
     * CellWindow's fling passes bMustTans as false and takes dir from the fling velocity.
     */
    boolean onCellMoveEnd(CellWindow cell, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY,
                          Direction dir, boolean bMustTans);
}
