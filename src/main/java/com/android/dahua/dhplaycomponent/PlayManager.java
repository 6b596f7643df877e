/*
 * Binds channel descriptions (Camera objects) to window indexes and drives a PlayWindow view to
 * match. It adds, replaces and removes channels, plays and stops windows page by page, and
 * switches per-window features: audio, talk, recording, PTZ, electronic zoom and fish-eye. Each
 * WindowChannelInfo in mChnlMap holds that window's flags (playing, paused, recording, audio,
 * talking, PTZ and others). Methods check these flags before forwarding a call to PlayWindow and
 * update them afterwards, so state changes should go through these methods to keep the map and the
 * view in step. init must run before nearly every other call, and at most one AudioTalker exists
 * at a time.
 */
package com.android.dahua.dhplaycomponent;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.SurfaceView;

import com.android.dahua.dhplaycomponent.audiotalk.AudioTalker;
import com.android.dahua.dhplaycomponent.audiotalk.param.AudioBaseTalk;
import com.android.dahua.dhplaycomponent.camera.RTCamera.CloudBaseRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.DPSRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.ExpressRTCamera;
import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.common.PlayStatusType;
import com.android.dahua.dhplaycomponent.common.StreamType;
import com.android.dahua.dhplaycomponent.playManagerInner.AudioTalkerListener;
import com.android.dahua.dhplaycomponent.playManagerInner.PlayWindowListener;
import com.android.dahua.dhplaycomponent.playManagerInner.WindowChannelInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.FlashMode;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CustomBaseView;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;
import com.lorreno.opensdk.LCOpenSDK_TalkerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 *
 * 播放UI相关业务逻辑、事件、状态管理<br>
 * PlayManager将通道与窗口索引进行绑定，并根据分页与分割管理窗口的显示与播放
 * */
public class PlayManager {

    /**
     * Created in init and cleared in uninit; in the code shown it is used only to play the sound
     * after a snapshot with needPlays set.
     */
    private PlayManagerHelper helper = null;
    /**
     * 显示窗口
     * */
    private PlayWindow mPlayWindow = null;

    /**
     * 窗口索引对应的通道信息
     * */
    private ConcurrentHashMap<Integer, WindowChannelInfo> mChnlMap = new ConcurrentHashMap<Integer, WindowChannelInfo>();

    /**
     * 监听PlayWindow的回调，业务的功能逻辑在PlayWindowListener中实现
     * */
    private PlayWindowListener mPlayWindowListener = null;

    /**
     * Read only when startTalk builds an AudioTalkerListener, so a listener set later does not
     * reach a talker that is already running.
     */
    private ITalkListener mITalkListener = null;
    /**
     * Receives record, sound and talk start/stop notices; talk started through
     * startTalkwithoutPlayWindow is reported with window index -1.
     */
    private IUserNoteListener mIUserNoteListener = null;

    /**
     * 只支持一路对讲
     * */
    private AudioTalker mAudioTalker = null;

    /**
     * 切换分页
     * */
    public static final int TypeChangePage = 0;

    /**
     * 切换到最大化
     * */
    public static final int TypeChangeMax = 1;

    /**
     * 从最大化恢复
     * */
    public static final int TypeChangeResume = 2;

    /**
     * Built without a Looper argument, so it binds to the Looper of the thread that constructs
     * this manager, and that thread must have one. The show* callbacks post UI work here so they
     * can be called from player threads.
     */
    private Handler mHandler =  new android.os.Handler();

    // 是否显示toolbar
    private boolean isToolbarShow = false;

    // 是否打开用户手动操作功能
    private boolean mOpenCloseUserFunction = false;

    // 是否使用播放loading
    private boolean isShowProgress = true;

    // toolbar上图片位置，default
    private int toolBarRecordIndex = 0;
    /**
     * Positions of the talk and audio buttons on each cell toolbar (record is 0). Every start/stop
     * flash call reads the current value, so changing an index while a button flashes makes the
     * later stop target the new position.
     */
    private int toolBarTalkIndex = 1;
    private int toolBarAudioIndex = 2;

    /**
     * Single-window layout: one as both the maximum and the current split number.
     */
    public void init(Context context,PlayWindow winView){
        init(context,1,1,winView);
    }
    /**
     * 初始化
     * @param winView 与用户交互的显示view
     * */
    public void init(Context context,int maxSplitNumber,int currentSplitNumber,PlayWindow winView) {
        helper = new PlayManagerHelper(context);
        mPlayWindow = winView;
        // The toolbar starts at height 0, and isToolbarShow stays false until setToolbarHeight is
        // called, so all toolbar text, visibility and flash calls are skipped until then.
        mPlayWindow.init(maxSplitNumber, currentSplitNumber, 0);
        mPlayWindow.setToolbarHeight(0);
        // The listener keeps a reference back to this manager and is registered on the view next;
        // listener setters called before this point find it null and are dropped.
        mPlayWindowListener = new PlayWindowListener(PlayManager.this);
        mPlayWindow.setWindowListener(mPlayWindowListener);
    }

    /**
     * 销毁
     * */
    public void uninit() {
        // helper is dereferenced without a check, so uninit needs a prior init, and a second
        // uninit call throws NullPointerException.
        helper.uninit();
        helper = null;

        if (null != mPlayWindow) {
            mPlayWindow.uninit();
            mPlayWindow.setWindowListener(null);
        }
        // The talker is destroyed directly here, without the stop calls or the onTalkStop notice
        // that stopTalk and stopTalkwithoutPlayWindow send.
        if (mAudioTalker != null) {
            mAudioTalker.destroy();
        }
        if (mPlayWindowListener != null) {
            mPlayWindowListener.uninit();
            mPlayWindowListener = null;
        }
        mITalkListener = null;
    }

    public void setLogEnable(boolean outputLog) {
        if (null != mPlayWindow) {
            mPlayWindow.setLogEnable(outputLog);
        }
    }

    /**
     * 设置播放请求超时时间
     * */
    public void setRequestTimeOut(int timeOut) {
        // Ignored before init, because the listener does not exist yet.
        if (null != mPlayWindowListener) {
            mPlayWindowListener.setTimeOut(timeOut);
        }
    }

    /**
     * No null check: this and the other direct layout setters need init to have run.
     */
    public void setFreezeMode(boolean freezeMode){
        mPlayWindow.setFreezeMode(freezeMode);
    }

    /**
     * 代码动态设置播放页面布局
     * */
    public void setCellWindowCount(int maxWindowCount, int cellWindowCountPerPage){
        mPlayWindow.setCellWindowCount(maxWindowCount, cellWindowCountPerPage);
    }

    public void setSplitMode(int maxSplitNumber,int currentSplitNumber){
        mPlayWindow.setSplitMode(maxSplitNumber,currentSplitNumber);
    }

    /**
     * Read only by showWaitProgress; false suppresses the loading indicator but leaves refresh
     * button handling unchanged.
     */
    public void setShowProgress(boolean showProgress) {
        isShowProgress = showProgress;
    }

    public void setCustomStopPlay(boolean isActiveClosePlay) {
        mPlayWindow.setCustomStopPlay(isActiveClosePlay);
    }

    public void setRetainEmpty(boolean retainEmpty) {
        mPlayWindow.setRetainEmpty(retainEmpty);
    }

    /**
     * Like the media-play and operation setters, this forwards to the PlayWindowListener and is
     * lost if called before init; talk and user-note listeners are instead kept in this class.
     */
    public void setOnPTZListener(IPTZListener l) {
        if (null != mPlayWindowListener) {
            mPlayWindowListener.setOnPTZListener(l);
        }
    }

    public void setOnMediaPlayListener(IMediaPlayListener l) {
        if (null != mPlayWindowListener) {
            mPlayWindowListener.setOnMediaPlayListener(l);
        }
    }

    public void setOnOperationListener(IOperationListener l) {
        if (null != mPlayWindowListener) {
            mPlayWindowListener.setOnOperationListener(l);
        }
    }

    /**
     * Stored only; it takes effect at the next startTalk, when it is handed to the new
     * AudioTalkerListener.
     */
    public void setOnTalkListener(ITalkListener l) {
        mITalkListener = l;
    }

    public void setOnUserNoteListener(IUserNoteListener l) {
        mIUserNoteListener = l;
    }

    /**
     * 设置工具栏高度，并启用工具栏
     * */
    public void setToolbarHeight(int height) {
        // The only place isToolbarShow becomes true, and nothing resets it, so even
        // setToolbarHeight(0) enables later toolbar calls.
        mPlayWindow.setToolbarHeight(height);
        isToolbarShow = true;
    }
    /**
     * 设置指定窗口工具栏附加信息
     * */
    public void setToolbarExInfo(int index,String exinfo){
        // Like the other toolbar setters, this is a silent no-op while the toolbar is not enabled.
        if (isToolbarShow) {
            mPlayWindow.setToolbarExInfo(index, exinfo);
        }
    }

    /**
     * 设置指定窗口工具栏文本内容
     * */
    public void setToolbarText(int index,String text){
        if (isToolbarShow) {
            mPlayWindow.setToolbarText(index, text);
        }
    }

    /**
     * 设置工具栏是否可见
     * */
    public void setToolbarVisible(int winIndex,int visibility){
        if (isToolbarShow) {
            mPlayWindow.setToolbarVisible(winIndex, visibility);
        }
    }

    /**
     * 设置所有工具栏是否可见
     * */
    public void setAllCellTollbarVisible(int visibility){
        if (isToolbarShow) {
            mPlayWindow.setAllCellToolbarVisible(visibility);
        }
    }

    /**
     * 设置工具栏录像按钮图片为第几张
     * */
    public void setToolBarRecordIndex(int index){
        // Only stored; it affects flash calls made from now on, not the button currently flashing.
        toolBarRecordIndex = index;
    }

    /**
     * 设置工具栏语音按钮图片为第几张
     * */
    public void setToolBarTalkIndex(int index){
        toolBarTalkIndex = index;
    }

