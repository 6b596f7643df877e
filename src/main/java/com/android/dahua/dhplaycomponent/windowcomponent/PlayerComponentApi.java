/*
 * Exposes the playback component's public operations, each addressed by a window number and
 * forwarded to the PlayWindowManager given at construction. A window is first registered with
 * addCamera, and optionally addBrotherCamera. It is then started with play or playAsync, which
 * read the stored play info back from the manager. Stop and pause calls record in the manager that
 * the user closed or paused the window. The player is looked up again on every call: many methods
 * return a neutral value (0, -1, false or 1) when none is registered, while others call it
 * directly and so need a registered window.
 */
package com.android.dahua.dhplaycomponent.windowcomponent;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.android.dahua.dhplaycomponent.windowcomponent.utils.IWindowCall;
import com.lorreno.opensdk.LCOpenSDK_PlayWindow;

import java.io.File;

/**
 * 播放插件接口类，播放插件公开的接口都通过该类来。。外界通过获取该类以完成插件的使用。。
 */
public class PlayerComponentApi {
    /**
     * The only collaborator: it holds the players, their play info and the per-window flags. It is
     * set once by the constructor and never reassigned in this class.
     */
    PlayWindowManager mManager;

    public PlayerComponentApi(PlayWindowManager manager) {
        this.mManager = manager;
    }

    public void destroyObject() {
    }

    /**
     * 设置是否开启日志
     *
     * @param enable
     */
    public void setLogEnable(boolean enable) {
        mManager.setLogEnable(enable);
    }

    /**
     * 设置回调监听。
     *
     * @param listener
     */
    public void setWindowListener(IWindowCall listener) {
        mManager.setListener(listener);
    }

    /**
     * 设置网络等待时间
     * @param waitSeconds
     */
    public void setNetworkParameter(int waitSeconds){
        // Forwarded as is; this class applies no range check to waitSeconds.
        mManager.setNetWaitTime(waitSeconds);
    }

    /**
     * 根据窗口号添加播放窗口及播放信息
     *
     * @param winNumber
     * @param playWindow
     * @param playInfo
     */
    public void addCamera(int winNumber,LCOpenSDK_PlayWindow playWindow, String playInfo) {
        // Only registers the window and its play info; nothing plays until play or playAsync is
        // called for the same window number.
        mManager.createPlayer(winNumber, playWindow, playInfo);
    }

    /**
     * 添加关联视频
     * @param winNumber
     * @param brotherInfo
     */
    public void addBrotherCamera(int winNumber, String brotherInfo){
        // Stored only. It is played when play, playAsync or switcherPlayer run for this window,
        // and play and playAsync skip it when it is null or empty.
        mManager.addBrotherCamera(winNumber,brotherInfo);
    }
    /**
     * 根据窗口号移除相机
     *
     * @param winNumber
     */
    public void removeCamera(int winNumber) {
        // Drops a single window's player, while clearCameras drops every window's player through
        // the manager.
        mManager.destroyPlayer(winNumber);
    }

    /**
     * 替换窗口
     * @param winNumber
     * @param playWindow
     * @param playInfo
     */
    public void replaceCamera(int winNumber,LCOpenSDK_PlayWindow playWindow,String playInfo){
        // Hands the new window and play info to the manager in one call, instead of removeCamera
        // followed by addCamera.
        mManager.replacePlayer(winNumber,playWindow,playInfo);
    }

    /**
     * 清除数据
     */
    public void clearCameras() {
        mManager.destroyAllPlayer();
    }

