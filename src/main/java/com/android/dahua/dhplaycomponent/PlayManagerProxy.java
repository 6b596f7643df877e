package com.android.dahua.dhplaycomponent;

import android.content.Context;

import com.android.dahua.dhplaycomponent.audiotalk.param.AudioBaseTalk;
import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.common.PlayStatusType;
import com.android.dahua.dhplaycomponent.playManagerInner.WindowChannelInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CustomBaseView;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;
import com.lorreno.opensdk.LCOpenSDK_TalkerListener;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

/**
 * Thin wrapper around one lazily created PlayManager. Every call checks for a manager, so calls
 * made before init or after unitPlayManager do nothing and return a fixed fallback value. Result
 * codes fall back to 1. Indexes and status values fall back to -1. Layout numbers and progress
 * fall back to 0. Objects fall back to null. Most flags fall back to false.
 */
public class PlayManagerProxy {

    /**
     * Set by createPlayManager or either init, and cleared by unitPlayManager. The field has no
     * synchronization, so creating and releasing it must not race with other calls.
     */
    private PlayManager playManager = null;

    /**
     * Calling this again keeps the existing manager together with its windows and listeners.
     */
    public void createPlayManager() {
        if (playManager == null) {
            playManager = new PlayManager();
        }
    }

    /**
     * 删除播放管理器
     */
    public void unitPlayManager() {
        // uninit runs only on a live manager, but the field is cleared either way. Repeated calls
        // are harmless, and later calls get fallback values until init runs again.
        if (null != playManager) {
            playManager.uninit();
        }

        playManager = null;
    }

    /**
     * 初始化PlayManager，如果未设置焦点窗口，则默认第一个窗口将被选中
     *
     * @param context      上下文
     * @param playerWindow 播放窗口，必须非空
     */
    public void init(Context context, PlayWindow playerWindow) {
        // init creates the manager when needed, so callers need not call createPlayManager first.
        // A second init reuses the same manager and calls its init again.
        createPlayManager();
        // createPlayManager has just set the field, so this check only follows the pattern used in
        // every other method.
        if (null != playManager) {
            playManager.init(context, playerWindow);
        }
    }

    /**
     * 初始化PlayManager，如果未设置焦点窗口，则默认第一个窗口将被选中
     *
     * @param context       上下文
     * @param maxWinCount   最大通道数
     * @param splitNumorIdx 每页显示的通道数或分屏索引号
     * @param playerWindow  播放窗口，必须非空
     */
    public void init(Context context, int maxWinCount, int splitNumorIdx, PlayWindow playerWindow) {
        // Window count and split value go straight to the manager and are not checked here.
        createPlayManager();
        if (null != playManager) {
            playManager.init(context, maxWinCount, splitNumorIdx, playerWindow);
        }
    }

    /***
     * 设置日志开关
     *
     * @param isEnable 日志开关：true-打开；false-关闭
     */
    public void setLogEnable(boolean isEnable) {
        // Like every setter below, this is dropped silently when there is no manager.
        // Configuration must come after init and be repeated after unitPlayManager.
        if (null != playManager) {
            playManager.setLogEnable(isEnable);
        }
    }

    /**
     * 设置请求的超时时间
     *
     * @param timeOutMillis 超时时间
     */
    public void setRequestTimeOut(int timeOutMillis) {
        if (null != playManager) {
            playManager.setRequestTimeOut(timeOutMillis);
        }
    }

    /**
     * 设置控制条高度(px)
     *
     * @param heightPX 高度，单位：像素
     */
    public void setToolbarHeight(int heightPX) {
        if (null != playManager) {
            playManager.setToolbarHeight(heightPX);
        }
    }

    /**
     * * 设置录像开关按钮在ToolBar中按钮的索引
     *
     * @param idx 按钮索引（第一个按钮为0）
     */
    public void setToolBarRecordIndex(int idx) {
        if (null != playManager) {
            playManager.setToolBarRecordIndex(idx);
        }
    }

    /**
     * 设置对讲开关按钮在ToolBar中按钮的索引
     *
     * @param idx 按钮索引（第一个按钮为0）
     */
    public void setToolBarTalkIndex(int idx) {
        if (null != playManager) {
            playManager.setToolBarTalkIndex(idx);
        }
    }

    /**
     * 设置音频开关按钮在ToolBar中按钮的索引
     *
     * @param idx 按钮索引（第一个按钮为0）
     */
    public void setToolBarAudioIndex(int idx) {
        if (null != playManager) {
            playManager.setToolBarAudioIndex(idx);
        }
    }

    /*
     * 设置冻结模式
     */
    public void setFreezeMode(boolean isFreeze) {
        if (null != playManager) {
            playManager.setFreezeMode(isFreeze);
        }
    }

    /**
     * 是否显示进度条
     *
     * @param isShow 是否显示进度条，true显示
     */
    public void setShowProgress(boolean isShow) {
        if (null != playManager) {
            playManager.setShowProgress(isShow);
        }
    }

    /**
     * * 设置播放模式下切换Tab时停止播放时机
     *
     * @param isCustom true：取用户自定义停止方式（切换Tab页时不停止，离开播放页面时停止；或者Destroy时停止）；false：随Layout时机停止
     */
    public void setCustomStopPlay(boolean isCustom) {
        if (null != playManager) {
            playManager.setCustomStopPlay(isCustom);
        }
    }

    /**
     * 设置窗口为空时是否显示小“+”图标
     *
     * @param isRetainEmpty 自定义窗口属性。false：（默认模式）当增加通道且通道窗口为空时可以显示默认小”+”号图标；true：当前或多次增加通道均不显示小”+”按钮（用于全屏或单窗口场景）
     */
    public void setRetainEmpty(boolean isRetainEmpty) {
        if (null != playManager) {
            playManager.setRetainEmpty(isRetainEmpty);
        }
    }

    /**
     * 设置窗口数量
     *
     * @param maxWinCount 最大通道数
     * @param idx         分屏索引号
     */
    public void setCellWindowCount(int maxWinCount, final int idx) {
        if (null != playManager) {
            // Values are passed through without checks. The javadoc recommends setSplitMode, which
            // takes a per-page count instead of a split index.
            playManager.setCellWindowCount(maxWinCount, idx);
        }
    }

    /**
     * 设置窗口数量（推荐）
     *
     * @param maxWinCount  最大通道数
     * @param numPerScreen 每页通道数
     */
    public void setSplitMode(int maxWinCount, int numPerScreen) {

        if (null != playManager) {
            playManager.setSplitMode(maxWinCount, numPerScreen);
        }
    }

    /**
     * 设置PTZ控制监听回调
     *
     * @param ptzListener 回调监听
     */
    public void setOnPTZListener(IPTZListener ptzListener) {
        if (null != playManager) {
            playManager.setOnPTZListener(ptzListener);
        }
    }

