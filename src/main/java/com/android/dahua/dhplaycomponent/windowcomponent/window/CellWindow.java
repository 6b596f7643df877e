/*
 * Builds one cell as a stack of child views in a RelativeLayout and turns its touches into calls
 * on the PlayWindow's event handler. The constructor adds the play surface first, then the still
 * image, wait progress, three hidden center buttons and two PTZ pictures over it, and the toolbar
 * last so it draws on top; each custom view added later is followed by bringing the toolbar back
 * to front. Touches go through onTouchEvent to a ScaleGestureDetector and, while no pinch runs, a
 * GestureDetector; the Gestures and Pinch listeners share mTranslating and mZoom with it. The cell
 * keeps only its position; window index, modes, toolbar text and resources are looked up through
 * the PlayWindow when needed.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ZoomType;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IMessage;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IResource;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CustomBaseView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One cell of a play window at a position of its page: the play surface (CellSurfaceView), a
 * toolbar, a wait progress, the refresh, replay and open buttons, the PTZ direction and zoom
 * pictures and the host's custom views. Its touches become the events of the window's IMessage.
 */
public class CellWindow extends RelativeLayout implements IWindow {
    /** The key of the custom view set with setCustomView. */
    public static final String PLAY_WDN_VIEW_KEY = "PLAY_WDN_VIEW_KEY";
    /**
     * How long the direction or zoom picture stays visible after showPicture, in milliseconds.
     */
    private static final long PICTURE_SHOW_MS = 1000;

    private final PlayWindow mPlayWin;
    /**
     * Position of the cell on its page, not its window index; getWinIndex derives the index from
     * it through the page handle, so a cell given a new position by setPosition maps to whatever
     * window the page handle gives for that position.
     */
    private int mPosition;
    private int mViewType;
    private boolean mFocus;
    private WinCoordinateInfo mCoordinateInfo;

    private final CellSurfaceView mSurface;
    /**
     * Not final because setToolBar can replace it; it must be a CellWindowBar, as setToolBar casts
     * whatever layout it is given.
     */
    private CellWindowBar mToolBar;
    private final ImageView mWindowImage;
    private final ProgressBar mWaitProgress;
    /**
     * These hold the image inside each button, not the clickable layout; setButtonVisible reaches
     * the layout through getParent.
     */
    private final ImageView mRefresh;
    private final ImageView mReplay;
    private final ImageView mOpen;
    private final ImageView mDirectionPic;
    private final ImageView mZoomPic;
    /**
     * Custom views by key in the order they were added; setCustomView and the no-key methods use
     * PLAY_WDN_VIEW_KEY.
     */
    private final Map<String, CustomBaseView> mCustomViews = new LinkedHashMap<>();

    private final GestureDetector mGesture;
    private final ScaleGestureDetector mScale;
    /**
     * True while a one-finger move pans an electronically zoomed picture: set in onScroll when
     * onTranslateBegin accepts, cleared on up or cancel in onTouchEvent, and while it is true
     * onFling swallows flings.
     */
    private boolean mTranslating;
    /**
     * Product of the scale factors of the current pinch, reset to 1 at its start; onScaleEnd
     * compares it with 1.
     */
    private float mZoom = 1f;
    /**
     * Hides both pictures at once, so showing either one restarts the timer that also hides the
     * other.
     */
    private final Runnable mHidePictures = new Runnable() {
        @Override
        public void run() {
            mDirectionPic.setVisibility(GONE);
            mZoomPic.setVisibility(GONE);
        }
    };