    /**
     * Returns 0 whether or not a player is registered, so the result does not tell a missing
     * window from a started one.
     */
    public int play(int winNumber) {
        if (null != mManager.getPlayer(winNumber)) {
            mManager.startPlay( mManager.getPlayer(winNumber), mManager.getPlayInfo(winNumber));

            // TextUtils.isEmpty is true for both null and "", so a window without brother info
            // plays only its main stream.
            if (!TextUtils.isEmpty( mManager.getBrotherPlayInfo(winNumber))) {
                mManager.getPlayer(winNumber).playBrotherWithJsonString(winNumber, mManager.getBrotherPlayInfo(winNumber));
            }
            // Cleared after the start, so the window no longer counts as closed by the user; stop
            // and stopAsync set the flag back to true.
            mManager.setCloseByUser(winNumber, false);
        }
        return 0;
    }

    /**
     * Same steps as play, plus the onStreamStartRequest callback. The listener comes from
     * setWindowListener and its result is called without a null check, so it must be set before
     * this runs.
     */
    public void playAsync(final int winNumber) {
        if (null != mManager.getPlayer(winNumber)) {
            mManager.startPlay( mManager.getPlayer(winNumber), mManager.getPlayInfo(winNumber));
            if (!TextUtils.isEmpty( mManager.getBrotherPlayInfo(winNumber))) {
                mManager.getPlayer(winNumber).playBrotherWithJsonString(winNumber, mManager.getBrotherPlayInfo(winNumber));
            }
            mManager.getListener().onStreamStartRequest(winNumber);
            mManager.setCloseByUser(winNumber, false);
        }
    }

    /**
     * 往播放器里面追加回放文件
     *
     * @param winNumber 窗口号
     * @param fileList  文件列表
     * @return 0 --表示成功
     */
    public int appendRecFile(int winNumber, String fileList) {
        // A missing player also yields 0, the same value the documentation gives for success.
        if (null != mManager.getPlayer(winNumber)) {
            return mManager.getPlayer(winNumber).addFileList(fileList);
        }
        return 0;
    }


    /**
     * Stops first, then marks the window as closed by the user; returns 0 even when no player
     * exists. stopAsync runs the same steps and returns nothing.
     */
    public int stop(int winNumber) {
        LCOpenSDK_PlayWindow playWindow = mManager.getPlayer(winNumber);
        if (null != playWindow) {
            mManager.stopPlay(winNumber, playWindow);
            mManager.setCloseByUser(winNumber, true);
        }
        return 0;
    }

    public void stopAsync(int winNumber) {
        LCOpenSDK_PlayWindow playWindow = mManager.getPlayer(winNumber);
        if (null != playWindow) {
            mManager.stopPlay(winNumber, playWindow);
            mManager.setCloseByUser(winNumber, true);
        }

    }

    /**
     * Calls the player without a null check, so the window must be registered. The paused-by-user
     * flag is set only after pause() returns. pauseAsync, resume and resumeAsync follow the same
     * pattern.
     */
    public void pause(int winNumber) {
        mManager.getPlayer(winNumber).pause();
        mManager.setPauseByUser(winNumber, true);
    }

    public void pauseAsync(int winNumber) {
        mManager.getPlayer(winNumber).pauseAsync();
        mManager.setPauseByUser(winNumber, true);
    }

    public int resume(int winNumber) {
        mManager.getPlayer(winNumber).resume();
        mManager.setPauseByUser(winNumber, false);
        return 0;
    }

    public void resumeAsync(int winNumber) {
        mManager.getPlayer(winNumber).resumeAsync();
        mManager.setPauseByUser(winNumber, false);
    }

    /**
     * 跳转
     *
     * @param winNumber
     * @param msTime
     * @return
     */
    public int seek(int winNumber, long msTime) {
        // Seeks on the player directly, while seekAsync routes the request through the manager's
        // seekByTime. This method always returns 0.
        mManager.getPlayer(winNumber).seek(msTime);
        return 0;
    }

    public void seekAsync(int winNumber, long msTime) {
        mManager.seekByTime(winNumber, msTime);
    }

    /**
     * 切换码流
     * @param winNumber
     * @param newCam
     */
    public void changePlayParams(int winNumber,String newCam){
        mManager.changePlayParams(winNumber,newCam);
    }