    /**
     * 设置设备未实时播放回调
     *
     * @param mediaPlayListener 回调监听
     */
    public void setOnMediaPlayListener(IMediaPlayListener mediaPlayListener) {
        if (null != playManager) {
            playManager.setOnMediaPlayListener(mediaPlayListener);
        }
    }

    /**
     * 设置设备操作操作回调
     *
     * @param operationListener 回调监听
     */
    public void setOnOperationListener(IOperationListener operationListener) {
        if (null != playManager) {
            playManager.setOnOperationListener(operationListener);
        }
    }

    /**
     * * 设置设备对讲回调
     *
     * @param talkListener 回调监听
     */
    public void setOnTalkListener(ITalkListener talkListener) {
        if (null != playManager) {
            playManager.setOnTalkListener(talkListener);
        }
    }

    /**
     * 设置窗口用户操作回调
     *
     * @param userNoteListener 回调监听
     */
    public void setOnUserNoteListener(IUserNoteListener userNoteListener) {
        if (null != playManager) {
            playManager.setOnUserNoteListener(userNoteListener);
        }
    }

    /**
     * * 获取窗口Index对应的通道信息
     *
     * @param index 窗口索引
     * @return 设备信息（类型为Camera）
     */
    public Camera getCamera(final int index) {
        if (null != playManager) {
            return playManager.getCamera(index);
        }

        // Returns null with no manager, so callers must check before reading camera fields.
        return null;
    }

    /**
     * * 设置播放的设备
     *
     * @param windowIndex  窗口索引
     * @param cameraSource 设备信息
     * @return 结果码
     */
    public int addCamera(final int windowIndex, final Camera cameraSource) {
        if (null != playManager) {
            return playManager.addCamera(windowIndex, cameraSource);
        }

        // 1 is returned when there is no manager. Every int-returning operation in this class uses
        // the same value.
        return 1;
    }

    /**
     * * 设置多个设备到播放位置
     *
     * @param sourceList 多个设备信息列表
     * @return 结果码
     */
    public int addCameras(List<Camera> sourceList) {
        if (null != playManager) {
            return playManager.addCameras(sourceList);
        }

        return 1;
    }

    /**
     * * 添加设备到播放列表，但是不执行播放，必须调用play(windowIndex)函数。
     * 此函数添加的设备只有在播放时才会判断用户的权限
     *
     * @param index        播放窗口位置（0从开始）
     * @param cameraSource 通道设备信息
     * @return 成功，如果没有权限，将返回DHGlobalDefines.DH_ERROR_NO_PERMISSION错误
     */
    public int addBrotherCamera(final int index, final Camera cameraSource) {
        if (null != playManager) {
            return playManager.addBrotherCamera(index, cameraSource);
        }

        return 1;
    }

    /**
     * * 添加多个通道信息到播放列表，但是不执行播放，必须调用play(int windowIndex)函数。
     * 此函数添加的设备只有在播放时才会判断用户的权限
     *
     * @param sourceList 通道列表
     * @return 成功，如果没有权限，将返回DHGlobalDefines.DH_ERROR_NO_PERMISSION错误
     */
    public int addBrotherCameras(List<Camera> sourceList) {
        if (null != playManager) {
            return playManager.addBrotherCameras(sourceList);
        }

        return 1;
    }

    /**
     * * 执行指定的窗口播放
     *
     * @param windowIndex 播放窗口位置
     * @return 成功，如果没有权限，将返回DHGlobalDefines.DH_ERROR_NO_PERMISSION错误
     */
    public int playSingle(final int windowIndex) {
        if (null != playManager) {
            // The proxy name differs from the manager method. playSingle maps to play and
            // stopSingle maps to stop.
            return playManager.play(windowIndex);
        }
        return 1;
    }

    /**
     * 追加录像回放
     *
     * @param winIndex     播放的窗口索引
     * @param jsonFileList 要追加的录像文件信息（JSONArray字符串格式）
     * @return 结果码
     */
    public int appendRecFile(int winIndex, String jsonFileList) {
        if (null != playManager) {
            return playManager.appendRecFile(winIndex, jsonFileList);
        }
        return 1;
    }

    /**
     * 设置码流类型
     *
     * @param winIndex 窗口索引
     * @param format   码流类型
     */
    public void setFormat(int winIndex, int format) {
        if (null != playManager) {
            playManager.setFormat(winIndex, format);
        }
    }

    /**
     * * 执行当前页面指定的窗口播放
     */
    public void playCurpage() {
        if (null != playManager) {
            playManager.playCurPage();
        }
    }

    /**
     * * 停止指定的窗口播放
     *
     * @param winIndex 播放窗口位置
     * @return 结果码
     */
    public int stopSingle(final int winIndex) {
        if (null != playManager) {
            return playManager.stop(winIndex);
        }
        return 1;
    }

    /**
     * * 结束所有播放
     */
    public void stopAll() {
        if (null != playManager) {
            // stopAll passes false and removeAllCamera passes true to the manager. Keep the two
            // flags different when editing either method.
            playManager.stopAll(false);
        }
    }

    /**
     * * 删除指定的窗口停止播放设备
     *
     * @param windowIndex 播放窗口位置
     * @return 成功，如果album播放，将返回DHGlobalDefines.DH_ERROR_NO_PERMISSION错误
     */
    public int removeCamera(final int windowIndex) {
        if (null != playManager) {
            // Removal goes through the manager's removeStop, so the window's playback is stopped
            // as part of removing its camera.
            return playManager.removeStop(windowIndex);
        }
        return 1;
    }

    /**
     * * 删除所有的播放设备且停止播放
     */
    public void removeAllCamera() {
        if (null != playManager) {
            playManager.removeAll(true);
        }
    }

    /**
     * * 播放窗口恢复播放，仅仅回放支持，此函数同步执行，不会更新UI，如果需要更新UI，需要用resumeAsync()函数
     *
     * @param windowIndex 播放窗口位置
     * @return 成功，如果album播放，将返回-3错误
     */
    public int resume(final int windowIndex) {
        if (null != playManager) {
            return playManager.resume(windowIndex);
        }
        return 1;
    }

    /**
     * * 播放窗口恢复播放，仅仅回放支持，此函数异步执行，更新UI，如果不需要执行update UI，用resume()函数
     *
     * @param windowIndex 播放窗口位置
     */
    public void resumeAsync(final int windowIndex) {
        if (null != playManager) {
            playManager.resumeAsync(windowIndex);
        }
    }

    /**
     * * 播放窗口暂停播放，仅仅回放支持，此函数同步执行，不会更新UI，如果需要更新UI，需要用pauseAsync()函数
     *
     * @param windowIndex 播放窗口位置
     * @return 成功，如果album播放，将返回-3错误
     */
    public int pause(final int windowIndex) {
        if (null != playManager) {
            return playManager.pause(windowIndex);
        }
        return 1;
    }

    /**
     * * 播放窗口暂停播放，仅仅回放支持，此函数异步执行，更新UI，如果不需要执行update UI，用pause()函数
     *
     * @param windowIndex 播放窗口位置
     */
    public void pauseAsync(final int windowIndex) {
        if (null != playManager) {
            playManager.pauseAsync(windowIndex);
        }
    }