    public CellWindow(Context context, PlayWindow playWindow, int position) {
        super(context);
        mPlayWin = playWindow;
        mPosition = position;
        mSurface = new CellSurfaceView(context, this, position);
        // A generated id lets addCustomView anchor rules such as LEFT_OF or ALIGN_BOTTOM to the
        // surface.
        mSurface.setId(View.generateViewId());
        mSurface.getSurfaceView().getHolder().addCallback(mSurface.new SurfaceCallback(mSurface));
        addView(mSurface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mWindowImage = new ImageView(context);
        mWindowImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mWindowImage.setVisibility(GONE);
        addView(mWindowImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mWaitProgress = new ProgressBar(context);
        mWaitProgress.setVisibility(GONE);
        addView(mWaitProgress, centered());
        mRefresh = addButton("Refresh", "refresh.png", ControlType.Refresh);
        mReplay = addButton("Replay", "replay.png", ControlType.Replay);
        mOpen = addButton("Open", "open.png", ControlType.Open);
        mDirectionPic = addPicture("ptz_direction.png");
        // Starts as the zoom-in picture; onZoom swaps the bitmap for each pinch.
        mZoomPic = addPicture("zoom_in.png");
        // setToolBar reads the toolbar height from the PlayWindow's custom resource, so that
        // resource must be available when a cell is built.
        setToolBar(new CellWindowBar(context, this));
        // Both detectors see the same events in onTouchEvent, the pinch detector first.
        mGesture = new GestureDetector(context, new Gestures());
        mScale = new ScaleGestureDetector(context, new Pinch());
    }

    private static LayoutParams centered() {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        return params;
    }

    private static Bitmap picture(String name) {
        // A name without a leading slash is resolved in the package of CellWindow, as
        // Class.getResourceAsStream does.
        return BitmapFactory.decodeStream(CellWindow.class.getResourceAsStream(name));
    }

    /** A hidden button in the middle of the cell: its picture above its word. */
    private ImageView addButton(String word, String picture, final ControlType type) {
        LinearLayout button = new LinearLayout(getContext());
        button.setOrientation(LinearLayout.VERTICAL);
        button.setGravity(Gravity.CENTER_HORIZONTAL);
        button.setVisibility(GONE);
        ImageView image = new ImageView(getContext());
        image.setImageBitmap(picture(picture));
        TextView label = new TextView(getContext());
        label.setText(word);
        label.setTextColor(Color.WHITE);
        button.addView(image);
        button.addView(label);
        // A click reports the cell and the fixed ControlType of this button to the event handler.
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getEventHandle().onControlClick(CellWindow.this, type);
            }
        });
        addView(button, centered());
        // Returns the image, not its layout, so the getters hand out the picture while clicks and
        // visibility belong to the parent.
        return image;
    }

    private ImageView addPicture(String picture) {
        ImageView image = new ImageView(getContext());
        image.setImageBitmap(picture(picture));
        image.setVisibility(GONE);
        addView(image, centered());
        return image;
    }

    private static void setButtonVisible(ImageView image, int visibility) {
        ((View) image.getParent()).setVisibility(visibility);
    }

    private IMessage getEventHandle() {
        // Fetched from the PlayWindow on each use, not kept in a field.
        return mPlayWin.getEventHandle();
    }

    private int getWinIndex() {
        // Looked up on each call rather than stored, so it reflects the page handle's current
        // mapping of this position.
        return mPlayWin.getPageHandle().getWinIndexByPostion(mPosition);
    }

    public int getPosition() {
        return mPosition;
    }

    void setPosition(int position) {
        mPosition = position;
    }

    public CellSurfaceView getCellPlayWin() {
        return mSurface;
    }

    public IResource getCusResource() {
        return mPlayWin.getCustomResource();
    }

    String getToolbarText() {
        return mPlayWin.getPageHandle().getToolbarText(getWinIndex());
    }

    void setCoordinateData(WinCoordinateInfo info) {
        mCoordinateInfo = info;
        invalidate();
    }

    public boolean isEnableFishEye() {
        // Modes are asked of the page handle by position, while the toolbar text above is asked by
        // window index.
        return mPlayWin.getPageHandle().isFishEyeMode(mPosition);
    }

    public boolean isEnableSitPosition() {
        return mPlayWin.getPageHandle().isSitPositionMode(mPosition);
    }

    public void doingSitPosition(float x, float y) {
        getEventHandle().onDoingSitPosition(this, x, y);
    }

    public void stopSitPosition(float x, float y) {
        getEventHandle().onStopSitPosition(this, x, y);
    }

    public boolean isShowFocusState() {
        return mFocus;
    }

    public void setFocusCell() {
        // Keeps mFocus, read by isShowFocusState, in step with the surface's focus look.
        mFocus = true;
        mSurface.showFocus();
    }

    public void lostFocusCell() {
        mFocus = false;
        mSurface.lostFocus();
    }

    /**
     * Show the PTZ direction picture for a moment, at the edge of the direction (in the middle for
     * an unknown one).
     */
    public void showDictionPic(Direction direction) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        String name = direction.name();
        // The side comes from the enum name: Left_up starts with Left and ends with up, so the
        // picture goes to the top left corner; Down keeps the horizontal center and goes to the
        // bottom; Unkown_Value matches neither test and lands in the middle.
        params.addRule(name.startsWith("Left") ? ALIGN_PARENT_LEFT : name.startsWith("Right")
                ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        params.addRule(name.endsWith("Up") || name.endsWith("up") ? ALIGN_PARENT_TOP
                : name.endsWith("Down") || name.endsWith("down") ? ALIGN_PARENT_BOTTOM : CENTER_VERTICAL);
        // New params on each call, so rules from an earlier direction do not linger.
        mDirectionPic.setLayoutParams(params);
        showPicture(mDirectionPic);
    }

    /** Show the PTZ zoom picture of the zoom for a moment. */
    public void onZoom(ZoomType type) {
        // The bitmap is decoded anew from the bundled picture on each zoom.
        mZoomPic.setImageBitmap(picture(type == ZoomType.ZOOM_IN ? "zoom_in.png" : "zoom_out.png"));
        showPicture(mZoomPic);
    }

    private void showPicture(ImageView picture) {
        picture.setVisibility(VISIBLE);
        // Removing the pending hide first restarts the timer, so repeated calls keep the picture
        // up until one second after the last.
        removeCallbacks(mHidePictures);
        postDelayed(mHidePictures, PICTURE_SHOW_MS);
    }

    /** Back to an empty cell: nothing playing, only the open button. */
    public void showDefaultView() {
        hideWaitProgress();
        hideRefreshBtn();
        hideReplayBtn();
        mWindowImage.setVisibility(GONE);
        mSurface.setHasCamera(false);
        mSurface.stopVideo();
        showOpenBtn();
    }

    public void refreshCellWindow() {
        mToolBar.refreshToolbar();
        mSurface.showBackGround();
    }

    public void setToolbarImageVisible(int buttonIndex, int visibility) {
        mToolBar.setImageVisible(buttonIndex, visibility);
    }

    /** Show at a toolbar button the image the host registered under the key. */
    public void setToolbarImage(int buttonIndex, String imageKey) {
        // A key the host does not know gives 0, and the toolbar keeps its current image.
        int resId = getCusResource().getToolbarImage(imageKey);
        if (resId != 0) {
            mToolBar.setImage(buttonIndex, resId);
        }
    }

    public void setToolbarExInfo(String exInfo) {
        mToolBar.setExInfo(exInfo);
    }

    public void setFormat(int format) {
        mSurface.setFormat(format);
    }

    public void showPlayRander() {
        // Unlike playVideo, this also hides the open and refresh buttons and the still image so
        // the stream can be seen.
        hideOpenBtn();
        hideRefreshBtn();
        mWindowImage.setVisibility(GONE);
        mSurface.playVideo();
    }

    public void hidePlayRander() {
        mSurface.stopVideo();
    }

    public void setCustomView(CustomBaseView view, int... relativeRule) {
        // A second call replaces the first view, as both use the same key.
        addCustomView(view, PLAY_WDN_VIEW_KEY, relativeRule);
    }

    /**
     * Put a host's view on the cell under a key, replacing the one of that key. Without rules it
     * fills the cell; rules that take an anchor (LEFT_OF, ALIGN_BOTTOM, ...) refer to the play
     * surface.
     */
    public void addCustomView(CustomBaseView view, String key, int... relativeRule) {
        releaseCutomView(key);
        LayoutParams params;
        // No rules, or a null array from an explicit null argument, means the view fills the cell.
        if (relativeRule == null || relativeRule.length == 0) {
            params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        } else {
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            for (int rule : relativeRule) {
                // RelativeLayout numbers the anchored rules LEFT_OF through ALIGN_BOTTOM as 0 to
                // 8, so each rule up to ALIGN_BOTTOM gets the surface as anchor; a larger one such
                // as ALIGN_PARENT_LEFT or CENTER_IN_PARENT is added without an anchor.
                if (rule <= ALIGN_BOTTOM) {
                    params.addRule(rule, mSurface.getId());
                } else {
                    params.addRule(rule);
                }
            }
        }
        // The old view of this key was removed above, so the map and the cell's children stay one
        // to one.
        mCustomViews.put(key, view);
        addView(view, params);
        // Without this the new view would draw over the toolbar.
        mToolBar.bringToFront();
    }

    public CustomBaseView getCustomView() {
        return getCustomView(PLAY_WDN_VIEW_KEY);
    }

    public CustomBaseView getCustomView(String key) {
        return mCustomViews.get(key);
    }

    public void showCustomView() {
        showCustomView(PLAY_WDN_VIEW_KEY);
    }

    public void showCustomView(String key) {
        // An unknown key does nothing.
        if (mCustomViews.containsKey(key)) {
            mCustomViews.get(key).setVisibility(VISIBLE);
        }
    }

    public void hideCutomView() {
        hideCutomView(PLAY_WDN_VIEW_KEY);
    }

    public void hideCutomView(String key) {
        if (mCustomViews.containsKey(key)) {
            mCustomViews.get(key).setVisibility(GONE);
        }
    }

    public void releaseCutomView() {
        releaseCutomView(PLAY_WDN_VIEW_KEY);
    }

    public void releaseCutomView(String key) {
        // Removes the map entry and the child together; an unknown key does nothing.
        CustomBaseView view = mCustomViews.remove(key);
        if (view != null) {
            removeView(view);
        }
    }

    void onSurfaceCreated(SurfaceHolder holder) {
        getEventHandle().onSurfaceCreated(this, holder);
    }

    void onSurfaceChanged(SurfaceHolder holder, int width, int height) {
        getEventHandle().onSurfaceChanged(this, holder, width, height);
    }

    void onSurfaceDestroyed(SurfaceHolder holder) {
        getEventHandle().onSurfaceDestroyed(this, holder);
    }

    @Override
    public void setViewType(int viewType) {
        mViewType = viewType;
    }

    @Override
    public int getViewType() {
        return mViewType;
    }

    @Override
    public SurfaceView getDispalyView() {
        return mSurface.getSurfaceView();
    }

    @Override
    public RelativeLayout getToolBar() {
        return mToolBar;
    }

    /** Replace the toolbar; it sits along the bottom of the cell. */
    @Override
    public void setToolBar(RelativeLayout toolBar) {
        // mToolBar is null on the first call, from the constructor; later the old toolbar leaves
        // the view tree so only one is shown.
        if (mToolBar != null) {
            removeView(mToolBar);
        }
        mToolBar = (CellWindowBar) toolBar;
        // A height of 0 from the resource gives a toolbar of no height.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, getCusResource().getToolbarHeight());
        params.addRule(ALIGN_PARENT_BOTTOM);
        addView(mToolBar, params);
    }

    @Override
    public void showRefreshBtn() {
        setButtonVisible(mRefresh, VISIBLE);
    }

    @Override
    public void hideRefreshBtn() {
        setButtonVisible(mRefresh, GONE);
    }

    @Override
    public void showOpenBtn() {
        setButtonVisible(mOpen, VISIBLE);
    }

    @Override
    public void hideOpenBtn() {
        setButtonVisible(mOpen, GONE);
    }

    @Override
    public void showWaitProgress() {
        mWaitProgress.setVisibility(VISIBLE);
    }

    @Override
    public void hideWaitProgress() {
        mWaitProgress.setVisibility(GONE);
    }

    @Override
    public void showReplayBtn() {
        setButtonVisible(mReplay, VISIBLE);
    }

    @Override
    public void hideReplayBtn() {
        setButtonVisible(mReplay, GONE);
    }

    @Override
    public void playVideo() {
        mSurface.playVideo();
    }

    @Override
    public void stopVideo() {
        mSurface.stopVideo();
    }

    /** Show a still picture on the cell until its stream is shown. */
    @Override
    public void setWindowImage(Bitmap bitmap) {
        mWindowImage.setImageBitmap(bitmap);
        mWindowImage.setVisibility(VISIBLE);
    }

    @Override
    public ImageView getRefreshView() {
        return mRefresh;
    }

    @Override
    public ImageView getReplayView() {
        return mReplay;
    }

    @Override
    public ImageView getOpenView() {
        return mOpen;
    }

    @Override
    public void setStreamSize(int width, int height) {
        mSurface.setStreamSize(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When the PlayWindow is not dispatching touches the cell declines the touch, and neither
        // the handler nor the detectors see it.
        if (!mPlayWin.isDispatchTouchEvent()) {
            return false;
        }
        IMessage message = getEventHandle();
        // The handler sees each dispatched touch first, whatever comes of it.
        message.onTouch(this, ev);
        // During a drag after a long press the whole stream goes to dispatchTouchEvent and the
        // detectors are skipped, so no scroll, fling or pinch fires while dragging.
        if (message.isDraging()) {
            message.dispatchTouchEvent(ev);
            return true;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Down is reported before the detectors run, so the handler gets it before any
            // onScroll or onFling of the gesture.
            message.onCellMoveDown(this, ev);
        }
        // The pinch detector sees every event that reaches here; the gesture detector is skipped
        // while a pinch is in progress, so a pinch is not also read as a scroll or fling.
        mScale.onTouchEvent(ev);
        if (!mScale.isInProgress()) {
            mGesture.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        // The pan ends when the finger lifts or the gesture is cancelled; the flag is cleared
        // first, so onTranslateEnd goes out once.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mTranslating) {
            mTranslating = false;
            message.onTranslateEnd(this);
        }
        // The touch is consumed, so the detectors keep getting the rest of the gesture.
        return true;
    }

    /** The direction of a move: the larger of its horizontal and vertical parts. */
    private static Direction directionOf(float dx, float dy) {
        // Ties go horizontal and screen y grows downward: dx -30, dy 30 gives Left; dx 10, dy -40
        // gives Up. Only the four main directions come out, no diagonal and no Unkown_Value.
        if (Math.abs(dx) >= Math.abs(dy)) {
            return dx < 0 ? Direction.Left : Direction.Right;
        }
        return dy < 0 ? Direction.Up : Direction.Down;
    }

    private class Gestures extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // GestureDetector needs true here, or it drops the rest of the gesture and no tap,
            // scroll or fling follows.
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Only confirmed single taps arrive here, after the double-tap wait, and they go
            // through the page window rather than the event handler.
            mPlayWin.getPageWin().notifyClick(CellWindow.this, e.getX(), e.getY());
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return getEventHandle().onDBCLick(CellWindow.this);
        }

        /** A long press starts a drag of the cell (or of the sit position), in page coordinates. */
        @Override
        public void onLongPress(MotionEvent e) {
            // In sit position mode the start goes out with raw screen coordinates, and the long
            // click below still follows with page coordinates: a touch at (20, 30) in a cell
            // placed at (400, 0) reports (420, 30).
            if (isEnableSitPosition()) {
                getEventHandle().onStartSitPosition(CellWindow.this, e.getRawX(), e.getRawY());
            }
            getEventHandle().onLongCLick(CellWindow.this, getX() + e.getX(), getY() + e.getY());
        }

        /**
         * In electronic zoom a move pans the picture, by a part of the cell (2 is its width);
         * otherwise it is a scroll of the cell.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            IMessage message = getEventHandle();
            // A pan starts only when electronic zoom is on for this position and the handler
            // accepts it; if it refuses, this move is a plain scroll and the next onScroll asks
            // again.
            if (!mTranslating && mPlayWin.getPageHandle().isEPTZEnable(mPosition)) {
                mTranslating = message.onTranslateBegin(CellWindow.this);
            }
            if (mTranslating) {
                // Distances become fractions of the cell with 2 for its full size, and only x is
                // negated: in a 400-pixel-wide cell a finger moving right 100 pixels gives
                // distanceX -100 and x 0.5, while moving down 100 pixels in a 400-pixel-high cell
                // gives y -0.5.
                return message.onTranslate(CellWindow.this, -distanceX * 2f / getWidth(),
                        distanceY * 2f / getHeight());
            }
            // The direction is of the whole move since the first touch, not of this step.
            Direction dir = directionOf(e2.getX() - e1.getX(), e2.getY() - e1.getY());
            // onScrollMoveing only reports; the result returned is that of onCellMoving.
            message.onScrollMoveing(CellWindow.this, e1, e2, distanceX, distanceY, dir);
            return message.onCellMoving(CellWindow.this, e1, e2, distanceX, distanceY, dir);
        }

        /** A fling is a PTZ move when PTZ is on, taken by electronic zoom when that is on, else a page swipe. */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            IMessage message = getEventHandle();
            // Here the signs of the velocities decide the direction.
            Direction dir = directionOf(velocityX, velocityY);
            // Reported even during a pan, before the pan swallows the fling.
            message.onFlingMoveing(CellWindow.this, e1, e2, velocityX, velocityY, dir);
            if (mTranslating) {
                return true;
            }
            if (!message.onFlingBegin(CellWindow.this, dir)) {
                // bMustTans is passed as false here.
                message.onCellMoveEnd(CellWindow.this, e1, e2, velocityX, velocityY, dir, false);
                return true;
            }
            // An accepted fling is reported as flinging and ended at once, with no further phase.
            message.onFlinging(CellWindow.this, dir);
            message.onFlingEnd(CellWindow.this, dir);
            return true;
        }
    }

    private class Pinch extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Reset per pinch so the product covers only this gesture.
            mZoom = 1f;
            getEventHandle().onZoomBegin(CellWindow.this);
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Steps multiply: factors 1.2 then 1.5 give 1.8 overall, while onDoingZoom still gets
            // each step's factor.
            mZoom *= detector.getScaleFactor();
            getEventHandle().onDoingZoom(CellWindow.this, detector.getScaleFactor());
            return true;
        }

        /** Reports 2 when the fingers spread, 0 when they closed, 1 when they kept apart. */
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // Float.compare here yields -1, 0 or 1, so the handler gets 0, 1 or 2: mZoom 1.8 sends
            // 2, mZoom 0.6 sends 0.
            getEventHandle().onZoomEnd(CellWindow.this, Float.compare(mZoom, 1f) + 1);
        }
    }
}