    /**
     * 播放当前页未播放的摄像头
     */
    public void playCurPageAsync() {
        // The four current-page calls act on whichever windows the manager counts as the current
        // page; this class keeps no page state.
        mManager.playCurPageAsync();
    }

    /**
     * 停止当前页所有未停止播放的摄像机
     */
    public void stopCurPageAsync() {
        mManager.stopCurPageAsync();
    }

    /**
     * 暂停当前页所有未暂停的摄像机
     */
    public void pauseCurPageAsync() {
        mManager.pauseCurPageAsync();
    }

    /**
     * 继续播放当前页当前未继续播放的摄像机
     */
    public void resumeCurPageAsync() {
        mManager.resumeCurPageAsync();
    }

    /**
     * 关闭所有声音
     */
    public void closeAllAudio() {
        mManager.closeAllAudio();
    }

    /**
     * 指定窗口播放声音
     *
     * @param winNumber
     */
    public int playAudio(int winNumber) {
        // Returns the player's own code and needs a registered window. stopAudio, by contrast,
        // returns -1 when no player exists.
        return mManager.getPlayer(winNumber).playAudio();
    }

    /**
     * 停止指定窗口的声音
     *
     * @param winNumber
     */
    public int stopAudio(int winNumber) {
        int ret = -1;
        LCOpenSDK_PlayWindow playWindow = mManager.getPlayer(winNumber);
        if (null != playWindow) {
            ret = playWindow.stopAudio();
        }
        return ret;
    }

    /**
     * 设置播放速度
     * @param winNumber
     * @param playSpeed
     */
    public void setPlaySpeed(int winNumber, float playSpeed){
        mManager.getPlayer(winNumber).setPlaySpeed(playSpeed);
    }

    public float getPlaySpeed(int winNumber){
       return mManager.getPlayer(winNumber).getPlaySpeed();
    }

    /**
     * 抓拍图片
     *
     * @param winNumber
     * @param filePath  图片存放路径
     * @return 0--成功
     */
    public int snapShot(int winNumber, String filePath) {
        return mManager.getPlayer(winNumber).snapShot(filePath);
    }

    /**
     * Free bytes on external storage, computed as available blocks times block size; for example
     * 25,000 blocks of 4,096 bytes give 102,400,000. It is recomputed on every startRecord call.
     */
    private static long SDCardLeft() {
        long size = 0;
        File file = Environment.getExternalStorageDirectory();
        StatFs fs = new StatFs(file.getPath());
        long blockSize = fs.getBlockSize();
        long availableBlocks = fs.getAvailableBlocks();
        size = availableBlocks * blockSize;
        return size;
    }

    /**
     * 根据窗口号进行本地录像
     *
     * @param winNumber
     * @param filePath      录像文件存放路径
     * @param recordType    录像文件类型
     * @return 0------成功
     */
    public int startRecord(int winNumber, String filePath, int recordType) {
        // Passes the free space measured at this moment as the third argument, alongside the path
        // and record type. The window must be registered.
        return mManager.getPlayer(winNumber).startRecord(filePath, recordType, SDCardLeft());
    }

    public int stopRecord(int winNumber) {
        return mManager.getPlayer(winNumber).stopRecord();
    }

    /**
     * 播放当前帧的下一帧
     *
     * @param winNumber --窗口号
     */
    public void playNextFrame(int winNumber) {
        if (null != mManager.getPlayer(winNumber)) {
            mManager.getPlayer(winNumber).playNextFrame();
        }
    }

    /**
     * 连续帧播放
     *
     * @param winNumber
     */
    public void playContinuousFrame(int winNumber) {
        if (null != mManager.getPlayer(winNumber)) {
            mManager.getPlayer(winNumber).playContinuousFrame();
        }
    }

    /**
     * 移动画面
     *
     * @param winNumber
     * @param x         --X轴移动距离
     * @param y         --Y轴移动距离
     */
    public void translate(int winNumber, float x, float y) {
        mManager.getPlayer(winNumber).doTranslate(x, y);
    }

