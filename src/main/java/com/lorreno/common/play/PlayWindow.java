/*
 * Wraps an Android SurfaceView and a PlayManager into one playback window. The window registers
 * itself as the view holder's callback, so each time the drawing surface is created, resized or
 * destroyed it hands the current Surface, or null, to the manager. Almost every public method
 * forwards to the manager after checking it is non-null, and returns -1, false or nothing when it
 * is null. The stop methods first end any recording in progress, then stop the stream. The
 * background and visibility helpers act directly on the view instead.
 */
package com.lorreno.common.play;

import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.lorreno.common.log.Logger;

/**
 * Acts as the SurfaceHolder.Callback for its own view, so the surface lifecycle and the player's
 * target surface stay in step without the caller doing anything.
 */
public class PlayWindow implements SurfaceHolder.Callback {
    /**
     * Log tag shared by every Logger call in this class. It is an instance field, so each window
     * holds its own copy of the same text.
     */
    private final String TAG = "LCOpenSDK VideoComponent";
    // 播放管理器
    private PlayManager mPlayerManager = null;
    /**
     * The view whose holder supplies the Surface passed to the manager. It is assigned once in the
     * constructor, and its background and visibility are changed directly by the show, hide and
     * color methods.
     */
    private SurfaceView mSurfaceView = null;

    /**
     * 
     * Play 的构造函数
     */
    public PlayWindow(SurfaceView surface) {
        super();
        mSurfaceView = surface;
        // Prepare to set up the holder
        mSurfaceView.getHolder().addCallback(this);
        // Asks for a 32-bit RGBA pixel format for the surface buffers. It is set before any
        // surface is handed to the manager, so the player's first surface already has this format.
        mSurfaceView.getHolder().setFormat(PixelFormat.RGBA_8888);

        // The only assignment of the manager in this class. Every null guard below compares
        // against this instance.
        mPlayerManager = new PlayManager();
    }

    public void setWindowSize(int width, int height) {
        // Fixes the surface buffer size independently of the view's layout size, and the buffer is
        // then scaled to fit the view. The holder reports the new size through surfaceChanged,
        // which passes the surface to the manager again.
        mSurfaceView.getHolder().setFixedSize(width, height);
    }

    /** 获取播放句柄<br>
     * 
     * @return 返回播放句柄 */
    public PlayManager getHandle() {
        // Callers that use the manager directly skip this wrapper's null guards. They also skip
        // the automatic stopRecord call made by the stop methods.
        return mPlayerManager;
    }

    /** 获取显示窗格的宽度<br>
     * 
     * @return 返回当前播放窗格的宽度 */
    public int getWidth() {
        // This is the laid-out size of the view, not the fixed buffer size set by setWindowSize.
        // It is 0 until the view has been measured.
        return mSurfaceView.getWidth();
    }

    /** 获取显示窗格的高度<br>
     * 
     * @return 返回当前播放窗格的高度 */
    public int getHeight() {
        return mSurfaceView.getHeight();
    }

    /**
     * 如果用户需要调用到底层的surfaceView
     * 
     * @return 底层的surfaceView
     */
    public View getSurfaceView() {
        return mSurfaceView;
    }

    /** 
     * 设置手势事件处理回调函数
     */
    public void setOnTouchListener(View.OnTouchListener l) {
        // Replaces any touch listener already on the view, because a View holds only one. Gesture
        // code can turn the touch events into the zoom, translate and fish-eye calls further down.
        mSurfaceView.setOnTouchListener(l);
    }

    /**
     * 设置监听<br>
     * @param listener <p>监听对象</p>
     */
    public void setListener(IPlayListener listener) {
        // Same guard pattern as almost every forwarding method: with no manager the call does
        // nothing, or returns a fixed failure value.
        if (mPlayerManager == null) {
            return;
        }
        mPlayerManager.setPlayerListener(listener);
    }

    /**
     * 释放窗格资源<br>
     */
    public void uninit() {
        // Logged before the null check, so the message appears even when there is nothing to
        // release.
        Logger.d(TAG, "uninit and free playerComponent");
        if (mPlayerManager == null) {
            return;
        }
        // Releases the manager's resources but keeps the reference, so later calls on this window
        // still reach the same manager object.
        mPlayerManager.destroyObject();
    }