    /**
     * * 设置播放速度，仅仅回放支持，对拍照，录像和音频没有影响。
     *
     * @param winIndex 播放窗口位置
     * @param speed    播放速度
     */
    public void setPlaySpeed(int winIndex, float speed) {
        if (null != playManager) {
            playManager.setPlaySpeed(winIndex, speed);
        }
    }

    /**
     * * 获取播放速度
     *
     * @param winIndex 播放窗口位置
     * @return 播放速度
     */
    public float getPlaySpeed(final int winIndex) {
        // -1 marks "no manager" and is replaced by the manager's speed when one exists.
        float speed = -1;
        if (null != playManager) {
            speed = playManager.getPlaySpeed(winIndex);
        }
        return speed;
    }

    /**
     * * 窗口定位播放
     *
     * @param winIndex 窗口索引
     * @param time     定位时间（时间格式：utc时间）
     */
    public void seekByTime(final int winIndex, final long time) {
        if (null != playManager) {
            playManager.seekByTime(winIndex, time);
        }
    }

    /**
     * * 窗口定位播放
     *
     * @param winIndex  窗口索引
     * @param time      定位时间（时间格式：utc时间）
     * @param isStopPre 当前是否是停止播放的
     */
    public void seekByTime(final int winIndex, final long time, final boolean isStopPre) {
        if (null != playManager) {
            playManager.seekByTime(winIndex, time, isStopPre);
        }
    }

    /**
     * 修改回放参数，修改码流文件类型或码流类型
     *
     * @param winIndex   窗口索引
     * @param jsonParams json格式的参数
     */
    public void changePlayParams(final int winIndex, String jsonParams) {
        if (null != playManager) {
            playManager.changePlayParams(winIndex, jsonParams);
        }
    }

    /**
     * * 开始指定窗口通道的音频，仅仅回放支持
     *
     * @param windowIndex 待开启的窗口索引
     * @return 成功，如果回放播放，将返回-3错误
     */
    public int openAudio(final int windowIndex) {
        if (null != playManager) {
            return playManager.openAudio(windowIndex);
        }
        return 1;
    }

    /**
     * * 停止指定窗口通道的音频，仅仅回放支持
     *
     * @param windowIndex 待关闭的窗口索引
     * @return 成功，如果回放播放，将返回-3错误
     */
    public int closeAudio(final int windowIndex) {
        if (null != playManager) {
            return playManager.closeAudio(windowIndex);
        }
        return 1;
    }

    /**
     * * 开始对讲（无播放窗口）
     */
    public int startTalk(AudioBaseTalk audioBaseTalk, LCOpenSDK_TalkerListener talkerListener) {
        if (null != playManager) {
            // The talk path without a play window uses its own manager methods. End it with
            // stopTalk(), not stopTalk(int), which maps to the per-window stopTalk.
            return playManager.startTalkwithoutPlayWindow(audioBaseTalk, talkerListener);
        }
        return 1;
    }

    /**
     * * 停止对讲（无播放窗口）
     */
    public int stopTalk() {
        if (null != playManager) {
            return playManager.stopTalkwithoutPlayWindow();
        }
        return 1;
    }


    /**
     * * 开始对讲（带播放窗口）
     * @param winIndex
     * @param audioCtrlParams
     * @return 无错误
     */
    public int startTalk(int winIndex, AudioBaseTalk audioCtrlParams) {
        if (null != playManager) {
            return playManager.startTalk(winIndex,audioCtrlParams);
        }
        return 1;
    }

    /**
     * * 停止对讲（带播放窗口）
     *
     * @param winIndex 窗口索引
     * @return 无错误
     */
    public int stopTalk(int winIndex) {
        if (null != playManager) {
            return playManager.stopTalk(winIndex);
        }
        return 1;
    }

    /**
     * (播放组件内部使用)判断对讲操作回调句柄是否取值完成
     *
     * @param winIndex  窗口索引
     * @param handleKey 操作回调句柄的标识
     * @return 是否取值完成
     */
    public boolean isOptHandleOKFromTalk(int winIndex, String handleKey) {
        if (null != playManager) {
            return playManager.isOptHandleOKFromTalk(winIndex, handleKey);
        }
        // Returns false with no manager, so the handle is reported as not ready.
        return false;
    }

    /**
     * * 开始本地录像
     *
     * @param winIndex    窗口索引
     * @param startParams 录像文件保存路径
     * @param recordType  要录制的文件类型（0.dav 1.mp4）
     * @return 无错误 如果回放播放，将返回-3错误
     */
    public int startRecord(int winIndex, String[] startParams, int recordType) {
        if (null != playManager) {
            return playManager.startRecord(winIndex, startParams, recordType);
        }
        return 1;
    }

    /**
     * * 停止本地录像
     *
     * @param winIndex 窗口索引
     * @return 无错误
     */
    public int stopRecord(int winIndex) {
        if (null != playManager) {
            return playManager.stopRecord(winIndex);
        }
        return 1;
    }

    /**
     * * 抓拍图片
     *
     * @param winIndex    窗口索引
     * @param pathName    图片保存的路径
     * @param isPlaySound 是否播放抓拍声音
     * @return 无错误 如果回放播放，将返回-3错误
     */
    public int snapShot(int winIndex, String pathName, boolean isPlaySound) {
        if (null != playManager) {
            return playManager.snapShot(winIndex, pathName, isPlaySound);
        }
        return 1;
    }

    /**
     * * 设置云台控制
     *
     * @param winIndex 窗口索引
     * @param enable   是否使能设备云台控制权限
     * @return 无错误
     */
    public int setPTZEnable(int winIndex, boolean enable) {
        if (null != playManager) {
            // The proxy names differ from the manager's. setPTZEnable maps to setEnablePtz,
            // setEZoomEnable to setEnableElectronZoom, and setSitPositionEnable to
            // setEnableSitPosition.
            return playManager.setEnablePtz(winIndex, enable);
        }
        return 1;
    }

    /**
     * * 设置是否开启电子放大
     *
     * @param winIndex 窗口索引
     * @param enable   是否开启电子放大
     * @return 无错误
     */
    public int setEZoomEnable(int winIndex, boolean enable) {
        if (null != playManager) {
            return playManager.setEnableElectronZoom(winIndex, enable);
        }
        return 1;
    }

    /**
     * 设置是否开启坐姿矫正
     *
     * @param winIndex 窗口索引
     * @param enable   是否开启坐姿矫正
     * @return 无错误
     */
    public int setSitPositionEnable(int winIndex, boolean enable) {
        if (null != playManager) {
            return playManager.setEnableSitPosition(winIndex, enable);
        }
        return 1;
    }

    /**
     * 设置窗口最大化
     *
     * @param winIndex 窗口索引
     */
    public void maximizeWindow(int winIndex) {
        if (null != playManager) {
            playManager.maximizeWindow(winIndex);
        }
    }