    /**
     * 获取X轴相对中心偏移值
     *
     * @param winNumber
     * @return
     */
    public float getTranslateX(int winNumber) {
        return mManager.getPlayer(winNumber).getTranslateX();
    }

    /**
     * 获取Y轴相对中心偏移值
     *
     * @param winNumber
     * @return
     */
    public float getTranslateY(int winNumber) {
        return mManager.getPlayer(winNumber).getTranslateY();
    }

    /**
     * 画面缩放
     *
     * @param winNumber
     * @param sca       --缩放系数
     */
    public void scale(int winNumber, int sca) {
        // Ignored when no player is registered; the sca value is forwarded unchanged.
        LCOpenSDK_PlayWindow playWindow = mManager.getPlayer(winNumber);
        if (null != playWindow) {
            playWindow.doScale(sca);
        }
    }

    public float getScale(int winNumber) {
        LCOpenSDK_PlayWindow player = mManager.getPlayer(winNumber);
        if (player != null) {
            return player.getScale();
        }
        // 1 stands for an unscaled picture when no player exists.
        return 1;
    }

    public void setIdentity(int winNumber) {
        LCOpenSDK_PlayWindow playWindow = mManager.getPlayer(winNumber);
        if (null != playWindow) {
            playWindow.setIdentity();
        }
    }

    /**
     * 返回当前播放时间，目前固定返回0
     *
     * @param winNumber
     * @return
     */
    public long getCurTime(int winNumber) {
        return 0;
    }

    /**
     * 是否播放完成
     *
     * @param winNumber
     * @return
     */
    public boolean isStreamPlayed(int winNumber) {
        // false both when the window is unknown and when its stream has not finished.
        if (null != mManager.getPlayer(winNumber)) {
            return mManager.getPlayer(winNumber).isStreamPlayed();
        }
        return false;
    }

    /**
     * 返回当前是否正在录像
     *
     * @param winNumber --窗口号
     * @return true/false
     */
    public boolean isRecording(int winNumber) {
        return mManager.getPlayer(winNumber).isRecording();
    }

    /**
     * 返回摄像头是否存在
     *
     * @param winNumber
     * @return
     */
    public boolean isCameraExist(int winNumber) {
        return mManager.isPlayerExist(winNumber);
    }

    /**
     * 最大化窗口
     * @param winNumber         最大化窗口
     * @param prePage           之前的页码
     * @param prePageCellNumber 之前的分割数
     */
    public void onMaxWindow(int winNumber,int prePage,int prePageCellNumber){
        // The four layout events are forwarded with their page and split numbers unchanged; the
        // manager decides which players to start or stop.
        mManager.onMaxWindow(winNumber,prePage,prePageCellNumber);
    }
    public void onResumeWindow(int winNumber,int curPage,int curPageCellNumber){
        mManager.onResumeWindow(winNumber,curPage,curPageCellNumber);
    }
    public void onChangePage(int newPage, int prePage, int type) {
        mManager.onChangePage(newPage, prePage, type);
    }
    public void onChangeSplit(int newCellNumber,int newPage,int preCellNumber,int prePage){
        mManager.onChangeSplit(newCellNumber,newPage,preCellNumber,prePage);
    }
    /**
     * 电子缩放开始
     *
     * @param winNumber
     */
    public void onEZoomBegin(int winNumber) {
        // The electronic-zoom sequence goes begin, then zooming, then end. Each of the three steps
        // is skipped quietly when the window has no player.
        if (null != mManager.getPlayer(winNumber)) {
            mManager.getPlayer(winNumber).doEZoomBegin();
        }
    }

    /**
     * 正在电子缩放
     *
     * @param winNumber
     * @param eScaleRatio --缩放比例
     */
    public void onEZooming(int winNumber, float eScaleRatio) {
        if (null != mManager.getPlayer(winNumber)) {
            mManager.getPlayer(winNumber).doEZooming(eScaleRatio);
        }
    }