    /**
     * 设置等待配置<br>
     * 
     * @param waittime
     *            <p>
     *            网络最大接受时间
     *            </P>
     */
    public void setNetworkParameter(int waittime) {
        if (mPlayerManager == null) {
            return;
        }
        mPlayerManager.setNetWaitTime(waittime);
    }

    /**
     * 设置预览视频数据回调监听<br>
     * 用于回调从服务设备捕获的视频数据<br>
     * 
     * @param callbackType 回调类型 例如： 0：实时预览， 1：错误的预览，不需要处理，2：不使用视频回调
     */
    public void setStreamCallback(int callbackType) {
        if (mPlayerManager == null) {
            return;
        }
        mPlayerManager.setStreamCallback(callbackType);
    }

    /**
     * 开始实时预览<br>
     * 
     * @param playToken 实时视频播放用的口令
     * @return 操作结果，播放管理器为空时返回-1
     */
    public int play(String playToken) {
        if (mPlayerManager == null) {
            return -1;
        }
        // The player instance must exist before play is called, so the token is handed over first.
        // Calling play again creates another player from the new token before playing.
        mPlayerManager.createPlayer(playToken); // 创建播放实例
        return mPlayerManager.play(); // 进入实时浏览工作模式
    }
    
    public void playAsync(String playToken){
    	if (mPlayerManager == null) {
            return ;
        }
        mPlayerManager.createPlayer(playToken); // 创建播放实例
        // Same order as play, but nothing is returned, so the caller learns the outcome only
        // through the listener set with setListener, if any.
        mPlayerManager.playAsync(); // 进入实时浏览工作模式
    }

    /**
     * 切换实时预览<br>
     * 
     * @param dragflag
     * @param repeatflag
     * @return 是否切换成功
     */
    public boolean switchPlayer(boolean dragflag, boolean repeatflag) {
        if (mPlayerManager == null) {
            return false;
        }
        // The two flags are passed through unchanged, and the result is false only when there is
        // no manager or the manager reports failure.
        return mPlayerManager.switchPlayer(dragflag, repeatflag);
    }
    
    /**
     * 开始广播播放<br>
     * 
     * @param broadcastToken 用于广播播放的口令
     */
    public void playBroAsync(String broadcastToken) {
        if (mPlayerManager == null) {
            return;
        }
        // Broadcast playback has its own create and start pair, separate from createPlayer and
        // play.
        mPlayerManager.createBroPlayer(broadcastToken); // 创建广播播放实例
        mPlayerManager.playBroAsync(); // 进行广播工作模式
    }
    
    /**
     * 准备开始录像或者截图<br>
     */
    public void preparePlay(){
    	if (mPlayerManager == null) {
            return ;
        }
		// Paired with stopPreparePlay below. Both only forward to the manager.
		mPlayerManager.preparePlay();
    }
    
    /**
     * 停止开始录像或者截图<br>
     */
    public void stopPreparePlay(){
    	if (mPlayerManager == null) {
            return ;
        }
		mPlayerManager.stopPreparePlay();
    }
    
    /**
     * 停止播放广播流<br>
     */
    public void stopBroAsync() {
        if (mPlayerManager == null) {
            return;
        }
        // Any recording is ended first, so the recording is stopped while the stream still exists.
        if (mPlayerManager.isRecording()) {
        	stopRecord();
        }
        mPlayerManager.stopBroAsync();
    }

    /**
     * 停止当前过程<br>
     * 
     * @return 是否停止成功所有的数据
     */
    public int stop() {
        if (mPlayerManager == null) {
            return -1;
        }
        // Same ordering as stopBroAsync. The result of stopRecord is ignored, and only the result
        // of the stop itself is returned.
        if (mPlayerManager.isRecording()) {
            stopRecord();
        }
        return mPlayerManager.stop();
    }

    /**
     * 停止当前过程<br>
     * 异步调用，没有返回值
     */
    public void stopAsync() {
    	if (mPlayerManager == null) {
            return;
        }
        // The recording is stopped synchronously here even though the stream itself is stopped
        // asynchronously afterwards.
        if (mPlayerManager.isRecording()) {
        	stopRecord();
        }
        mPlayerManager.stopAsync();
    }
    
    /*
     * @param bCloseSocket 是否关闭底层socket线程
     * */
    public void stopAsync(boolean bCloseSocket) {
    	if (mPlayerManager == null) {
            return;
        }
        // Same as the overload above, except that the socket flag is passed to the manager.
        if (mPlayerManager.isRecording()) {
            stopRecord();
        }
        mPlayerManager.stopAsync(bCloseSocket);
    }

