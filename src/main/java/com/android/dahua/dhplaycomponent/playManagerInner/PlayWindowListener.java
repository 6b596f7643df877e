/*
 * Sits between the play window and a PlayManager: window events arrive as IWindowListener calls
 * and leave as manager calls, host callbacks, or a boolean telling the window whether to run its
 * own handling. A play runs from onStreamStartRequest, which clears the window's state and may arm
 * a main-thread timeout, to firstFrame, which cancels that timer and marks the window played once,
 * or to playStopped, which stops the cell. mPlayed and mTimeOuts are shared by these paths and the
 * resets.
 */
package com.android.dahua.dhplaycomponent.playManagerInner;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.android.dahua.dhplaycomponent.IMediaPlayListener;
import com.android.dahua.dhplaycomponent.IOperationListener;
import com.android.dahua.dhplaycomponent.IPTZListener;
import com.android.dahua.dhplaycomponent.PlayManager;
import com.android.dahua.dhplaycomponent.common.PlayStatusType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.EventType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ZoomType;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindowListener;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The play window's listener of a PlayManager. It turns the window's events into the manager's
 * state and the host's callbacks: the play status of each window (the first frame once per play,
 * a failure, or no frame within the request timeout), PTZ gestures on windows whose PTZ is on, and
 * the operations the host's IOperationListener asks about. IOperationListener answers true to let
 * a double click or a cell move go ahead, the opposite of IWindowListener's "consumed".
 */
public class PlayWindowListener implements IWindowListener {
    private final PlayManager mPlayManager;
    /**
     * The host listeners may stay null; each use checks for null first, and uninit sets all three
     * back to null.
     */
    private IPTZListener mPTZListener;
    private IMediaPlayListener mMediaPlayListener;
    private IOperationListener mOperationListener;
    /** Milliseconds a requested play may take to show its first frame; 0 for no limit. */
    private int mTimeOut = 0;
    /**
     * Bound to the main looper, so every timeout runnable runs on the main thread and
     * removeCallbacks cancels one not yet run.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /** The windows whose current play has shown its first frame. */
    private final Set<Integer> mPlayed = new HashSet<>();
    /**
     * Pending timeout per window, kept so the same runnable object can be handed to
     * removeCallbacks; put in onStreamStartRequest, removed by the resets and firstFrame.
     */
    private final Map<Integer, Runnable> mTimeOuts = new ConcurrentHashMap<>();
    /** The window the last touch went down on, which a fling belongs to. */
    private int mTouchedWinIndex;

    public PlayWindowListener(PlayManager playManager) {
        mPlayManager = playManager;
    }

    /**
     * Takes effect for the next event; null turns PTZ handling off, since isPTZOn then fails.
     */
    public void setOnPTZListener(IPTZListener listener) {
        mPTZListener = listener;
    }

    public void setOnMediaPlayListener(IMediaPlayListener listener) {
        mMediaPlayListener = listener;
    }

    /**
     * With no operation listener, double clicks and cell moves report not consumed, so the window
     * handles them itself.
     */
    public void setOnOperationListener(IOperationListener listener) {
        mOperationListener = listener;
    }

    /**
     * Read when a start request arrives, so a change affects only later requests; a timer already
     * posted keeps its delay, and zero or a negative value arms none.
     */
    public void setTimeOut(int timeOutMillis) {
        mTimeOut = timeOutMillis;
    }

    /** Forget a window's play: no first frame seen, no timeout pending. */
    public synchronized void reSetState(int winIndex) {
        mPlayed.remove(winIndex);
        Runnable timeOut = mTimeOuts.remove(winIndex);
        if (timeOut != null) {
            mHandler.removeCallbacks(timeOut);
        }
    }

    public synchronized void reSetAllState() {
        mPlayed.clear();
        // Every pending timer is cancelled before clear(), since after clearing the runnables
        // could no longer be found.
        for (Runnable timeOut : mTimeOuts.values()) {
            mHandler.removeCallbacks(timeOut);
        }
        mTimeOuts.clear();
    }

    /**
     * Cancelling timers first keeps a pending timeout from stopping a cell after teardown;
     * mTimeOut and the manager reference are kept.
     */
    public void uninit() {
        reSetAllState();
        mPTZListener = null;
        mMediaPlayListener = null;
        mOperationListener = null;
    }

    /**
     * Every play status for the host passes here; with no media listener it is dropped, while the
     * callers' manager-side effects still happen.
     */
    private void notifyStatus(int winIndex, PlayStatusType status, int code) {
        if (mMediaPlayListener != null) {
            mMediaPlayListener.onPlayStatus(winIndex, status, code);
        }
    }