    /**
     * 电子缩放结束
     *
     * @param winNumber
     */
    public void onEZoomEnd(int winNumber) {
        if (null != mManager.getPlayer(winNumber)) {
            mManager.getPlayer(winNumber).doEZoomEnd();
        }
    }

    /**
     * 滑动事件开始
     *
     * @param winNumber
     */
    public boolean onTranslateBegin(int winNumber) {
        // Returns false when no player exists. onTranslating and onTranslateEnd call the player
        // directly, so a false result here tells the caller not to continue the drag.
        LCOpenSDK_PlayWindow player = mManager.getPlayer(winNumber);
        if (null != player) {
            return player.doTranslateBegin();
        } else {
            return false;
        }
    }

    /**
     * 正在拖动，传入手指拖动过程中与上一点的偏移量
     *
     * @param winNumber
     * @param offsetX
     * @param offsetY
     */
    public void onTranslating(int winNumber, float offsetX, float offsetY) {
        mManager.getPlayer(winNumber).doTranslating(offsetX, offsetY);
    }

    /**
     * 拖动结束
     *
     * @param winNumber
     * @return
     */
    public boolean onTranslateEnd(int winNumber) {
        return mManager.getPlayer(winNumber).doTranslateEnd();
    }

    public void onSurfaceViewCreate(int winNumber, Object obj) {
    }

    public void onSurfaceViewChange(int winNumber, Object obj, int width, int height) {
    }
    public void setEncryptKey(int winNumber,String key){
        // The key is dropped silently when no player is registered for the window.
        if(null!= mManager.getPlayer(winNumber)){
            mManager.getPlayer(winNumber).setKey(key);
        }
    }
    /**
     * 开启鱼眼
     * @param winNumber
     * @return
     */
    public boolean enableFishEye(int winNumber){
        // The manager's fish-eye mode is set only when the player reports success. disableFishEye
        // clears it unconditionally once a player exists.
        boolean ret = false;
        if(null!=mManager.getPlayer(winNumber)){
             ret =  mManager.getPlayer(winNumber).enableFishEye();
            if(ret){
                mManager.setFishEyeMode(winNumber , true);
            }
        }
        return ret;
    }
    /**
     * 关闭鱼眼
     * @param winNumber
     */
    public void disableFishEye(int winNumber){
        if(null!=mManager.getPlayer(winNumber)){
            mManager.getPlayer(winNumber).disableFishEye();
            mManager.setFishEyeMode(winNumber , false);
        }
    }
    /**
     * 设置鱼眼摄像机安装模式和校对模式
     * @param winNumber
     * @return
     */
    public boolean fishEyeSetOptInfo(int winNumber, int dwInstallMode, int dwCorrectMode){
        // Returns false both when no player exists and when the player reports failure. The other
        // fish-eye calls below return their results in the same way.
        boolean ret = false;
        if(null!=mManager.getPlayer(winNumber)){
            ret = mManager.getPlayer(winNumber).fishEyeSetOptInfo(dwInstallMode, dwCorrectMode);
        }
        return ret;
    }
    /**
     * 鱼眼查询当前所有画面显示坐标
     * @param winNumber
     * @return
     */
    public boolean fishEyeGetOptInfo(int winNumber, int winType, int winId, int screenResolutionH,
                                     int screenResolutionW, int[][] pFishEyeCoordinate, int[][] pSubWinCoordinate){
        boolean ret = false;
        if(null!=mManager.getPlayer(winNumber)){
            ret = mManager.getPlayer(winNumber).fishEyeGetOptInfo(winType, winId, screenResolutionH, screenResolutionW, pFishEyeCoordinate,pSubWinCoordinate);
        }
        return ret;
    }
    /**
     * 鱼眼画面上的点是否在子窗口内
     * @param winNumber
     * @return
     */
    public boolean  fishEyeCheckPointPosition(int winNumber, int winId, int  pointX, int  pointY){
        boolean ret = false;
        if(null!=mManager.getPlayer(winNumber)){
            ret = mManager.getPlayer(winNumber).fishEyeCheckPointPosition(winId, pointX, pointY);
        }
        return ret;
    }