    /**
     * 暂停当前过程<br>
     * 
     * @return 操作是否成功
     */
    public int pause() {
        if (mPlayerManager == null) {
            return -1;
        }
        // Unlike the stop methods, pausing leaves any active recording running.
        return mPlayerManager.pause();
    }
    
    /**
     * 暂停当前过程<br>
     * 异步调用，没有返回值
     */
    public void pauseAsync() {
    	if (mPlayerManager == null) {
            return;
        }
    	// Asynchronous form of pause. It returns nothing even when the manager is present.
    	mPlayerManager.pauseAsync();
    }

    /**
     * 继续当前过程<br>
     * 
     * @return 操作是否成功
     */
    public int resume() {
        if (mPlayerManager == null) {
            return -1;
        }
        return mPlayerManager.resume();
    }
    
    /**
     * 继续当前过程<br>
     * 异步调用，没有返回值
     */
    public void resumeAsync() {
    	if (mPlayerManager == null) {
            return;
        }
    	mPlayerManager.resumeAsync();
    }

    /**
     * 拖动文件<br>
     * 
     * @param offset
     *            拖动文件的偏移坐标
     * @return 操作是否成功
     */
    public int seek(long offset) {
        if (mPlayerManager == null) {
            return -1;
        }
        // The offset is passed unchanged as a long. Its unit and range are defined by the manager.
        return mPlayerManager.seek(offset);
    }

    /**
     * 动态拖动,异步调用，没有返回值<br>
     * 
     * @param offset 偏移量
     */
    public void seekAsync(long offset) {
        if (mPlayerManager == null) {
            return;
        }
        // Asynchronous form of seek. Nothing is returned.
        mPlayerManager.seekAsync(offset);
    }

    /**
     * 调整播放参数<br>
     * 
     * @param sStatus
     *            播放参数的信息字符串
     */
    public void changePlayParams(String sStatus) {
        if (mPlayerManager == null) {
            return;
        }
        // The parameter string is forwarded without being parsed or checked here.
        mPlayerManager.changePlayParams(sStatus);
    }

    /**
     * 开启播放音频<br>
     * 
     * @return 操作是否成功
     */
    public int playAudio() {
        if (mPlayerManager == null) {
            return -1;
        }
        // Audio output is controlled separately from video. Starting or stopping it does not
        // change the video state.
        return mPlayerManager.playAudio();
    }

    /**
     * 停止播放音频<br>
     * 
     * @return 操作是否成功
     */
    public int stopAudio() {
        if (mPlayerManager == null) {
            return -1;
        }
        return mPlayerManager.stopAudio();
    }

    /**
     * 设置播放速度<br>
     * 
     * @param fsp 播放速度（1.0,2.0等）
     */
    public void setPlaySpeed(float fsp) {
        if (mPlayerManager == null) {
            return;
        }
        // The speed is not checked here. Values such as 1.0 or 2.0 go to the manager as given.
        mPlayerManager.setPlaySpeed(fsp);
    }

    /**
     * 获取播放速度<br>
     * 
     * @return 返回当前播放速度
     */
    public float getPlaySpeed() {
        if (mPlayerManager == null) {
            // -1 is a marker for "no manager" and can be told apart from any real positive speed.
            return -1;
        }
        return mPlayerManager.getPlaySpeed();
    }

    /**
     * 获取播放状态<br>
     * 
     * @return 返回播放状态
     */
    public int getPlayerStatus() {
        if (mPlayerManager == null) {
            return -1;
        }
        // -1 is returned without a manager, so status codes from the manager should not use -1 if
        // callers need to tell the two apart.
        return mPlayerManager.getPlayerStatus();
    }

    /**
     * 抓拍图片,并保存在sFilePath<br>
     * 
     * @param sFilePath
     *            文件保存路径及名称
     * @return 截图是否成功
     */
    public int snapPic(String sFilePath) {
        if (mPlayerManager == null) {
            return -1;
        }
        // The path is passed as given, and the returned int is the manager's own result code.
        return mPlayerManager.snapPic(sFilePath);
    }

