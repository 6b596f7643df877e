/*
 * Calls are keyed in two ways: doMaxCell, doResumeCell, the focus, PTZ picture, toolbar text and
 * reset calls take a cell position, while the player events and most other calls take a window
 * index, and the two numberings differ, as CellWindow maps a position to its index through the
 * page handle. getWinIndexView hands out the android Surface that stands for a window index.
 * Boolean results report whether the window acted on the call.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.view.Surface;

/**
 * What the window manager and the players report to the play window, by window index or cell
 * position: layout changes it decided (page, split, maximize, focus) and the players' events.
 */
public interface IWindowCall {
    void onStreamStartRequest(int winIndex);

    boolean onLongClickMoveBegin(int winIndex, float x, float y);

    boolean onLongClickMoving(int winIndex, float x, float y);

    boolean onLongClickMoveEnd(int winIndex, float x, float y);

    boolean onNomorePage(boolean isHead);

    /**
     * Counts and page indexes come as current first, then previous.
     */
    boolean onSplitNumber(int curCellCount, int curPageIndex, int preCellCount, int prePageIndex);

    /**
     * @param type 0 a page change, 1 a maximize, 2 a resume
     */
    boolean doPageChange(int newPage, int oldPage, int winIndex, int type);

    boolean doMaxCell(int position);

    boolean doResumeCell(int position);

    boolean onSelectWinIndexChange(int newWinIndex, int oldWinIndex);

    boolean doShowFocusCell(int position);

    boolean doHideFocusCell(int position);

    boolean doShowPTZPic(int position, int dir);

    boolean doSetToolbarText(int position, String szBuffer);

    boolean doResetCellPosition(int beginPos, int endPos);

    Surface getWinIndexView(int winIndex);

    void notifyPlay(int winIndex);

    void notifyStop(int winIndex);

    void onPlayerResult(int winIndex, int code, int type);

    void onResolutionChanged(int winIndex, int width, int height);

    void onFrameLost(int winIndex);

    void onStreamPlayed(int winIndex);

    void onRecordStop(int winIndex, int error);

    void onReceiveData(int winIndex, int len);

    void onReceiveData(int winIndex, byte[] data, int len);

    void onPlayFinished(int winIndex);

    /**
     * Times here are plain longs, where the matching IWindowListener callbacks take Time objects.
     */
    void onFileTime(int winIndex, long beginTime, long endTime);

    /**
     * The play time is a plain long next to an int stamp; IWindowListener's version wraps the time
     * in Time.
     */
    void onPlayerTime(int winIndex, long time, int stamp);

    void onNetworkDisconnected(int winIndex);

    void onBadFile(int winIndex);

    void onIVSInfo(int winIndex, String context, byte[] pBuf, long lType, long lLen, long lReallen);

    void onPlayerTimeAndStamp(int winIndex, String context, long time, long timeStamp);

    void onProgressStatus(int winIndex, String info);

    void onStreamLogInfo(int winIndex, String info);
}