    /**
     * 设置窗口恢复
     *
     * @param winIndex 窗口索引
     */
    public void resumeWindow(int winIndex) {
        if (null != playManager) {
            playManager.resumeWindow(winIndex);
        }
    }

    /**
     * 防止再次创建播放操作，在播放窗口重新layout触发之前设置标志
     *
     * @param winIndex     窗口索引
     * @param isResumeFlag 配合Layout重新布局，决定是走重新创建播放器还是恢复播放器
     */
    public void setResumeFlag(int winIndex, boolean isResumeFlag) {
        if (null != playManager) {
            playManager.setResumeFlag(winIndex, isResumeFlag);
        }
    }

    /**
     * 设置窗口开启音频
     *
     * @param winIndex     窗口索引
     * @param needOpenAudio isNeedOpen是否开启音频
     */
    public void setNeedOpenAudio(int winIndex, boolean needOpenAudio) {
        if (null != playManager) {
            playManager.setNeedOpenAudio(winIndex, needOpenAudio);
        }
    }

    /**
     * 当前窗口是否开启过音频
     *
     * @param winIndex 窗口索引
     * @return 是否开启过audio
     */
    public boolean isNeedOpenAudio(int winIndex) {
        if (null != playManager) {
            return playManager.isNeedOpenAudio(winIndex);
        }
        return false;
    }

    /**
     * 当前码流是否播放过
     *
     * @param winIndex 窗口索引
     * @param isPlayed 当前码流是否播放过
     */
    public void setStreamPlayed(int winIndex, boolean isPlayed) {
        if (null != playManager) {
            // Written through the manager's setPlayed and read back by isStreamPlayed through
            // isPlayed.
            playManager.setPlayed(winIndex, isPlayed);
        }
    }

    /**
     * 当前码流是否播放过
     *
     * @param winIndex 窗口索引
     * @return 当前码流是否播放过
     */
    public boolean isStreamPlayed(int winIndex) {
        if (null != playManager) {
            return playManager.isPlayed(winIndex);
        }
        return false;
    }

    /**
     * 设置是否播放中
     *
     * @param winIndex  窗口索引
     * @param isPlaying 是否播放中
     */
    public void setPlaying(int winIndex, boolean isPlaying) {
        if (null != playManager) {
            playManager.setPlaying(winIndex, isPlaying);
        }
    }

    /**
     * 当前窗口是否播放中
     *
     * @param winIndex 窗口索引
     * @return 当前窗口是否播放中
     */
    public boolean isPlaying(final int winIndex) {
        if (null != playManager) {
            return playManager.isPlaying(winIndex);
        }
        return false;
    }

    /**
     * 如果播放的是云录像，设置当前进度值
     *
     * @param winIndex        窗口索引
     * @param curPlayProgress 如果播放的是云录像，设置当前进度值
     */
    public void setCurrentProgress(int winIndex, long curPlayProgress) {
        if (null != playManager) {
            playManager.setCurrentProgress(winIndex, curPlayProgress);
        }
    }

    /**
     * 获取云录像播放当前进度值
     *
     * @param winIndex 窗口索引
     * @return 云录像播放进度值
     */
    public long getCurrentProgress(final int winIndex) {
        if (null != playManager) {
            return playManager.getCurrentProgress(winIndex);
        }
        // Returns 0 with no manager, which looks the same as progress at the very start.
        return 0;
    }

    /**
     * 设置播放暂停状态
     *
     * @param winIndex 窗口索引
     * @param isPause  是否暂停
     */
    public void setPause(int winIndex, boolean isPause) {
        if (null != playManager) {
            playManager.setPause(winIndex, isPause);
        }
    }

    /**
     * 当前窗口是否是暂停状态
     *
     * @param winIndex 窗口索引
     * @return 当前窗口是否是暂停状态
     */
    public boolean isPause(final int winIndex) {
        if (null != playManager) {
            return playManager.isPause(winIndex);
        }
        return false;
    }

    /**
     * 当期窗口是否是用户点击播放按钮暂停
     *
     * @param winIndex 窗口索引
     * @return 是否是用户点击播放按钮暂停
     */
    public boolean isPauseByUser(final int winIndex) {
        if (null != playManager) {
            return playManager.isPauseByUser(winIndex);
        }
        // With no manager this returns true, while isPause returns false. A caller that resumes
        // only when the pause was not made by the user will therefore do nothing.
        return true;
    }

    /**
     * 当前窗口是否开启PTZ
     *
     * @param winIndex 窗口索引
     * @return 是否开启PTZ
     */
    public boolean isOpenPTZ(int winIndex) {
        if (null != playManager) {
            return playManager.isOpenPtz(winIndex);
        }
        return false;
    }

    /**
     * 当前窗口是否开启鱼眼
     *
     * @param winIndex 窗口索引
     * @return 是否开启鱼眼
     */
    public boolean isOpenFishEye(int winIndex) {
        if (null != playManager) {
            return playManager.isOpenFishEye(winIndex);
        }
        return false;
    }

    /**
     * 当前窗口是否开启坐姿矫正
     *
     * @param winIndex 窗口索引
     * @return 是否开启坐姿矫正
     */
    public boolean isOpenSitPosition(int winIndex) {
        if (null != playManager) {
            return playManager.isOpenSitPosition(winIndex);
        }
        return false;
    }

    /**
     * 当前窗口是否正在录像
     *
     * @param winIndex 窗口索引
     * @return 当前窗口是否正在录像
     */
    public boolean isRecording(final int winIndex) {
        if (null != playManager) {
            return playManager.isRecording(winIndex);
        }
        return false;
    }

    /**
     * 当前窗口是否正在对讲
     *
     * @param winIndex 窗口索引
     * @return 当前窗口是否正在对讲
     */
    public boolean isTalking(final int winIndex) {
        if (null != playManager) {
            return playManager.isTalking(winIndex);
        }
        return false;
    }

    /**
     * 当前窗口是否开启音频
     *
     * @param windowIndex 窗口索引
     * @return 当前窗口是否开启音频
     */
    public boolean isOpenAudio(int windowIndex) {
        if (null != playManager) {
            return playManager.isOpenAudio(windowIndex);
        }
        return false;
    }

    /**
     * 当前窗口是否处于最大化状态
     *
     * @return 当前是否处于最大化状态，如果最大化,那么返回窗口索引,没有返回-1
     */
    public int getWindowMaxed() {

        // Only the selected window counts as maximized. If the manager is in max mode with window
        // 3 selected, this returns 3. Otherwise it returns -1, including when there is no manager.
        if (null != playManager && playManager.isWindowMax()) {
            return playManager.getSelectedWindowIndex();
        }
        return -1;
    }

    /**
     * 当前窗口是否处于最大化状态
     *
     * @param winIndex 窗口索引
     * @return 当前是否处于最大化状态
     */
    public boolean isWindowMax(final int winIndex) {

        // The same rule applied to one index. With window 3 selected and maximized, isWindowMax(3)
        // is true and isWindowMax(0) is false. Outside max mode every index gives false.
        if (null != playManager && playManager.isWindowMax()) {
            return (winIndex == playManager.getSelectedWindowIndex());
        }
        return false;
    }