    /**
     * 开始录像<br>
     * 
     * @param sFilePath 用户指定录像保存路径
     * @param mode 录像模式
     * @param startTime 开始时间
     * @return 启动录像是否成功
     */
    public int startRecord(String sFilePath, int mode, long startTime) {
        if (mPlayerManager == null) {
            return -1;
        }
        // Recordings started here or by startRecordVideoOnly are detected by isRecording and
        // closed by the stop methods.
        return mPlayerManager.startRecord(sFilePath, mode, startTime);
    }

    /**
     * 开始录像（功能同上，不录制音频）<br>
     * 
     */
    public int startRecordVideoOnly(String sFilePath, int mode, long startTime) {
        if (mPlayerManager == null) {
            return -1;
        }
        // Same arguments as startRecord. Only the manager call differs.
        return mPlayerManager.startRecordVideoOnly(sFilePath, mode, startTime);
    }

    /**
     * 停止录像过程<br>
     * 
     * @return 录像是否成功停止
     */
    public int stopRecord() {
        if (mPlayerManager == null) {
            return -1;
        }
        // Also called from stop, both stopAsync overloads and stopBroAsync whenever isRecording is
        // true.
        return mPlayerManager.stopRecord();
    }

    /**
     * 平移<br>
     * 
     * @param offsetX 平移x轴偏移
     * @param offsetY 平移y轴偏移
     */
    public void translate(float offsetX, float offsetY) {
        if (mPlayerManager == null) {
            return;
        }
        // Forwards the offsets. getTranslateX and getTranslateY read back the resulting position
        // from the manager.
        mPlayerManager.translate(offsetX, offsetY);
    }

    /**
     * 获取当前X轴移动距离<br>
     * 
     * @return 返回当前X轴距离
     */
    public float getTranslateX() {
        if (mPlayerManager == null) {
            return -1;
        }
        // -1 without a manager, which can also be a real offset, so the value cannot tell the two
        // cases apart.
        return mPlayerManager.getTranslateX();
    }

    /**
     * 获取当前Y轴移动距离<br>
     * 
     * @return 返回当前Y轴距离
     */
    public float getTranslateY() {
        if (mPlayerManager == null) {
            return -1;
        }
        return mPlayerManager.getTranslateY();
    }

    /**
     * 缩放<br>
     * 
     * @param magnification 缩放倍率
     */
    public void scale(int magnification) {
        if (mPlayerManager == null) {
            return;
        }
        // Takes an int ratio, while getScale returns a float, so a ratio read back may not be an
        // exact whole number.
        mPlayerManager.scale(magnification);
    }

    /**
     * 获取缩放比例<br>
     * 
     * @return 返回缩放比例
     */
    public float getScale() {
        if (mPlayerManager == null) {
            return -1;
        }
        // -1 without a manager. A real scale ratio is expected to be positive.
        return mPlayerManager.getScale();
    }

    /**
     * 恢复为原始图像状态,中心居中<br>
     */
    public void setIdentity() {
        if (mPlayerManager == null) {
            return;
        }
        // Resets the view to its original state, undoing scale and translate.
        mPlayerManager.setIdentity();
    }

    /**
     * 获取当前播放时间<br>
     * 
     * @return 当前播放时间
     */
    public long getCurTime() {
        if (mPlayerManager == null) {
            return -1;
        }
        // -1 is returned when there is no manager.
        return mPlayerManager.getCurTime();
    }

    /**
     * 判断流是否启动成功<br>
     * 
     * @return 流是否播放成功，是-true，否-false
     */
    public boolean isStreamPlayed() {
        if (mPlayerManager == null) {
            return false;
        }
        // false both when there is no manager and when the manager reports the stream has not
        // started.
        return mPlayerManager.isStreamPlayed();
    }

    /**
     * 判断当前是否录像<br>
     * 
     * @return 是否在录像
     */
    public boolean isRecording() {
        if (mPlayerManager == null) {
            return false;
        }
        return mPlayerManager.isRecording();
    }

    /**
     * 帧步进，实现步进播放功能
     * 在暂停状态下使用该操作。或者，先进入暂停状态，然后调用该操作。
     */
    public void playNextFrame() {
        if (mPlayerManager == null) {
            return;
        }
        // The player must already be paused for stepping to work, for example pause followed by
        // playNextFrame.
        mPlayerManager.playNextFrame();
    }