    /** The first frame of a window's play, reported once. */
    private void firstFrame(int winIndex) {
        synchronized (this) {
            // Set.add returns false when the window is already in mPlayed, so a second report of
            // the same play, from onStreamPlayed and onPlayerResult both, returns here with no
            // effect.
            if (!mPlayed.add(winIndex)) {
                return;
            }
            // The timer is cancelled inside the same lock that marked the window played, so
            // reSetState cannot run between the two.
            Runnable timeOut = mTimeOuts.remove(winIndex);
            if (timeOut != null) {
                mHandler.removeCallbacks(timeOut);
            }
        }
        // The manager's played flag is set before the cell shows the stream and before the host
        // hears ePlayFirstFrame, so a host reading the manager's state in its callback sees it
        // played.
        mPlayManager.setPlayed(winIndex, true);
        mPlayManager.showStreamPlayed(winIndex);
        notifyStatus(winIndex, PlayStatusType.ePlayFirstFrame, DssUtil.STATUS_ePlayFirstFrame);
    }

    /** A play that failed or broke off: the cell is stopped and offers a refresh. */
    private void playStopped(int winIndex, PlayStatusType status, int code) {
        // mPlayed is left as it is, so after a network abort a further first frame of that play is
        // ignored until a new start request resets the window.
        mPlayManager.stopAsync(winIndex);
        notifyStatus(winIndex, status, code);
        mPlayManager.showPlayStop(winIndex, status);
    }

    @Override
    public void onStreamStartRequest(final int winIndex) {
        // Clearing first drops the previous play's first-frame mark and cancels its timer, so the
        // old timer cannot fire against the new play.
        reSetState(winIndex);
        mPlayManager.showPlayRequest(winIndex);
        // Example: after setTimeOut(8000), a request at time t with no first frame by t + 8 s
        // stops the cell and reports ePlayFailed; a first frame before then cancels it.
        if (mTimeOut > 0) {
            Runnable timeOut = new Runnable() {
                @Override
                public void run() {
                    playStopped(winIndex, PlayStatusType.ePlayFailed, DssUtil.STATUS_ePlayFailed);
                }
            };
            mTimeOuts.put(winIndex, timeOut);
            mHandler.postDelayed(timeOut, mTimeOut);
        }
    }

    @Override
    public void onStreamPlayed(int winIndex) {
        firstFrame(winIndex);
    }

    @Override
    public void onPlayerResult(int winIndex, int code, int type) {
        // The host receives the raw player code, not the mapped status's constant, in every branch
        // but the first-frame one.
        PlayStatusType status = DssUtil.changePlayStatus(code);
        if (status == PlayStatusType.ePlayFirstFrame) {
            firstFrame(winIndex);
        } else if (status == PlayStatusType.ePlayFailed || status == PlayStatusType.eNetworkaAbort) {
            // Only a failure or a network abort stops the cell; every other status, eBadFile and
            // seek results included, just goes to the host.
            playStopped(winIndex, status, code);
        } else {
            notifyStatus(winIndex, status, code);
        }
    }

    @Override
    public void onResolutionChanged(int winIndex, int width, int height) {
        mPlayManager.onResolutionChanged(winIndex, width, height);
    }

    private boolean isPTZOn(int winIndex) {
        // Both the host's PTZ listener and the manager's per-window PTZ flag are needed; without
        // either, the gesture is left to the window.
        return mPTZListener != null && mPlayManager.isOpenPtz(winIndex);
    }

    /** A long press on a window with PTZ on moves the camera; the window does not drag the cell. */
    private boolean ptzDirection(int winIndex, Direction direction, boolean isStop) {
        // False lets the window handle the gesture itself; true reports it consumed once the
        // listener has been told.
        if (!isPTZOn(winIndex)) {
            return false;
        }
        mPTZListener.onPTZDirection(winIndex, direction, isStop);
        return true;
    }

    @Override
    public boolean onWindowLongPressBegin(int winIndex, Direction direction) {
        return ptzDirection(winIndex, direction, false);
    }

    @Override
    public boolean onWindowLongPressing(int winIndex, Direction direction) {
        return ptzDirection(winIndex, direction, false);
    }

    @Override
    public boolean onWindowLongPressEnd(int winIndex, Direction direction) {
        // isStop true ends the move; the begin and each pressing step send the same direction with
        // isStop false.
        return ptzDirection(winIndex, direction, true);
    }

    /** A fling on the window the finger went down on. */
    @Override
    public void onSlippingBegin(Direction direction) {
        // Uses the window of the last ACTION_DOWN seen in onTouch, which is 0, the field's
        // default, before any touch; the result is dropped, as this callback returns nothing.
        ptzDirection(mTouchedWinIndex, direction, false);
    }