    /**
     * 是否需要恢复
     *
     * @param winIndex 窗口索引
     * @return 是否需要恢复
     */
    public boolean isResumeFlag(int winIndex) {
        if (null != playManager) {
            return playManager.isResumeFlag(winIndex);
        }
        return false;
    }

    /**
     * 当前是否正在对讲
     *
     * @return 当前是否正在对讲
     */
    public boolean hasTalking() {
        if (null != playManager) {
            return playManager.hasTalking();
        }
        return false;
    }

    /**
     * 取得正在对讲的窗口索引
     *
     * @return 取得正在对讲的窗口索引
     */
    public int getTalkingIndex() {
        // Returns -1 with no manager, which no valid window index can equal.
        if (null != playManager) {
            return playManager.getTalkingIndex();
        }
        return -1;
    }

    /**
     * 取得已经开启PTZ的窗口索引
     *
     * @return 取得已经开启PTZ的窗口索引
     */
    public int getOpenPTZIndex() {
        // Same -1 fallback as getTalkingIndex.
        if (null != playManager) {
            return playManager.getOpenPTZIndex();
        }
        return -1;
    }

    /**
     * 取得已经开启鱼眼的窗口索引
     *
     * @return 取得已经开启鱼眼的窗口索引
     */
    public int getOpenFishEyeIndex() {
        if (null != playManager) {
            return playManager.getOpenFishEyeIndex();
        }
        return -1;
    }

    /**
     * 当前是否正在录像
     *
     * @return 当前是否正在录像
     */
    public boolean hasRecording() {
        if (null != playManager) {
            return playManager.hasRecording();
        }
        return false;
    }

    /**
     * 当前是否已经开启音频
     *
     * @return 当前是否已经开启音频
     */
    public boolean hasOpenAudio() {
        if (null != playManager) {
            return playManager.hasOpenAudio();
        }
        return false;
    }

    /**
     * 当前是否处于没有播放状态
     *
     * @return 当前是否处于没有播放状态
     */
    public boolean isAllNotPlaying() {
        if (null != playManager) {
            return playManager.isAllNotPlaying();
        }
        // With no manager this returns false, the same answer as when some window is playing.
        return false;
    }

    /**
     * 获取窗口的内部属性
     *
     * @param windowIndex 窗口索引
     * @return 窗口的内部属性
     */
    public WindowChannelInfo getWindowChannelInfo(int windowIndex) {
        if (null != playManager) {
            return playManager.getWindowChannelInfo(windowIndex);
        }
        // null with no manager, so the result must be checked before use.
        return null;
    }

    /**
     * 取得播放窗口管理的WindowChannel信息
     *
     * @return 播放窗口管理的WindowChannel信息
     */
    public List<WindowChannelInfo> getAllWindowChannelInfos() {
        if (null != playManager) {
            return playManager.getAllWindowChannelInfos();
        }
        // With no manager this returns null, not an empty list, so callers must check for null
        // before iterating.
        return null;
    }

    /**
     * 开放第三方附加属性
     *
     * @param extandAttrList 每个窗口对应的附加属性列表
     */
    public void addExtandAttributeInfo(final HashMap<Integer, Hashtable<String, Object>> extandAttrList) {
        if (null != playManager) {
            // Keys are window indexes, per the javadoc. The map is handed to the manager as it is.
            playManager.addExtandAttributeInfo(extandAttrList);
        }
    }

    /**
     * 取得码流类型
     *
     * @param windowIndex 窗口索引
     * @return 码流类型
     */
    public int getStreamType(int windowIndex) {
        if (null != playManager) {
            return playManager.getStreamType(windowIndex);
        }
        return 0;
    }
    /**
     * 切换窗口焦点
     *
     * @param index 窗口焦点索引（第一个播放窗口为0）
     */
    public void setSelectWindow(final int index) {
        if (null != playManager) {
            // Selection goes through the manager's onWindowUserClick, the same entry point used
            // when a window is tapped.
            playManager.onWindowUserClick(index);
        }
    }

    /**
     * 获取当前窗口焦点的索引号
     *
     * @return 窗口焦点索引
     */
    public int getSelectedWindowIndex() {
        if (null != playManager)
            return playManager.getSelectedWindowIndex();
        // The fallback is 0, which is also the first real window index. This method cannot tell
        // "no manager" apart from "window 0 selected".
        return 0;
    }

    /**
     * 获取设置的分屏模式，0：一屏；1：二屏；2：四屏；3：九屏
     *
     * @return int 分屏模式，0：一屏；1：二屏；2：四屏；3：九屏
     */
    public int getSpliteMode() {
        // The codes follow the javadoc: 0 is one screen, 1 is two, 2 is four and 3 is nine. 0 is
        // also the fallback, so a missing manager reads as single-screen mode.
        if (null != playManager)
            return playManager.getSpliteMode();
        return 0;
    }

    /**
     * 获取当前窗口的每屏显示的数量，需要预先调用setSplitMode()方法
     *
     * @return int 每屏显示的窗口数量
     */
    public int getPageCellNumber() {
        // Returns 0 with no manager. The javadoc requires setSplitMode to have been called first.
        if (null != playManager)
            return playManager.getPageCellNumber();
        return 0;
    }

    /**
     * 获取当前窗口是第几页，需要预先调用setSplitMode()方法
     *
     * @return int
     */
    public int getCurrentPage() {
        if (null != playManager)
            return playManager.getCurrentPage();
        return 0;
    }

    /**
     * Number of pages in the split layout. Returns 0 with no manager.
     */
    public int getPageCount() {
        if (null != playManager)
            return playManager.getPageCount();
        return 0;
    }

    /**
     * 获取当前窗口指定位置的窗口号
     *
     * @param curWinPosition 当前窗口的位置
     * @return 窗口号
     */
    public int getWindowIndexByPosition(int curWinPosition) {
        if (null != playManager)
            return playManager.getWinIndexByPosition(curWinPosition);
        // Position and index conversions both fall back to 0, which is a valid value. They cannot
        // signal a missing manager.
        return 0;
    }

    /**
     * 获取当前窗口指定窗口号的位置
     *
     * @param windIndex 窗口号
     * @return 当前窗口位置
     */
    public int getWindowPositionByIndex(int windIndex) {
        if (null != playManager)
            return playManager.getWinPositionByIndex(windIndex);
        return 0;
    }

    /**
     * 设置CellWindow的边框颜色，调试使用
     *
     * @param color 边框颜色
     */
    public void setCellWindowBorderColor(int color) {
        if (null != playManager)
            playManager.setCellWindowBorderColor(color);
    }

    /**
     * 数据码流加密时设置秘钥
     *
     * @param winIndex 窗口index
     * @param newKey   加密秘钥
     */
    public void setEncryptKey(int winIndex, String newKey) {
        // The key is passed through without checks. Nothing is stored here when there is no
        // manager.
        if (playManager != null)
            playManager.setEncryptKey(winIndex, newKey);
    }

