/*
 * Most methods pass their arguments straight to the PlayWindowManager given at construction and
 * return its result unchanged. The wrapper keeps no state besides that reference, so range checks,
 * paging and window bookkeeping all happen in the manager.
 */
package com.android.dahua.dhplaycomponent.windowcomponent;

public class WindowControlApi
{

    /**
     * This is the only state. It is not final, and if the constructor received null, every
     * forwarding call below throws NullPointerException.
     */
    PlayWindowManager mManager;

    /**
     * Keeps the given reference rather than a copy. Any other holder of the same manager therefore
     * sees state changed through this wrapper, and this wrapper sees theirs.
     */
    public WindowControlApi(PlayWindowManager manager)
    {
        mManager = manager;
    }

    // 销毁所有窗口，所有播放
    public void destroy()
    {
        // The reference is kept after this call, so later calls on this wrapper still go to the
        // same manager.
        mManager.unitAllPlayers();
    }

    // 获取某个PlayWindow的UIControl
    public int getUIControlMode(int mode)
    {
        return mManager.getUIControlMode(mode);
    }

    public int getTotalPageNumber()
    {
        return mManager.getTotalPageNumber();
    }

    public int getCurrentPageIndex()
    {
        return mManager.getCurrentPageIndex();
    }

    public int getSplitNumber()
    {
        return mManager.getSplitNumber();
    }

    public int getCellCountPerPage()
    {
        return mManager.getCellCountPerPage();
    }

    /**
     * This method and the next pass numbers through without any range check. What an out-of-range
     * position or window index yields is decided by the manager.
     */
    public int getWinIndexByPostion(int position)
    {
        return mManager.getWinIndexByPostion(position);
    }

    public int getPositionByWinIndex(int winIndex)
    {
        return mManager.getPositionByWinIndex(winIndex);
    }

    public int getPageIndexByWinIndex(int winIndex)
    {
        return mManager.getPageIndexByWinIndex(winIndex);
    }

    public boolean isMaxingCell()
    {
        return mManager.isMaxingCell();
    }

    public int getMaxingCellWinIndex()
    {
        return mManager.getMaxingCellWinIndex();
    }

    public int getSelectWinIndex()
    {
        return mManager.getSelectWinIndex();
    }

    public boolean isWinIndexPlaying(int winIndex)
    {
        return mManager.isWinIndexPlaying(winIndex);
    }

    public boolean isPTZEnable(int pos)
    {
        return mManager.isPTZEnable(pos);
    }

    public boolean isEPTZEnable(int pos)
    {
        return mManager.isEPTZEnable(pos);
    }

    public boolean isFreezeMode()
    {
        return mManager.isFreezeMode();
    }

    public boolean isFishEyeMode(int pos)
    {
        return mManager.isFishEyeMode(pos);
    }

    public boolean isSitPositionMode(int pos)
    {
        return mManager.isSitPositionMode(pos);
    }

    public boolean isLongClickEnable()
    {
        return mManager.isLongClickEnable();
    }

    public boolean isCellEmpty(int pos)
    {
        return mManager.isCellEmpty(pos);
    }

    public String getToolbarText(int winIndex)
    {
        return mManager.getToolbarText(winIndex);
    }

    /**
     * Each touch handler takes a cell position and returns whatever boolean the manager gives,
     * without interpreting it.
     */
    public boolean onDBClick(int pos)
    {
        return mManager.onDBClick(pos);
    }

    public boolean onMaxWindow(int pos)
    {
        return mManager.onMaxWindow(pos);
    }

    public boolean onResumeWindow(int pos)
    {
        return mManager.onResumeWindow(pos);
    }

    /**
     * Begin, moving and move-end are forwarded one at a time with the same position and
     * coordinates. This class does not check their order, so the caller must issue them as the
     * manager expects.
     */
    public boolean onLongClickBegin(int pos, float x, float y)
    {
        return mManager.onLongClickBegin(pos, x, y);
    }

    public boolean onLongClickMoving(int pos, float x, float y)
    {
        return mManager.onLongClickMoving(pos, x, y);
    }

    public boolean onLongClickMoveEnd(int pos, float x, float y)
    {
        return mManager.onLongClickMoveEnd(pos, x, y);
    }

    public boolean doSwapCell(int sourceCellIndex, int destCellIndex)
    {
        return mManager.doSwapCell(sourceCellIndex, destCellIndex);
    }

    public void addCamera(int winIndex)
    {
    }

    public void removeCamera(int winIndex)
    {
    }

    public void clearCamera()
    {
    }

    public void doPrePageTask()
    {
        mManager.doPrePageTask();
    }

    public void doNextPageTask()
    {
        mManager.doNextPageTask();
    }

    public void setUIControlMode(int mode, int controlCode)
    {
        mManager.setUIControlMode(mode, controlCode);
    }

    /**
     * The pre and after split calls are forwarded independently. Nothing here ties them together
     * or makes one come before the other.
     */
    public boolean onPreSetSpllitWindow(int nSplitWindowNum, int splitMode)
    {
        return mManager.onPreSetSpllitWindow(nSplitWindowNum, splitMode);
    }

    public boolean onAfterSetSpllitWindow(int maxWindowNumPerSplitPage)
    {
        return mManager.onAfterSetSpllitWindow(maxWindowNumPerSplitPage);
    }

    public boolean setPTZMode(int windowIndex, boolean bEnable)
    {
        return mManager.setPTZMode(windowIndex, bEnable);
    }

    public boolean setEPTZMode(int windowIndex, boolean bEnable)
    {
        return mManager.setEPTZMode(windowIndex, bEnable);
    }

    public boolean setEnableSitPostion(int windowIndex, boolean bEnable)
    {
        return mManager.setEnableSitPostion(windowIndex, bEnable);
    }

    public boolean setLongClickEnable(boolean bEnable)
    {
        return mManager.setLongClickEnable(bEnable);
    }

    public boolean setFreezeMode(boolean bEnable)
    {
        return mManager.setFreezeMode(bEnable);
    }

    public boolean switchPage(int nPageIndex)
    {
        return mManager.switchPage(nPageIndex);
    }

    public boolean setMoveMode(boolean bEnable)
    {
        return mManager.setMoveMode(bEnable);
    }

    public boolean setSelectWinIndex(int winIndex)
    {
        return mManager.setSelectWinIndex(winIndex);
    }

    public boolean setToolbarText(int winIndex, String szText)
    {
        return mManager.setToolbarText(winIndex, szText);
    }

    public boolean setPlayingFlag(int winIndex, boolean bPlaying)
    {
        return mManager.setPlayingFlag(winIndex, bPlaying);
    }

    /**
     * This getter and the setter below both go to the manager. The wrapper caches nothing, so a
     * change made through another holder of the manager shows up at once.
     */
    public boolean isDispatchTouchEvent()
    {
        return mManager.isDispatchTouchEvent();
    }

    public void setDispatchTouchEvent(boolean bDispatchTouchEvent)
    {
        mManager.setDispatchTouchEvent(bDispatchTouchEvent);
    }
}