    @Override
    public void onSlippingEnd(Direction direction) {
        ptzDirection(mTouchedWinIndex, direction, true);
    }

    /**
     * Nothing is sent at the start of a pinch: the first onPTZZooming step begins the zoom and
     * onPTZZoomEnd stops it.
     */
    @Override
    public void onPTZZoomBegin(int winIndex) {
    }

    /** A step of a pinch, ZOOM_OUT when the fingers spread as IMessage.onZoomEnd counts it. */
    @Override
    public void onPTZZooming(int winIndex, float scale) {
        if (isPTZOn(winIndex)) {
            // Example: a step with scale 1.3 sends ZOOM_OUT, 0.7 sends ZOOM_IN, and exactly 1.0
            // also sends ZOOM_IN, each with isStop false.
            mPTZListener.onPTZZoom(winIndex, scale > 1 ? ZoomType.ZOOM_OUT : ZoomType.ZOOM_IN, false);
        }
    }

    @Override
    public void onPTZZoomEnd(int winIndex, ZoomType zoomType) {
        if (isPTZOn(winIndex)) {
            mPTZListener.onPTZZoom(winIndex, zoomType, true);
        }
    }

    @Override
    public boolean onWindowDBClick(int winIndex, int nMax) {
        // Example: a host answering true (go ahead) gives false here, so the window runs its own
        // double-click handling; a host answer of false gives true; no listener gives false.
        return mOperationListener != null && !mOperationListener.onWindowDBClick(winIndex, nMax);
    }

    @Override
    public boolean onMoveWindowEnd(int winIndex, float x, float y) {
        // Same inversion at the end of a cell drag: only a host answering false makes this report
        // the move consumed.
        return mOperationListener != null && !mOperationListener.onMoveWindowEnd(winIndex, x, y);
    }

    @Override
    public void onPageChange(int newPage, int prePage, int type) {
        mPlayManager.showRanderCurPage(newPage, prePage, type);
        if (mOperationListener != null) {
            mOperationListener.onPageChange(newPage, prePage, type);
        }
    }

    @Override
    public void onSplitNumber(int curCellCount, int curPage, int preCellCount, int prePage) {
        // As with page changes, the manager's display update runs before the host's callback.
        mPlayManager.showSpliteWIndow(curCellCount, curPage, preCellCount, prePage);
        if (mOperationListener != null) {
            mOperationListener.onSplitNumber(curCellCount, curPage, preCellCount, prePage);
        }
    }

    @Override
    public void onWindowSelected(int winIndex) {
        if (mOperationListener != null) {
            mOperationListener.onWindowSelected(winIndex);
        }
    }

    @Override
    public void onSelectWinIndexChange(int newWinIndex, int oldWinIndex) {
        if (mOperationListener != null) {
            mOperationListener.onSelectWinIndexChange(newWinIndex, oldWinIndex);
        }
    }

    @Override
    public void onControlClick(int winIndex, ControlType controlType) {
        if (mOperationListener != null) {
            mOperationListener.onControlClick(winIndex, controlType);
        }
    }

    @Override
    public void onMoveWindowBegin(int winIndex) {
        if (mOperationListener != null) {
            mOperationListener.onMoveWindowBegin(winIndex);
        }
    }

    @Override
    public void onMovingWindow(int winIndex, float x, float y) {
        if (mOperationListener != null) {
            mOperationListener.onMovingWindow(winIndex, x, y);
        }
    }

    @Override
    public void onSwapCell(int moveWinIndex, int desWinIndex) {
        if (mOperationListener != null) {
            mOperationListener.onSwapCell(moveWinIndex, desWinIndex);
        }
    }

    @Override
    public void onMaximineWindowSize(int winIndex, int pageIndex, int splitNumber) {
        if (mOperationListener != null) {
            mOperationListener.onMaxWindow(winIndex, pageIndex, splitNumber);
        }
    }

    @Override
    public void onResumeWindowSize(int winIndex, int pageIndex, int splitNumber) {
        if (mOperationListener != null) {
            mOperationListener.onResumeWindow(winIndex, pageIndex, splitNumber);
        }
    }

    @Override
    public void onFishEyeWindowUserClick(int winIndex, float x, float y) {
        if (mOperationListener != null) {
            mOperationListener.onFishEyeWindowUserClick(winIndex, x, y);
        }
    }

    @Override
    public void onFishEyeWindowUserMoveBegin(int winIndex, float x, float y) {
        if (mOperationListener != null) {
            mOperationListener.onFishEyeWindowUserMoveBegin(winIndex, x, y);
        }
    }

    @Override
    public void onFishEyeWindowUserMoving(int winIndex, float x, float y) {
        if (mOperationListener != null) {
            mOperationListener.onFishEyeWindowUserMoving(winIndex, x, y);
        }
    }