    /**
     * 新增用户添加的布局view，不可以重复，不能使用 PLAY_WDN_VIEW_KEY 常量作为标识
     *
     * @param winIndex     窗口索引
     * @param customView   自定义view，继承{@link CustomBaseView}
     * @param relativeRule 位置参照，RelativeLayout中的规则组合
     *                     {@link RelativeLayout.LEFT_OF}{@link RelativeLayout.RIGHT_OF}
     *                     {@link RelativeLayout.ABOVE}{@link RelativeLayout.BELOW}
     *                     {@link RelativeLayout.ALIGN_LEFT}{@link RelativeLayout.ALIGN_TOP}
     *                     {@link RelativeLayout.ALIGN_RIGHT}{@link RelativeLayout.ALIGN_BOTTOM}
     *                     {@link RelativeLayout.ALIGN_PARENT_LEFT}{@link RelativeLayout.ALIGN_PARENT_TOP}
     *                     {@link RelativeLayout.ALIGN_PARENT_RIGHT}{@link RelativeLayout.ALIGN_PARENT_BOTTOM}
     *                     relativeRule如果不填，默认填充满窗口，否则按照规则组合填充
     *                     例1：setCustomView(0, customView, LEFT_OF, CENTER_VERTICAL)，容器紧挨着窗口左侧
     *                     D---------------------------
     *                     D                           |
     *                     D       C                   |
     *                     D                           |
     *                     D---------------------------
     *                     例2：setCustomView(0, customView, ABOVE, CENTER_HORIZONTAL)，容器紧挨着窗口上侧
     *                     D---------------------------
     *                     D          C----------------|
     *                     D                           |
     *                     D                           |
     *                     D---------------------------
     *                     例3：setCustomView(0, customView, ALIGN_LEFT, ALIGN_BOTTOM，容器居左下
     *                     D---------------------------
     *                     D                           |
     *                     D                           |
     *                     D                           |
     *                     D  C------------------------|
     */
    public void setCustomView(int winIndex, CustomBaseView customView, int... relativeRule) {
        // When no rules are given, relativeRule arrives as an empty array, not null, and is passed
        // on as it is.
        if (playManager != null)
            playManager.setCustomView(winIndex, customView, relativeRule);
    }

    /**
     * 新增用户添加的布局view，可以重复，但必须唯一标识，不能使用 PLAY_WDN_VIEW_KEY 常量作为标识
     *
     * @param winIndex     窗口索引
     * @param customView   自定义view，继承{@link CustomBaseView}
     * @param relativeRule 位置参照，RelativeLayout中的规则组合
     *                     {@link RelativeLayout.LEFT_OF}{@link RelativeLayout.RIGHT_OF}
     *                     {@link RelativeLayout.ABOVE}{@link RelativeLayout.BELOW}
     *                     {@link RelativeLayout.ALIGN_LEFT}{@link RelativeLayout.ALIGN_TOP}
     *                     {@link RelativeLayout.ALIGN_RIGHT}{@link RelativeLayout.ALIGN_BOTTOM}
     *                     {@link RelativeLayout.ALIGN_PARENT_LEFT}{@link RelativeLayout.ALIGN_PARENT_TOP}
     *                     {@link RelativeLayout.ALIGN_PARENT_RIGHT}{@link RelativeLayout.ALIGN_PARENT_BOTTOM}
     *                     relativeRule如果不填，默认填充满窗口，否则按照规则组合填充
     *                     例1：setCustomView(0, customView, LEFT_OF, CENTER_VERTICAL)，容器紧挨着窗口左侧
     *                     D---------------------------
     *                     D                           |
     *                     D       C                   |
     *                     D                           |
     *                     D---------------------------
     *                     例2：setCustomView(0, customView, ABOVE, CENTER_HORIZONTAL)，容器紧挨着窗口上侧
     *                     D---------------------------
     *                     D          C----------------|
     *                     D                           |
     *                     D                           |
     *                     D---------------------------
     *                     例3：setCustomView(0, customView, ALIGN_LEFT, ALIGN_BOTTOM，容器居左下
     *                     D---------------------------
     *                     D                           |
     *                     D                           |
     *                     D                           |
     *                     D  C------------------------|
     */
    public void addCustomView(int winIndex, CustomBaseView customView, String tag, int... relativeRule) {
        // The tag is what lets several views share one window. Use the same tag with
        // getCustomView, showCustomView, hideCutomView and releaseCutomView.
        if (playManager != null)
            playManager.addCustomView(winIndex, customView, tag, relativeRule);
    }

    /**
     * 返回用户自定义view
     *
     * @param winIndex 窗口索引
     */
    public CustomBaseView getCustomView(int winIndex) {
        if (playManager != null)
            return playManager.getCustomView(winIndex);
        return null;
    }

    /**
     * 返回用户自定义view
     *
     * @param winIndex 窗口索引
     * @param key      自定义view的标识
     */
    public CustomBaseView getCustomView(int winIndex, String key) {
        if (playManager != null)
            return playManager.getCustomView(winIndex, key);
        return null;
    }

    /**
     * 显示用户自定义view
     */
    public void showCustomView(int winIndex) {
        if (null != playManager) {
            playManager.showCustomView(winIndex);
        }
    }

    /**
     * 显示用户自定义view
     */

    public void showCustomView(int winIndex, String key) {
        if (null != playManager) {
            playManager.showCustomView(winIndex, key);
        }
    }

    /**
     * 隐藏用户自定义view
     */
    public void hideCutomView(int winIndex) {
        if (null != playManager) {
            playManager.hideCutomView(winIndex);
        }
    }

    /**
     * 隐藏用户自定义view
     */
    public void hideCutomView(int winIndex, String key) {
        if (null != playManager) {
            playManager.hideCutomView(winIndex, key);
        }
    }

    /**
     * 释放用户自定义view
     */
    public void releaseCutomView(int winIndex) {
        if (null != playManager) {
            playManager.releaseCutomView(winIndex);
        }
    }

    /**
     * 释放用户自定义view
     */
    public void releaseCutomView(int winIndex, String key) {
        if (null != playManager) {
            playManager.releaseCutomView(winIndex, key);
        }
    }

    /**
     * 展开鱼眼小窗口
     *
     * @return true：展开成功；false：展开失败
     */
    public boolean enableFishEye(int winIndex) {
        // The steps run in this order: reset any zoom scale, switch electronic zoom off, try
        // fisheye, then record the result. disableFishEye undoes them in reverse, so keep the two
        // methods in step when changing either one.
        if (null == playManager)
            return false;
        //如果当前存在电子放大效果，那么首先重置为1
        if (playManager.getScale(winIndex) != 1) {
            playManager.setIdentity(winIndex);
        }
        // Zoom is switched off before the attempt and stays off even when enableFishEye returns
        // false. To get it back, the caller must call setEZoomEnable(winIndex, true) or
        // disableFishEye.
        playManager.setEnableElectronZoom(winIndex, false);
        boolean isSuccess = playManager.enableFishEye(winIndex);
        // The open flag stores the actual outcome, so isOpenFishEye only reports windows where the
        // enable succeeded.
        playManager.setOpenFishEye(winIndex, isSuccess);
        return isSuccess;
    }