    /**
     * 进入连续帧播放模式
     */
    public void playContinuousFrame() {
        if (mPlayerManager == null) {
            return;
        }
        // Forwards to the manager to switch to continuous frame playback.
        mPlayerManager.playContinuousFrame();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
            int height) {

        // Both surfaceCreated and surfaceChanged pass the holder's current Surface, so the manager
        // receives it again after every size or format change.
        Logger.d(TAG, "surfaceChanged"
                + holder);
        Surface surface = holder.getSurface();

        if (mPlayerManager == null) {
            Logger.d(TAG, "mPlayerManager is null");
            return;
        }

        // The Surface is fetched before the null check, and only the manager call is skipped when
        // there is no manager.
        mPlayerManager.setSurfaceView(surface);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        // The thread name is logged because the holder invokes these callbacks on the thread that
        // owns the view.
        Logger.d(TAG, "surfaceCreated"
                + Thread.currentThread().getName());
        Surface surface = holder.getSurface();

        if (mPlayerManager == null) {
            Logger.d(TAG, "mPlayerManager is null");
            return;
        }
        // Gives the manager the new surface as soon as it exists, so playback started earlier can
        // begin drawing.
        mPlayerManager.setSurfaceView(surface);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.d(TAG, "surfaceDestroyed" + holder);

        if (mPlayerManager == null) {
            Logger.d(TAG, "mPlayerManager is null");
            return;
        }

        // Passes null so the manager no longer refers to the destroyed Surface. A later
        // surfaceCreated supplies a new one.
        mPlayerManager.setSurfaceView(null);
    }

    /**
     * 设置窗格背景色<br>
     * 
     * @param Ap
     *            透明度
     * @param R
     *            红色分量
     * @param G
     *            绿色分量
     * @param B
     *            蓝色分量
     */
    public void setBGColor(int Ap, int R, int G, int B) {
        if (null != mSurfaceView) {
            // Color.argb packs the four 0 to 255 components into one int. For example, argb(255,
            // 0, 0, 0) gives 0xFF000000, which is opaque black.
            mSurfaceView.setBackgroundColor(Color.argb(Ap, R, G, B));
        }
    }

    /**
     * 设置背景颜色<br>
     * 
     * @param sColor 颜色字符串
     */
    public void setBGColor(String sColor) {
        if (null != mSurfaceView) {
            // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for text it cannot parse. That exception is not caught
            // here.
            mSurfaceView.setBackgroundColor(Color.parseColor(sColor));
        }
    }

    /**
     * 设置背景像素（空实现）<br>
     */
    public void setBGPixmap() {
    }
    
    /**
     * 清除背景像素（空实现）<br>
     */
    public void clearPixmap() {
    }

    /**
     * 电子局部放大开始<br>
     */
    public void onEZoomBegin() {
        if (mPlayerManager == null) {
            return;
        }
        // Begins a zoom gesture. The expected sequence is onEZoomBegin, any number of onEZooming
        // calls, then onEZoomEnd.
        mPlayerManager.doEZoomBegin();
    }

    /**
     * 电子局部放大进行中<br>
     * 
     * @param nRatio 放大倍率
     */
    public void onEZooming(float nRatio) {
        if (mPlayerManager == null) {
            return;
        }
        // The ratio goes to the manager unchanged on each step of the gesture.
        mPlayerManager.doEZooming(nRatio);
    }

    /**
     * 电子局部放大结束<br>
     */
    public void onEZoomEnd() {
        if (mPlayerManager == null) {
            return;
        }
        // Closes the zoom sequence opened by onEZoomBegin.
        mPlayerManager.doEZoomEnd();
    }

    /**
     * 平移开始<br>
     * 
     * @return 返回操作是否成功
     */
    public boolean onTranslateBegin() {
        if (mPlayerManager == null) {
            return false;
        }
        // The translate gesture follows the same begin, move, end sequence as the zoom methods.
        // Begin and end report success, but the moves in between do not.
        return mPlayerManager.doTranslateBegin();
    }

    /**
     * 平移进行中<br>
     * 
     * @param x
     *            X轴偏移
     * @param y
     *            Y轴偏移
     */
    public void onTranslating(float x, float y) {
        if (mPlayerManager == null) {
            return;
        }
        // Forwards each movement step with the offsets given.
        mPlayerManager.doTranslating(x, y);
    }

