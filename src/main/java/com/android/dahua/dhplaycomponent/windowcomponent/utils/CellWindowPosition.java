/*
 * Computes the rectangle of one cell within a given area, for the cell count fixed at
 * construction. getCellWindowRect wraps the index by that count and dispatches on the count. A
 * count of 1 copies the area, and 4, 9 and 16 use an even grid through getMatrixCell. Counts 6 and
 * 8 use getMatrixTransformCell, which reuses getMatrixCell for its bottom row.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.graphics.Rect;

public class CellWindowPosition {
    private int mCellNumber = 0;

    public CellWindowPosition(int nCount) {
        mCellNumber = nCount;
    }

    public Rect getCellWindowRect(int index, Rect rect) {
        Rect rcValue = null;
        // Index 10 with 4 cells becomes 2. A count of 0 throws ArithmeticException here.
        int iIndexFix = index % mCellNumber;
        switch (mCellNumber) {
        case 1:
            rcValue = getOneCellWindowRect(rect);
            break;
        case 4:
            rcValue = getFourCellWindowRect(iIndexFix, rect);
            break;
        case 6:
            rcValue = getSixCellWindowRect(iIndexFix, rect);
            break;
        case 8:
            rcValue = getEightCellWindowRect(iIndexFix, rect);
            break;
        case 9:
            rcValue = getNineCellWindowRect(iIndexFix, rect);
            break;
        case 16:
            rcValue = getSixteenCellWindowRect(iIndexFix, rect);
            break;
        // Counts other than 1, 4, 6, 8, 9 and 16 return null, so callers must check the result.
        default:
            break;
        }
        return rcValue;
    }

    public Rect getOneCellWindowRect(Rect rect) {
        Rect rectRet = new Rect();
        // A new Rect is filled with the values, so changing the result does not change the
        // caller's input.
        rectRet.set(rect);
        return rectRet;
    }

    private Rect getSixteenCellWindowRect(int index, Rect rect) {
        return getMatrixCell(index, 4, rect);
    }

    private Rect getSixCellWindowRect(int index, Rect rect) {
        return getMatrixTransformCell(index, 3, rect);
    }

    private Rect getEightCellWindowRect(int index, Rect rect) {
        return getMatrixTransformCell(index, 4, rect);
    }

    private Rect getNineCellWindowRect(int index, Rect rect) {
        return getMatrixCell(index, 3, rect);
    }

    private Rect getMatrixCell(int index, int side, Rect rect) {
        // Integer division drops remainders. Width 1000 with side 3 gives 333, so the last column
        // ends at 999.
        int cellW = (rect.right - rect.left) / side;
        int cellH = (rect.bottom - rect.top) / side;
        // Cells are numbered row by row: index 5 with side 3 gives column 2, row 1.
        int x = index % side;
        int y = index / side;

        int iLeft = rect.left + x * cellW;
        int iTop = rect.top + y * cellH;
        int iRight = iLeft + cellW;
        int iBottom = iTop + cellH;

        Rect rectRet = new Rect(iLeft, iTop, iRight, iBottom);
        return rectRet;
    }

    /**
     * Index 0 gets a large cell of (side-1) by (side-1) cells at the top left. With side 3 on
     * 900x900 that is 0,0 to 600,600. The next side-1 indices fill the right column from the top,
     * the rest the bottom row from the left.
     */
    private Rect getMatrixTransformCell(int index, int side, Rect rect) {
        Rect rectRet = null;
        int nCellWidth = (rect.right - rect.left) / side;
        int nCellHeight = (rect.bottom - rect.top) / side;

        if (0 == index) {
            rectRet = new Rect(rect.left, rect.top, rect.left + (side - 1) * nCellWidth, rect.top + (side - 1) * nCellHeight);
        } else if (index * 2 >= mCellNumber) {
            // Shifting by side*(side-2) lands on the bottom grid row. With 6 cells (side 3), index
            // 3 becomes grid index 6, which is column 0 of row 2. With 8 cells (side 4), indices 4
            // to 7 become 12 to 15.
            rectRet = getMatrixCell(index + side * (side - 2), side, rect);
        } else {
            // With side 3 on 900x900, index 2 gives 600,300 to 900,600.
            int nTop = rect.top + (index - 1) * nCellHeight;
            rectRet = new Rect(rect.right - nCellWidth, nTop, rect.right, nTop + nCellHeight);
        }

        return rectRet;
    }

    private Rect getFourCellWindowRect(int index, Rect rect) {
        return getMatrixCell(index, 2, rect);
    }

}