    /**
     * 设置工具栏声音按钮图片为第几张
     * */
    public void setToolBarAudioIndex(int index){
        toolBarAudioIndex = index;
    }

    /**
     * 获取窗口的实时视频通道参数
     * */
    public Camera getCamera(int winIndex) {
        // Returns null for a window with no bound channel.
        if (mChnlMap.containsKey(winIndex)) {
            return (mChnlMap.get(winIndex) != null ? mChnlMap.get(winIndex).getCameraParam() : null);
        }else {
            return null;
        }
    }

    /**
     * 添加窗口的实时视频通道参数，index表示窗口索引
     */
    public int addCamera(int winIndex, Camera camera) {
        // A fresh WindowChannelInfo is always built, so replacing a bound window drops its earlier
        // flags, extended attributes and brother camera.
        WindowChannelInfo wci = new WindowChannelInfo();
        wci.setWinIndex(winIndex);
        wci.setCameraParam(camera);
        if (mChnlMap.containsKey(winIndex)) {
            // removeStop stops the old channel and, when the stop returns 0, removes it from the
            // map and from the view before replaceCamera runs. If the stop fails the entry is
            // still overwritten next, and this method still returns 0.
            this.removeStop(winIndex);
            if (null != mPlayWindowListener) {
                mPlayWindowListener.reSetState(winIndex);
            }
            mChnlMap.put(winIndex, wci);
            mPlayWindow.replaceCamera(winIndex, camera);
        }else {
            mChnlMap.put(winIndex, wci);
            mPlayWindow.addCamera(winIndex, camera);
        }
        // Always 0, whether the window was new or replaced.
        return 0;
    }

    /**
     * 添加一组窗口的实时视频通道参数
     * */
    public int addCameras(List<Camera> cameras) {
        // A null or empty list returns 1 and leaves the current bindings and playback untouched.
        if (null == cameras || 0 == cameras.size()) {
            return 1;
       }
        // Stops everything synchronously and clears all bindings first. List position p is then
        // bound to the window PlayWindow maps to position p; three cameras go to the windows at
        // positions 0, 1 and 2.
        removeAll(false);
        for(int position =0;position<cameras.size();position++) {
            Camera camera = cameras.get(position);
            int index = mPlayWindow.getWinIndex(position);
            WindowChannelInfo wci = new WindowChannelInfo();
            wci.setWinIndex(index);
            wci.setCameraParam(camera);
            mChnlMap.put(index, wci);
            mPlayWindow.addCamera(index, camera);
        }
        return 0;
    }


    /**
     *  预存兄弟通道
     * */
    public int addBrotherCamera(int winIndex,Camera camera){
        // A brother camera can be stored only on a window that already has a channel; otherwise 1
        // is returned and the view is not told.
        if (mChnlMap.containsKey(winIndex)) {
            WindowChannelInfo wci = mChnlMap.get(winIndex);
            if (null != wci) {
                wci.setBrotherCameraParam(camera);
            }
            mPlayWindow.addBrotherCamera(winIndex,camera);
            return 0;
        }else {
            return 1;
        }
    }

    /**
     *  按位置顺序预存一组兄弟通道
     * */
    public int addBrotherCameras(List<Camera> cameras){
        // Per-camera failures from addBrotherCamera are ignored; any non-empty list returns 0,
        // even if no window at those positions was bound.
        if (null == cameras || 0 == cameras.size()) {
            return 1;
        }
        for(int position =0;position<cameras.size();position++) {
            Camera camera = cameras.get(position);
            int index = mPlayWindow.getWinIndex(position);
            addBrotherCamera(index, camera);
        }
        return 0;
    }

    /**
     * 添加设备扩展属性信息
     * */
    public void addExtandAttributeInfo(HashMap<Integer,Hashtable<String ,Object>> extandAttrInfoMap) {
        // The outer key is a window index; the inner table maps attribute names to values.
        if (null == extandAttrInfoMap || extandAttrInfoMap.isEmpty()) {
            return;
        }
        Iterator iter = extandAttrInfoMap.entrySet().iterator();
        while (iter.hasNext()) {
            HashMap.Entry entry = (HashMap.Entry) iter.next();
            int winIndex = (Integer) entry.getKey();
            Hashtable<String, Object> extandAttrTable = (Hashtable<String, Object>) entry.getValue();
            if (null == extandAttrTable) {
                continue;
            }
            Iterator iterTable = extandAttrTable.entrySet().iterator();
            while (iterTable.hasNext()) {
                HashMap.Entry entryTable = (HashMap.Entry) iterTable.next();
                String extandAttr = (String) entryTable.getKey();
                Object keyObject = entryTable.getValue();
                // Attributes for windows without a channel are dropped, yet setDeviceState is
                // still called for them and then always reports online (false).
                if (mChnlMap.containsKey(winIndex)) {
                    mChnlMap.get(winIndex).setExtandAttributeValue(extandAttr, keyObject);
                }
                if (null != mPlayWindow) {
                    // Device state is re-sent after every attribute, not once per window; only the
                    // "is_offline_device" attribute changes the result.
                    mPlayWindow.setDeviceState(winIndex, isDeviceOffline(winIndex));
                }
            }
        }
    }

    /**
     * True only when the "is_offline_device" attribute holds a Boolean true. A missing value, an
     * unbound window or any other type, such as the String "true", gives false.
     */
    private boolean isDeviceOffline(int winIndex) {
        if (mChnlMap.containsKey(winIndex)) {
            Object keyObj = mChnlMap.get(winIndex).getExtandAttributeValue("is_offline_device");
            if (null == keyObj || !(keyObj instanceof Boolean)) {
                return false;
            }else {
                return (Boolean) keyObj;
            }
        }
        return false;
    }

    /**
     * 播放页面所有窗口
     * */
    public void playCurPage() {
        // Positions on the current page are [curPage*count, (curPage+1)*count); for page 1 with 4
        // cells per page that is positions 4 to 7.
        int curPage = mPlayWindow.getCurrentPage();
        int count = mPlayWindow.getPageCellNumber();
        int min = curPage * count;
        int max = (curPage+1) * count;
        for (int position = min; position < max; position++) {
            int windex = mPlayWindow.getWinIndex(position);
            // Windows already marked playing are skipped so they are not restarted; positions
            // without a bound channel are skipped too.
            if (mChnlMap.containsKey(windex) && !mChnlMap.get(windex).isPlaying()) {
                play(windex);
            }
        }

        // Second pass: every bound window whose position lies outside the current page range is
        // stopped asynchronously, so only the visible page keeps streams open.
        Iterator iter = mChnlMap.entrySet().iterator();
        while (iter.hasNext()) {
            HashMap.Entry entry = (HashMap.Entry) iter.next();
            WindowChannelInfo val = (WindowChannelInfo) entry.getValue();
            int index = val.getWinIndex();
            int position = mPlayWindow.getWinPosition(index);
            if (position>=min && position<max) {
                continue;
            }else {
                stopAsync(index);
            }
        }
    }

    /**
     * 播放视频
     * @return 0,成功
     * */
    public int play(int index) {
        // playAsync is sent even for an unbound window; the flags are updated only for bound ones,
        // and the result is always 0.
        mPlayWindow.playAsync(index);
        if (mChnlMap.containsKey(index)) {
            mChnlMap.get(index).setPlaying(true);
        }
        if (mChnlMap.containsKey(index)) {
            mChnlMap.get(index).setPause(false);
        }
        if (mChnlMap.containsKey(index)) {
            mChnlMap.get(index).setCloseByUser(false);
        }
        return 0;
    }


    /**
     * 追加录像文件
     * */
    public int appendRecFile(int winIndex,String jsonFileList) {
        return mPlayWindow.appendRecFile(winIndex, jsonFileList);
    }

    /**
     * 设置窗口显示模式
     * */
    public void setFormat(int index,int format) {
        mPlayWindow.setFormat(index, format);
    }

    public SurfaceView getIndexView(int index) {
        return mPlayWindow.getIndexView(index);
    }

    /**
     * 分辨率变化时，调整渲染视图的尺寸
     */
    public void onResolutionChanged(int winIndex ,int width, int height) {
        // Sets the surface buffer size to the stream's width and height, so the holder matches the
        // decoded frames.
        SurfaceView playView = getIndexView(winIndex);
        playView.getHolder().setFixedSize(width, height);
    }

    /**
     * 显示播放窗口
     */
    public void showPlayRander(int windex) {
        mPlayWindow.showPlayRander(windex);
    }

    /**
     * 隐藏播放窗口
     */
    public void hidePlayRander(int windex) {
        mPlayWindow.hidePlayRander(windex);
    }