    /**
     * 关闭展开小窗口
     */
    public void disableFishEye(int winIndex) {
        if (playManager != null) {
            // Zoom is re-enabled first, mirroring enableFishEye. The open flag is then cleared
            // whatever disableFishEye did.
            playManager.setEnableElectronZoom(winIndex, true);
            playManager.disableFishEye(winIndex);
            playManager.setOpenFishEye(winIndex, false);
        }
    }

    /**
     * 设置用户选项
     *
     * @param mountMode 安装方式
     * @param viewMode  展示方式
     * @return true：Set UserOpt Success; false：Set UserOpt Failed
     */
    public boolean fishEyeSetOptInfo(final int winIndex, int mountMode, int viewMode) {
        // All fisheye calls below return false with no manager, the same value as a failed
        // operation.
        if (playManager == null)
            return false;
        return playManager.fishEyeSetOptInfo(winIndex, mountMode, viewMode);
    }

    /**
     * 获取屏幕参数
     *
     * @param winType   窗口类型,0：普通窗口类型 1：鱼眼窗口类型
     * @param winIndex  窗口索引(自定义)
     * @param screenH   鱼眼画面高度
     * @param screenW   鱼眼画面宽度
     * @param eyePoint  鱼眼画面中的四个坐标点
     * @param screenPos 屏幕画面中的坐标点
     * @return true：获取屏幕参数成功; false：获取屏幕参数失败
     */
    public boolean fishEyeGetOptInfo(final int index, int winType, int winIndex, int screenH, int screenW, int[][] eyePoint, int[][] screenPos) {
        if (playManager == null)
            return false;
        // index and winIndex are separate arguments, and both are passed through unchanged. The
        // javadoc describes winIndex as a custom window number.
        return playManager.fishEyeGetOptInfo(index, winType, winIndex, screenH, screenW, eyePoint, screenPos);
    }

    /**
     * 检查鱼眼画面中的点是否有效
     *
     * @param winIndex 窗口索引
     * @param pointX   点的x坐标
     * @param pointY   点的y坐标
     * @return true：检查成功; false：检查失败
     */
    public boolean fishEyeCheckPointPosition(int index, int winIndex, int pointX, int pointY) {
        if (playManager == null)
            return false;
        return playManager.fishEyeCheckPointPosition(index, winIndex, pointX, pointY);
    }

    /**
     * 鱼眼画面拖拽 视窗不动，内容移动
     *
     * @param winType  窗口类型,0：普通窗口类型 1：鱼眼窗口类型
     * @param winIndex 窗口索引(自定义)
     * @param offsetX  x方向的偏移量
     * @param offsetY  y方向的偏移量
     * @param eyePoint 鱼眼画面中的四个坐标点
     * @return true：拖拽成功; false：拖拽失败
     */
    public boolean fishEyeDragPic(int index, int winType, int winIndex, int offsetX, int offsetY, int[][] eyePoint) {
        if (playManager == null)
            return false;
        return playManager.fishEyeDragPic(index, winType, winIndex, offsetX, offsetY, eyePoint);
    }

    /**
     * 鱼眼移动，视窗移动，内容不动
     *
     * @param moveDirection 移动方向
     * @param moveRange     移动范围
     * @param winIndex      窗口索引(自定义)
     * @param eyePoint      鱼眼画面中的四个坐标点
     * @return true：移动成功; false：移动失败
     */
    public boolean fishEyeMove(int index, int moveDirection, int moveRange, int winIndex, int[][] eyePoint) {
        if (playManager == null)
            return false;
        return playManager.fishEyeMove(index, moveDirection, moveRange, winIndex, eyePoint);
    }

    /**
     * 鱼眼扩展操作，视窗不动，内容随着操作放大或缩小
     *
     * @param operateMode 扩展操作模式
     * @param multiple    扩展倍数
     * @param winIndex    窗口索引(自定义)
     * @param eyePoint    鱼眼画面中的四个坐标点
     * @return true：扩展成功; false：扩展失败
     */
    public boolean fishEyeExtend(int index, int operateMode, int multiple, int winIndex, int[][] eyePoint) {
        if (playManager == null)
            return false;
        return playManager.fishEyeExtend(index, operateMode, multiple, winIndex, eyePoint);
    }

    /**
     * 鱼眼旋转(8方向),视窗不动，内容旋转
     *
     * @param direction 旋转方向
     * @param winIndex  窗口索引(自定义)
     * @param eyePoint  鱼眼画面中的四个坐标点
     * @return true：旋转成功; false：旋转失败
     */
    public boolean fishEyeRotate(int index, int direction, int winIndex, int[][] eyePoint) {
        if (playManager == null)
            return false;
        return playManager.fishEyeRotate(index, direction, winIndex, eyePoint);
    }

    /**
     * 设置窗口的坐标数据
     *
     * @param windowIndex        窗口索引
     * @param winCoordinateInfo 获取每个窗口的坐标数据
     */
    public void setCoordinateData(int windowIndex, WinCoordinateInfo winCoordinateInfo) {
        if (playManager == null)
            return;
        playManager.setCoordinateData(windowIndex, winCoordinateInfo);

    }

    /**
     * 开始鱼眼效果，如果未开启鱼眼效果那么将使用矫正的视频通道了，矫正图片默认是全画面显示的
     *
     * @param posX x坐标
     * @param posY y坐标
     * @return true操作成功，否则操作
     */
    public boolean startFishEye(int index, float posX, float posY) {
        // Returns false with no manager, the same as a refused start.
        if (playManager != null)
            return playManager.startFishEye(index, posX, posY);
        return false;
    }

    /**
     * 矫正的位图渲染过程中，触发矫正回调处理
     *
     * @param index 窗口索引
     * @param posX  x坐标
     * @param posY  y坐标
     */
    public void doingFishEye(int index, float posX, float posY) {
        if (playManager != null)
            playManager.doingFishEye(index, posX, posY);
    }

    /**
     * 鱼眼结束图像矫正操作
     *
     * @return true鱼眼操作结束了，否则操作还在进行中
     */
    public boolean endFisEye(int index) {
        if (playManager != null)
            return playManager.endFisEye(index);
        return false;
    }

    /**
     * 切换播放器
     *
     * @param winIndex    窗口索引
     * @param isStopFront 是否停止前台播放器
     * @param isOpenBg    是否开启后台播放器
     * @return true为切换成功
     */
    public boolean switcherPlayer(int winIndex, boolean isStopFront, boolean isOpenBg) {
        if (playManager == null)
            return false;
        // Returns false with no manager, the same as a failed switch.
        return playManager.switcherPlayer(winIndex, isStopFront, isOpenBg);
    }