    /**
     * 平移结束<br>
     * 
     * @return 返回结束操作是否成功
     */
    public boolean onTranslateEnd() {
        if (mPlayerManager == null) {
            return false;
        }
        // false if there is no manager or the manager rejects the end of the gesture.
        return mPlayerManager.doTranslateEnd();
    }

    // 显示播放视图
    public void showPlayRander() {
        if (mSurfaceView == null) {
            return;
        }
        // The view is made visible first, then its background is made fully transparent so it does
        // not cover the frames drawn to the surface.
        mSurfaceView.setVisibility(View.VISIBLE);
        if (mSurfaceView.getBackground() != null) {
            // Background drawables are optional, so null is checked before setting the alpha.
            mSurfaceView.getBackground().setAlpha(0);
        }
    }

    // 隐藏播放视图
    public void hidePlayRander() {
        if (mSurfaceView == null) {
            return;
        }
        if (mSurfaceView.getBackground() != null) {
            // The reverse order of showPlayRander: the background is made opaque again before the
            // view is removed from layout with GONE.
            mSurfaceView.getBackground().setAlpha(255);
        }
        mSurfaceView.setVisibility(View.GONE);
    }

    /**
     * 设置解码黑屏颜色<br>
     * 
     * @param R
     *            红色分量
     * @param G
     *            绿色分量
     * @param B
     *            蓝色分量
     * @param Ap
     *            透明度
     */
    public void setCleanScreenColor(int R, int G, int B, int Ap) {
        if (mPlayerManager == null) {
            Logger.e(TAG, "mPlayerManager is null");
            return;
        }
        // Note the component order R, G, B, Ap here, unlike setBGColor(Ap, R, G, B). Mixing them
        // up swaps the alpha and the color channels.
        mPlayerManager.setCleanScreenColor(R, G, B, Ap);
    }

    /**
     * 开启鱼眼展开<br>
     * 
     * @return 操作是否成功
     */
    public boolean enableFishEye() {
        if (mPlayerManager == null) {
            Logger.e(TAG, "mPlayerManager is null");
            return false;
        }
        // Unlike the earlier methods, the fish-eye and later methods log an error when the manager
        // is missing.
        return mPlayerManager.enableFishEye();
    }

    /**
     * 关闭鱼眼展开<br>
     */
    public void disableFishEye() {
        if (mPlayerManager == null) {
            Logger.e(TAG, "mPlayerManager is null");
            return;
        }
        mPlayerManager.disableFishEye();
    }

    /**
     * 开始鱼眼操作<br>
     * 
     * @param x
     *            触碰点X轴坐标
     * @param y
     *            触碰点Y轴坐标
     * @return 返回开始鱼眼操作是否成功
     */
    public boolean startFishEye(float x, float y) {
        if (mPlayerManager == null) {
            Logger.e(TAG, "mPlayerManager is null");
            return false;
        }
        // Starts a touch-driven fish-eye operation at the given point. It is followed by
        // doingFishEye moves and ended by endFisEye.
        return mPlayerManager.startFishEye(x, y);
    }

    /**
     * 鱼眼操作中<br>
     * 
     * @param x
     *            触碰点X轴坐标
     * @param y
     *            触碰点Y轴坐标
     */
    public void doingFishEye(float x, float y) {
        if (mPlayerManager == null) {
            Logger.e(TAG, "mPlayerManager is null");
            return;
        }
        // Called for each move between startFishEye and endFisEye.
        mPlayerManager.doingFishEye(x, y);
    }

    /**
     * 鱼眼操作结束<br>
     * 
     * @return 返回结束鱼眼操作是否成功
     */
    public boolean endFisEye() {
        if (mPlayerManager == null) {
            Logger.e(TAG, "mPlayerManager is null");
            return false;
        }
        // Ends the fish-eye operation opened by startFishEye.
        return mPlayerManager.endFisEye();
    }

    /**
     * 设置鱼眼相关参数<br>
     * 
     * @param eGetOptId
     *            参数ID
     * @param eOptValue
     *            参数值
     * @return 返回是否设置成功
     */
    public boolean fishEyeSetOptInfo(int eGetOptId, int eOptValue) {
        if (mPlayerManager == null) {
            Logger.e(TAG, "mPlayerManager is null");
            return false;
        }
        // The option id and value are passed through without any range check here.
        return mPlayerManager.fishEyeSetOptInfo(eGetOptId, eOptValue);
    }