    /**
     * 显示播放窗口
     * */
    public void showRanderCurPage(int curPage,int prePage,int changeType) {
        // changeType selects the branch: TypeChangeMax hides the others, TypeChangePage hides the
        // previous page and shows the current one, and TypeChangeResume only shows the current
        // page.
        int count = mPlayWindow.getPageCellNumber();

        if (changeType == TypeChangeMax) {
            // Iterates a snapshot list of playing windows, so stop() inside the loop, which
            // changes flags in the map, does not disturb the iteration.
            Iterator <Integer> playingIndexIterator = getPlayingWindow().iterator();
            while(playingIndexIterator.hasNext()) {
                int windex = playingIndexIterator.next();
                if (windex != getSelectedWindowIndex()) {

                    // Cloud cameras whose camera ID equals "LocalCamera" are stopped outright
                    // instead of only hidden; the resume and page branches restart them with play.
                    if (mChnlMap.get(windex).getCameraParam() instanceof CloudBaseRTCamera
                            && (((CloudBaseRTCamera)(mChnlMap.get(windex).getCameraParam())).getCameraParam().getCameraID().equals("LocalCamera"))) {
                        stop(windex);
                    }else {
                        hidePlayWindow(windex);
                    }
                }
            }
        }

        // Every window of the previous page is hidden; hidePlayWindow skips positions with no
        // bound channel.
        if (changeType == TypeChangePage) {
            int preMin = prePage * count;
            int preMax = (prePage+1) * count;
            for (int position = preMin; position < preMax; position++) {
                int windex = mPlayWindow.getWinIndex(position);
                hidePlayWindow(windex);
            }
        }

        if (changeType == TypeChangePage || changeType == TypeChangeResume) {
            int curMin = curPage * count;
            int curMax = (curPage+1) * count;
            for (int position = curMin; position < curMax; position++) {
                int windex = mPlayWindow.getWinIndex(position);
                if (mChnlMap.containsKey(windex)) {
                    // A window closed by the user stays hidden across page changes; it is reopened
                    // only through play, which clears the flag.
                    if (mChnlMap.get(windex).isCloseByUser()) {
                        mPlayWindow.hidePlayRander(windex);
                    }else {
                        if (mChnlMap.get(windex).getCameraParam() instanceof CloudBaseRTCamera
                                && (((CloudBaseRTCamera)(mChnlMap.get(windex).getCameraParam())).getCameraParam().getCameraID().equals("LocalCamera"))) {
                            play(windex);
                        }else {
                            mPlayWindow.showPlayRander(windex);
                        }
                        // Marked playing even when only its renderer was shown again, because
                        // hidePlayWindow left the stream's playing state unchanged.
                        mChnlMap.get(windex).setPlaying(true);
                        // The pause flag is cleared only when PlayWindow says the pause was not
                        // made by the user, so a pause made by the user survives page switches.
                        if (!isPauseByUser(windex)) {
                            mChnlMap.get(windex).setPause(false);
                        }
                        // Audio is restored only on the selected window, and only if
                        // hidePlayWindow flagged it with needOpenAudio when the window was hidden.
                        if (mChnlMap.get(windex).isNeedOpenAudio()
                                && getSelectedWindowIndex() == windex) {
                            openAudio(windex);
                            mChnlMap.get(windex).setOpenAudio(true);
                            if (isToolbarShow) {
                                mPlayWindow.startToolbarBtnFlash(windex, toolBarAudioIndex, FlashMode.Normal);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示播放窗口(适用于用户通过代码动态切分屏)
     * */
    public void showSpliteWIndow(int nCurCellNumber, int nCurPage, int nPreCellNumber, int nPrePage) {
        // Growing or same-size split: every bound window in the new page range is shown. For
        // example, going from 4 to 9 cells on page 0 covers positions 0 to 8.
        if(nCurCellNumber >= nPreCellNumber){
            int curMin = nCurCellNumber * nCurPage;
            int curMax = nCurCellNumber * (nCurPage+1);
            for (int position = curMin; position < curMax; position++) {
                int windex = mPlayWindow.getWinIndex(position);
                if (mChnlMap.containsKey(windex)) {
                    if (mChnlMap.get(windex).isCloseByUser()) {
                        mPlayWindow.hidePlayRander(windex);
                    }else {
                        mPlayWindow.showPlayRander(windex);
                        mChnlMap.get(windex).setPlaying(true);
                        if (!isPauseByUser(windex)) {
                            mChnlMap.get(windex).setPause(false);
                        }
                        if (mChnlMap.get(windex).isNeedOpenAudio()
                                && getSelectedWindowIndex() == windex) {
                            openAudio(windex);
                            mChnlMap.get(windex).setOpenAudio(true);
                            if (isToolbarShow) {
                                mPlayWindow.startToolbarBtnFlash(windex, toolBarAudioIndex, FlashMode.Normal);
                            }
                        }
                    }
                }
            }
        }else{
            // Shrinking split: each position of the old range is either inside the new range and
            // shown, or outside it and hidden. From 9 cells on page 0 to 4 cells on page 0,
            // positions 0 to 3 stay and positions 4 to 8 are hidden.
            int preMin = nPreCellNumber * nPrePage;
            int preMax = nPreCellNumber * (nPrePage+1);
            int curMin = nCurCellNumber * nCurPage;
            int curMax = nCurCellNumber * (nCurPage+1);
            for (int position = preMin; position < preMax; position++) {
                int windex = mPlayWindow.getWinIndex(position);
                if (curMin<=position && position<curMax) {
                    if (mChnlMap.containsKey(windex)) {
                        if (mChnlMap.get(windex).isCloseByUser()) {
                            mPlayWindow.hidePlayRander(windex);
                        }else {
                            mPlayWindow.showPlayRander(windex);
                            mChnlMap.get(windex).setPlaying(true);
                            if (!isPauseByUser(windex)) {
                                mChnlMap.get(windex).setPause(false);
                            }
                            if (mChnlMap.get(windex).isNeedOpenAudio()
                                    && getSelectedWindowIndex() == windex) {
                                openAudio(windex);
                                mChnlMap.get(windex).setOpenAudio(true);
                                if (isToolbarShow) {
                                    mPlayWindow.startToolbarBtnFlash(windex, toolBarAudioIndex, FlashMode.Normal);
                                }
                            }
                        }
                    }
                }else{
                    hidePlayWindow(windex);
                }
            }
        }
    }

    /**
     * 隐藏窗口，并停止该窗口下功能
     * */
    private void hidePlayWindow(int windex) {
        // Stops recording, audio, talk and PTZ and hides the renderer, but keeps the channel
        // binding and the playing flag, so showing the window again needs no new stream.
        if (mChnlMap.containsKey(windex)) {

            if (mChnlMap.get(windex).isRecording()) {
                stopRecord(windex);
                mChnlMap.get(windex).setRecording(false);
                if (isToolbarShow) {
                    mPlayWindow.stopToolbarBtnFlash(windex, toolBarRecordIndex, FlashMode.Shining);
                }
                if (mIUserNoteListener != null) {
                    mIUserNoteListener.onRecordStop(windex);
                }
            }
            // closeAudio clears needOpenAudio through closeAudioState, so the flag must be set to
            // true after that call for the page or split switch to reopen audio.
            if (mChnlMap.get(windex).isOpenAudio()) {
                closeAudio(windex);
                mChnlMap.get(windex).setNeedOpenAudio(true);  // 之前有打开声音，需要重新切换恢复，改变状态
                if (isToolbarShow) {
                    mPlayWindow.stopToolbarBtnFlash(windex, toolBarAudioIndex, FlashMode.Normal);
                }
            }
            // stopTalk releases the shared talker only if this window is the one marked talking.
            if (mChnlMap.get(windex).isTalking()) {
                stopTalk(windex);
                mChnlMap.get(windex).setTalking(false);
                if (isToolbarShow) {
                    mPlayWindow.stopToolbarBtnFlash(windex, toolBarTalkIndex, FlashMode.Normal);
                }
            }
            // Turning PTZ off also re-enables electronic zoom and turns off position tracking.
            if (mChnlMap.get(windex).isOpenPtz()) {
                setEnablePtz(windex, false);
                mChnlMap.get(windex).setOpenPtz(false);
            }

            mPlayWindow.hidePlayRander(windex);
            if (null != mPlayWindowListener) {
                // Clears the listener's render state for the window so a later show starts the
                // window's render state over.
                mPlayWindowListener.reSetState(windex); // 清除渲染状态机
            }
        }
    }

    /**
     * 停止播放视频,并删除窗口与通道的关联关系
     * @return 0,停止正确(不在播放都算正确)；1，窗口未绑定通道
     * */
    public int removeStop(int winIndex) {
        // The binding is removed only when stop returns 0; on any other code the entry stays and
        // that code is returned.
        if (mChnlMap.containsKey(winIndex)) {
            int nErrCode = stop(winIndex);
            if (nErrCode == 0) {
                mChnlMap.remove(winIndex);
                mPlayWindow.removeCamera(winIndex);

                if (null != mPlayWindowListener) {
                    mPlayWindowListener.reSetState(winIndex);
                }
            }
            return nErrCode;
        }else {
            return 1;
        }
    }

    /**
     * 移除所有的视频通道，并停止视频播放
     * @return 0,停止正确(不在播放都算正确)
     * */
    public int removeAll(boolean isAsync) {
        // stopAll must run before the map is cleared, because it walks mChnlMap to find what to
        // stop. It always returns 0, because every stopTalk call it makes returns 0.
        int nErrCode = stopAll(isAsync);
        mPlayWindow.clearCameras();
        mChnlMap.clear();

        if (null != mPlayWindowListener) {
            mPlayWindowListener.reSetAllState();
        }

        return nErrCode;
    }

    /**
     * 异步停止播放视频(不删除窗口与通道的关联关系)
     * */
    public void stopAsync(int index){
        // Each feature stop is a no-op when that feature is inactive; closeAudio also clears
        // needOpenAudio, so audio is not restored after this stop.
        stopTalk(index);
        stopRecord(index);
        closeAudio(index);
        WindowChannelInfo winChnlInfo = mChnlMap.get(index);
        if (null != winChnlInfo
                && winChnlInfo.isOpenPtz()) {
            setEnablePtz(index, false);
            winChnlInfo.setOpenPtz(false);
        }
        // A bound window that is not playing returns here with its flags unchanged and no refresh
        // button. An unbound window falls through to reSetState, and showRefreshBtn ignores it.
        if (null != winChnlInfo
                && !winChnlInfo.isPlaying()) {
            return;
        }
        if (null != winChnlInfo) {
            mPlayWindow.stopAsync(index);
            // closeByUser follows setCloseUserFunction: when that mode is on, any stop marks the
            // window closed by the user, and page or split switches then keep it hidden.
            winChnlInfo.setCloseByUser(mOpenCloseUserFunction);
            winChnlInfo.setPlaying(false);
            winChnlInfo.setPlayed(false);
            winChnlInfo.setPause(false);
        }

        if (null != mPlayWindowListener) {
            mPlayWindowListener.reSetState(index);
        }
        // The refresh button is suppressed for windows whose device is marked offline.
        showRefreshBtn(index);
    }

    /**
     * Synchronous stop: returns 0 when the window is unbound or not playing, otherwise
     * PlayWindow.stop's code. The flags are reset whatever that code is.
     */
    public int stop(int index) {
        stopTalk(index);
        stopRecord(index);
        closeAudio(index);
        WindowChannelInfo winChnlInfo = mChnlMap.get(index);
        if (null != winChnlInfo
                && winChnlInfo.isOpenPtz()) {
            setEnablePtz(index, false);
            winChnlInfo.setOpenPtz(false);
        }
        if (null != winChnlInfo
                && !winChnlInfo.isPlaying()) {
            return 0;
        }
        int nErrCode = 0;
        if (null != winChnlInfo) {
            nErrCode = mPlayWindow.stop(index);
            winChnlInfo.setCloseByUser(mOpenCloseUserFunction);
            winChnlInfo.setPlaying(false);
            winChnlInfo.setPlayed(false);
            winChnlInfo.setPause(false);
        }

        if (null != mPlayWindowListener) {
            mPlayWindowListener.reSetState(index);
        }
        showRefreshBtn(index);
        return nErrCode;
    }

    /**
     * 停止播放当前所有视频(不删除窗口与通道的关联关系)
     * */
    public int stopAll(boolean isAsync) {
        // All audio is closed in one call to PlayWindow; each entry's openAudio flag is cleared at
        // the end of the loop.
        mPlayWindow.closeAllAudio();
        int err = 0;
        Iterator iter = mChnlMap.entrySet().iterator(); // 迭代器方式
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            WindowChannelInfo val = (WindowChannelInfo) entry.getValue();
            if (val.isTalking()) {
                // err is overwritten for each talking window; stopTalk always returns 0, so the
                // talk flag is always cleared here.
                err = stopTalk(val.getWinIndex());
                if (err == 0) {
                    val.setTalking(false);
                    if (isToolbarShow) {
                        mPlayWindow.stopToolbarBtnFlash(val.getWinIndex(), toolBarTalkIndex, FlashMode.Normal);
                    }
                }
            }
            if (val.isRecording()) {
                // Calls PlayWindow directly, not this class's stopRecord, and then does the flag,
                // flash and notice steps itself.
                mPlayWindow.stopRecord(val.getWinIndex());
                val.setRecording(false);
                if (isToolbarShow) {
                    mPlayWindow.stopToolbarBtnFlash(val.getWinIndex(), toolBarRecordIndex, FlashMode.Shining);
                }
                if (mIUserNoteListener != null) {
                    mIUserNoteListener.onRecordStop(val.getWinIndex());
                }
            }
            if (val.isOpenPtz()) {
                setEnablePtz(val.getWinIndex(), false);
                val.setOpenPtz(false);
            }
            // isAsync picks PlayWindow.stopAsync or PlayWindow.stop; the flags are reset the same
            // way in both cases.
            if (val.isPlaying()) {
                if (!isAsync) {
                    mPlayWindow.stop(val.getWinIndex());
                }else {
                    mPlayWindow.stopAsync(val.getWinIndex());
                }
                WindowChannelInfo winChnlInfo = mChnlMap.get(val.getWinIndex());
                if (null != winChnlInfo) {
                    winChnlInfo.setCloseByUser(mOpenCloseUserFunction);
                }
                val.setPlaying(false);
                val.setPlayed(false);
                val.setPause(false);
                showRefreshBtn(val.getWinIndex());
            }
            // needOpenAudio is not set here, so windows stopped this way do not get their audio
            // back later.
            val.setOpenAudio(false); // 这里之前有打开声音也不需要重新打开
            if (isToolbarShow) {
                mPlayWindow.stopToolbarBtnFlash(val.getWinIndex(), toolBarAudioIndex, FlashMode.Normal);
            }
        }

        return err;
    }

    /**
     * 暂停视频的播放
     * @return 0,暂停成功；1，暂停失败
     * */
    public int pause(int index) {
        // Returns 1 unless the window is bound, playing and not already paused; recording is
        // stopped before pausing and is not restarted by resume.
        int nErrCode = 1;
        WindowChannelInfo winChnlInfo = mChnlMap.get(index);
        if (null != winChnlInfo && winChnlInfo.isPlaying()
                && !winChnlInfo.isPause()) {
            if (winChnlInfo.isRecording()) {
                stopRecord(index);
            }
            mPlayWindow.pause(index);
            nErrCode = 0;
            winChnlInfo.setPause(true);
        }
        return nErrCode;
    }

    /**
     * Asynchronous form of pause with the same preconditions and no result.
     */
    public void pauseAsync(int index){
        if (mChnlMap.containsKey(index)
                && mChnlMap.get(index).isPlaying()
                && !mChnlMap.get(index).isPause()) {
            if (mChnlMap.get(index).isRecording()) {
                stopRecord(index);
            }
            mPlayWindow.pauseAsync(index);
            mChnlMap.get(index).setPause(true);
        }
    }

    /**
     * 恢复视频的播放
     * @return 0,恢复成功；1，恢复失败
     * */
    public int resume(int index) {
        // Returns 1 unless the window is bound, playing and paused.
        int nErrCode = 1;
        if (mChnlMap.containsKey(index)
                && mChnlMap.get(index).isPlaying()
                && mChnlMap.get(index).isPause()) {
            mPlayWindow.resume(index);
            nErrCode = 0;
            mChnlMap.get(index).setPause(false);
        }
        return nErrCode;
    }

    public void resumeAsync(int index){
        if (mChnlMap.containsKey(index)
                && mChnlMap.get(index).isPlaying()
                && mChnlMap.get(index).isPause()) {
            mPlayWindow.resumeAsync(index);
            mChnlMap.get(index).setPause(false);
        }
    }

    /**
     * 设置录像回放速度
     * @param  multiple 倍速参数
     * @return 固定返回0
     * */
    public float setPlaySpeed(int winIndex, float multiple) {
        // Ignored for unbound windows; the result is always 0.0f.
        if (mChnlMap.containsKey(winIndex)) {
            mPlayWindow.setPlaySpeed(winIndex, multiple);
        }
        return 0.0f;
    }

    public float getPlaySpeed(int winIndex) {
        if (mChnlMap.containsKey(winIndex)) {
            return mPlayWindow.getPlaySpeed(winIndex);
        }
        // -1 means the window has no bound channel.
        return -1;
    }

    public List<WindowChannelInfo> getAllWindowChannelInfos() {
        // The list holds the live map entries, so changing one changes the manager's state; the
        // order is map iteration order, not window or position order.
        List<WindowChannelInfo> windowChannelInfos = new ArrayList<WindowChannelInfo>();
        Iterator iter = mChnlMap.entrySet().iterator(); // 迭代器方式
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            WindowChannelInfo val = (WindowChannelInfo) entry.getValue();
            windowChannelInfos.add(val);
        }
        return windowChannelInfos;
    }

    public void showPlayRequest(final int winIndex) {
       // Posted to the UI handler so player callbacks on other threads can call it; shows the
       // loading indicator and hides the refresh button.
       mHandler.post(new Runnable() {
            @Override
            public void run() {
                showWaitProgress(winIndex);
                hideRefreshBtn(winIndex);
            }
        });
    }

    /**
     * 视频流播放成功通知页面，关闭菊花
     * @param winIndex
     */
    public void showStreamPlayed(final int winIndex) {
       // Posted like showPlayRequest; hides the loading indicator once the stream has played.
       mHandler.post(new Runnable() {
            @Override
            public void run() {
                hideWaitProgress(winIndex);
            }
        });
    }

    public void showPlayStop(final int winIndex, PlayStatusType ePlayStatusType) {
        // Only a network abort or a play failure shows the refresh button; any other status is
        // ignored.
        if (ePlayStatusType == PlayStatusType.eNetworkaAbort
                || ePlayStatusType == PlayStatusType.ePlayFailed) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    showRefreshBtn(winIndex);
                }
            });
        }
    }

    private void showWaitProgress(int winIndex) {
        // Needs a bound channel, the progress option on and a CellWindow with a cell player;
        // otherwise nothing is shown.
        if (mChnlMap.containsKey(winIndex) && isShowProgress) {
            IWindow win = mPlayWindow.getWindow(winIndex);
            if (win != null && (win instanceof CellWindow) && ((CellWindow) win).getCellPlayWin() != null) {
                win.showWaitProgress();
            }
        }
    }

    private void hideWaitProgress(int winIndex) {
        if (mChnlMap.containsKey(winIndex)) {
            IWindow win = mPlayWindow.getWindow(winIndex);
            if (win != null && (win instanceof CellWindow) && ((CellWindow) win).getCellPlayWin() != null) {
                win.hideWaitProgress();
            }
        }
    }

    /**
     * Shown only for a bound CellWindow whose device is not marked offline.
     */
    private void showRefreshBtn(int winIndex) {
        if (mChnlMap.containsKey(winIndex)) {
            IWindow win = mPlayWindow.getWindow(winIndex);
            if (win != null && (win instanceof CellWindow) && ((CellWindow) win).getCellPlayWin() != null) {
                if (!isDeviceOffline(winIndex)) {
                    win.showRefreshBtn();
                }
            }
        }
    }

    private void hideRefreshBtn(int winIndex) {
        if (mChnlMap.containsKey(winIndex)) {
            IWindow win = mPlayWindow.getWindow(winIndex);
            if (win != null && (win instanceof CellWindow) && ((CellWindow) win).getCellPlayWin() != null) {
                win.hideRefreshBtn();
            }
        }
    }

    /**
     * Does nothing and always returns 0; slowPlay below behaves the same.
     */
    public int fastPlay(int windex) {
        return 0;
    }

    public int slowPlay(int windex) {
        return 0;
    }


    /**
     * 录像播放进度条拖动接口
     * @param winIndex
     * @param seekTime   指定的时间戳
     * @return 固定返回0
     * */
    public int seekByTime(int winIndex, long seekTime){
        // Without allowSeekFlag, the seek happens only while the window is playing.
        return seekByTime(winIndex, seekTime, false);
    }

    public int seekByTime(int winIndex, long seekTime, boolean allowSeekFlag){
        // An unbound window returns 0 without seeking; the result is 0 in every case.
        WindowChannelInfo wci =mChnlMap.get(winIndex);
        if (null == wci) {
            return 0;
        }
        if (allowSeekFlag || wci.isPlaying()) {
            mPlayWindow.seekAsync(winIndex,new Time(seekTime));
        }
        return 0;
    }

    /**
     * 通知窗口播放参数变化
     * @param winIndex
     * @param paramsJson    JSON数据格式播放参数
     */
    public void changePlayParams(int winIndex,String paramsJson)
    {
        if (null != mPlayWindow)
        {
            mPlayWindow.changePlayParams(winIndex, paramsJson);
        }
    }

    /**
     * 开启声音功能
     * */
    public int openAudio(int winIndex){
        // Only one window plays audio at a time. Audio on other windows is closed and talk is
        // stopped on every window, the target included, before audio starts.
        if (null == mPlayWindow) {
            return 1;
        }

        // 先关闭其他窗口声音与对讲
        Iterator iter = mChnlMap.entrySet().iterator(); // 迭代器方式
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            WindowChannelInfo val = (WindowChannelInfo) entry.getValue();
            if (val.isOpenAudio() && val.getWinIndex() != winIndex) { // 其他窗口有打开声音，关闭
                closeAudio(val.getWinIndex());
            }

            // stopTalk always returns 0, so err is 0 and the talk flag and toolbar flash are
            // always cleared here.
            if (val.isTalking()) {
                int err = stopTalk(val.getWinIndex());
                if (mChnlMap.containsKey(val.getWinIndex())
                        && err == 0) {
                    mChnlMap.get(val.getWinIndex()).setTalking(false);
                    if (isToolbarShow) {
                        mPlayWindow.stopToolbarBtnFlash(val.getWinIndex(), toolBarTalkIndex, FlashMode.Normal);
                    }
                }
            }
        }
        // A zero result from playAudio means success. Flags and notices are updated only for a
        // bound window, but 0 is returned even when the window is unbound.
        if (mPlayWindow.playAudio(winIndex) == 0) {
            if (mChnlMap.containsKey(winIndex)) {
                mChnlMap.get(winIndex).setOpenAudio(true);
                if (isToolbarShow) {
                    mPlayWindow.startToolbarBtnFlash(winIndex, toolBarAudioIndex, FlashMode.Normal); // 持续闪烁
                }
                if (mIUserNoteListener != null) {
                    mIUserNoteListener.onSoundOpen(winIndex);
                }
            }
            return 0;
        }
        return 1;
    }

