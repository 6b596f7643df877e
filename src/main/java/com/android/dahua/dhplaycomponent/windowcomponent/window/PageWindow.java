package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import com.android.dahua.dhplaycomponent.windowcomponent.WindowControlApi;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CellWindowPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * The cells of a play window, one per position, of which those of the current page are shown (the
 * maximized one alone, over the whole window). The window's manager decides pages, selection and
 * which window index is at which position; this view lays the cells out accordingly and moves them
 * when two are swapped.
 */
public class PageWindow extends FrameLayout {
    private PlayWindow mPlayWin;
    /** The cells by position. */
    private final List<CellWindow> mCells = new ArrayList<>();
    /**
     * A split of 1 applies until resetSplitMode sets the real one.
     */
    private CellWindowPosition mCellPosition = new CellWindowPosition(1);
    private int mWidth;
    private int mHeight;
    private int mBorderColor = Color.DKGRAY;
    private int mBorderWidth = 1;
    private Runnable mPendingClick;

    public PageWindow(Context context) {
        super(context);
    }

    /**
     * Fill the play window with this page and make its cells.
     */
    public void initPageWindow(PlayWindow playWindow, int pageIndex, int cellNumber, int maxWinCount) {
        mPlayWin = playWindow;
        playWindow.addView(this, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 0));
        resetSplitMode(cellNumber, pageIndex, maxWinCount);
    }

    private WindowControlApi handle() {
        return mPlayWin.getPageHandle();
    }

    private int winIndexOf(CellWindow cell) {
        // A cell's window index follows from its position through the manager, so it changes when
        // a swap changes the position.
        return handle().getWinIndexByPostion(cell.getPosition());
    }

    /** Make cells up to the given number of positions. */
    private void ensureCells(int count) {
        while (mCells.size() < count) {
            // A new cell's position is its list index. The list stays indexed by position, and
            // trySwapWindow keeps it so.
            CellWindow cell = new CellWindow(getContext(), mPlayWin, mCells.size());
            cell.setBackgroundColor(mBorderColor);
            cell.setPadding(mBorderWidth, mBorderWidth, mBorderWidth, mBorderWidth);
            cell.showDefaultView();
            mCells.add(cell);
            // The cell has zero size until layoutCells places it.
            addView(cell, new LayoutParams(0, 0));
        }
    }

    /**
     * Show the cells of the current page at their places, the maximized cell over the whole page,
     * and hide the others.
     */
    private void layoutCells() {
        int count = handle().getCellCountPerPage();
        // Page p shows positions p*count to p*count+count-1. For example, with 4 cells per page,
        // page 2 shows positions 8 to 11.
        int begin = handle().getCurrentPageIndex() * count;
        Rect page = new Rect(0, 0, mWidth, mHeight);
        for (CellWindow cell : mCells) {
            int position = cell.getPosition();
            if (position < begin || position >= begin + count) {
                cell.setVisibility(GONE);
                continue;
            }
            // With one cell per page, that cell takes the whole page without asking the split.
            Rect rect = count == 1 ? page : mCellPosition.getCellWindowRect(position, page);
            // The cast holds because ensureCells adds every cell with this class's LayoutParams.
            LayoutParams params = (LayoutParams) cell.getLayoutParams();
            params.leftMargin = rect.left;
            params.topMargin = rect.top;
            params.width = rect.width();
            params.height = rect.height();
            cell.setLayoutParams(params);
            cell.setVisibility(VISIBLE);
        }
        // After a relayout, the shown cells may hold other windows, so the focus is redone.
        refreshFocus();
    }

    /** The selected window's cell shows the focus. */
    private void refreshFocus() {
        int selected = handle().getSelectWinIndex();
        for (CellWindow cell : mCells) {
            if (winIndexOf(cell) == selected) {
                cell.setFocusCell();
            } else {
                cell.lostFocusCell();
            }
        }
    }

    public void forceLayout(int width, int height) {
        layoutAllCell(width, height);
    }

    public void layoutAllCell(int width, int height) {
        mWidth = width;
        mHeight = height;
        layoutCells();
    }

    public void layoutCellBorderWindow(int width, int height) {
        refreshFocus();
    }

    public void resetSplitMode(int cellNumber, int pageIndex, int maxWinCount) {
        mCellPosition = new CellWindowPosition(cellNumber);
        // The manager may hold one empty page more than it counts.
        ensureCells((handle().getTotalPageNumber() + 1) * cellNumber);
        layoutCells();
    }

    public void resetCellWindowCount(int cellNumber, int pageIndex, int maxWinCount) {
        resetSplitMode(cellNumber, pageIndex, maxWinCount);
    }

    /** Add the cells of one more page, when the manager has added one. */
    public void insertCellWindow4Page() {
        // This adds one page's worth of cells at the current split, after the last existing cell.
        ensureCells(mCells.size() + handle().getSplitNumber());
        layoutCells();
    }

    public void refreshCellView(int curCellCount, int curPage, int preCellCount, int prePage) {
        // Cells are made for all pages up to the current one. For example, page 2 with 4 cells
        // needs 12.
        ensureCells((curPage + 1) * curCellCount);
        layoutCells();
    }

    public void doResetCellPosition(int beginPos, int endPos) {
        ensureCells(endPos);
        layoutCells();
    }

    public boolean isPositionExist(int position) {
        // Positions are list indices, so a range check is enough.
        return position >= 0 && position < mCells.size();
    }

    public IWindow getWindowByPosition(int position) {
        return isPositionExist(position) ? mCells.get(position) : null;
    }

    public List<CellWindow> getCellWin() {
        // This returns the list itself, which trySwapWindow reorders in place.
        return mCells;
    }

    public int getCellWindowNumber() {
        return mCells.size();
    }

    public CellWindowPosition getCellPosition() {
        return mCellPosition;
    }

    public int getSelectedWindowIndex() {
        return handle().getSelectWinIndex();
    }

    public void setCellSelected(CellWindow cell) {
        handle().setSelectWinIndex(winIndexOf(cell));
        refreshFocus();
    }

    public void onWindowUserClick(CellWindow cell, int unSelectWinIndex) {
        setCellSelected(cell);
        mPlayWin.getEventHandle().onCurrentSelecteChange(unSelectWinIndex, winIndexOf(cell));
    }

    /** A tap on a cell, delivered once the looper comes round unless a long press cancels it. */
    void notifyClick(final CellWindow cell, final float x, final float y) {
        // Only the latest tap is delivered: a tap that comes before the previous one has run
        // replaces it.
        cancelNotifyClick();
        mPendingClick = new Runnable() {
            @Override
            public void run() {
                // The window index is read when the click runs, not when the tap happened.
                mPlayWin.onWindowUserClick(winIndexOf(cell));
                mPlayWin.getEventHandle().onUserClick(cell, x, y);
            }
        };
        post(mPendingClick);
    }

    public void cancelNotifyClick() {
        removeCallbacks(mPendingClick);
    }

    public void notifyPageChange(int winIndex) {
        refreshFocus();
    }

    /**
     * Lay the maximized cell out; the event handler hears of it once the looper comes round, so a
     * cell maximized twice in one go is reported once.
     */
    public void maxCellWin(CellWindow cell) {
        // The cell is brought to the front so it is drawn above any cell it overlaps.
        bringChildToFront(cell);
        layoutCells();
        notifyMaxResume();
    }

    public void resumeCellWin(CellWindow cell) {
        layoutCells();
        notifyMaxResume();
    }

    private void notifyMaxResume() {
        post(new Runnable() {
            @Override
            public void run() {
                mPlayWin.getEventHandle().notifyMaxResume();
            }
        });
    }

    public void setWindowRelative(CellWindow cell) {
        layoutCells();
    }

    /** The shown cell under the middle of a dragged cell. */
    public CellWindow getDesSwapCell(CellWindow moving) {
        // This is the midpoint of the dragged cell. For example, left 100 and right 300 give x
        // 200.
        int x = (moving.getLeft() + moving.getRight()) / 2;
        int y = (moving.getTop() + moving.getBottom()) / 2;
        for (CellWindow cell : mCells) {
            // Only shown cells count. The bounds are half-open, so a point on a shared edge falls
            // in one cell.
            if (cell != moving && cell.getVisibility() == VISIBLE && cell.getLeft() <= x && x < cell.getRight()
                    && cell.getTop() <= y && y < cell.getBottom()) {
                return cell;
            }
        }
        return null;
    }

    /**
     * The moving cell keeps its focus state; only the others change.
     */
    public void showMovingFocus(CellWindow moving, CellWindow des) {
        for (CellWindow cell : mCells) {
            if (cell == des) {
                cell.setFocusCell();
            } else if (cell != moving) {
                cell.lostFocusCell();
            }
        }
    }

    /**
     * Swap a dropped cell with the cell under it, in the manager and on the page.
     * @return the window index of the other cell, -1 when there is none
     */
    public int trySwapWindow(CellWindow cell) {
        CellWindow des = getDesSwapCell(cell);
        if (des == null) {
            return -1;
        }
        int from = cell.getPosition();
        int to = des.getPosition();
        // This is read before the swap, because the position-to-window mapping changes with it.
        int desWinIndex = winIndexOf(des);
        // When the manager refuses the swap, nothing moves on the page.
        if (!handle().doSwapCell(from, to)) {
            return -1;
        }
        // Both the list entries and the positions are swapped, so that list index and position
        // stay equal.
        mCells.set(from, des);
        mCells.set(to, cell);
        des.setPosition(from);
        cell.setPosition(to);
        layoutCells();
        return desWinIndex;
    }

    public void clearCellWindow() {
        for (CellWindow cell : mCells) {
            cell.showDefaultView();
        }
    }

    public void refreshAllCellWindow() {
        for (CellWindow cell : mCells) {
            cell.refreshCellWindow();
        }
    }

    public void setAllCellToolbarVisible(int visibility) {
        for (CellWindow cell : mCells) {
            cell.getToolBar().setVisibility(visibility);
        }
    }

    public void setCellWindowBorderColor(int color) {
        mBorderColor = color;
        for (CellWindow cell : mCells) {
            cell.setBackgroundColor(color);
        }
    }

    public void setCellWindowBorderWidth(int width) {
        mBorderWidth = width;
        for (CellWindow cell : mCells) {
            cell.setPadding(width, width, width, width);
        }
    }

    public void resetCustomViewLayout() {
        requestLayout();
    }

    public void setCoordinateData(CellWindow cell, WinCoordinateInfo info) {
        if (cell != null) {
            cell.setCoordinateData(info);
        }
    }
}