    /**
     * 获取鱼眼相关参数<br>
     * 
     * @return 返回是否获取成功
     */
    public boolean fishEyeGetOptInfo(int eGetOptId, int nStartIndex, int nCount, int nFlag,
            int[][] nFishInfo, int[][] nFishValue) {
        if (mPlayerManager == null) {
            Logger.e(TAG, "mPlayerManager is null");
            return false;
        }
        // nFishInfo and nFishValue are arrays the manager fills in. The caller allocates them, and
        // the boolean only says whether the query succeeded.
        return mPlayerManager.fishEyeGetOptInfo(eGetOptId, nStartIndex, nCount, nFlag, nFishInfo, nFishValue);
    }

    /**
     * 检查某点是否在鱼眼区域<br>
     * 
     * @param x
     *            某点X轴坐标
     * @param y
     *            某点Y轴坐标
     * @param flag
     *            标识
     * @return 检查结果
     */
    public boolean fishEyeCheckPointPosition(int x, int y, int flag) {
        if (mPlayerManager == null) {
            Logger.e(TAG, "mPlayerManager is null");
            return false;
        }
        // x, y and flag go to the manager unchanged, and its answer is returned as is.
        return mPlayerManager.fishEyeCheckPointPosition(x, y, flag);
    }

    /**
     * 鱼眼拖动<br>
     * 
     * @param x
     *            拖动的X轴偏移
     * @param y
     *            拖动的Y轴偏移
     * @return 是否拖动成功
     */
    public boolean fishEyeDragPic(int x, int y, int width, int height, int[][] flag) {
        if (mPlayerManager == null) {
            Logger.e(TAG, "mPlayerManager is null");
            return false;
        }
        // The int[][] argument is passed through for the manager to use, and the caller supplies
        // it.
        return mPlayerManager.fishEyeDragPic(x, y, width, height, flag);
    }

    /**
     * 鱼眼移动<br>
     * 
     * @param x
     *            移动的X轴偏移
     * @param y
     *            移动的Y轴偏移
     * @param flag
     *            标识
     * @return 是否移动成功
     */
    public boolean fishEyeMove(int x, int y, int flag, int[][] speed) {
        if (mPlayerManager == null) {
            Logger.e(TAG, "mPlayerManager is null");
            return false;
        }
        // speed is passed as a caller-allocated int[][], the same way as in fishEyeExtend and
        // fishEyeRotate.
        return mPlayerManager.fishEyeMove(x, y, flag, speed);
    }

    /**
     * 鱼眼的扩展<br>
     * 
     * @param x
     *            鱼眼X轴偏移
     * @param y
     *            鱼眼Y轴偏移
     * @return 是否扩展成功
     */
    public boolean fishEyeExtend(int x, int y, int flag, int[][] speed) {
        if (mPlayerManager == null) {
            Logger.e(TAG, "mPlayerManager is null");
            return false;
        }
        return mPlayerManager.fishEyeExtend(x, y, flag, speed);
    }

    /**
     * 鱼眼旋转<br>
     * 
     * @param x
     *            鱼眼X轴偏移
     * @param y
     *            鱼眼Y轴偏移
     * @return 是否旋转成功
     */
    public boolean fishEyeRotate(int x, int y, int[][] speed) {
        if (mPlayerManager == null) {
            Logger.e(TAG, "mPlayerManager is null");
            return false;
        }
        // Takes no flag, unlike fishEyeMove and fishEyeExtend.
        return mPlayerManager.fishEyeRotate(x, y, speed);
    }

    /**
     * 设置视频增强模式<br>
     * 
     * @param mode 增强模式
     */
    public boolean setSEnhanceMode(int mode) {
        if (mPlayerManager == null) {
            Logger.e(TAG, "mPlayerManager is null");
            return false;
        }

        // The mode value is forwarded unchecked.
        return mPlayerManager.setSEnhanceMode(mode);
    }

    /**
     * 设置解密密钥<br>
     * 
     * @param sSafeKey
     *            密钥字符串
     */
    public void setKey(String sSafeKey) {
        if (mPlayerManager == null) {
            Logger.e(TAG, "mPlayerManager is null");
            return;
        }
        // Forwards the key string to the manager. Nothing is kept in this window.
        mPlayerManager.setKey(sSafeKey);
    }