    /**
     * 关闭声音功能
     * */
    public int closeAudio(int winIndex){
        // Returns 1 when the window is unbound or its audio is not marked open, without calling
        // PlayWindow.
        if (null == mPlayWindow
                || !mChnlMap.containsKey(winIndex)
                || !mChnlMap.get(winIndex).isOpenAudio()) {
            return 1;
        }
        mPlayWindow.stopAudio(winIndex);
        // false clears needOpenAudio, so an explicit close is not undone by a later page switch.
        closeAudioState(winIndex, false);

        return 0;
    }

    /**
     * Updates flags, the toolbar and the listener only; it never calls stopAudio.
     * keepNeedOpenAudio true, as used by startTalk, marks the audio to be restored later.
     */
    private void closeAudioState(int winIndex, boolean keepNeedOpenAudio) {
        if (mChnlMap.get(winIndex) != null) {
            mChnlMap.get(winIndex).setNeedOpenAudio(keepNeedOpenAudio); // 之前有打开声音，标志需要重新切换恢复
            mChnlMap.get(winIndex).setOpenAudio(false);
        }
        if (isToolbarShow) {
            mPlayWindow.stopToolbarBtnFlash(winIndex, toolBarAudioIndex, FlashMode.Normal);
        }
        if (mIUserNoteListener != null) {
            mIUserNoteListener.onSoundClose(winIndex);
        }
    }

