/*
 * A FrameLayout cell that wraps the SurfaceView produced by an LCOpenSDK_PlayWindow and shows or
 * hides it according to three flags: playing, has-camera and focus. It relays surface lifecycle
 * events up to the owning CellWindow. During measuring it can shrink the surface to the stream's
 * aspect ratio and center it. setStreamSize stores the stream size and triggers a relayout, and
 * stopVideo resets that size. On each pass, measureChildWithMargins records the available size
 * that onMeasure then uses to fit the surface.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lorreno.opensdk.LCOpenSDK_PlayWindow;

public class CellSurfaceView extends FrameLayout {


    private CellWindow mParent;
    private Context mContext;

    private LCOpenSDK_PlayWindow mLCPlayWindow = null;
    private SurfaceView mSurfaceView;
    /**
     * Set by playVideo and cleared by stopVideo; while true, the surface stays visible and its
     * background stays transparent.
     */
    boolean mPlaying;
    /**
     * When true, an idle surface is not hidden, so the camera surface stays on screen even when no
     * video is playing.
     */
    boolean mHasCamera = false;

    private int mIndex;


    public CellSurfaceView(Context context, CellWindow parent, int index) {
        super(context);
        mContext = context;
        mParent = parent;
        mIndex = index;
        // Must run after mContext, mParent and mIndex are assigned, because it creates the play
        // window with them and calls stopVideo, which reads mParent.
        initCellSurfaceView();
        // mSurfaceView only exists after initCellSurfaceView has run, so this call cannot move
        // above it.
        SurfaceHolder holder = mSurfaceView.getHolder();
        holder.setFormat(PixelFormat.RGBA_8888);
    }

    public SurfaceView getSurfaceView() {
        return mSurfaceView;
    }

    public LCOpenSDK_PlayWindow getLCPlayWindow() {
        return mLCPlayWindow;
    }


    boolean mCellFocus = false;

    /**
     * Applies the parent's focus or normal background first, then hides the surface only when
     * nothing is playing, the surface exists and there is no camera.
     */
    protected void showBackGround() {
        if (mCellFocus) {
            mParent.getCusResource().setSurfaceFocusBackground(this);
        } else {
            mParent.getCusResource().setSurfaceNormalBackground(this);
        }
        if(mPlaying || mSurfaceView == null){
            return;
        }else{
            if (!mHasCamera) {
                mSurfaceView.setVisibility(View.INVISIBLE);
            }
            return;
        }

    }

    /**
     * OPAQUE draws the surface above the window and as a media overlay; any other format moves it
     * back below the window.
     */
    public void setFormat(int format) {
        if (mSurfaceView != null) {
            switch (format) {
                case PixelFormat.OPAQUE:
                    mSurfaceView.getHolder().setFormat(format);
                    mSurfaceView.setZOrderOnTop(true);
                    mSurfaceView.setZOrderMediaOverlay(true);

                    break;

                default:
                    mSurfaceView.getHolder().setFormat(format);
                    mSurfaceView.setZOrderOnTop(false);
                    mSurfaceView.setZOrderMediaOverlay(false);


            }

        }
    }


    public void playVideo() {
        // Alpha 0 makes the surface's background drawable transparent so the decoded frames show
        // through it.
        mSurfaceView.setVisibility(View.VISIBLE);
        if (null != mSurfaceView.getBackground()) {
            mSurfaceView.getBackground().setAlpha(0);
        }
        mPlaying = true;
    }

    public void stopVideo() {
        mPlaying = false;
        if (mSurfaceView != null && mSurfaceView.getBackground() != null) {
            // 0xff restores a fully opaque background that covers the idle surface.
            mSurfaceView.getBackground().setAlpha(0xff);
        }

        showBackGround();
        // -1 marks "no stream size", so a later onMeasure fills the whole cell instead of
        // letterboxing.
        mStreamWidth = -1;
        mStreamHeight = -1;
    }

    public void setHasCamera(boolean hasCamera) {
        mHasCamera = hasCamera;
    }

    public void showFocus() {
        mCellFocus = true;
        showBackGround();
    }

    public void lostFocus() {
        mCellFocus = false;
        showBackGround();
    }

    /**
     * 显示Cell的窗体
     */
    protected void showCellWindow() {

        // Applies the same visibility rules as playVideo and showBackGround without changing
        // mPlaying.
        if (mPlaying) {
            mSurfaceView.setVisibility(View.VISIBLE);
            if(mSurfaceView.getBackground() != null) {
                mSurfaceView.getBackground().setAlpha(0);
            }
        } else {
            if (!mHasCamera) {
                mSurfaceView.setVisibility(View.INVISIBLE);
            }
        }
    }

    protected void hidePlayWindow() {
        mSurfaceView.setVisibility(View.GONE);
    }

    public void initCellSurfaceView() {
        mLCPlayWindow = new LCOpenSDK_PlayWindow();
        mLCPlayWindow.initPlayWindow(mContext, this, mIndex);
        mSurfaceView = (SurfaceView) mLCPlayWindow.getWindowView();

        stopVideo();
        mPlaying = false;
    }

    /**
     * The width and height are passed up to the cell, but the format argument is dropped.
     */
    public class SurfaceCallback implements SurfaceHolder.Callback {

        CellSurfaceView mPlayWin;

        SurfaceCallback(CellSurfaceView win) {
            mPlayWin = win;
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            mPlayWin.onSurfaceCreated(holder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                   int height) {
            mPlayWin.onSurfaceChanged(holder, width, height);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            mPlayWin.onSurfaceDestroyed(holder);
        }

    }


    /**
     * These three handlers forward unchanged to the parent CellWindow, so the parent receives the
     * surface lifecycle events.
     */
    public void onSurfaceCreated(SurfaceHolder holder) {
        mParent.onSurfaceCreated(holder);
    }


    public void onSurfaceChanged(SurfaceHolder holder, int width, int height) {
        mParent.onSurfaceChanged(holder, width, height);
    }

    public void onSurfaceDestroyed(SurfaceHolder holder) {
        mParent.onSurfaceDestroyed(holder);
    }


    private int mStreamWidth = -1;  // 码流的宽度
    private int mStreamHeight = -1; // 码流的高度

    /**
     * No code shown resets this flag, so once setStreamSize has run, every later measure pass fits
     * the surface.
     */
    private boolean mMatchStreamRatio = false; //是否根据码流的播放设置surface的显示高度

    /**
     * 设置码流的宽度和高度
     */
    public void setStreamSize(int width, int height) {
        mStreamWidth = width;
        mStreamHeight = height;
        // Turns on aspect fitting in onMeasure.
        mMatchStreamRatio = true;
        // 放到消息队列里面执行，确保绘制等执行后在执行
        post(new Runnable() {

            @Override
            public void run() {
                requestLayout();
            }
        });
    }

    private int mParentWidth;   //  父view的宽度
    private int mParentHeight;  // 父view的高度

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // Records the size offered to this view's children; FrameLayout.onMeasure calls this
        // method, so the values are fresh before the code below reads them.
        mParentWidth = MeasureSpec.getSize(parentWidthMeasureSpec);
        mParentHeight = MeasureSpec.getSize(parentHeightMeasureSpec);
        super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    private int mDestWidth = -1;    // 计算后的surface宽度
    private int mDestHeight = -1;   // 计算后的surface高度

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When fitting is off, the surface keeps the size that super.onMeasure gave it.
        if (mMatchStreamRatio) {
            if (mStreamWidth == -1 || mStreamHeight == -1) {
                int widthSpec = MeasureSpec.makeMeasureSpec(mParentWidth, MeasureSpec.EXACTLY);
                int heightSpec = MeasureSpec.makeMeasureSpec(mParentHeight, MeasureSpec.EXACTLY);
                mSurfaceView.measure(widthSpec, heightSpec);
            } else {
                int originWidth = mParentWidth;
                int originHeight = mParentHeight;
                int destWidth = mDestWidth = originWidth;
                int destHeight = mDestHeight = originHeight;
                float streamRatio = 1.0f * mStreamWidth / mStreamHeight;
                float viewRatio = 1.0f * originWidth / originHeight;
                // The cell has the same width and height in these examples. With a 1080x1080 cell
                // and a 1920x1080 stream, the ratio 1.777 is greater than 1.0, so the height
                // becomes (int)(1080/1.777) = 607 and the width stays 1080. A 720x1280 stream
                // gives a ratio of 0.5625, so the width becomes 607 and the height stays 1080.
                if (streamRatio > viewRatio) {
                    destHeight = (int) (originWidth / streamRatio);
                    if (destHeight != mDestHeight) {
                        mDestHeight = destHeight;
                    }
                } else {
                    destWidth = (int) (originHeight * streamRatio);
                    if (mDestWidth != destWidth) {
                        mDestWidth = destWidth;
                    }

                }
                int widthSpec = MeasureSpec.makeMeasureSpec(mDestWidth, MeasureSpec.EXACTLY);
                int heightSpec = MeasureSpec.makeMeasureSpec(mDestHeight, MeasureSpec.EXACTLY);
                mSurfaceView.measure(widthSpec, heightSpec);
                // Centering only applies when the params are FrameLayout.LayoutParams; it takes
                // effect in the layout pass and places the smaller surface between equal bars.
                ViewGroup.LayoutParams lp = mSurfaceView.getLayoutParams();
                if (lp instanceof LayoutParams) {
                    ((LayoutParams) lp).gravity = Gravity.CENTER;
                }
            }
        }
    }


}