    public void setDecodeEngine(int nDecodeEngine) {
        if (mPlayerManager == null) {
            Logger.e(TAG, "mPlayerManager is null");
            return;
        }
        // The engine id is passed through. Any effect depends on the manager.
        mPlayerManager.setDecodeEngine(nDecodeEngine);
    }

    /**
     * 设置播放策略与类型<br>
     * 
     */
    public int setRealPlayPolicy(int nPolicy, int nPolicyType, int nMode) {
        if (mPlayerManager == null) {
            Logger.e(TAG, "mPlayerManager is null");
            return -1;
        }
        // Returns -1 when there is no manager, otherwise the manager's own result for the three
        // values.
        return mPlayerManager.setRealPlayPolicy(nPolicy, nPolicyType, nMode);
    }

    public void setPlaySDKLog(int nLogClass) {
        if (mPlayerManager == null) {
            Logger.e(TAG, "mPlayerManager is null");
            return;
        }
        // Forwards the log class to the manager.
        mPlayerManager.setPlaySDKLog(nLogClass);
    }

    /**
     * 获取播放句柄和登录句柄<br>
     * 
     * @param lPlayHandle
     *            结果输出数组
     * @param lLoginHandle
     *            结果输出数组
     * @return 操作是否成功
     */
    public boolean getPlayAndLoginHandle(long[] lPlayHandle, long[] lLoginHandle) {
        if (mPlayerManager == null) {
            Logger.e(TAG, "mPlayerManager is null");
            return false;
        }
        // Results are written into the two caller-provided arrays, not returned. Both arrays must
        // be allocated before the call.
        return mPlayerManager.getPlayAndLoginHandle(lPlayHandle, lLoginHandle);
    }

    /**
     * 判断某句柄是否可用<br>
     * 
     * @return 检查结果，是-true，否-false
     */
    public boolean isOptHandleOK(String sHandle) {
        if (mPlayerManager == null) {
            Logger.e(TAG, "mPlayerManager is null");
            return false;
        }
        // The handle is given as a string and checked by the manager.
        return mPlayerManager.isOptHandleOK(sHandle);
    }

    /**
     * 查询当前是否是鱼眼流<br>
     * 
     * @return boolean
     */
    public boolean isFishEyeStream() {
        if (mPlayerManager == null) {
            Logger.e(TAG, "mPlayerManager is null");
            return false;
        }
        // false when there is no manager, so it cannot be told apart from a stream that is not
        // fish-eye.
        return mPlayerManager.isFishEyeStream();
    }

    /**
     * 设置播放窗口所占源窗口大小比例<br>
     * 
     * @param ndenominator
     *            分母
     * @param nmolecule
     *            分子
     * @return 操作是否成功
     */
    public boolean setViewProportion(int ndenominator, int nmolecule) {
        if (mPlayerManager == null) {
            Logger.e(TAG, "mPlayerManager is null");
            return false;
        }
        // The two parts of the ratio are passed as denominator first, then numerator. Swapping
        // them inverts the proportion.
        return mPlayerManager.setViewProportion(ndenominator, nmolecule);
    }

    /**
     * 选择播放音频<br>
     * 
     * @param channel
     *            音频频道
     * @param activity
     *            激活与否
     * @return boolean
     */
    public boolean chooseAudio(int channel, boolean activity) {
        if (mPlayerManager == null) {
            Logger.e(TAG, "mPlayerManager is null");
            return false;
        }
        // Selects or deselects one audio channel by index. The number of channels can be read with
        // getAudioChannelNum.
        return mPlayerManager.chooseAudio(channel, activity);
    }

    /**
     * 获取音频通道个数<br>
     * 
     * @return int值返回
     */
    public int getAudioChannelNum() {
        if (mPlayerManager == null) {
            Logger.e(TAG, "mPlayerManager is null");
            return -1;
        }
        // -1 without a manager, otherwise the channel count the manager reports.
        return mPlayerManager.getAudioChannelNum();
    }

    /**
     * 增加本地回放时候文件的接口<br>
     * 
     * @param files
     *            文件列表
     * @return int
     */
    public int addFileList(String files) {
        if (mPlayerManager == null) {
            Logger.e(TAG, "mPlayerManager is null");
            return -1;
        }
        // The whole file list goes in one string and is passed unchanged. Splitting it, if needed,
        // is left to the manager.
        return mPlayerManager.addFileList(files);
    }
}