    /**
     * Starts talk that is not tied to any window. The talker must both start and begin sampling;
     * if either fails, the talker is torn down and 1 is returned. A previous talker is released
     * first.
     */
    int startTalkwithoutPlayWindow(AudioBaseTalk baseTalk,LCOpenSDK_TalkerListener talkerListener) {
        stopTalkwithoutPlayWindow();
        mAudioTalker = new AudioTalker(baseTalk);
        mAudioTalker.setListener(talkerListener);
        // Short-circuit: sampling is attempted only after startTalk returns 0, and sound plays
        // only when both succeed.
        if (mAudioTalker.startTalk() == 0 && mAudioTalker.startSampleAudio() == 0) {
            mAudioTalker.playSound();

            // 回调状态机
            if (mIUserNoteListener != null) {
                mIUserNoteListener.onTalkStart(-1);
            }
            return 0;
        }
        stopTalkwithoutPlayWindow();
        return 1;
    }

    /**
     * Always returns 0; onTalkStop(-1) is sent only when a talker existed. startTalk also calls
     * this, so that notice can come from a window talk start.
     */
    int stopTalkwithoutPlayWindow() {
        if (mAudioTalker != null) {
            mAudioTalker.stopTalk();
            mAudioTalker.stopSampleAudio();
            mAudioTalker.stopSound();
            mAudioTalker.destroy();
            mAudioTalker = null;
            // 回调状态机
            if (mIUserNoteListener != null) {
                mIUserNoteListener.onTalkStop(-1);
            }
        }
        return 0;
    }

    /**
     * 开启语音对讲
     * @param baseTalk 数据源
     * */
    int startTalk(int winIndex,AudioBaseTalk baseTalk) {
        // 先关闭所有对讲
        Iterator iter = mChnlMap.entrySet().iterator(); // 迭代器方式
        // Stops talk on every talking window first, so the single talker slot is free.
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            WindowChannelInfo val = (WindowChannelInfo) entry.getValue();
            if (val.isTalking()) {
                stopTalk(val.getWinIndex());
            }
        }