    /**
     * 设置速度渲染引擎
     *
     * @param winIndex 窗口索引
     * @param mode     引擎类型
     */
    public void setDecodeEngine(int winIndex, int mode) {
        if (playManager != null)
            playManager.setDecodeEngine(winIndex, mode);
    }

    /**
     * 设置超分模式
     *
     * @param winIndex 窗口索引
     * @param type     超分类型
     */
    public void setSEnhanceMode(int winIndex, int type) {
        if (playManager != null)
            playManager.setSEnhanceMode(winIndex, type);
    }

    /**
     * 播放器当前的状态值(执行播放的过程中会不断改变)
     *
     * @param winIndex 窗口索引
     * @return 播放器的状态值
     */
    public int getPlayerStatus(final int winIndex) {
        if (playManager != null)
            return playManager.getPlayerStatus(winIndex);
        // Returns -1 with no manager. Treat it as "no player", not as a player status.
        return -1;
    }

    /**
     * 播放策略
     *
     * @param winIndex   窗口索引
     * @param playType   策略类型
     * @param methodFlag 播放策略
     * @param waitTime   等待时间
     * @return 如果大于0代表成功
     */
    public long setRealPlayPolicy(final int winIndex, int playType, int methodFlag, int waitTime) {
        if (playManager != null)
            return playManager.setRealPlayPolicy(winIndex, playType, methodFlag, waitTime);
        // Returns -1 with no manager. The contract says only values above 0 mean success, so
        // callers should test for > 0 rather than != -1.
        return -1;
    }

    /**
     * 播放下一帧
     *
     * @param winIndex 窗口index
     */
    public void playNextFrame(final int winIndex) {
        if (playManager != null)
            playManager.playNextFrame(winIndex);
    }

    /**
     * 连续播放帧
     *
     * @param winIndex 窗口index
     */
    public void playContinuousFrame(final int winIndex) {
        if (playManager != null)
            playManager.playContinuousFrame(winIndex);
    }

    /**
     * 开启功能动作，包括拖动涨缩、滑动、多指缩放等行为
     *
     * @param isOpenCloseUserFunction true功能开启
     */
    public void setCloseUserFunction(boolean isOpenCloseUserFunction) {
        // With no manager the flag is dropped, so it must be set again after init.
        if (playManager != null)
            playManager.setCloseUserFunction(isOpenCloseUserFunction);
    }

    /**
     * 交换分屏窗口操作
     *
     * @param isWindowSwapInMoving true拖动标志,false操作已完成
     */
    public void setWindowSwapInMoving(boolean isWindowSwapInMoving) {
        if (playManager != null)
            playManager.setWindowSwapInMoving(isWindowSwapInMoving);
    }

    /**
     * 设置播放层日志级别
     *
     * @param winIndex 窗口index
     * @param level    日志级别
     */
    public void setPlaySDKLog(final int winIndex, final int level) {
        if (playManager != null)
            playManager.setPlaySDKLog(winIndex, level);
    }

    /**
     * 返回播放器的句柄和登录句柄
     *
     * @param winIndex 窗口index
     * @return true则使能正确
     */
    public boolean getPlayAndLoginHandle(int winIndex, long[] playHandle, long[] loginHandle) {
        // playHandle and loginHandle are output arrays for the manager to fill. With no manager
        // they are left untouched and false is returned.
        if (playManager != null)
            return playManager.getPlayAndLoginHandle(winIndex, playHandle, loginHandle);
        return false;
    }

    /**
     * 操作句柄是否有效
     *
     * @param winIndex 窗口索引
     * @param flag     句柄的标识（可用于日志区分）
     * @return 是否可进行下步操作
     */
    public boolean isOptHandleOK(int winIndex, String flag) {
        if (playManager != null)
            return playManager.isOptHandleOK(winIndex, flag);
        return false;
    }

    /**
     * 返回当前播放的码流是否是鱼眼矫正
     *
     * @param winIndex 窗口index
     * @return 窗口是否是播放的鱼眼矫正码流
     */
    public boolean isFishEyeStream(int winIndex) {
        if (playManager != null)
            return playManager.isFishEyeStream(winIndex);
        return false;
    }

    /**
     * 设置播放画面默认拉伸显示
     *
     * @param winIndex 窗口索引
     * @param scaX     宽度比例
     * @param scaY     高度比例
     * @return true表示执行成功，否则执行失败
     */
    public boolean setViewProportion(int winIndex, int scaX, int scaY) {
        if (playManager != null)
            return playManager.setViewProportion(winIndex, scaX, scaY);
        return false;
    }

    /**
     * 音频通道开关
     *
     * @param winIndex   窗口index
     * @param channelNum 音频通道号 -1为关闭音频，其他为打开指定通道号
     * @param isChange   是否切换音频
     * @return true为操作成功
     */
    public boolean chooseAudio(int winIndex, int channelNum, boolean isChange) {
        if (playManager != null)
            return playManager.chooseAudio(winIndex, channelNum, isChange);
        return false;
    }

    /**
     * 返回音轨数
     *
     * @param winIndex 窗口index
     * @return 音轨数量
     */
    public int getAudioChannelNum(int winIndex) {
        if (playManager != null)
            return playManager.getAudioChannelNum(winIndex);
        // Returns -1 with no manager, so a count of 0 still means the manager answered.
        return -1;
    }

    /**
     * 显示播放停止状态
     *
     * @param winIndex 窗口index
     * @param type 播放的状态type
     */
    public void showPlayStop(int winIndex,PlayStatusType type) {
        if (playManager != null)
            playManager.showPlayStop(winIndex,type);
    }

    /**
     * 返回管理类是否有"分发屏幕按压事件"标识
     *
     * @return true：返回管理类有"分发屏幕按压事件"标识；false：返回管理类没有"分发屏幕按压事件"标识
     */
    public boolean isDispatchTouchEvent() {
        if (null != playManager) {
            return playManager.isDispatchTouchEvent();
        }
        // With no manager this returns true, so touch handling that asks here keeps dispatching
        // events by default.
        return true;
    }

    /**
     * 设置管理类"是否分发屏幕按压事件"标识
     *
     * @param isDispatchTouchEvent true：管理类分发屏幕按压事件；false：管理类不分发屏幕按压事件
     */
    public void setDispatchTouchEvent(boolean isDispatchTouchEvent) {
        if (null != playManager) {
            playManager.setDispatchTouchEvent(isDispatchTouchEvent);
        }
    }


    /**
     * 多画面双击事件
     *
     * @param val 双击位置
     */
    public void doubleClick(int val) {
        if (playManager != null)
            playManager.doubleClick(val);
    }



    /**
     * 设置视频画面是否拉伸铺满窗口
     *
     * @param isFitXY true拉伸铺满
     */
    public void setVideoFitXY(boolean isFitXY) {
        if(playManager!=null)
            playManager.setVideoFitXY(isFitXY);
    }
}
