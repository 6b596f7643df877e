/*
 * Manages a paged grid of video windows. Each window index maps to a CellWindowInfo that holds its
 * LCOpenSDK_PlayWindow, its camera JSON string, its flags and a display position (winPos), which
 * doSwapCell can move away from the index. PageInfo objects group window indexes into pages:
 * createPlayer and replacePlayer append a page of empty cells once the last page fills,
 * onPreSetSpllitWindow rebuilds the pages for a new split count, and clearEmptyPage trims empty
 * pages at the end. Page, split and maximize changes are reported through IWindowCall callbacks
 * such as doPageChange, doMaxCell and onSplitNumber, and onChangePage, onChangeSplit, onMaxWindow
 * and onResumeWindow stop streams that leave view and start those that enter it. startPlay and
 * stopPlay pick a transport from marker substrings in the camera JSON: real-time, playback parsed
 * with Gson into LCPBCamera, or a plain JSON play call.
 */
package com.android.dahua.dhplaycomponent.windowcomponent;

import android.text.TextUtils;

import com.android.dahua.dhplaycomponent.camera.PBCamera.LCPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.LCPBRecordFileInfo;
import com.android.dahua.dhplaycomponent.camera.RTCamera.LCRTCamera;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.IWindowCall;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.lorreno.common.log.Logger;
import com.lorreno.opensdk.LCOpenSDK_EventListener;
import com.lorreno.opensdk.LCOpenSDK_PlayWindow;
import com.lorreno.opensdk.LCOpenSDK_Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PlayWindowManager {
    /**
     * Per-window state stored in mCellWinMap under its window index. index never changes after
     * creation, while winPos is the slot where the window is shown and is what every "pos"
     * argument is matched against.
     */
    private class CellWindowInfo {
        int index; // /<窗口号
        LCOpenSDK_PlayWindow player; // /<窗口播放器
        boolean enableFishEye;
        boolean enablePtz;
        boolean enableEptz;
        boolean enableSitPosition;
        LCOpenSDK_EventListener listener; // /<窗口监听器
        /**
         * Set false when a player is attached or when setPlayingFlag(true) is called, and set back
         * to true by the destroy and clear paths; PageInfo reads it to decide whether a page is
         * full or empty.
         */
        boolean isEmpty;
        boolean isPlaying;
        /**
         * Swapped by doSwapCell and searched linearly by getCellInfoByPos; when a trimmed page's
         * window is recreated, a saved value is restored from mCellWinPosMap.
         */
        int winPos; // /<窗口位置 0，1，2，3，4，5，6，7，8，9..........
        String strToolbarText;
        Map<Integer, String> btnTexts; // /<工具条上文字按钮
        Map<String, String> contents; // /<播放参数 map
        String cameraInfo;//摄像机信息
        String brotherCameraInfo;//辅摄像机信息
        /**
         * Flipped by switchPlayBrother; when it is true, the start paths call
         * switcherPlayer(false, false) right after starting the secondary stream.
         */
        boolean isPlayBrother = false; // 播放了辅码流
        /**
         * Can only become true while mOpenCloseUserFunction is on, because setCloseByUser ANDs the
         * two; onChangePage and onChangeSplit then skip restarting the window.
         */
        boolean isCloseByUser = false;//用户是否关闭了窗口
        boolean isPauseByUser = false;//用户是否在暂停状态
        /**
         * When true, startPlay's plain-JSON branch returns without playing; the real-time and
         * playback branches ignore it.
         */
        boolean isOfflineDevice = false; //设备是否离线

        /**
         * player, listener, cameraInfo and brotherCameraInfo stay null and winPos stays 0; each
         * creator sets index and winPos afterwards.
         */
        public CellWindowInfo() {
            super();
            index = 0;
            enableFishEye = false;
            enablePtz = false;
            enableEptz = false;
            enableSitPosition = false;
            isEmpty = true;
            isPlaying = false;
            isCloseByUser = false;
            isPauseByUser = false;
            isOfflineDevice = false;
            strToolbarText = "";
        }
    }

    /**
     * One page of the grid; cellIndexList holds window indexes, not positions, in the slot order
     * used when the page was built.
     */
    private class PageInfo {
        int pageIndex;
        List<Integer> cellIndexList = new ArrayList<Integer>();

        /**
         * Indexes with no map entry are ignored, so an empty list or a list of missing windows
         * counts as empty.
         */
        public boolean isDataEmpty() {
            for (Integer index : cellIndexList) {
                CellWindowInfo info = getCellInfo(index);
                if (info != null) {
                    if (!info.isEmpty)
                        return false;
                }
            }

            return true;
        }

        /**
         * Unlike isDataEmpty, a missing entry makes the page not full, while an empty
         * cellIndexList returns true.
         */
        public boolean isDataFull() {
            for (Integer index : cellIndexList) {
                CellWindowInfo info = getCellInfo(index);
                if (info != null) {
                    if (info.isEmpty)
                        return false;
                } else {
                    return false;
                }
            }

            return true;
        }
    }

    public PlayWindowManager() {
        // Logging starts switched off; the numeric levels passed in setLogEnable are forwarded
        // unchanged to the logger and to the play SDK.
        setLogEnable(false);
    }

    /**
     * 日志开关
     *
     * @param enable
     */
    public void setLogEnable(boolean enable) {
        if (enable) {
            Logger.setLogLevel(5, "");
            LCOpenSDK_Utils.setPlaysdkLogLevel(6);
        } else {
            Logger.setLogLevel(1, "");
            LCOpenSDK_Utils.setPlaysdkLogLevel(1);
        }
        // Stream saving follows the same switch as logging, so enabling logs also turns on the
        // SDK's save-stream flag.
        LCOpenSDK_Utils.setSaveStreamFlag(enable);
    }

    public void setListener(IWindowCall listener) {
        mListener = listener;
    }

    public IWindowCall getListener() {
        return mListener;
    }

    /**
     * 设置网络等待时间
     *
     * @param waitSeconds
     */
    public void setNetWaitTime(int waitSeconds) {
        mWaitSeconds = waitSeconds;
    }

    /**
     * 创建窗口播放器
     */
    public boolean createPlayer(int index, LCOpenSDK_PlayWindow lcPlayWindow, String cameraInfo) {
        // An occupied slot is cleared first so its old stream stops and its listener is detached.
        // The index must already be in the map (built by onPreSetSpllitWindow), or the following
        // get returns null and the assignment throws.
        if (mCellWinMap.containsKey(index) && !mCellWinMap.get(index).isEmpty) {
            clearPlayer(index);
        }

        CellWindowInfo info = mCellWinMap.get(index);
        info.player = lcPlayWindow;
        info.cameraInfo = cameraInfo;
        info.isEmpty = false;
        // A new PlayerWindowListener bound to this manager is created for every attach, so window
        // events from the SDK come back here.
        PlayerWindowListener listener = new PlayerWindowListener(this);
        info.listener = listener;
        lcPlayWindow.setWindowListener(listener);


        // 动态分页
        if (mPageList.get(mTotalPageNumber - 1).isDataFull() && (mTotalCellNumber < mMaxCellNumber || mMaxCellNumber == 0)) {
            mTotalPageNumber += 1;
            mTotalCellNumber += mWinCountPerPage;
            PageInfo pInfo = new PageInfo();
            pInfo.pageIndex = mPageList.size();
            mPageList.add(pInfo);
            if (mWinCountPerPage > 0) {
                int nextIndex = (mTotalPageNumber - 1) * mWinCountPerPage;
                for (int i = 0; i < mWinCountPerPage; i++) {
                    CellWindowInfo cInfo = new CellWindowInfo();
                    cInfo.index = nextIndex;
                    cInfo.player = null;
                    cInfo.isEmpty = true;
                    // mCellWinPosMap holds positions saved when clearEmptyPage removed a window
                    // whose position differed from its index; restoring and removing them here
                    // keeps a swapped layout across removal and re-creation.
                    if (mCellWinPosMap.get(nextIndex) != null) {
                        cInfo.winPos = (int) mCellWinPosMap.get(nextIndex);
                        mCellWinPosMap.remove(nextIndex);
                    } else {
                        cInfo.winPos = nextIndex;
                    }
                    mCellWinMap.put(nextIndex, cInfo);
                    pInfo.cellIndexList.add(nextIndex);
                    nextIndex++;
                }
            }
        }

        return true;
    }

    /**
     * 添加辅码流
     *
     * @param index
     * @param cameraInfo
     */

    public void addBrotherCamera(int index, String cameraInfo) {
        // Only records the secondary stream JSON; it is started by the play paths when they see
        // non-empty brotherCameraInfo.
        CellWindowInfo info = getCellInfo(index);
        if (info != null) {
            info.brotherCameraInfo = cameraInfo;
        }
    }

    /**
     * Does the same as destroyPlayer but does not trim pages; cameraInfo is kept, so stopPlay can
     * still read it to choose the stop call.
     */
    private void clearPlayer(int index) {
        if (mCellWinMap.containsKey(index)) {
            if (mCellWinMap.get(index).player != null) {
                mCellWinMap.get(index).isEmpty = true;
                mCellWinMap.get(index).listener = null;
                stopPlay(index, mCellWinMap.get(index).player);
                mCellWinMap.get(index).player.setWindowListener(null);
                mCellWinMap.get(index).player = null;
            }
        }
    }

    /**
     * 销毁窗口播放器
     */
    public void destroyPlayer(int index) {
        // After the player is detached, clearEmptyPage may remove empty pages at the end and, when
        // the current page disappears, stop all streams and jump to page 0.
        if (mCellWinMap.containsKey(index) && mCellWinMap.get(index).player != null) {
            mCellWinMap.get(index).isEmpty = true;
            mCellWinMap.get(index).listener = null;
            stopPlay(index, mCellWinMap.get(index).player);
            mCellWinMap.get(index).player.setWindowListener(null);
            mCellWinMap.get(index).player = null;
            clearEmptyPage(false, false);
        }
    }

    /**
     * 根据窗口号设置播放器
     */
    public void replacePlayer(int index, LCOpenSDK_PlayWindow lcPlayWindow, String cameraInfo) {
        // Unknown indexes are ignored here, whereas createPlayer would throw on them.
        if (!mCellWinMap.containsKey(index)) {
            return;
        }

        if (mCellWinMap.get(index).player != null) {
            // isEmpty stays false while the old player is removed, so the clearEmptyPage call
            // below does not treat this window's page as empty and trim it before the new player
            // is attached.
            mCellWinMap.get(index).isEmpty = false;
            mCellWinMap.get(index).listener = null;
            stopPlay(index, mCellWinMap.get(index).player);
            mCellWinMap.get(index).player.setWindowListener(null);
            mCellWinMap.get(index).player = null;
            clearEmptyPage(false, false);
        }

        CellWindowInfo info = mCellWinMap.get(index);
        info.player = lcPlayWindow;
        info.cameraInfo = cameraInfo;
        info.isEmpty = false;
        PlayerWindowListener listener = new PlayerWindowListener(this);
        info.listener = listener;
        lcPlayWindow.setWindowListener(listener);

        // 动态分页
        if (mPageList.get(mTotalPageNumber - 1).isDataFull() && (mTotalCellNumber < mMaxCellNumber || mMaxCellNumber == 0)) {
            mTotalPageNumber += 1;
            mTotalCellNumber += mWinCountPerPage;
            PageInfo pInfo = new PageInfo();
            pInfo.pageIndex = mPageList.size();
            mPageList.add(pInfo);
            if (mWinCountPerPage > 0) {
                int nextIndex = (mTotalPageNumber - 1) * mWinCountPerPage;
                for (int i = 0; i < mWinCountPerPage; i++) {
                    CellWindowInfo cInfo = new CellWindowInfo();
                    cInfo.index = nextIndex;
                    cInfo.player = null;
                    cInfo.isEmpty = true;
                    if (mCellWinPosMap.get(nextIndex) != null) {
                        cInfo.winPos = (int) mCellWinPosMap.get(nextIndex);
                        mCellWinPosMap.remove(nextIndex);
                    } else {
                        cInfo.winPos = nextIndex;
                    }
                    mCellWinMap.put(nextIndex, cInfo);
                    pInfo.cellIndexList.add(nextIndex);
                    nextIndex++;
                }
            }

        }

    }

    /**
     * Returns null both for an unknown index and for a known slot with no player attached.
     */
    public LCOpenSDK_PlayWindow getPlayer(int index) {
        if (!mCellWinMap.containsKey(index)) {
            return null;
        }

        return mCellWinMap.get(index).player;
    }

    /**
     * 获取摄像机信息
     */
    public String getPlayInfo(int index) {
        // An unknown index gives "", but a known window that never had camera info gives null, so
        // callers use TextUtils.isEmpty rather than comparing with "".
        if (!mCellWinMap.containsKey(index)) {
            return "";
        }

        return mCellWinMap.get(index).cameraInfo;
    }

    /**
     * 获取辅码流信息
     */
    public String getBrotherPlayInfo(int index) {
        if (!mCellWinMap.containsKey(index)) {
            return "";
        }

        return mCellWinMap.get(index).brotherCameraInfo;
    }

    private CellWindowInfo getCellInfo(int index) {
        if (!mCellWinMap.containsKey(index)) {
            return null;
        }

        return mCellWinMap.get(index);
    }

    public void setCloseByUser(int index, boolean isCloseByUser) {
        CellWindowInfo cellWindowInfo = getCellInfo(index);
        if (cellWindowInfo != null) {
            // The flag is stored only while the close-by-user feature is enabled; otherwise it is
            // forced to false.
            cellWindowInfo.isCloseByUser = isCloseByUser && mOpenCloseUserFunction;
        }
    }

    public void setPauseByUser(int index, boolean isPauseByUser) {
        CellWindowInfo cellWindowInfo = getCellInfo(index);
        if (cellWindowInfo != null) {
            cellWindowInfo.isPauseByUser = isPauseByUser;
        }
    }
    public boolean isPauseByUser(int index) {
        CellWindowInfo cellWindowInfo = getCellInfo(index);
        if (cellWindowInfo != null) {
            return cellWindowInfo.isPauseByUser;
        }
        // An unknown window is reported as paused.
        return true;
    }

    //管理设备是否下线 设备状态
    public void setDeviceState(int index, boolean isOfflineDevice) {
        CellWindowInfo cellWindowInfo = getCellInfo(index);
        if (cellWindowInfo != null) {
            cellWindowInfo.isOfflineDevice = isOfflineDevice;
        }
    }
//获取设备是否下线 设备状态
    public boolean getDeviceState(int index) {
        CellWindowInfo cellWindowInfo = getCellInfo(index);
        if (cellWindowInfo != null) {
            return cellWindowInfo.isOfflineDevice;
        }
        // An unknown window is reported as offline.
        return true;
    }


    public void setOpenCloseUserFunction(boolean openCloseUserFunction) {
        this.mOpenCloseUserFunction = openCloseUserFunction;
    }

    // 根据窗口所在位置获取窗口信息
    private CellWindowInfo getCellInfoByPos(int pos) {
        // Linear scan comparing winPos; it returns the first match in map iteration order, or null
        // when no window occupies the position.
        Set<Map.Entry<Integer, CellWindowInfo>> entrys = mCellWinMap.entrySet();
        // 遍历所有窗口
        for (Map.Entry<Integer, CellWindowInfo> en : entrys) {
            CellWindowInfo info = en.getValue();
            if (info.winPos == pos) {
                return info;
            }
        }
        return null;
    }

    /**
     * 窗口播放器是否存在
     *
     * @param index
     * @return
     */
    public boolean isPlayerExist(int index) {
        CellWindowInfo info = getCellInfo(index);
        if (info != null) {
            // A window counts as existing when it is non-empty, which setPlayingFlag(true) can
            // also cause without a player.
            return !info.isEmpty;
        }

        return false;
    }

    /**
     * 销毁所有窗口播放器
     */
    public void destroyAllPlayer() {
        // Only the bookkeeping is cleared: streams are not stopped and the players keep their
        // listener, unlike unitAllPlayers, which releases each player.
        Set<Map.Entry<Integer, CellWindowInfo>> entrys = mCellWinMap.entrySet();
        // 遍历所有窗口
        for (Map.Entry<Integer, CellWindowInfo> en : entrys) {
            if (en.getValue().player != null) {
                // 移除窗口
                en.getValue().listener = null;
                en.getValue().isEmpty = true;
                en.getValue().player = null;
            }
            // clearEmptyPage runs once per visited entry and can remove map entries during this
            // loop; the ConcurrentHashMap iterator tolerates that without throwing.
            clearEmptyPage(false, false);
        }

        // 设置当前页为第一页
        mPrePageIndex = mCurPageIndex;
        mCurPageIndex = 0;

        // A maximized window is toggled back to the grid, and a selection whose window index is
        // not below the per-page count is moved to position 0.
        if (isMaxingCell()) {
            doMaxCell(getSelectPosition());
        }

        if (getSelectWinIndex() >= mWinCountPerPage)
            setSelectPosition(0, true);
    }

    /**
     * 销毁所有窗口播放器
     */
    public void unitAllPlayers() {
        Set<Map.Entry<Integer, CellWindowInfo>> entrys = mCellWinMap.entrySet();
        // 遍历所有窗口
        for (Map.Entry<Integer, CellWindowInfo> en : entrys) {
            if (en.getValue().player != null) {
                // 移除窗口
                en.getValue().listener = null;
                en.getValue().player.setWindowListener(null);
                // Each player is released with uninitPlayWindow after its listener is removed;
                // pages, page index and selection are left unchanged.
                en.getValue().player.uninitPlayWindow();
                en.getValue().isEmpty = true;
                en.getValue().player = null;
            }
        }
    }

    private PageInfo getPageInfo(int pageIndex) {
        // Linear search by pageIndex rather than list position; returns null when no page has that
        // number.
        for (PageInfo info : mPageList) {
            if (info.pageIndex == pageIndex) {
                return info;
            }
        }

        return null;
    }



    public void playCurPageAsync() {
        PageInfo info = getPageInfo(mCurPageIndex);
        if (info != null) {
            // Every window on the current page that has a player is started, without checking
            // whether it is already playing or was closed by the user, and each is reported
            // through onStreamStartRequest.
            for (Integer index : info.cellIndexList) {
                LCOpenSDK_PlayWindow player = getPlayer(index);
                if (player != null) {
                   startPlay(player, mCellWinMap.get(index).cameraInfo);
                    if (!TextUtils.isEmpty(mCellWinMap.get(index).brotherCameraInfo)) {
                        // The secondary stream is started after the main one, using the window
                        // index as the SDK's stream id.
                        player.playBrotherWithJsonString(index, mCellWinMap.get(index).brotherCameraInfo);
                        if (isPlayBrother(index)) {//如果播放了副码流 需要去除释放暂停操作
                            player.switcherPlayer(false, false);
                        }
                    }
                    if (mListener != null) {
                        mListener.onStreamStartRequest(index);
                    }
                }
            }
        }
    }

    public void stopCurPageAsync() {
        PageInfo info = getPageInfo(mCurPageIndex);
        if (info != null) {
            for (Integer index : info.cellIndexList) {
                LCOpenSDK_PlayWindow player = getPlayer(index);
                // stopPlay ignores null players, so empty slots need no check here.
                stopPlay(index, player);
            }
        }
    }

    public void pauseCurPageAsync() {
        PageInfo info = getPageInfo(mCurPageIndex);
        if (info != null) {
            for (Integer index : info.cellIndexList) {
                LCOpenSDK_PlayWindow player = getPlayer(index);
                if (player != null) {
                    // Pauses only players that exist on the current page; resumeCurPageAsync
                    // mirrors this with resume.
                    player.pause();
                }
            }
        }
    }

    public void resumeCurPageAsync() {
        PageInfo info = getPageInfo(mCurPageIndex);
        if (info != null) {
            for (Integer index : info.cellIndexList) {
                LCOpenSDK_PlayWindow player = getPlayer(index);
                if (player != null) {
                    player.resume();
                }
            }
        }
    }

    /**
     * 关闭所有窗口的音频
     */
    public void closeAllAudio() {
        Set<Map.Entry<Integer, CellWindowInfo>> entrys = mCellWinMap.entrySet();
        // 遍历所有窗口
        for (Map.Entry<Integer, CellWindowInfo> en : entrys) {
            if (en.getValue().player != null) {
                // Audio is stopped on every window that has a player, on all pages.
                en.getValue().player.stopAudio();
            }
        }
    }

    /**
     * deal maxWindow by idnex position
     *
     * @param index
     */
    public void onMaxWindow(int index, int prePage, int prePageCellNumber) {
        // Covers the positions of the page that was visible before maximizing. Example: prePage 1
        // with 4 cells per page walks positions 4..7. Each position is mapped to its window; the
        // maximized window keeps playing, recordings are stopped, playback windows are only paused
        // so they can resume in place, and every other stream is stopped.
        int startIndex = prePage * prePageCellNumber;
        int endIndex = startIndex + prePageCellNumber;
        for (int playerPosition = startIndex; playerPosition < endIndex; playerPosition++) {
            int winIndex = getWinIndexByPostion(playerPosition);
            if (winIndex == index) {
                // ignore max window index
                continue;
            }
            CellWindowInfo cellInfo = getCellInfo(winIndex);

            // Skips slots without a player or camera info, including the text Gson's JsonNull
            // prints for a null value.
            if (cellInfo == null || cellInfo.player == null || TextUtils.isEmpty(getPlayInfo(winIndex)) || JsonNull.INSTANCE.toString().equals(getPlayInfo(winIndex))) {
                continue;
            }

            if (cellInfo.player.isRecording()) {
                cellInfo.player.stopRecord();
            }
            // Playback cameras are detected by either spelling of the marker in the JSON.
            if (getPlayInfo(winIndex).contains("PBCamera") || getPlayInfo(winIndex).contains("PbCamera")) {
                cellInfo.player.pause();
                continue;
            }

            stopPlay(winIndex, cellInfo.player);
        }
    }

    /**
     * 最大化恢复
     */

    public void onResumeWindow(int index, int curPage, int curPageCellNumber) {
        // Reverse of onMaxWindow for the page shown after restore: playback windows resume unless
        // the user paused them, and live windows are restarted with their secondary stream and
        // reported through onStreamStartRequest.
        int startIndex = curPage * curPageCellNumber;
        int endIndex = startIndex + curPageCellNumber;
        for (int playerPosition = startIndex; playerPosition < endIndex; playerPosition++) {
            int winIndex = getWinIndexByPostion(playerPosition);
            if (winIndex == index) {
                // ignore max window index
                continue;
            }
            CellWindowInfo cellInfo = getCellInfo(winIndex);

            if (cellInfo == null || cellInfo.player == null || TextUtils.isEmpty(getPlayInfo(winIndex)) || JsonNull.INSTANCE.toString().equals(getPlayInfo(winIndex))) {
                continue;
            }

            if (getPlayInfo(winIndex).contains("PBCamera") || getPlayInfo(winIndex).contains("PbCamera")) {
                if (!cellInfo.isPauseByUser) {
                    cellInfo.player.resume();
                }
                continue;
            }

            startPlay(cellInfo.player, cellInfo.cameraInfo);
            if (!TextUtils.isEmpty(mCellWinMap.get(winIndex).brotherCameraInfo)) {
                cellInfo.player.playBrotherWithJsonString(winIndex, mCellWinMap.get(winIndex).brotherCameraInfo);
                if (isPlayBrother(winIndex)) {//如果播放了副码流 需要去除释放暂停操作
                    cellInfo.player.switcherPlayer(false, false);
                }
            }
            if (mListener != null) {
                mListener.onStreamStartRequest(winIndex);
            }
        }
    }

    /**
     * notify when ui page change
     */
    public void onChangePage(int newPage, int prePage, int type) {
        // doMaxCell reports maximize as type 1 and restore as type 2; those transitions are left
        // to onMaxWindow and onResumeWindow, so only plain paging (type 0) is handled here.
        if (type == 1 || type == 2) {
            // 最大化和恢复前面已经处理过了
            return;
        }
        // 处理上一页
        int startIndex = prePage * (mIsMaxCell ? 1 : mWinCountPerPage);
        int endIndex = (prePage + 1) * (mIsMaxCell ? 1 : mWinCountPerPage);
        for (int i = startIndex; i < endIndex; i++) {
            // 获取对应的窗口号
            int winIndex = getWinIndexByPostion(i);
            CellWindowInfo cellInfo = getCellInfo(winIndex);
            if (cellInfo == null || cellInfo.player == null) {
                continue;
            }
            if (cellInfo.player.isRecording()) {
                cellInfo.player.stopRecord();
            }
            // Playback on a page being left is paused rather than stopped, so resume() can
            // continue it when the page returns.
            if (getPlayInfo(winIndex).contains("PBCamera") || getPlayInfo(winIndex).contains("PbCamera")) {
                cellInfo.player.pause();
                continue;
            }

            stopPlay(winIndex, cellInfo.player);
        }

        // 处理下一页
        startIndex = newPage * (mIsMaxCell ? 1 : mWinCountPerPage);
        endIndex = (newPage + 1) * (mIsMaxCell ? 1 : mWinCountPerPage);
        for (int i = startIndex; i < endIndex; i++) {
            // 获取对应的窗口号
            int winIndex = getWinIndexByPostion(i);
            CellWindowInfo cellInfo = getCellInfo(winIndex);

            // Windows already streaming or without usable camera info are left alone on the new
            // page.
            if (cellInfo == null || cellInfo.player == null || cellInfo.player.isStreamPlayed() || TextUtils.isEmpty(getPlayInfo(winIndex)) || JsonNull.INSTANCE.toString().equals(getPlayInfo(winIndex)))
                continue;

            if (getPlayInfo(winIndex).contains("PBCamera") || getPlayInfo(winIndex).contains("PbCamera")) {
                if (!cellInfo.isPauseByUser) {
                    cellInfo.player.resume();
                }
                continue;
            }

            // 用户关闭的窗口不恢复播放
            if (cellInfo.isCloseByUser) continue;
            startPlay(cellInfo.player, cellInfo.cameraInfo);
            if (!TextUtils.isEmpty(mCellWinMap.get(winIndex).brotherCameraInfo)) {
                cellInfo.player.playBrotherWithJsonString(winIndex, mCellWinMap.get(winIndex).brotherCameraInfo);
                if (isPlayBrother(winIndex)) {//如果播放了副码流 需要去除释放暂停操作
                    cellInfo.player.switcherPlayer(false, false);
                }
            }
            if (mListener != null) {
                mListener.onStreamStartRequest(winIndex);
            }
        }
    }

    /**
     * notify when change split number
     */
    public void onChangeSplit(int newCellNumber, int newPage, int preCellNumber, int prePage) {
        // When the split grows or stays the same, only windows on the new page are started and
        // earlier streams keep running; when it shrinks, the previous page's positions are walked,
        // and those still on the new page are started while the rest are stopped.
        if (newCellNumber >= preCellNumber) {
            // 处理下一页
            int startIndex = newPage * (mIsMaxCell ? 1 : mWinCountPerPage);
            int endIndex = (newPage + 1) * (mIsMaxCell ? 1 : mWinCountPerPage);
            for (int i = startIndex; i < endIndex; i++) {
                // 获取对应的窗口号
                int winIndex = getWinIndexByPostion(i);
                CellWindowInfo cellInfo = getCellInfo(winIndex);

                // Windows already streaming or closed by the user are skipped, so a resplit does
                // not restart them.
                if (cellInfo == null || cellInfo.player == null || cellInfo.player.isStreamPlayed() || cellInfo.isCloseByUser) {
                    continue;
                }

                if (TextUtils.isEmpty(cellInfo.cameraInfo)) {
                    continue;
                }

                startPlay(cellInfo.player, cellInfo.cameraInfo);
                if (!TextUtils.isEmpty(mCellWinMap.get(winIndex).brotherCameraInfo)) {
                    cellInfo.player.playBrotherWithJsonString(winIndex, mCellWinMap.get(winIndex).brotherCameraInfo);
                    if (isPlayBrother(winIndex)) {//如果播放了副码流 需要去除释放暂停操作
                        cellInfo.player.switcherPlayer(false, false);
                    }
                }
                if (mListener != null) {
                    mListener.onStreamStartRequest(winIndex);
                }
            }
        } else {
            // 处理完之后清理播放器
            int startIndex = prePage * (mIsMaxCell ? 1 : preCellNumber);
            int endIndex = (prePage + 1) * (mIsMaxCell ? 1 : preCellNumber);

            // 当前页
            int newStartIndex = newPage * (mIsMaxCell ? 1 : mWinCountPerPage);
            int newEndIndex = (newPage + 1) * (mIsMaxCell ? 1 : mWinCountPerPage);
            // 处理当前页码
            for (int i = startIndex; i < endIndex; i++) {
                // 获取对应的窗口号
                int winIndex = getWinIndexByPostion(i);
                CellWindowInfo cellInfo = getCellInfo(winIndex);
                // Compares positions, not window indexes, to decide whether a window stays
                // visible.
                if (newStartIndex <= i && i < newEndIndex) {
                    if (cellInfo == null || cellInfo.player == null || cellInfo.player.isStreamPlayed() || cellInfo.isCloseByUser) {
                        continue;
                    }

                    startPlay(cellInfo.player, cellInfo.cameraInfo);
                    if (!TextUtils.isEmpty(mCellWinMap.get(winIndex).brotherCameraInfo)) {
                        cellInfo.player.playBrotherWithJsonString(winIndex, mCellWinMap.get(winIndex).brotherCameraInfo);
                        if (isPlayBrother(winIndex)) {//如果播放了副码流 需要去除释放暂停操作
                            cellInfo.player.switcherPlayer(false, false);
                        }
                    }
                    if (mListener != null) {
                        mListener.onStreamStartRequest(winIndex);
                    }
                } else {
                    if (cellInfo == null || cellInfo.player == null) {
                        continue;
                    }
                    if (cellInfo.player.isRecording()) {
                        cellInfo.player.stopRecord();
                    }
                    // 其他页码处理
                    stopPlay(winIndex, cellInfo.player);
                }
            }
        }
    }

    /**
     * UI控制权限 阻止：1，可以操作：0 取值参考: Key_Freeze, Key_BanMoving,
     * Key_BanDragging, Key_BanPageChange
     */
    public int getUIControlMode(int mode) {
        // Returns 1 for blocked and 0 for allowed; freeze is stored positively, the other three
        // inversely, and an unknown mode returns 0. Key_BanDragging reads mIsDragMode, which the
        // long-click handlers also toggle.
        int retMode = 0;
        switch (mode) {
            case Key_Freeze:
                retMode = mFreezeMode ? 1 : 0;
                break;
            case Key_BanMoving:
                retMode = mIsMoveMode ? 0 : 1;
                break;
            case Key_BanDragging:
                retMode = mIsDragMode ? 0 : 1;
                break;
            case Key_BanPageChange:
                retMode = mIsPageChange ? 0 : 1;
                break;
        }
        return retMode;
    }

    public int getTotalCellNumber() {
        return mTotalCellNumber;
    }

    public int getTotalPageNumber() {
        // While maximized every cell is a page, so the result is a cell count rather than a page
        // count.
        PageInfo page = getPageInfo(mTotalPageNumber - 1);
        int result;
        if (mIsMaxCell) {
            // 最大化状态
            if (!mRetainEmpty && page != null && page.isDataEmpty()) {
                // An empty last page is hidden unless mRetainEmpty is set. Example: 3 pages of 4
                // with the last one empty gives 2 in the grid, or 2 * 4 = 8 while maximized; with
                // the last page in use it gives 3 or mTotalCellNumber (12).
                result = Math.max(mTotalPageNumber - 1, 1) * mWinCountPerPage;
            } else {
                result = mTotalCellNumber;
            }
        } else {
            result = (!mRetainEmpty && page != null && page.isDataEmpty()) ? Math.max(mTotalPageNumber - 1, 1) : mTotalPageNumber;
        }
        return result;

    }

    public int getCurrentPageIndex() {
        int retValue = 0;
        // While maximized, the "page" is the selected window's position, matching the cell count
        // returned by getTotalPageNumber.
        if (mIsMaxCell) {
            retValue = getSelectPosition();
        } else {
            retValue = mCurPageIndex;
        }
        return retValue;
    }

    public int getSplitNumber() {
        return mWinCountPerPage;
    }

    public int getCellCountPerPage() {
        return mIsMaxCell ? 1 : mWinCountPerPage;
    }

    public int getWinIndexByPostion(int pos) {
        // Falls back to returning the position itself when no window sits there, so positions and
        // indexes agree until windows are swapped.
        CellWindowInfo info = getCellInfoByPos(pos);
        if (info != null) {
            return info.index;
        }
        return pos;
    }

    public int getPositionByWinIndex(int winIndex) {
        CellWindowInfo info = getCellInfo(winIndex);
        if (info != null) {
            return info.winPos;
        }

        // An unknown window gives position 0, which is indistinguishable from a real position 0.
        return 0;
    }

    public int getPageIndexByWinIndex(int winIndex) {
        // Scans every page's index list; an unknown window gives page 0.
        for (PageInfo info : mPageList) {
            for (Integer index : info.cellIndexList) {
                if (index == winIndex) {
                    return info.pageIndex;
                }
            }
        }
        return 0;
    }

    public boolean isMaxingCell() {
        return mIsMaxCell;
    }

    public int getMaxingCellWinIndex() {
        // -1 means no window is maximized; mMaxCellIndex keeps its last value after restore but is
        // not reported.
        int retValue = -1;
        if (mIsMaxCell) {
            retValue = mMaxCellIndex;
        }
        return retValue;
    }

    public int getSelectWinIndex() {
        return mSelectWinIndex;
    }

    /**
     * Reads the flag set by setPlayingFlag and by playLCOpenPB, not the player's own state.
     */
    public boolean isWinIndexPlaying(int winIndex) {
        CellWindowInfo info = getCellInfo(winIndex);
        if (info != null)
            return info.isPlaying;

        return false;
    }

    public boolean isPTZEnable(int pos) {
        // PTZ, EPTZ, fish-eye, sit-position and emptiness lookups take a position, while the
        // setters take a window index.
        CellWindowInfo info = getCellInfoByPos(pos);
        if (info != null)
            return info.enablePtz;

        return false;
    }

    public boolean isEPTZEnable(int pos) {
        CellWindowInfo info = getCellInfoByPos(pos);
        if (info != null)
            return info.enableEptz;

        return false;
    }

    // 根据长按是否可用
    public boolean isLongClickEnable() {
        return mIsLongClickEnable;
    }

    public boolean isFreezeMode() {
        return mFreezeMode;
    }

    // 判断窗口是否为空
    public boolean isCellEmpty(int pos) {
        CellWindowInfo info = getCellInfoByPos(pos);
        if (info != null)
            return info.isEmpty;

        return true;
    }

    /**
     * 获取窗口的对应的文本按钮
     *
     * @param winIndex
     * @return
     */
    public String getToolbarText(int winIndex) {
        CellWindowInfo info = getCellInfo(winIndex);
        if (info != null)
            return info.strToolbarText;

        return "";
    }

    /**
     * Double-click toggles between maximized and grid view.
     */
    public boolean onDBClick(int pos) {
        // 触发最大化或者恢复
        return doMaxCell(pos);
    }

    //预览中最大化摄像机
    public boolean onMaxWindow(int pos) {
        // Both this and onResumeWindow(int) toggle through doMaxCell, so either call flips the
        // current state whichever name is used.
        return doMaxCell(pos);
    }

    //预览中恢复摄像机
    public boolean onResumeWindow(int pos) {
        return doMaxCell(pos);
    }

    /**
     * 窗口移动事件开始
     *
     * @param pos
     * @param x
     * @param y
     * @return
     */

    public boolean onLongClickBegin(int pos, float x, float y) {
        // The listener sees the event first, and returning true consumes it; mListener must be
        // set, since this path does not check it for null.
        if (mListener.onLongClickMoveBegin(getWinIndexByPostion(pos), x, y)) {
            return false;
        }
        // 全局冻结或者长按移动冻结或者窗口在拖动，返回false
        if (isFreezeMode() || !mIsMoveMode || mIsDragMode) {
            // mIsDragMode serves as the drag-in-progress flag here, the same field
            // setUIControlMode writes for Key_BanDragging.
            return false;
        }

        // 下面的逻辑实现拖动
        mIsDragMode = true;
        // Starting a drag selects the window under the finger and notifies onSelectWinIndexChange.
        setSelectWinIndex(getWinIndexByPostion(pos));
        return true;
    }

    /**
     * 窗口移动进行中
     *
     * @param pos
     * @param x
     * @param y
     * @return
     */

    public boolean onLongClickMoving(int pos, float x, float y) {
        // Returns false when the listener consumes the move, otherwise true.
        if (mListener.onLongClickMoving(getWinIndexByPostion(pos), x, y)) {
            return false;
        }

        return true;
    }

    /**
     * 窗口移动结束
     *
     * @param pos
     * @param x
     * @param y
     * @return
     */

    public boolean onLongClickMoveEnd(int pos, float x, float y) {
        // As with begin, a listener returning true consumes the event and leaves mIsDragMode
        // unchanged.
        if (mListener.onLongClickMoveEnd(getWinIndexByPostion(pos), x, y)) {
            return false;
        }
        // 全局冻结或者长按移动冻结或者窗口没在拖动，返回false
        if (isFreezeMode() || !mIsMoveMode || !mIsDragMode) {
            return false;
        }

        // 下面的逻辑实现拖动操作
        mIsDragMode = false;

        // Reached only when a drag was in progress; the flag was just cleared so another drag can
        // begin.
        return true;
    }

    /**
     * 窗口交换位置
     *
     * @param moveCellPos
     * @param desCellPos
     * @return
     */

    public boolean doSwapCell(int moveCellPos, int desCellPos) {
        // Only positions are swapped; window indexes, players and PageInfo lists stay as they are.
        // Example: window 2 at position 2 and window 5 at position 5 swap, and
        // getWinIndexByPostion(2) then returns 5. Page lists only follow the new layout when
        // onPreSetSpllitWindow rebuilds them.
        CellWindowInfo moveCell = getCellInfoByPos(moveCellPos);
        CellWindowInfo desCell = getCellInfoByPos(desCellPos);
        if (moveCell == null || desCell == null) {
            return false;
        }

        // 交换位置信息即可
        int pos = moveCell.winPos;
        moveCell.winPos = desCell.winPos;
        desCell.winPos = pos;
        return true;
    }


    // 前一页的功能，必须检测是否冻结，是否还有上一页存在
    public void doPrePageTask() {

        // Paging is ignored while frozen or when page change is banned.
        if (isFreezeMode() || !mIsPageChange) {
            return;
        }

        // 如果不存在上一页，通知没有更多页
        if (!isPrePageExist()) {
            // true tells the listener there is no earlier page; doNextPageTask passes false for
            // the last page.
            mListener.onNomorePage(true);
            return;
        }
        // removeOne makes clearEmptyPage drop at most one trailing empty page before moving back.
        clearEmptyPage(false, true);
        // 上一页存在，则跳转到上一页的逻辑
        // 获取选中窗口的index，然后根据比例跳转即可
        switchToPage(getCurrentPageIndex() - 1, true);


    }

    // 是否有前一页
    private boolean isPrePageExist() {
        // 当前页数为0
        return getCurrentPageIndex() != 0;

    }

    // 是否有下一页
    private boolean isNextPageExist() {
        // 当前页数+1小于总页数，返回true，否则false;
        return getTotalPageNumber() > getCurrentPageIndex() + 1;
    }


    // 下一页的功能，必须检测是否冻结，是否还有下一页存在
    public void doNextPageTask() {
        // The next page exists when getTotalPageNumber exceeds the current index plus one, so a
        // hidden empty last page and maximized mode (cells as pages) both shape this check.
        if (isFreezeMode() || !mIsPageChange) {
            return;
        }

        // 如果不存在下一页，通知没有更多页
        if (!isNextPageExist()) {
            mListener.onNomorePage(false);
            return;
        }

        // 下一页存在，则跳转到下一页的逻辑
        // 获取选中窗口的index，然后根据比例跳转即可
        switchToPage(getCurrentPageIndex() + 1, true);

    }

    /**
     * 设置UI控制模式 阻止：1,可以操作：0
     *
     * @param mode
     * @param controlCode
     */
    public void setUIControlMode(int mode, int controlCode) {
        // Inverse of getUIControlMode: freeze is on only for code 1, while the other flags are
        // allowed only for code 0, so a code such as 2 clears freeze and bans the rest.
        switch (mode) {
            case Key_Freeze: {
                mFreezeMode = (controlCode == 1);
            }
            break;

            case Key_BanMoving: {
                mIsMoveMode = (controlCode == 0);
            }
            break;
            case Key_BanDragging: {
                mIsDragMode = (controlCode == 0);
            }
            break;
            case Key_BanPageChange: {
                mIsPageChange = (controlCode == 0);
            }
            break;
        }
    }

    /**
     * 设置最大窗口数，以及每页窗口数
     *
     * @param maxWinCount
     * @param winCountPerPage
     * @return
     */

    public boolean onPreSetSpllitWindow(int maxWinCount, int winCountPerPage) {

        // 全局冻结，直接返回false
        if (isFreezeMode()) {
            return false;
        }

        // The cap is stored even when the split count turns out unchanged; a maximized window is
        // restored first so paging is computed in grid mode.
        mMaxCellNumber = maxWinCount;

        // 窗口都是动态分页
        int selPos = getSelectPosition();

        if (isMaxingCell()) {
            doMaxCell(selPos);
        }

        // 分屏方式不变
        if (mWinCountPerPage == winCountPerPage) {
            // Returns false for an unchanged split, so onAfterSetSpllitWindow is only meaningful
            // after a real change.
            return false;
        }

        // The new page is the selected position divided by the new split (position 0 on the very
        // first split). Example: selected position 6 with 4 per page lands on page 1. Total cells
        // are capped by mMaxCellNumber and rounded up to whole pages: 10 cells at 4 per page gives
        // (10 + 3) / 4 = 3 pages and 12 cells, and 0 cells becomes 1 page. winCountPerPage must be
        // positive or the division throws.
        mPreWinCountPerPage = mWinCountPerPage;

        // 获取当前分窗的分屏数信息
        mWinCountPerPage = winCountPerPage;

        // 获取当前选中窗口对应的位置
        int pos = mPreWinCountPerPage == 0 ? 0 : selPos;

        // 保存上一个页码
        mPrePageIndex = mCurPageIndex;

        // 根据选中窗口获取新的分页信息
        mCurPageIndex = pos / winCountPerPage;

        // 确定页码信息以及单元格的数量信息，这里向上取整
        mTotalPageNumber = ((mTotalCellNumber > mMaxCellNumber && mMaxCellNumber != 0 ? mMaxCellNumber : mTotalCellNumber) + winCountPerPage - 1) / winCountPerPage;

        // 总页数为0时，设置为1
        mTotalPageNumber = mTotalPageNumber == 0 ? 1 : mTotalPageNumber;

        // 把mTotalCellNumber调整为当前分屏数的整数倍
        mTotalCellNumber = mTotalPageNumber * winCountPerPage;

        // Pages are rebuilt position by position, storing the window at each position, so a
        // swapped layout carries over. Existing windows keep their players and positions, missing
        // indexes get empty cells, and entries beyond the new total remain in the map.
        mPageList.clear();
        // 创建新的页码信息以及窗格信息
        for (int i = 0; i < mTotalCellNumber; i++) {
            // 生成新的PageInfo信息
            int nPage = i / mWinCountPerPage;
            if (nPage >= mPageList.size()) {
                PageInfo pInfo = new PageInfo();
                pInfo.pageIndex = nPage;
                mPageList.add(pInfo);
            }
            mPageList.get(nPage).cellIndexList.add(getWinIndexByPostion(i));
            // 不存在，创建一个新的窗格信息即可
            if (!mCellWinMap.containsKey(i)) {
                // 放入窗格信息
                CellWindowInfo info = new CellWindowInfo();
                info.index = i;
                info.player = null;
                info.isEmpty = true;
                if (mCellWinPosMap.get(i) != null) {
                    info.winPos = (int) mCellWinPosMap.get(i);
                    mCellWinPosMap.remove(i);
                } else {
                    info.winPos = i;
                }
                mCellWinMap.put(i, info);
            }

        }
        // After the rebuild, empty pages at the end are trimmed under the usual rule.
        clearEmptyPage(false, false);
        return true;
    }

    /**
     * 设置分屏
     *
     * @param winCountPerPage
     * @return
     */

    public boolean onAfterSetSpllitWindow(int winCountPerPage) {
        // Reports the values saved by onPreSetSpllitWindow (new and previous split, new and
        // previous page), so it belongs after that call.
        if (mListener != null) {
            //调用分页事件函数
            mListener.onSplitNumber(mWinCountPerPage, getCurrentPageIndex(), mPreWinCountPerPage, mPrePageIndex);
        }
        return true;
    }

    public void notifyWinConflictDeal(int pos, LCOpenSDK_PlayWindow player) {
        // 获取窗口数据信息
        CellWindowInfo cellWindowInfo = getCellInfoByPos(pos);
        // Rebinds the window at this position to another player with a new listener; the previous
        // player's listener, cameraInfo and isEmpty are left unchanged.
        if (cellWindowInfo != null) {
            PlayerWindowListener listener = new PlayerWindowListener(this);
            // 重新设置监听器
            player.setWindowListener(listener);

            // 更新窗口信息
            cellWindowInfo.player = player;
            cellWindowInfo.listener = listener;
        }
    }

    /**
     * 设置ptz界面显示
     *
     * @param winIndex
     * @param bEnable
     */
    public boolean setPTZMode(int winIndex, boolean bEnable) {
        CellWindowInfo info = getCellInfo(winIndex);
        if (info != null) {
            // Setters return false only for an unknown window index.
            info.enablePtz = bEnable;
            return true;
        }
        return false;
    }

    public boolean setEPTZMode(int winIndex, boolean bEnable) {
        CellWindowInfo info = getCellInfo(winIndex);
        if (info != null) {
            info.enableEptz = bEnable;
            // 修改为原样查看模式
            if (info.player != null) {
                // Zooming by the reciprocal of the current scale returns the picture to scale 1,
                // so toggling EPTZ starts unzoomed. Example: scale 2.5 leads to doEZooming(0.4).
                float scale = info.player.getScale();
                info.player.doEZooming(1.0f / scale);
            }
            return true;
        }
        return false;
    }

    /**
     * 设置是否需要坐姿提醒功能
     *
     * @param winIndex
     * @param bEnable
     */
    public boolean setEnableSitPostion(int winIndex, boolean bEnable) {
        CellWindowInfo info = getCellInfo(winIndex);
        if (info != null) {
            info.enableSitPosition = bEnable;
            return true;
        }
        return false;
    }

    /**
     * 设置是否启动长按移动功能
     *
     * @param bEnable
     */
    public boolean setLongClickEnable(boolean bEnable) {
        // Stored for isLongClickEnable; the long-click handlers here do not read it.
        mIsLongClickEnable = bEnable;
        return true;
    }

    /**
     * 设置是否全局冻结
     *
     * @param bEnable
     * @return
     */
    public boolean setFreezeMode(boolean bEnable) {
        mFreezeMode = bEnable;
        return true;
    }

    public boolean switchPage(int currentPageIndex) {
        // Switches only when the target differs, and leaves the selection where it is
        // (changeSelectPos false).
        if (currentPageIndex != getCurrentPageIndex()) {
            switchToPage(currentPageIndex, false);
        }
        return true;
    }

    public boolean setMoveMode(boolean bEnable) {
        mIsMoveMode = bEnable;
        return true;
    }

    public boolean setSelectWinIndex(int winIndex) {
        // The listener is notified even when the index does not change.
        int oldSelIndex = mSelectWinIndex;
        mSelectWinIndex = winIndex;

        if (mListener != null) {
            mListener.onSelectWinIndexChange(mSelectWinIndex, oldSelIndex);
        }
        return true;
    }

    /**
     * 设置窗口的文本按钮
     *
     * @param winIndex
     * @return
     */
    public boolean setToolbarText(int winIndex, String szText) {
        CellWindowInfo info = getCellInfo(winIndex);
        if (info != null) {
            info.strToolbarText = szText;
            return true;
        }
        return false;
    }

    /**
     * 设置播放标记
     *
     * @param winIndex
     * @return
     */
    public boolean setPlayingFlag(int winIndex, boolean isPlaying) {
        CellWindowInfo info = getCellInfo(winIndex);
        if (info != null) {
            info.isPlaying = isPlaying;
            // Only true marks the window non-empty; false leaves isEmpty unchanged.
            if (isPlaying) {
                info.isEmpty = false;
            }
            return true;
        }
        return false;
    }

    private boolean doMaxCell(int pos) {
        // 检测冻结状态，冻结状态直接返回
        if (mFreezeMode) {
            // Frozen mode blocks maximize and restore.
            return false;
        }

        // The page index from before the toggle is captured for doPageChange's previous-page
        // argument.
        int old = mCurPageIndex;

        CellWindowInfo info = getCellInfoByPos(pos);
        if (info == null) {
            return false;
        }
        // The selection is updated first, so the listener callbacks receive the toggled window as
        // selected.
        setSelectWinIndex(info.index);

        // Restore clears the flag before doPageChange, so getCurrentPageIndex returns the grid
        // page; maximize sets it first, so the same call returns the selected position. mListener
        // must be non-null here.
        if (mIsMaxCell) {
            mIsMaxCell = false;
            mListener.doPageChange(getCurrentPageIndex(), old, mSelectWinIndex, 2);
            return mListener.doResumeCell(pos);
        } else {
            mMaxCellIndex = info.index;
            mIsMaxCell = true;
            mListener.doPageChange(getCurrentPageIndex(), old, mSelectWinIndex, 1);
            // 调用最大化函数
            return mListener.doMaxCell(pos);
        }
    }

    private void switchToPage(int pageIndex, boolean changeSelectPos) {
        // In the grid, the selected slot's offset within its page is kept. Example: 4 per page,
        // selected position 6, target page 0 gives offset 2 and newPos 2. While maximized,
        // pageIndex is a position and mCurPageIndex becomes its grid page: position 9 at 4 per
        // page gives page 2.
        int newPos = 0;


        // 窗口都是动态分页
        int pos;

        if (!isMaxingCell()) {
            pos = getSelectPosition() == -1 ? 0 : getSelectPosition();

            // 根据选中窗口获取新的分页信息
            int offset = (pos) % mWinCountPerPage;

            // 计算即将转入页面的位置信息
            newPos = pageIndex * mWinCountPerPage + offset;

            // 设置当前页信息
            mPrePageIndex = mCurPageIndex;
            mCurPageIndex = pageIndex;

            if (changeSelectPos) {
                // 设置选中
                setSelectPosition(newPos, false);
            }
            // doPageChange receives type 0 (plain paging) and the window now at the target slot.
            mListener.doPageChange(getCurrentPageIndex(), mPrePageIndex, getWinIndexByPostion(newPos), 0);
        } else {
            pos = getSelectPosition();
            newPos = pageIndex;

            // 设置当前页信息
            mPrePageIndex = mCurPageIndex;
            mCurPageIndex = pageIndex / mWinCountPerPage;

            // 设置选中
            if (changeSelectPos) {
                setSelectPosition(newPos, false);
            }
            mMaxCellIndex = getWinIndexByPostion(pageIndex);
            // While maximized the "page" passed is the position, and the previous value is the old
            // selected position rather than a page index.
            mListener.doPageChange(pageIndex, pos, getWinIndexByPostion(pageIndex), 0);
        }
    }


    // 清理空白页面
    private void clearEmptyPage(boolean onlyAllEmpty, boolean removeOne) {
        // Trims empty pages from the end. onlyAllEmpty first aborts when any window is non-empty;
        // every call here passes false.
        if (onlyAllEmpty) {
            Set<Map.Entry<Integer, CellWindowInfo>> entrys = mCellWinMap.entrySet();
            // 遍历所有窗口
            for (Map.Entry<Integer, CellWindowInfo> en : entrys) {
                if (!en.getValue().isEmpty) {
                    return;
                }
            }
        }

        // The last page is removed only if it is empty and the page before it is not full.
        // Example: page 0 full and page 1 empty keeps page 1 as room, matching the append in
        // createPlayer; page 0 half full and page 1 empty removes page 1.
        while (mTotalPageNumber > 1) {
            PageInfo page = getPageInfo(mTotalPageNumber - 1);
            PageInfo pagePre = getPageInfo(mTotalPageNumber - 2);
            //判断上一页是否满 不满则不删除 最后一页
            if (page == null || !page.isDataEmpty() || pagePre == null || pagePre.isDataFull()) {
                break;
            }
            // remove current page
            mTotalPageNumber--;
            mTotalCellNumber = mTotalPageNumber * mWinCountPerPage;
            for (Integer index : page.cellIndexList) {
                // A position that differs from the index is saved so the window gets it back if
                // this index is recreated.
                if (mCellWinMap.get(index).winPos != index) {
                    mCellWinPosMap.put(index, mCellWinMap.get(index).winPos);
                }
                mCellWinMap.remove(index);
            }
            mPageList.remove(page);
            if (removeOne) {
                return;
            }
        }

        // If the current page was removed, every stream in the map is stopped and view jumps to
        // page 0 with the selection moved there.
        if (mCurPageIndex >= mTotalPageNumber) {
            for (Map.Entry<Integer, CellWindowInfo> entry : mCellWinMap.entrySet()) {
                stopPlay(entry.getKey(), entry.getValue().player);
            }
            // 跳转到第一页
            switchToPage(0, true);
        }

        PageInfo page = getPageInfo(mTotalPageNumber - 1);
        // An empty last page hidden from getTotalPageNumber also forces a jump to page 0 when the
        // current page lies past it, unless mRetainEmpty keeps it.
        if (!mRetainEmpty && page != null && page.isDataEmpty() && mCurPageIndex > mTotalPageNumber - 1 && mTotalPageNumber > 1) {
            for (Map.Entry<Integer, CellWindowInfo> entry : mCellWinMap.entrySet()) {
                stopPlay(entry.getKey(), entry.getValue().player);
            }
            // 跳转到第一页
            switchToPage(0, true);
        }

    }


    private boolean setSelectPosition(int pos, boolean changePage) {
        // Positions at or beyond the total cell count are rejected; mWinCountPerPage must be
        // non-zero for the page divisions that follow.
        if (pos >= mTotalCellNumber)
            return false;

        int oldPos = getSelectPosition();
        int nowPage = pos / mWinCountPerPage;
        int oldPage = oldPos / mWinCountPerPage;

        setSelectWinIndex(getWinIndexByPostion(pos));

        // The target cell gets focus; when changePage is set and the page differs, the view
        // switches, then in grid mode with more than one cell per page all other cells on the
        // current page lose focus.
        mListener.doShowFocusCell(pos);

        if (nowPage != oldPage && changePage) {
            switchToPage(nowPage, false);
        }

        if (!isMaxingCell() && mWinCountPerPage != 1) {
            PageInfo page = getPageInfo(mCurPageIndex);
            if (page != null) {
                for (Integer index : page.cellIndexList) {
                    CellWindowInfo cellInfo = getCellInfo(index);
                    if (cellInfo == null || cellInfo.winPos == pos)
                        continue;

                    mListener.doHideFocusCell(cellInfo.winPos);
                }
            }
        }
        return true;
    }

    private int getSelectPosition() {
        // Maps the selected window index to its position; an unknown window gives 0.
        return getPositionByWinIndex(getSelectWinIndex());
    }

    public void setFishEyeMode(int winIndex, boolean isFishEye) {
        CellWindowInfo info = getCellInfo(winIndex);
        if (info != null) {
            info.enableFishEye = isFishEye;
        }
    }

    public boolean isFishEyeMode(int pos) {
        CellWindowInfo info = getCellInfoByPos(pos);
        if (info != null) {
            return info.enableFishEye;
        }

        return false;
    }

    public boolean isSitPositionMode(int pos) {
        CellWindowInfo info = getCellInfoByPos(pos);
        if (info != null) {
            return info.enableSitPosition;
        }

        return false;
    }


    private int mWaitSeconds = -1;// 设置等待时间，-1为未设置

    // 原始信息保存
    private Map<Integer, CellWindowInfo> mCellWinMap = new ConcurrentHashMap<Integer, CellWindowInfo>(); // <!窗格总信息map表
    // 位置信息保存，key为播放器的index，value为播放器的位置

    private Map<Integer, Integer> mCellWinPosMap = new HashMap<Integer, Integer>(); // <!已移除窗格的位置信息map表
    // 页码以及窗格信息
    private List<PageInfo> mPageList = new LinkedList<PageInfo>(); // <!窗格所在pageIndex
    private int mSelectWinIndex = 0; // <!当前选中的窗口号

    private int mMaxCellIndex = 0; // <!正在最大化的窗口索引号
    private boolean mIsMaxCell = false; // <!是否正在最大化,true表示正在最大化
    private boolean mFishEyeMode = false; // <!鱼眼模式
    private boolean mFreezeMode = false; // <!全局冻结模式
    private boolean mIsMoveMode = true; // <!是否移动拖动模式
    private boolean mIsDragMode = false; // <!是否在拖动模式
    private boolean mIsPageChange = true; // <!是否页面切换
    private boolean mIsLongClickEnable = false; // <!是否长按移动功能
    private boolean mOpenCloseUserFunction = false; // <!是否开启用户闭模式。如果开启用户关闭的为下次滑动不恢复。默认关闭

    //调用函数接口
    private IWindowCall mListener;
    private boolean mIsDeviceOffline = false; //是否设备离线

    private int mWinCountPerPage = 0; // <!每页的窗口数
    private int mPreWinCountPerPage = 0; // <!上一次的每页窗口数

    // /<分页个数
    private int mPrePageIndex = 0; // 上一个页码index
    private int mCurPageIndex = 0; // <!当前的页码index
    private int mTotalPageNumber = 1; // <!总页数

    // /<单窗口数量
    private int mTotalCellNumber = 0; // <!总的窗口数

    private int mMaxCellNumber = 16; // /<最大单元格窗口数量

    // UI控制模式
    public static final int Key_Freeze = 0;
    public static final int Key_BanMoving = 1;
    public static final int Key_BanDragging = 2;
    public static final int Key_BanPageChange = 3;

    // 对外配置属性
    private boolean mCustomStopPlay = false; // /<客户自定义停止视频
    private boolean mRetainEmpty = false; // /<空白不删除
    private boolean mDispatchTouchEvent = true;// /<是否分发手势

    public boolean isCustomStopPlay() {
        return mCustomStopPlay;
    }

    public void setCustomStopPlay(boolean customStopPlay) {
        mCustomStopPlay = customStopPlay;
    }

    public boolean isRetainEmpty() {
        return mRetainEmpty;
    }

    public void setRetainEmpty(boolean retainEmpty) {
        mRetainEmpty = retainEmpty;
    }

    public boolean isDispatchTouchEvent() {
        return mDispatchTouchEvent;
    }

    public void setDispatchTouchEvent(boolean dispatchTouchEvent) {
        mDispatchTouchEvent = dispatchTouchEvent;
    }

    public void switchPlayBrother(int winIndex) { // 切换辅码流状态
        CellWindowInfo info = getCellInfo(winIndex);
        if (info != null) {
            // 切换码流
            boolean isPlayBrother = info.isPlayBrother;
            // Toggles the flag only; streams change only when a play path next runs for this
            // window.
            info.isPlayBrother = !isPlayBrother;
        }
    }

    public boolean isPlayBrother(int winIndex) {
        CellWindowInfo info = getCellInfo(winIndex);
        if (info != null) {
            return info.isPlayBrother;
        }
        return false;
    }


    /**
     * Chooses the stop call from the window's stored camera JSON, not from the player:
     * "LCRTCamera" stops real-time play, "LCPBCamera" is parsed with Gson and stops cloud or RTSP
     * playback, and anything else stops the secondary stream and then the main stream, with
     * mCustomStopPlay selecting the stopPlay(true) overload.
     */
    public void stopPlay(int index, LCOpenSDK_PlayWindow player) {
        if (player != null) {

            if ((!TextUtils.isEmpty(getPlayInfo(index))) && getPlayInfo(index).contains("LCRTCamera")) { // /<停止端对端直播
                player.stopRtspReal();
            } else if ((!TextUtils.isEmpty(getPlayInfo(index))) && getPlayInfo(index).contains("LCPBCamera")) { // 停止端对端回放
                LCPBCamera lcpbCamera = new Gson().fromJson(getPlayInfo(index), LCPBCamera.class);

                if (lcpbCamera != null) {
                    stopLCOpenPB(player, lcpbCamera);
                }

            } else { // 停止客户端转发播放
                player.stopBrotherPlay();
                // 停止视频
                if (mCustomStopPlay) {
                    player.stopPlay(true);
                } else {
                    player.stopPlay();
                }
            }
        }
    }

    /**
     * Uses the same markers as stopPlay. Real-time passes token, device, key, channel and mode
     * from the parsed LCRTCamera; playback delegates to playLCOpenPB; anything else is handed to
     * the SDK as raw JSON.
     */
    public void startPlay(LCOpenSDK_PlayWindow player, String cameraInfo) {
        if (player != null) {

            if (!TextUtils.isEmpty(cameraInfo) && cameraInfo.contains("LCRTCamera")) {//端对端实时
                LCRTCamera lcrtCamera = new Gson().fromJson(cameraInfo, LCRTCamera.class);
                if (lcrtCamera != null) {
                    String token = lcrtCamera.getCameraParam().getToken();
                    String deviceID = lcrtCamera.getCameraParam().getDeviceID();
                    String encryptKey = lcrtCamera.getCameraParam().getEncryptKey();
                    int channelID = lcrtCamera.getCameraParam().getChannelID();
                    int bateMode = lcrtCamera.getCameraParam().getBateMode();
                    player.playRtspReal(token, deviceID, encryptKey, channelID, bateMode);
                }
            } else if (!TextUtils.isEmpty(cameraInfo) && cameraInfo.contains("LCPBCamera")) {
                LCPBCamera lcpbCamera = new Gson().fromJson(cameraInfo, LCPBCamera.class);
                if (lcpbCamera != null) {
                    playLCOpenPB(player, lcpbCamera);
                }

            } else {
                // 离线的直接返回
                if (mCellWinMap.get(getWinIndexByPlayer(player)).isOfflineDevice) {
                    // The offline check uses getWinIndexByPlayer, which falls back to window 0
                    // when the player belongs to no window, and throws if that entry is absent.
                    return;
                }

                // Empty info or Gson's null text plays nothing.
                if (TextUtils.isEmpty(cameraInfo) || JsonNull.INSTANCE.toString().equals(cameraInfo))
                    return;


                player.playWithJsonString(cameraInfo);
            }
        }
    }

    /**
     * Playback cameras seek by file and offset through seekLCOpenPBByTime, which narrows the time
     * to int; other streams pass the time directly to seekAsync.
     */
    public void seekByTime(int index, long time) {
        LCOpenSDK_PlayWindow player = getPlayer(index);

        if (player != null) {
            String cameraInfo = getPlayInfo(index);
            //如果是端对端获取cloud进行seek
            if (!TextUtils.isEmpty(cameraInfo) && cameraInfo.contains("LCPBCamera")) {
                LCPBCamera lcpbCamera = new Gson().fromJson(cameraInfo, LCPBCamera.class);
                if (lcpbCamera != null) {
                    seekLCOpenPBByTime(index, (int) time, lcpbCamera);
                }
            } else {
                player.seekAsync(time);
            }

        }
    }

    public void changePlayParams(int index, String params) {
        LCOpenSDK_PlayWindow player = getPlayer(index);
        if (player != null) {
            player.changePlayParams(params);

        }
    }

    /**
     * Per window index, the start and end of the record file last started by playLCOpenPB;
     * seekLCOpenPBByTime uses the span to choose between seeking in place and restarting.
     */
    private Map<Integer, LCOpenExInfo> mLCOpenExInfoMap = new HashMap<>();

    private int getWinIndexByPlayer(LCOpenSDK_PlayWindow player) {
        // Players are matched by identity; 0 is returned both for window 0 and for a player found
        // in no window.
        if (player == null || mCellWinMap.size() == 0) {
            return 0;
        }
        for (Map.Entry<Integer, CellWindowInfo> entry : mCellWinMap.entrySet()) {
            if (entry.getValue().player == player) {
                return entry.getKey();
            }
        }

        return 0;
    }

    /**
     * Picks the record file for the time, writes fileIndex and offset into the passed LCPBCamera
     * (the stored JSON string is not updated), then seeks or restarts. Example: file 1000..2000,
     * time 1500 gives offset 500; if the window is playing and 1500 lies strictly inside the
     * stored span, seekAsync(500) runs, otherwise playback restarts at that file.
     */
    public void seekLCOpenPBByTime(int index, int time, LCPBCamera lcpbCamera) {
        if (lcpbCamera == null) {
            return;
        }
        // A new entry starts with span 0..0, so the first seek on a window always restarts
        // playback.
        if (!mLCOpenExInfoMap.containsKey(index)) {
            mLCOpenExInfoMap.put(index, new LCOpenExInfo());
        }

        int startTime = mLCOpenExInfoMap.get(index).getStartTime();
        int endTime = mLCOpenExInfoMap.get(index).getEndTime();

        LCOpenSDK_PlayWindow player = getPlayer(index);

        List<LCPBRecordFileInfo> lcpbRecordFileInfos = lcpbCamera.getCameraParam().getRecordFilelist();

        if (lcpbRecordFileInfos == null || lcpbRecordFileInfos.size() == 0) {
            return;
        }

        // A time after every file gives -1 and nothing happens.
        int fileIndex = getFileIndex(time, lcpbRecordFileInfos);

        if (fileIndex < 0) {
            return;
        }

        LCPBRecordFileInfo lcpbRecordFileInfo = lcpbRecordFileInfos.get(fileIndex);
        lcpbCamera.getCameraParam().setFileIndex(fileIndex);
        int offsetTime = time - lcpbRecordFileInfo.getBeginTime();
        // A time in a gap before a file's start would give a negative offset, so it is clamped to
        // 0 and play starts at the file's beginning.
        offsetTime = (offsetTime > 0 ? offsetTime : 0);
        lcpbCamera.getCameraParam().setOffsetTime(offsetTime);
        if (player != null) {
            if (time > startTime && time < endTime) {//start play
                if (!isWinIndexPlaying(index)) {//calling play rtspPlayback
                    if (mListener != null) {
                        mListener.onStreamStartRequest(index);
                    }
                    playLCOpenPB(player, lcpbCamera);
                } else {//seek play
                    // The seek is relative to the stored file start, matching the offset computed
                    // above.
                    int seekTime = time - startTime;
                    player.seekAsync(seekTime);
                }

            } else {
                if (mListener != null) {
                    mListener.onStreamStartRequest(index);
                }
                playLCOpenPB(player, lcpbCamera);
            }

        }

    }

    /**
     * Returns the first file, in list order, that contains the time or starts after it, so a time
     * in a gap maps to the next file. Example: files [100,200) and [300,400): 150 gives 0, 250
     * gives 1, 450 gives -1; an empty or null list gives -1.
     */
    public int getFileIndex(int time, List<LCPBRecordFileInfo> lcpbRecordFileInfos) {
        int fileIndex = -1;
        if (lcpbRecordFileInfos == null || lcpbRecordFileInfos.size() == 0) {
            return fileIndex;
        }
        for (int i = 0; i < lcpbRecordFileInfos.size(); i++) {
            LCPBRecordFileInfo recordFileInfo = lcpbRecordFileInfos.get(i);
            long beginTime = recordFileInfo.getBeginTime();
            long endTime = recordFileInfo.getEndTime();
            // End times are exclusive: a time equal to a file's end falls to a later file.
            if ((time >= beginTime && time < endTime) || time < beginTime) {
                fileIndex = i;
                break;
            }
        }
        return fileIndex;
    }

    /**
     * Uses the file at the camera's fileIndex, and one of four modes checked in order: cloud, by
     * file, by UTC time, or by the camera-level start and end times. Times are multiplied by 1000
     * in long arithmetic before reaching the SDK, and the constant given to playCloud is passed as
     * is.
     */
    public void playLCOpenPB(LCOpenSDK_PlayWindow player, LCPBCamera lcpbCamera) {
        if (player == null || lcpbCamera == null) {
            return;
        }
        String token = lcpbCamera.getCameraParam().getToken();
        String deviceID = lcpbCamera.getCameraParam().getDeviceID();
        int channelID = lcpbCamera.getCameraParam().getChannelID();
        String encryptKey = lcpbCamera.getCameraParam().getEncryptKey();

        List<LCPBRecordFileInfo> lcpbRecordFileInfos = lcpbCamera.getCameraParam().getRecordFilelist();

        // With no record files it only seeks to 0, so neither the playing flag nor the stored span
        // is set.
        if (lcpbRecordFileInfos == null || lcpbRecordFileInfos.size() == 0) {
            player.seekAsync(0L);
            return;
        }

        //下标文件信息
        LCPBRecordFileInfo lcpbRecordFileInfo = lcpbRecordFileInfos.get(lcpbCamera.getCameraParam().getFileIndex());

        // fileIndex must be within the record list, or the get above throws.
        if (lcpbCamera.getCameraParam().getIsCloud()) {//如果是云存储
            String recordID = lcpbRecordFileInfo.getRecordID();
            int recordType = lcpbRecordFileInfo.getRecordType();

            int offsetTime = lcpbCamera.getCameraParam().getOffsetTime();

            player.playCloud(token, deviceID, String.valueOf(channelID), encryptKey, recordID, recordType, offsetTime, 86400);

        } else if (lcpbCamera.getCameraParam().getIsByFile()) {
            String recordID = lcpbRecordFileInfo.getRecordID();
            int offsetTime = lcpbCamera.getCameraParam().getOffsetTime();
            int startTime = lcpbRecordFileInfo.getBeginTime();
            int endTime = lcpbRecordFileInfo.getEndTime();
            // By-file playback uses the chosen file's own begin and end and passes the offset
            // separately.
            player.playRtspPlayback(token, deviceID, channelID, encryptKey, recordID, startTime * 1000L, endTime * 1000L, offsetTime);
        } else if (lcpbCamera.getCameraParam().getIsByTime()) {
            long startTime = lcpbRecordFileInfo.getBeginTime();
            int offsetTime = lcpbCamera.getCameraParam().getOffsetTime();
            int endTime = lcpbRecordFileInfo.getEndTime();
            // By-time playback moves the start forward by the offset instead of passing it.
            // Example: begin 1000, offset 30 gives (1000 + 30) * 1000 = 1030000.
            player.playRtspPlaybackByUtcTime(token, deviceID, encryptKey, channelID, (startTime + offsetTime) * 1000L, endTime * 1000L);
        } else {
            String recordID = lcpbRecordFileInfo.getRecordID();
            int startTime = lcpbCamera.getCameraParam().getStartTime();
            int endTime = lcpbCamera.getCameraParam().getEndTime();
            int offsetTime = lcpbCamera.getCameraParam().getOffsetTime();

            player.playRtspPlayback(token, deviceID, channelID, encryptKey, recordID, startTime * 1000L, endTime * 1000L, offsetTime);
        }

        //设置播放标志
        setPlayingFlag(getWinIndexByPlayer(player), true);

        // The window is marked playing and the file span is recorded for seekLCOpenPBByTime; an
        // unattached player is recorded under window 0.
        int index = getWinIndexByPlayer(player);
        LCOpenExInfo lcOpenExInfo = null;
        if (mLCOpenExInfoMap.containsKey(index)) {
            lcOpenExInfo = mLCOpenExInfoMap.get(index);
        } else {
            lcOpenExInfo = new LCOpenExInfo();
            mLCOpenExInfoMap.put(index, lcOpenExInfo);
        }
        lcOpenExInfo.setStartTime(lcpbRecordFileInfo.getBeginTime());
        lcOpenExInfo.setEndTime(lcpbRecordFileInfo.getEndTime());
    }

    /**
     * Cloud playback uses stopCloud and every other playback mode stopRtspPlayback; the player
     * must be non-null, which stopPlay checks before calling.
     */
    public void stopLCOpenPB(LCOpenSDK_PlayWindow player, LCPBCamera lcpbCamera) {
        if (lcpbCamera == null) {
            return;
        }
        if (lcpbCamera.getCameraParam().getIsCloud()) {
            player.stopCloud();
        } else {
            player.stopRtspPlayback();
        }
    }

    /**
     * Holds one playback file span, start and end as given by the record file's begin and end
     * times; both default to 0.
     */
    private class LCOpenExInfo {
        private int startTime = 0;
        private int endTime = 0;

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }
    }
}
