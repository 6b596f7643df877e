package com.android.dahua.dhplaycomponent.windowcomponent.event;

import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

/**
 * How a play window behaves when its cells are moved.
 */
public interface IWindowPolicy {
    void initWindowPolicy(PlayWindow playWindow);

    /**
     * WindowPolicy returns a new handler on each call, not yet bound to a window, so
     * initWindowMove must follow.
     */
    IWindowMove createMoveWindowPolicy();

    /** Whether a dragged cell swaps places while it moves, not only when it is dropped. */
    boolean isWindowSwapInMoving();

    void setWindowSwapInMoving(boolean swapInMoving);

    /** Whether the cell under a dragged cell is highlighted as the one it will swap with. */
    boolean isShowSwapWindowColor();
}