    @Override
    public void onFishEyeWindowUserMoveEnd(int winIndex, float x, float y) {
        if (mOperationListener != null) {
            mOperationListener.onFishEyeWindowUserMoveEnd(winIndex, x, y);
        }
    }

    @Override
    public void onFishEyeZoomBegin(int winIndex) {
        if (mOperationListener != null) {
            mOperationListener.onFishEyeZoomBegin(winIndex);
        }
    }

    @Override
    public void onFishEyeZooming(int winIndex, float scale) {
        if (mOperationListener != null) {
            mOperationListener.onFishEyeZooming(winIndex, scale);
        }
    }

    @Override
    public void onFishEyeZoomEnd(int winIndex, ZoomType zoomType) {
        if (mOperationListener != null) {
            // The window's zoomType is dropped; the host's onFishEyeZoomEnd takes only the window
            // index.
            mOperationListener.onFishEyeZoomEnd(winIndex);
        }
    }

    @Override
    public void onScrollMoveing(int winIndex, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY,
                                Direction direction) {
        if (mOperationListener != null) {
            mOperationListener.onScrollMoving(winIndex, e1, e2, distanceX, distanceY, direction);
        }
    }

    @Override
    public void onTouch(int winIndex, MotionEvent event) {
        // Only the first finger's down changes mTouchedWinIndex, and before the host sees the
        // event, so a later fling is sent to the window the gesture began on.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouchedWinIndex = winIndex;
        }
        if (mOperationListener != null) {
            mOperationListener.onTouch(winIndex, event);
        }
    }

    @Override
    public void onStartSitPosition(int winIndex, float x, float y) {
        if (mOperationListener != null) {
            mOperationListener.onStartSitPosition(winIndex, x, y);
        }
    }

    @Override
    public void onDoingSitPosition(int winIndex, float x, float y) {
        if (mOperationListener != null) {
            mOperationListener.onDoingSitPosition(winIndex, x, y);
        }
    }

    @Override
    public void onStopSitPosition(int winIndex, float x, float y) {
        if (mOperationListener != null) {
            mOperationListener.onStopSitPosition(winIndex, x, y);
        }
    }

    /** The window's own handling goes ahead for these: nothing of the host is asked. */
    @Override
    public boolean onEvent(EventType eventType, String param1, String param2) {
        return false;
    }

    @Override
    public boolean onWindowLongPressed(int winIndex) {
        return false;
    }

    @Override
    public boolean onTranslateBegin(int winIndex) {
        return true;
    }

    @Override
    public boolean onDirectionEvent(Direction direction) {
        return false;
    }

    // The events below have no state of the manager and no callback of the host to go to.

    @Override
    public void onWindowUnSelected(int winIndex) {
    }

    @Override
    public void onTranslate(int winIndex, float x, float y) {
    }

    @Override
    public void onTranslateEnd(int winIndex) {
    }

    @Override
    public void onEZoomBegin(int winIndex) {
    }

    @Override
    public void onEZooming(int winIndex, float scale) {
    }

    @Override
    public void onEZoomEnd(int winIndex) {
    }

    @Override
    public void onNoMorePage(boolean isHead) {
    }

    @Override
    public void onFrameLost(int winIndex) {
    }

    @Override
    public void onRecordStop(int winIndex, int error) {
    }

    @Override
    public void onReceiveData(int winIndex, int len) {
    }

    @Override
    public void onReceiveData(int winIndex, byte[] data, int len) {
    }

    /**
     * A finished play leaves mPlayed and the manager's played flag as they are; only a new start
     * request or a reset clears mPlayed.
     */
    @Override
    public void onPlayFinished(int winIndex) {
    }

    @Override
    public void onFileTime(int winIndex, Time beginTime, Time endTime) {
    }

    @Override
    public void onPlayerTime(int winIndex, Time time, int stamp) {
    }

    @Override
    public void onNetworkDisconnected(int winIndex) {
    }

    /**
     * A bad file reported through onPlayerResult as eBadFile reaches the host without stopping the
     * cell; this separate event is dropped.
     */
    @Override
    public void onBadFile(int winIndex) {
    }

    @Override
    public void onIVSInfo(int winIndex, String context, byte[] pBuf, long lType, long lLen, long lReallen) {
    }

    @Override
    public void onPlayerTimeAndStamp(int winIndex, String context, long time, long timeStamp) {
    }

    @Override
    public void onProgressStatus(int winIndex, String info) {
    }

    @Override
    public void onStreamLogInfo(int winIndex, String info) {
    }

    @Override
    public void onFlingMoveing(int winIndex, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY,
                               Direction direction) {
    }
}