        // Open audio is marked closed and flagged for restore, but PlayWindow.stopAudio is not
        // called here.
        Iterator iter1 = mChnlMap.entrySet().iterator(); // 迭代器方式
        while (iter1.hasNext()) {
            Map.Entry entry = (Map.Entry) iter1.next();
            WindowChannelInfo val = (WindowChannelInfo) entry.getValue();
            if (val.isOpenAudio()) { 
                closeAudioState(val.getWinIndex(), true);
            }
        }
        // Only one talker exists at a time; one that is still starting or has no window is
        // released here, the others were released by the stopTalk loop above.
        stopTalkwithoutPlayWindow();
        mAudioTalker = new AudioTalker(baseTalk);
        // The listener gets the window index, the current talk listener and this manager.
        mAudioTalker.setListener(new AudioTalkerListener(winIndex,mITalkListener,PlayManager.this));
        // Only the talk connection starts here. Sampling, sound and the window's talking flag are
        // set later by talkSuccess, so the flag stays false until then.
        if (mAudioTalker.startTalk() == 0) {
            if (isToolbarShow) {
                mPlayWindow.startToolbarBtnFlash(winIndex, toolBarTalkIndex, FlashMode.Normal);
            }
            return 0;
        }
        this.stopTalk(winIndex);
        // The window is not marked talking yet, so stopTalk left the talker to release here.
        mAudioTalker.stopTalk();
        mAudioTalker.destroy();
        mAudioTalker = null;
        return 1;
    }

    /**
     * 关闭语音对讲
     * */
    int stopTalk(int winIndex) {
        // Acts only when the window is bound and a talker exists. The talker is released only if
        // this window is marked talking; the flag is cleared, the flash stopped and onTalkStop
        // sent in either case. The result is always 0.
        if (mChnlMap.containsKey(winIndex) && (mAudioTalker != null)) {
            WindowChannelInfo windowChannelInfo = mChnlMap.get(winIndex);
            if (null != windowChannelInfo) {
                if (windowChannelInfo.isTalking()) {
                    mAudioTalker.stopSampleAudio();
                    mAudioTalker.stopSound();
                    mAudioTalker.stopTalk();
                    mAudioTalker.destroy();
                    mAudioTalker = null;
                }
                windowChannelInfo.setTalking(false);
            }

            if (isToolbarShow) {
                mPlayWindow.stopToolbarBtnFlash(winIndex, toolBarTalkIndex, FlashMode.Normal);
            }
            if (mIUserNoteListener != null) {
                mIUserNoteListener.onTalkStop(winIndex);
            }
        }
        return 0;
    }

    /**
     * Completes a talk begun by startTalk. If sampling starts, sound plays, the window is marked
     * talking and onTalkStart is sent; otherwise false is returned and nothing changes.
     */
    public boolean talkSuccess(int winIndex) {
        if (mAudioTalker != null && mAudioTalker.startSampleAudio() == 0) {
            mAudioTalker.playSound();
            if (mChnlMap.containsKey(winIndex)) {
                mChnlMap.get(winIndex).setTalking(true);
            }
            if (isToolbarShow) {
                mPlayWindow.startToolbarBtnFlash(winIndex, toolBarTalkIndex, FlashMode.Normal);
            }
            if (mIUserNoteListener != null) {
                mIUserNoteListener.onTalkStart(winIndex);
            }
            return true;
        }
        return false;
    }

    public void talkReStart(int winIndex) {
        // The result of startTalk is ignored.
        if (mChnlMap.containsKey(winIndex) && mAudioTalker != null) {
            mAudioTalker.startTalk();
        }
    }

    public boolean isOptHandleOKFromTalk(int windex,String OptCode) {
        // False when the window is unbound or no talker exists.
        if (mChnlMap.containsKey(windex) && mAudioTalker != null) {
            return mAudioTalker.isOptHandleOK(OptCode);
        }else {
            return false;
        }
    }

    /**
     * 取输入/输出流数据量
     * */
    public long getReceiveData(int winIndex){
        // Always 0.
        return 0;
    }
    
    
    /**
     * 开始录像
     * */
    public int startRecord(int winIndex,String []strSavePath, int recordType) {
        // strSavePath needs at least two entries: [0] is the recording path and [1] the snapshot
        // path. The snapshot is taken first, silently, and its result is ignored.
        int nErrCode = 1;
        if (null != mPlayWindow) {
            snapShot(winIndex, strSavePath[1], false);  // 录像时，自动截图
            if (mChnlMap.containsKey(winIndex)) {
                nErrCode = mPlayWindow.startRecord(winIndex, strSavePath[0], recordType);
            }
            // nErrCode can be 0 only when the window is bound, so the map lookup below finds an
            // entry.
            if (nErrCode==0) {
                mChnlMap.get(winIndex).setRecording(true);
                if (isToolbarShow) {
                    mPlayWindow.startToolbarBtnFlash(winIndex, toolBarRecordIndex, FlashMode.Shining);
                }
                if (mIUserNoteListener != null) {
                    mIUserNoteListener.onRecordStart(winIndex);
                }
            }
        }
        return nErrCode;
    }

    /**
     * 关闭录像功能
     * @return 0,关闭成功；1，关闭失败
     * */
    public int stopRecord(int winIndex) {
        // Returns 1 when no window exists, the window is unbound or it is not recording.
        if (null == mPlayWindow
                || !mChnlMap.containsKey(winIndex)
                || !mChnlMap.get(winIndex).isRecording()) {
            return 1;
        }

        mPlayWindow.stopRecord(winIndex);
        mChnlMap.get(winIndex).setRecording(false);
        if (isToolbarShow) {
            mPlayWindow.stopToolbarBtnFlash(winIndex, toolBarRecordIndex, FlashMode.Shining);
        }
        if (mIUserNoteListener != null) {
            mIUserNoteListener.onRecordStop(winIndex);
        }
        return 0;
    }

    /**
     * 截图功能
     * */
    public int snapShot(int winIndex,String strShotFile, boolean needPlays) {
        int nErrCode = 1;
        if (null != mPlayWindow) {
            if (mChnlMap.containsKey(winIndex)) {
                nErrCode = mPlayWindow.snapShot(winIndex, strShotFile);
            }
            // The helper sound plays only when the snapshot succeeded and needPlays is true.
            if (nErrCode == 0 && needPlays) {
                helper.playMusicSound();
            }
        }
        return nErrCode;
    }

    /**
     * Zoom ,PTZ,enable
     * */
    public int setEnablePtz(int winIndex, boolean enable) {
        // PTZ and electronic zoom are exclusive: enabling PTZ disables zoom, and disabling PTZ
        // re-enables zoom and turns off position tracking. Returns 1 only when no window exists or
        // the window is unbound.
        int nErrCode = 1;
        if (null == mPlayWindow
                || !mChnlMap.containsKey(winIndex)) {
            return 1;
        }

        if (enable) {
            mPlayWindow.enablePTZ(winIndex);
            mPlayWindow.disableEZoom(winIndex);
            mChnlMap.get(winIndex).setOpenPtz(true);
        }else {
            mPlayWindow.disablePTZ(winIndex);
            mPlayWindow.enableEZoom(winIndex);
            mChnlMap.get(winIndex).setOpenPtz(false);
            setEnableSitPosition(winIndex,false);
        }
        nErrCode = 0;
        return nErrCode;
    }

    /**
     * 电子放大,enable
     * */
    public int setEnableElectronZoom(int winIndex, boolean enable) {
        int nErrCode = 1;
        if (null == mPlayWindow
                || !mChnlMap.containsKey(winIndex)) {
            return 1;
        }
        // Enabling zoom turns PTZ off and clears its flag; disabling zoom does not turn PTZ back
        // on.
        if (enable) {
            mPlayWindow.enableEZoom(winIndex);
            mPlayWindow.disablePTZ(winIndex);
            mChnlMap.get(winIndex).setOpenPtz(false);
        }else {
            mPlayWindow.disableEZoom(winIndex);
        }
        nErrCode = 0;
        return nErrCode;
    }

    /**
     * 定位跟踪功能 enable
     * */
    public int setEnableSitPosition(int winIndex, boolean enable) {
        int nErrCode = 1;
        if (null == mPlayWindow
                || !mChnlMap.containsKey(winIndex)) {
            return 1;
        }
        // The flag is stored before the view call, so the map reflects the request even if the
        // view ignores it.
        mChnlMap.get(winIndex).setOpenSitPosition(enable);
        if (enable) {
            mPlayWindow.enableSitPostion(winIndex);
        }else {
            mPlayWindow.disableSitPostion(winIndex);
        }
        nErrCode = 0;
        return nErrCode;
    }

    /**
     * 单个CellWindow窗口最大化
     * @param winIndex 窗口索引值
     * */
    public void maximizeWindow(int winIndex) {
        mPlayWindow.maximizeWindow(winIndex);
    }

    /**
     * 单个CellWindow窗口恢复
     * @param winIndex 窗口索引值
     * */
    public void resumeWindow(int winIndex) {
        mPlayWindow.resumeWindow(winIndex);
    }

    /**
     * 设置视频码流解密密钥
     * @param newKey 新的码流解密密钥
     * */
    public void setEncryptKey(int winIndex,String newKey) {
        mPlayWindow.setEncryptKey(winIndex,newKey);

    }

    /**
     * This and the following setters change only the map flags of a bound window, never the
     * player, and are ignored for unbound windows.
     */
    public void setResumeFlag(int winIndex,boolean isResumeFlag) {
        if (mChnlMap.containsKey(winIndex)) {
            mChnlMap.get(winIndex).setResumeFlag(isResumeFlag);
        }
    }

    public void setNeedOpenAudio(int winIndex,boolean isNeedOpenAudio) {
        if (mChnlMap.containsKey(winIndex)) {
            mChnlMap.get(winIndex).setNeedOpenAudio(isNeedOpenAudio);
        }
    }

    /**
     * 设置窗口解码状态
     * @param winIndex 窗口索引值
     * */
    public void setPlayed(int winIndex,boolean isPlayed) {
        if (mChnlMap.containsKey(winIndex)) {
            mChnlMap.get(winIndex).setPlayed(isPlayed);
        }
    }

    /**
     * 设置窗口播放状态
     * @param winIndex 窗口索引值
     * */
    public void setPlaying(int winIndex,boolean isPlaying) {
        if (mChnlMap.containsKey(winIndex)) {
            mChnlMap.get(winIndex).setPlaying(isPlaying);
        }
    }

    public void setCurrentProgress(int winIndex,long currentProgress) {
        if (mChnlMap.containsKey(winIndex)) {
            mChnlMap.get(winIndex).setCurrentProgress(currentProgress);
        }
    }

    public void setPause(int winIndex,boolean isPause) {
        if (mChnlMap.containsKey(winIndex)) {
            mChnlMap.get(winIndex).setPause(isPause);
        }
    }

    public void setOpenFishEye(int winIndex,boolean isOpenFishEye) {
        if (mChnlMap.containsKey(winIndex)) {
            mChnlMap.get(winIndex).setOpenFishEye(isOpenFishEye);
        }
    }

    /**
     * 取得当前播放进度
     * @param winIndex 窗口索引值
     * */
    public long getCurrentProgress(int winIndex) {
        // Unbound windows read as 0 here and as false in the boolean getters below.
        return !mChnlMap.containsKey(winIndex) ? 0 :
                mChnlMap.get(winIndex).getCurrentProgress();
    }

    /**
     * 取得是否开启了鱼眼模式
     * @param winIndex 窗口索引值
     * */
    public boolean isOpenFishEye(int winIndex) {
        return !mChnlMap.containsKey(winIndex) ? false :
                mChnlMap.get(winIndex).isOpenFishEye();
    }

    /**
     * 是否开启云台
     * @param winIndex 窗口索引值
     * */
    public boolean isOpenPtz(int winIndex) {
        return !mChnlMap.containsKey(winIndex) ? false :
                mChnlMap.get(winIndex).isOpenPtz();
    }

    /**
     * 是否开启定位跟踪
     * @param winIndex 窗口索引值
     * */
    public boolean isOpenSitPosition(int winIndex) {
        return !mChnlMap.containsKey(winIndex) ? false :
                mChnlMap.get(winIndex).isOpenSitPosition();
    }

    /**
     * 是否正在录像
     * @param winIndex 窗口索引值
     * */
    public boolean isRecording(int winIndex) {
        return !mChnlMap.containsKey(winIndex) ? false :
                mChnlMap.get(winIndex).isRecording();
    }
    // 是否对讲
    public boolean isTalking(int winIndex) {
        return !mChnlMap.containsKey(winIndex) ? false :
                mChnlMap.get(winIndex).isTalking();
    }

    /**
     * 是否播放视频
     * @param winIndex 窗口索引值
     * */
    public boolean isPlaying(int winIndex) {
        return !mChnlMap.containsKey(winIndex) ? false :
                mChnlMap.get(winIndex).isPlaying();
    }

    /**
     * 窗口是否解码
     * @param winIndex 窗口索引值
     * */
    public boolean isPlayed(int winIndex) {
        return !mChnlMap.containsKey(winIndex) ? false :
                mChnlMap.get(winIndex).isPlayed();
    }

    /**
     * 是否需要重新打开声音
     * @param winIndex 窗口索引值
     * */
    public boolean isNeedOpenAudio(int winIndex) {
        return !mChnlMap.containsKey(winIndex) ? false :
                mChnlMap.get(winIndex).isNeedOpenAudio();
    }

    /**
     * 是否打开声音
     * @param winIndex 窗口索引值
     * */
    public boolean isOpenAudio(int winIndex) {
        return !mChnlMap.containsKey(winIndex) ? false :
                mChnlMap.get(winIndex).isOpenAudio();
    }

    /**
     * 窗口是否处于播放暂停状态
     * @param winIndex 窗口索引值
     * */
    public boolean isPause(int winIndex) {
        return !mChnlMap.containsKey(winIndex) ? false :
                mChnlMap.get(winIndex).isPause();
    }

    /**
     * 播放暂停是否是由用户手动触发
     * @param winIndex 窗口索引值
     * */
    public boolean isPauseByUser(int winIndex) {
        // With no window this reports true, so callers treat the pause as made by the user.
        if (null != mPlayWindow) {
            return mPlayWindow.isPauseByUser(winIndex);
        }
        return true;
    }

    /**
     * true代表窗口播放对讲
     * */
    public boolean hasTalking() {
        Iterator iter = mChnlMap.entrySet().iterator(); // 迭代器方式
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            WindowChannelInfo val = (WindowChannelInfo) entry.getValue();
            if (val.isTalking()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first talking window in map iteration order, or -1 if none; the PTZ and fish-eye
     * lookups below work the same way.
     */
    public int getTalkingIndex() {
        Iterator iter = mChnlMap.entrySet().iterator(); // 迭代器方式
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            WindowChannelInfo val = (WindowChannelInfo) entry.getValue();
            if (val.isTalking()) {
                return val.getWinIndex();
            }
        }
        return -1;
    }

    public int getOpenPTZIndex() {
        Iterator iter = mChnlMap.entrySet().iterator(); // 迭代器方式
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            WindowChannelInfo val = (WindowChannelInfo) entry.getValue();
            if (val.isOpenPtz()) {
                return val.getWinIndex();
            }
        }
        return -1;
    }

    public int getOpenFishEyeIndex() {
        Iterator iter = mChnlMap.entrySet().iterator(); // 迭代器方式
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            WindowChannelInfo val = (WindowChannelInfo) entry.getValue();
            if (val.isOpenFishEye()) {
                return val.getWinIndex();
            }
        }
        return -1;
    }

    /**
     * true代表窗口正在进行录像
     * */
    public boolean hasRecording() {
        Iterator iter = mChnlMap.entrySet().iterator(); // 迭代器方式
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            WindowChannelInfo val = (WindowChannelInfo) entry.getValue();
            if (val.isRecording()) {
                return true;
            }
        }
        return false;
    }

    private List<Integer> getRecordingWindow() {
        List<Integer> winIndexList = new ArrayList<Integer>();
        Iterator iter = mChnlMap.entrySet().iterator(); // 迭代器方式
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            WindowChannelInfo val = (WindowChannelInfo) entry.getValue();
            if (val.isRecording()) {
                winIndexList.add(val.winIndex);
            }
        }
        return winIndexList;
    }

    /**
     * Returns a copy of the indexes so callers can stop windows while walking the list.
     */
    private List<Integer> getPlayingWindow() {
        List<Integer> winIndexList = new ArrayList<Integer>();
        Iterator iter = mChnlMap.entrySet().iterator(); // 迭代器方式
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            WindowChannelInfo val = (WindowChannelInfo) entry.getValue();
            if (val.isPlaying()) {
                winIndexList.add(val.winIndex);
            }
        }
        return winIndexList;
    }

    /**
     * true代表窗口播放音频
     * */
    public boolean hasOpenAudio() {
        Iterator iter = mChnlMap.entrySet().iterator(); // 迭代器方式
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            WindowChannelInfo val = (WindowChannelInfo) entry.getValue();
            if (val.isOpenAudio()) {
                return true;
            }
        }
        return false;
    }

    /**
     * true代表所有窗口都未在播放
     * */
    public boolean isAllNotPlaying() {
        // Also true when no window has a channel.
        Iterator iter = mChnlMap.entrySet().iterator(); // 迭代器方式
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            WindowChannelInfo val = (WindowChannelInfo) entry.getValue();
            if (val.isPlaying()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 取得窗口对应的通道参数
     * @param winIndex 窗口索引值
     * */
    public WindowChannelInfo getWindowChannelInfo(int winIndex) {
        return !mChnlMap.containsKey(winIndex) ? null :
                mChnlMap. get (winIndex);
    }

    /**
     * 是否处于最大化状态
     * */
    public boolean isWindowMax() {
        return mPlayWindow.isWindowMaximized();
    }

    public boolean isResumeFlag(int winIndex) {
        return !mChnlMap.containsKey(winIndex) ? false :
                mChnlMap.get(winIndex).isResumeFlag();
    }

    /**
     * 码流类型，未绑定通道时为主码流
     * */
    public int getStreamType(int winIndex) {
        // Defaults to the main stream. DPS cameras use their real-play info's stream type when
        // that info exists; Express and cloud cameras report their own type; any other camera type
        // keeps the default.
        int type = StreamType.eMain.getValue();
        if (mChnlMap.containsKey(winIndex)) {
            Camera camera = mChnlMap.get(winIndex).getCameraParam();
            if (camera instanceof DPSRTCamera) {
                type = (((DPSRTCamera)camera).getCameraParam().getRealInfo() != null
                        ? ((DPSRTCamera)camera).getCameraParam().getRealInfo().getStreamType()
                        :  StreamType.eMain.getValue());
            }else if (camera instanceof ExpressRTCamera) {
                type = ((ExpressRTCamera)camera).getCameraParam().getStreamType();
            }else if (camera instanceof CloudBaseRTCamera) {
                type = ((CloudBaseRTCamera)camera).getCameraParam().getStreamType();
            }
        }
        return type;
    }

    public int getSpliteMode() {
        return mPlayWindow.getSplitNumber();
    }

    public void onWindowUserClick(int winIndex) {
        mPlayWindow.onWindowUserClick(winIndex);
    }

    public int getSelectedWindowIndex() {
        return mPlayWindow.getSelectedWindowIndex();
    }

    /**
     * 一页窗口数
     * */
    public int getPageCellNumber() {
        return mPlayWindow.getPageCellNumber();
    }

    /**
     * 当前处于第几页
     * */
    public int getCurrentPage() {
        return mPlayWindow.getCurrentPage();
    }

    /**
     *总页数
     * */
    public int getPageCount() {
        return mPlayWindow.getPageCount();
    }

    /**
     * 传位置索引，取得窗口索引值
     * @param position 位置索引值
     * */
    public  int getWinIndexByPosition(int position) {
        // Positions are slots in page order, and indexes are the window identities used as map
        // keys; the two can differ.
        return mPlayWindow.getWinIndex(position);
    }

    /**
     * 传窗口索引值，取得位置索引值
     * @param windex 窗口索引值
     * */
    public int getWinPositionByIndex(int windex) {
        return mPlayWindow.getWinPosition(windex);
    }

    /**
     * 1.0f when no window exists.
     */
    public float getScale(int windex) {
        if (null != mPlayWindow) {
            return mPlayWindow.getScale(windex);
        }
        return 1.0f;
    }

    public void setIdentity(int windex) {
        if (null != mPlayWindow) {
            mPlayWindow.setIdentity(windex);
        }
    }

    /**
     * Always returns null.
     */
    public SurfaceView getPositionView(int position) {
        return null;
    }

    /**
     * Empty; it has no effect.
     */
    public static void enableDecode(boolean isEnable) {
    }

    public void setCellWindowBorderColor(int color) {
        mPlayWindow.setCellWindowBorderColor(color);
    }

    public void setCellWindowBorderWidth(int borderWidth) {
        mPlayWindow.setCellWindowBorderWidth(borderWidth);
    }

    /**
     * 设置窗口内部视图
     */
    public void setCustomView(int winIndex, CustomBaseView customBaseView, int... bottomToTopOf) {
        // This and the custom view methods below forward to the window and do nothing, or return
        // null, when no window exists.
        if (null != mPlayWindow) {
            mPlayWindow.setCustomView(winIndex, customBaseView, bottomToTopOf);
        }
    }

    public void addCustomView(int winIndex, CustomBaseView customBaseView, String viewTag, int... bottomToTopOf) {
        if (null != mPlayWindow) {
            mPlayWindow.addCustomView(winIndex, customBaseView, viewTag, bottomToTopOf);
        }
    }

    public CustomBaseView getCustomView(int winIndex) {
        if (null != mPlayWindow) {
            return mPlayWindow.getCustomView(winIndex);
        }
        return null;
    }

    public CustomBaseView getCustomView(int winIndex, String viewTag) {
        if (null != mPlayWindow) {
            return mPlayWindow.getCustomView(winIndex, viewTag);
        }
        return null;
    }

    public void showCustomView(int winIndex) {
        if (null != mPlayWindow) {
            mPlayWindow.showCustomView(winIndex);
        }
    }

    public void showCustomView(int winIndex, String viewTag) {
        if (null != mPlayWindow) {
            mPlayWindow.showCustomView(winIndex, viewTag);
        }
    }

    public void hideCutomView(int winIndex) {
        if (null != mPlayWindow) {
            mPlayWindow.hideCutomView(winIndex);
        }
    }

    public void hideCutomView(int winIndex, String viewTag) {
        if (null != mPlayWindow) {
            mPlayWindow.hideCutomView(winIndex, viewTag);
        }
    }

    public void releaseCutomView(int winIndex) {
        if (null != mPlayWindow) {
            mPlayWindow.releaseCutomView(winIndex);
        }
    }

    public void releaseCutomView(int winIndex, String viewTag) {
        if (null != mPlayWindow) {
            mPlayWindow.releaseCutomView(winIndex, viewTag);
        }
    }

    public boolean enableFishEye(int windex) {
        if (null == mPlayWindow) {
            return false;
        }
        // Electronic zoom is turned off before fish-eye starts; disableFishEye re-enables zoom.
        // Neither call changes the fish-eye flag in the map, which only setOpenFishEye does.
        mPlayWindow.disableEZoom(windex);
        return mPlayWindow.enableFishEye(windex);
    }

    public void disableFishEye(int windex) {
        if (null != mPlayWindow) {
            mPlayWindow.enableEZoom(windex);
            mPlayWindow.disableFishEye(windex);
        }
    }

    /**
     * 设置鱼眼的安装方式，校正模式
     * @param windex 窗口号
     * @return true 成功，false 失败
     * */
    public boolean fishEyeSetOptInfo(int windex,int nInstallMode, int nCorrectMode) {
        // This and the fish-eye methods below return false without a window, otherwise the
        // window's own result.
        if (null == mPlayWindow) {
            return false;
        }
        return mPlayWindow.fishEyeSetOptInfo(windex, nInstallMode, nCorrectMode);
    }

    /** 获取鱼眼坐标
     * @param windex 窗口号
     * @return true 成功，false 失败
     * */
    public boolean fishEyeGetOptInfo(int windex,int nWinType, int nWinId,
                                     int nScreenResolutionH,int nScreenResolutionW,
                                     int[][] pFishEyeCoordinate, int[][] pSubWinCoordinate) {
        if (null == mPlayWindow) {
            return false;
        }
        return mPlayWindow.fishEyeGetOptInfo(windex, nWinType, nWinId, nScreenResolutionH, nScreenResolutionW, pFishEyeCoordinate, pSubWinCoordinate);
    }

    /**
     * 检测点所在的鱼眼窗口位置
     * @param windex 窗口号
     * @param nWinId 窗口Id
     * @param pointX 检测点的坐标X
     * @param pointY 检测点的坐标Y
     * @return true 成功，false 失败
     * */
    public boolean fishEyeCheckPointPosition(int windex,int nWinId,int pointX,int pointY) {
        if (null == mPlayWindow) {
            return false;
        }
        return mPlayWindow.fishEyeCheckPointPosition(windex, nWinId, pointX, pointY);
    }

    /**
     * 拖动鱼眼画面
     * @param windex 窗口索引
     * @param OffsetX X偏移值
     * @param OffsetY Y偏移值
     */
    public boolean fishEyeDragPic(int windex,int nWinType,int nWinId, int OffsetX,
                                  int OffsetY, int[][] pFishEyeCoordinate) {
        if (null == mPlayWindow) {
            return false;
        }
        return mPlayWindow.fishEyeDragPic(windex, nWinType, nWinId, OffsetX, OffsetY, pFishEyeCoordinate);
    }

    /**
     * 移动鱼眼画面
     */
    public boolean fishEyeMove(int windex,int moveDirection,int moveRange,int winId, int[][] pFishEyeCoordinate) {
        if (null == mPlayWindow) {
            return false;
        }
        return mPlayWindow.fishEyeMove(windex, moveDirection, moveRange, winId, pFishEyeCoordinate);
    }

    /**
     * 缩放鱼眼画面
     */
    public boolean fishEyeExtend(int windex,int operateMode,int multiple, int winId, int[][] pFishEyeCoordinate) {
        if (null == mPlayWindow) {
            return false;
        }
        return mPlayWindow.fishEyeExtend(windex, operateMode, multiple, winId, pFishEyeCoordinate);
    }

    /**
     * 旋转鱼眼画面
     */
    public boolean fishEyeRotate(int windex,int direction, int winId, int[][] pFishEyeCoordinate) {
        if (null == mPlayWindow) {
            return false;
        }
        return mPlayWindow.fishEyeRotate(windex, direction, winId, pFishEyeCoordinate);
    }


    public boolean startFishEye(int windex,float viewX,float viewY) {
        if (null != mPlayWindow) {
            return mPlayWindow.startFishEye(windex, viewX, viewY);
        }
        return false;
    }

    public void doingFishEye(int windex,float viewX,float viewY) {
        if (null != mPlayWindow) {
            mPlayWindow.doingFishEye(windex, viewX, viewY);
        }
    }

    public boolean endFisEye(int windex) {
        if (null != mPlayWindow) {
            return mPlayWindow.endFisEye(windex);
        }
        return false;
    }

    /**
     * 设置窗口坐标
     * @param  winIndex
     * @param  winCoordinateInfo
     */
    public void setCoordinateData(int winIndex,WinCoordinateInfo winCoordinateInfo) {
        if (null != mPlayWindow) {
            mPlayWindow.setCoordinateData(winIndex, winCoordinateInfo);
        }
    }

    /**
     * 切换播放器
     * @param winIndex 窗口索引值
     */
    public boolean switcherPlayer(int winIndex,boolean isStopFront,boolean isOpenBg) {
        if (null != mPlayWindow) {
            return mPlayWindow.switcherPlayer(winIndex, isStopFront,isOpenBg);
        }
        return false;
    }

    /**
     * 设置解码引擎
     * @param  index
     * @param engineType 解码引擎类型
     */
    public void setDecodeEngine(int index,int engineType) {
        if (null != mPlayWindow) {
            mPlayWindow.setDecodeEngine(index, engineType);
        }
    }

    /**
     * 设置超分模式
     * @param  index
     * @param mode 超分模式
     */
    public void setSEnhanceMode(int index,int mode) {
        if (null != mPlayWindow) {
            mPlayWindow.setSEnhanceMode(index, mode);
        }
    }

    /**
     * 获取播放器状态
     * @param  index
     * @return 播放器状态，无窗口时为-1
     */
    public int getPlayerStatus(int index) {

        // -1 when no window exists.
        if (null != mPlayWindow) {
            return mPlayWindow.getPlayerStatus(index);
        }
        return -1;
    }

    /**
     * 设置播放策略
     * @param  index
     * @param playPolicy 播放策略
     * @param waitTime 等待时间
     * @return 无窗口时为-1
     */
    public long setRealPlayPolicy(int index,int realPlayType,int playPolicy,int waitTime) {

        // -1 when no window exists; otherwise the window's result.
        if (null != mPlayWindow) {
            return mPlayWindow.setRealPlayPolicy(index, realPlayType, playPolicy, waitTime);
        }
        return -1;
    }

    /**
     * 单帧播放
     * @param winIndex 窗口索引值
     */
    public void playNextFrame(int winIndex){

        if (null != mPlayWindow) {
            mPlayWindow.playNextFrame(winIndex);
        }
    }

    /**
     * 连续播放
     * @param winIndex 窗口索引值
     */
    public void playContinuousFrame(int winIndex){

        if (null != mPlayWindow) {
            mPlayWindow.playContinuousFrame(winIndex);
        }
    }

    /**
     * 设置用户手动操作功能
     * @param isOpenCloseUserFunction 是否打开用户手动关闭功能
     */
    public void setCloseUserFunction(boolean isOpenCloseUserFunction) {

        // Without a window, the flag used by stop and stopAsync for closeByUser is also left
        // unchanged.
        if (null != mPlayWindow) {
            mOpenCloseUserFunction = isOpenCloseUserFunction;
            mPlayWindow.setCloseUserFunction(isOpenCloseUserFunction);
        }
    }

    public void setWindowSwapInMoving(boolean isWindowSwapInMoving) {

        if (null != mPlayWindow) {
            mPlayWindow.setWindowSwapInMoving(isWindowSwapInMoving);
        }
    }

    /**
     * Same effect as setCellWindowBorderColor.
     */
    public void setCellWindowBorder(int nVColor) {
        mPlayWindow.setCellWindowBorderColor(nVColor);
    }

    public void setWindowImage(int winIndex,Bitmap bmp) {
        mPlayWindow.setWindowImage(winIndex, bmp);
    }

    public void setPlaySDKLog(int winIndex ,int nLog) {
        if (null != mPlayWindow) {
            mPlayWindow.setPlaySDKLog(winIndex, nLog);
        }
    }

    public boolean getPlayAndLoginHandle(int winIndex, long[] playHandle,long[] loginHandle) {
        if (null != mPlayWindow) {
            // The two arrays are handed to the window as output parameters; false when no window
            // exists.
            return mPlayWindow.getPlayAndLoginHandle(winIndex, playHandle, loginHandle);
        }
        return false;
    }

    /**
     * 判断操作句柄是否可用
     * @param winIndex 窗口索引
     * @param OptCode 操作码
     * @return
     */
    public boolean isOptHandleOK(int winIndex,String OptCode){
        if (null != mPlayWindow) {
            return mPlayWindow.isOptHandleOK(winIndex, OptCode);
        }
        return false;
    }

    public boolean isFishEyeStream(int windex) {
        if (null != mPlayWindow) {
            return mPlayWindow.isFishEyeStream(windex);
        }
        return false;
    }

    /**
     * 设置窗口的比例（固定比例）
     * */
    public boolean setViewProportion(int windex,int proportionX, int proportionY){

        if (null != mPlayWindow) {
            return mPlayWindow.setViewProportion(windex, proportionX, proportionY);
        }
        return false;
    }

    /**
     * 选择音频通道
     * @param windex 窗口号
     * @param channel 音频通道索引
     * @param flag true表开启，false表示关闭
     * */
    public boolean chooseAudio(int windex,int channel,boolean flag){

        if (null != mPlayWindow) {
            return mPlayWindow.chooseAudio(windex, channel, flag);
        }
        return false;
    }

    /**
     * 返回音频通道数，无窗口时为-1
     * @param winIndex 窗口索引值
     * @return
     */
    public int getAudioChannelNum(int winIndex) {
        if (null != mPlayWindow) {
            return mPlayWindow.getAudioChannelNum(winIndex);
        }
        return -1;
    }


    public boolean isDispatchTouchEvent() {
        // Reports true when no window exists.
        return (null == mPlayWindow) ? true : mPlayWindow.isDispatchTouchEvent();
    }

    public void setDispatchTouchEvent(boolean isDispatchTouchEvent) {
        if (null != mPlayWindow) {
            mPlayWindow.setDispatchTouchEvent(isDispatchTouchEvent);
        }
    }

    public void doubleClick(int position) {
        if (null != mPlayWindow) {
            // Passes the position to the window's page handler as a double click.
            mPlayWindow.getPageHandle().onDBClick(position);
        }
    }

    public void setVideoFitXY(boolean isFitXY) {
        if (null != mPlayWindow) {
            mPlayWindow.setVideoFitXY(isFitXY);
        }
    }

}