    /**
     * 移动鱼眼和子窗口画面位置
     * @param winNumber
     * @return
     */
    public boolean  fishEyeDragPic(int winNumber, int winType, int winId, int offsetX, int offsetY, int[][] pFishEyeCoordinate){
        boolean ret = false;
        if(null!=mManager.getPlayer(winNumber)){
            ret = mManager.getPlayer(winNumber).fishEyeDragPic(winType, winId, offsetX, offsetY, pFishEyeCoordinate);
        }
        return ret;
    }
    /**
     * 移动鱼眼画面
     * @param winNumber
     * @return
     */
    public boolean  fishEyeMove(int winNumber, int moveDirection, int moveRange, int winId, int[][] pFishEyeCoordinate){
        boolean ret = false;
        if(null!=mManager.getPlayer(winNumber)){
            ret = mManager.getPlayer(winNumber).fishEyeMove(moveDirection, moveRange, winId, pFishEyeCoordinate);
        }
        return ret;
    }
    /**
     * 拉伸、收缩鱼眼画面
     * @param winNumber
     * @return
     */
    public boolean  fishEyeExtend(int winNumber, int operateMode, int multiple, int winId, int[][] pFishEyeCoordinate){
        boolean ret = false;
        if(null!=mManager.getPlayer(winNumber)){
            ret = mManager.getPlayer(winNumber).fishEyeExtend(operateMode, multiple, winId, pFishEyeCoordinate);
        }
        return ret;
    }
    /**
     * 旋转鱼眼画面
     * @param winNumber
     * @return
     */
    public boolean  fishEyeRotate(int winNumber, int direction, int winId, int[][] pFishEyeCoordinate){
        boolean ret = false;
        if(null!=mManager.getPlayer(winNumber)){
            ret = mManager.getPlayer(winNumber).fishEyeRotate(direction, winId, pFishEyeCoordinate);
        }
        return ret;
    }
    public boolean startFishEye(int winNumber, float x, float y){
        boolean ret = false;
        if(null!=mManager.getPlayer(winNumber)){
            ret = mManager.getPlayer(winNumber).startFishEye(x, y);
        }
        return ret;
    }
    public void doingFishEye(int winNumber, float x , float y){
        if(null!=mManager.getPlayer(winNumber)){
            mManager.getPlayer(winNumber).doingFishEye(x, y);
        }
    }
    public boolean endFisEye(int winNumber){
        boolean ret = false;
        if(null!=mManager.getPlayer(winNumber)){
            ret = mManager.getPlayer(winNumber).endFisEye();
        }
        return ret;
    }

    /**
     * 切换后台打开播放。
     * @param winNumber
     * @param isStopFront
     * @param isOpenBg
     * @return
     */
    public boolean switcherPlayer(int winNumber , boolean isStopFront , boolean isOpenBg){
        // The brother stream is switched by the manager only after the player reports a successful
        // switch.
        boolean ret = false;
        if(null!=mManager.getPlayer(winNumber)){
            ret = mManager.getPlayer(winNumber).switcherPlayer(isStopFront ,isOpenBg);
            if(ret){
                mManager.switchPlayBrother(winNumber);
            }
        }
        return ret;
    }

    /**
     * 设置解码引擎
     * @param winNumber
     * @param engineType
     */
    public void setDecodeEngine(int winNumber ,int engineType){
        if(null!=mManager.getPlayer(winNumber)){
            mManager.getPlayer(winNumber).setDecodeEngine(engineType);
        }
    }
    public void setSEnhanceMode(int winNumber, int mode){
        if (null!=mManager.getPlayer(winNumber)){
            mManager.getPlayer(winNumber).setSEnhanceMode(mode);
        }
    }
    /**
     * 获取实时流的播放状态
     */
    public int getPlayerStatus(int winNumber){
        // -1 signals a missing window, in place of the player's own status value.
        if(null!=mManager.getPlayer(winNumber)){
            return mManager.getPlayer(winNumber).getPlayerStatus();
        }
        return -1;
    }
    /**
     * 设置实时流的传输策略
     */
    public long setRealPlayPolicy(int winNumber,int realPlayType,int policy,int bufferTime){
        if(null!=mManager.getPlayer(winNumber)){
            // -1 is returned when no player is registered; otherwise the player's own result is
            // passed back.
            return mManager.getPlayer(winNumber).setRealPlayPolicy(realPlayType,policy,bufferTime);
        }
        return -1;
    }
    /**
     * 设置是否开启用户关闭功能
     */
    public void setCloseUserFunction(boolean isOpenCloseUserFunction){
        // A single setting held by the manager for all windows, not per window number.
        mManager.setOpenCloseUserFunction(isOpenCloseUserFunction);
    }

    /**
     * 根据窗口号获取句柄
     * @return
     */
    public boolean getPlayAndLoginHandle(int winNumber,long[] playHandle,long[] loginHandle){
        // true means only that a player was found. The handles are whatever the player writes into
        // the two arrays, which the caller must allocate.
        boolean ret = false;
        if(null!=mManager.getPlayer(winNumber)){
            mManager.getPlayer(winNumber).getPlayAndLoginHandle(playHandle,loginHandle);
            ret = true;
        }
        return ret;
    }

    /**
     * 判断types对应的句柄是否可用
     * @param winNumber
     * @param  types 所获取的句柄类型
     * @return
     */
    public boolean isOptHandleOK(int winNumber,String types){
        boolean ret = false;
        if(null!=mManager.getPlayer(winNumber)){
            ret = mManager.getPlayer(winNumber).isOptHandleOK(types);
        }
        return ret;
    }

    /**
     * 是否为鱼眼播放。
     * @param winNumber
     * @return
     */
    public boolean isFishEyeStream(int winNumber){
        boolean ret = false;
        if(null!=mManager.getPlayer(winNumber)){
            ret = mManager.getPlayer(winNumber).isFishEyeStream();
        }
        return ret;
    }

    /**
     * 设置view的宽高，传入宽高比
     * @param winNumber --窗口号
     * @param x  --宽比例值
     * @param y  --高比例值
     * @return  true/false
     */
    public boolean setViewProportion(int winNumber, int x, int y) {
        if (null != mManager.getPlayer(winNumber)) {
            // false when the window is unknown; otherwise the player's own result.
            return mManager.getPlayer(winNumber).setViewProportion(x, y);
        }
        return false;
    }

    /**
     * 窗口冲突处理
     * @param winNumber
     * @param playWindow
     */
    public void notifyWinConflictDeal(int winNumber, LCOpenSDK_PlayWindow playWindow){
        // Forwarded without looking up a player, so it also runs for window numbers that have
        // nothing registered.
        mManager.notifyWinConflictDeal(winNumber, playWindow);
    }

    public boolean chooseAudio(int winNumber,int audioChannel,boolean flag){
        boolean ret = false;
        if(null != mManager.getPlayer(winNumber)){
            // The audioChannel and flag values pass straight to the player; false also covers a
            // missing window.
            ret = mManager.getPlayer(winNumber).chooseAudio(audioChannel,flag);
        }
        return ret;
    }
    public int getAudioChannelNum(int winNumber){
        // -1 signals a missing window rather than a channel count.
        int ret = -1;
        if(null != mManager.getPlayer(winNumber)){
           ret = mManager.getPlayer(winNumber).getAudioChannelNum();
        }
        return ret;
    }
}
