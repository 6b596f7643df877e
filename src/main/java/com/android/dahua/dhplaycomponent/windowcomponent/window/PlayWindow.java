/*
 * Hosts a grid of video cells as one Android layout and connects each cell to playback. Layout
 * work goes to a single PageWindow. Split, page and index-to-position state goes to
 * WindowControlApi, and playback goes to PlayerComponentApi; both share one PlayWindowManager.
 * Most per-cell calls follow the same path: they map a window index to a grid position, look up
 * the CellWindow on the page, and act only if that lookup is non-null. Construction must create
 * the resource first, then the policy, EventManager, manager and both components, and finally run
 * a 1x1 split that builds the page. After uninit the window control is null, so methods that guard
 * on it do nothing or return their defaults.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.ViewTreeObserver;
import android.widget.AbsoluteLayout;
import android.widget.RelativeLayout;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.common.GsonSingle;
import com.android.dahua.dhplaycomponent.windowcomponent.PlayWindowManager;
import com.android.dahua.dhplaycomponent.windowcomponent.PlayerComponentApi;
import com.android.dahua.dhplaycomponent.windowcomponent.WindowControlApi;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.FlashMode;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.event.EventManager;
import com.android.dahua.dhplaycomponent.windowcomponent.event.IWindowComponent;
import com.android.dahua.dhplaycomponent.windowcomponent.event.IWindowPolicy;
import com.android.dahua.dhplaycomponent.windowcomponent.event.WindowPolicy;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IMessage;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IResource;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindowListener;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CustomBaseView;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;
import com.lorreno.opensdk.LCOpenSDK_PlayWindow;

import java.util.HashMap;
import java.util.Map;

/** The Class PlayWindow. */
@SuppressLint("UseSparseArrays")
public class PlayWindow extends AbsoluteLayout implements IWindowComponent {
    
    /** The m page window. */
    private PageWindow mPageWindow;
    
    /** The m win component. */
    private WindowControlApi mWinComponent;
    
    /** The m play component. */
    private PlayerComponentApi mPlayComponent;

    /**
     * Callback target supplied through setWindowListener and read back by getListener; it stays
     * null until a caller sets it.
     */
    private IWindowListener mListener;
    /**
     * Starts as a default WindowPolicy built in initVideoWindow and can be swapped by
     * setWindowPolicy, which also refreshes the EventManager's move handling.
     */
    private IWindowPolicy mPolicy;
    /** The m resource. */
    private PlayWindowResource mResource;

    /** The m event manager. */
    private EventManager mEventManager;

    /** The m manager. */
    private PlayWindowManager mManager;

    /**
     * Instantiates a new play window.
     * 
     * @param context
     *            the context
     */
    public PlayWindow(Context context) {
        // setAttribute must run before initVideoWindow because initVideoWindow reads mResource to
        // set the background. This constructor has no XML attributes, so it passes null.
        super(context, null, 0);
        setAttribute(context, null);
        initVideoWindow(context);
    }

    /**
     * Instantiates a new play window.
     * 
     * @param context
     *            the context
     * @param attrs
     *            the attrs
     * @param defStyle
     *            the def style
     */
    public PlayWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Same two-step order as the one-argument constructor; here the XML attributes reach
        // PlayWindowResource.
        setAttribute(context, attrs);
        initVideoWindow(context);
    }

    /**
     * Instantiates a new play window.
     * 
     * @param context
     *            the context
     * @param attrs
     *            the attrs
     */
    public PlayWindow(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setAttribute(context, attrs);
        initVideoWindow(context);
    }

    @Override
    public int getPageCellNumber() {
        // A maximized cell fills the page, so a page shows one cell; otherwise it shows the split
        // count. For example, a 4-way split gives 4, or 1 while a cell is maximized.
        if (mWinComponent != null && mWinComponent.isMaxingCell()) {
            return 1;
        } else {
            return getSplitNumber();
        }
    }

    @Override
    public int getSplitNumber() {
        // Returns 0 once uninit has cleared the window control.
        if (mWinComponent == null) {
            return 0;
        }
        return mWinComponent.getSplitNumber();
    }

    /**
     * Creates the new page window with data.
     * 
     * @param nPageIndex
     *            the n page index
     * @param nCellNumber
     *            the n cell number
     * @param maxWinCount
     *            the max win count
     * @return the page window
     */
    private PageWindow createNewPageWindowWithData(int nPageIndex, int nCellNumber, int maxWinCount) {
        // The new page is bound to this PlayWindow, so its cells can call back here for resources,
        // policy and events.
        PageWindow pageWindow = new PageWindow(getContext());
        pageWindow.initPageWindow(this, nPageIndex, nCellNumber, maxWinCount);

        return pageWindow;
    }


    @Override
    public void init(int iMaxSplitNum, int iCurSplitNumInPage, int viewType) {
        // viewType is not used. The two counts map onto setSplitMode as maxWinCount (total
        // windows) and nCellNumber (cells per page).
        setSplitMode(iMaxSplitNum, iCurSplitNumInPage);
    }


    public void forceLayout(int nWidth, int nHeight) {
        // Unlike most methods there is no null check; this relies on the page created during
        // construction. The global layout listener calls it with the newly measured size.
        mPageWindow.forceLayout(nWidth, nHeight);
    }

    public void setWindowPolicy(IWindowPolicy policy) {
        // A null policy falls back to the default. The EventManager is refreshed after the swap so
        // drag and move handling uses the new policy's rules.
        if (policy == null) {
            policy = new WindowPolicy();
        }
        mPolicy = policy;
        mPolicy.initWindowPolicy(this);
        mEventManager.refreshMovePolicy();
    }

    @Override
    public void setWindowListener(IWindowListener listener) {
        mListener = listener;
    }

    @Override
    public void insertCellWindow(int cellW) {
        // Does nothing after uninit; otherwise registers the window index with the window control.
        if (mWinComponent == null) {
            return;
        }
        mWinComponent.addCamera(cellW);
    }

    @Override
    public void removeCellWindow(int iCellWinIndex) {
        if (mWinComponent == null) {
            return;
        }
        // The cell is looked up and reset to its default view before removeCamera, while the index
        // still maps to its position.
        CellWindow win = (CellWindow) getWindow(iCellWinIndex);
        if (win != null) {
            win.showDefaultView();
            win.refreshCellWindow();
        }
        mWinComponent.removeCamera(iCellWinIndex);
    }

    @Override
    public int getSelectedWindowIndex() {
        // No null check; this assumes the page exists.
        return mPageWindow.getSelectedWindowIndex();
    }

    @Override
    public void onWindowUserClick(int cellW) {
        if (mPageWindow != null) {
            // The old selection is read before the click is handled, so the page can deselect that
            // cell while it selects the clicked one.
            int unSelectWinIndex = mPageWindow.getSelectedWindowIndex();
            CellWindow win = (CellWindow) getWindow(cellW);
            if (win != null) {
                mPageWindow.onWindowUserClick(win, unSelectWinIndex);
            }
        }
    }

    @Override
    public IWindow getWindow(int cellW) {
        if (mWinComponent == null) {
            return null;
        }
        // This is the central lookup. The window index becomes a grid position through the window
        // control, and the position becomes a cell through the page. It returns null after uninit,
        // and callers take null as "no cell" and skip their work.
        int pos = mWinComponent.getPositionByWinIndex(cellW);
        return mPageWindow.getWindowByPosition(pos);
    }

    @Override
    public void notifyPTZEvent(int cellW, Direction eDir) {
        CellWindow win = (CellWindow) getWindow(cellW);
        if (win != null) {
            // Shows the direction image for a PTZ move on that cell, if the cell exists.
            win.showDictionPic(eDir);
        }
    }

    public void setToolbarHeight(int nHeight) {
        // The height lives in the shared resource, so every cell is refreshed to pick it up.
        mResource.setToolbarHeight(nHeight);
        mPageWindow.refreshAllCellWindow();
    }

    public void setAllCellToolbarVisible(int iVisibility) {
        mPageWindow.setAllCellToolbarVisible(iVisibility);
    }

    public void setToolbarVisible(int cellW, int iVisibility) {
        CellWindow win = (CellWindow) getWindow(cellW);
        if (win != null) {
            // The toolbar may be null, so it is checked before its visibility changes.
            RelativeLayout toolbar = win.getToolBar();
            if (toolbar != null) {
                toolbar.setVisibility(iVisibility);
            }
        }
    }

    @Override
    public void setToolbarImageVisible(int cellW, int nButtonRole, int iVisibility) {
        CellWindow win = (CellWindow) getWindow(cellW);
        if (win != null) {
            win.setToolbarImageVisible(nButtonRole, iVisibility);
        }
    }

    @Override
    public void setToolbarImage(String imgName, int iRes) {
        // Only registers the image in the shared resource. No cell is refreshed here, unlike
        // showToolbarImage.
        mResource.setToolbarImage(imgName, iRes);
    }

    @Override
    public void showToolbarImage(int cellW, int nButtonRole, String strImgKey) {
        CellWindow win = (CellWindow) getWindow(cellW);
        if (win != null) {
            // Sets the button image by key, then refreshes the cell so the change is drawn.
            win.setToolbarImage(nButtonRole, strImgKey);
            win.refreshCellWindow();
        }
    }

    @Override
    public void setToolbarExInfo(int cellW, String exInfo) {
        CellWindow win = (CellWindow) getWindow(cellW);
        if (win != null) {
            win.setToolbarExInfo(exInfo);
        }
    }

    @Override
    public void setToolbarText(int cellW, String strText) {
        if (mWinComponent == null) {
            return;
        }
        // The text is stored in the window control, and the cell's toolbar is refreshed afterwards
        // so it reads the new value. The cast expects the toolbar to be a CellWindowBar.
        mWinComponent.setToolbarText(cellW, strText);
        CellWindow win = (CellWindow) getWindow(cellW);
        if (win != null) {
            ((CellWindowBar) win.getToolBar()).refreshToolbar();
        }
    }

    @Override
    public void cleanToolbarText(int cellW) {
        if (mWinComponent == null) {
            return;
        }
        // Clearing stores an empty string through the same path as setToolbarText.
        mWinComponent.setToolbarText(cellW, "");
        CellWindow win = (CellWindow) getWindow(cellW);
        if (win != null) {
            ((CellWindowBar) win.getToolBar()).refreshToolbar();
        }

    }

    @Override
    public void setLongClickEnable(boolean enable) {
        if (mWinComponent == null) {
            return;
        }
        // Forwards to the window control; nothing happens after uninit.
        mWinComponent.setLongClickEnable(enable);
    }

    @Override
    public void setFreezeMode(boolean bFreeze) {
        if (mWinComponent == null) {
            return;
        }
        mWinComponent.setFreezeMode(bFreeze);
    }


    @Override
    public void setUIControlMode(int tUIType, int iValue) {
        if (mWinComponent == null) {
            return;
        }
        // The mode table lives in the window control; getUIControlMode returns 0 when that control
        // is gone.
        mWinComponent.setUIControlMode(tUIType, iValue);
    }

    @Override
    public int getUIControlMode(int tUIType) {
        if (mWinComponent == null) {
            return 0;
        }
        return mWinComponent.getUIControlMode(tUIType);
    }

    @Override
    public void enablePTZ(int cellW) {
        // EZoom on the same cell is switched off before PTZ is switched on. This runs even when
        // the window control is null, in which case it does nothing.
        disableEZoom(cellW);
        if (mWinComponent != null) {
            mWinComponent.setPTZMode(cellW, true);
        }
    }

    @Override
    public void disablePTZ(int cellW) {
        if (mWinComponent != null) {
            mWinComponent.setPTZMode(cellW, false);
        }
    }

    @Override
    public void enableEZoom(int cellW) {
        // Only EZoom is set here; PTZ mode is left unchanged.
        if (mWinComponent != null) {
            mWinComponent.setEPTZMode(cellW, true);
        }
    }

    @Override
    public void disableEZoom(int cellW) {
        if (mWinComponent != null) {
            mWinComponent.setEPTZMode(cellW, false);
        }
    }

    @Override
    public void enableSitPostion(int cellW) {
        if (mWinComponent != null) {
            mWinComponent.setEnableSitPostion(cellW, true);
        }
    }

    @Override
    public void disableSitPostion(int cellW) {
        if (mWinComponent != null) {
            mWinComponent.setEnableSitPostion(cellW, false);
        }
    }

    @Override
    public void maximizeWindow(int cellW) {
        CellWindow win = (CellWindow) getWindow(cellW);
        // Maximize and resume both call doMaxResumeCellWin, so this guard stops the call when a
        // cell is already maximized.
        if (mWinComponent != null && mWinComponent.isMaxingCell()) {
            return;
        }
        if (win != null) {
            mEventManager.doMaxResumeCellWin(win);
        }
    }

    @Override
    public void resumeWindow(int cellW) {
        CellWindow win = (CellWindow) getWindow(cellW);
        // Resume goes ahead only while a cell is maximized. If the window control is null the
        // guard passes, but getWindow then returns null and the next check returns.
        if (mWinComponent != null && !mWinComponent.isMaxingCell()) {
            return;
        }
        if (win == null) {
            return;
        }
        mEventManager.doMaxResumeCellWin(win);
    }

    public void setCellMoveFlag(boolean bEnableMove) {
        if (mWinComponent == null) {
            return;
        }
        // Turns cell dragging on or off in the window control.
        mWinComponent.setMoveMode(bEnableMove);

    }

    @Override
    public boolean setCellWindowCount(int maxWinCount, int nCellNumber) {
        if (mWinComponent != null && mPageWindow != null) {
            // The pre-split result is not checked here; the page's cell count is reset and
            // redrawn, and the method returns true in every case.
            mWinComponent.onPreSetSpllitWindow(maxWinCount, nCellNumber);
            mPageWindow.resetCellWindowCount(nCellNumber, mWinComponent.getCurrentPageIndex(),
                    maxWinCount);
            mPageWindow.refreshAllCellWindow();
        }
        return true;
    }

    @Override
    public boolean setSplitMode(int maxWinCount, int nCellNumber) {
        // The window control can refuse the new split before anything changes, and the method then
        // returns false.
        if (mWinComponent != null && !mWinComponent.onPreSetSpllitWindow(maxWinCount, nCellNumber)) {
            return false;
        }

        if (mWinComponent != null) {
            // The first call, made from initVideoWindow, creates the page; later calls reset the
            // existing page for the new counts and current page index.
            if (mPageWindow != null) {
                mPageWindow.resetSplitMode(nCellNumber, mWinComponent.getCurrentPageIndex(),
                        maxWinCount);
            } else {
                mPageWindow = createNewPageWindowWithData(mWinComponent.getCurrentPageIndex(),
                        nCellNumber, maxWinCount);
            }
        }

        // The post-split hook runs after the page has already been reset, so a false result here
        // leaves the new layout in place.
        if (mWinComponent != null && !mWinComponent.onAfterSetSpllitWindow(nCellNumber)) {
            return false;
        }
        mPageWindow.refreshAllCellWindow();
        return true;
    }

    @Override
    public boolean startToolbarBtnFlash(int cellW, int nToolbarBtn, FlashMode enmode) {
        CellWindow win = (CellWindow) getWindow(cellW);
        if (win != null) {
            CellWindowBar bar = (CellWindowBar) win.getToolBar();
            // Returns the toolbar's start result, or false when no cell matches the index.
            return bar.startShining(nToolbarBtn, enmode);
        }
        return false;
    }

    @Override
    public boolean stopToolbarBtnFlash(int cellW, int nToolbarBtn, FlashMode enmode) {
        CellWindow win = (CellWindow) getWindow(cellW);
        // Also returns false when the cell has no toolbar.
        if (win != null && win.getToolBar() != null) {
            CellWindowBar bar = (CellWindowBar) win.getToolBar();
            return bar.stopShining(nToolbarBtn, enmode);
        }
        return false;
    }

    private void initVideoWindow(Context context) {
        // The policy is initialized against this view before the event manager is created.
        mPolicy = new WindowPolicy();
        mPolicy.initWindowPolicy(this);

        // The resource was built in setAttribute, which every constructor calls first.
        mResource.setPlayWinBackground(this);

        mEventManager = new EventManager(this);
        mManager = new PlayWindowManager();
        // Both components share mManager, so window layout state and player state refer to the
        // same manager.
        mWinComponent = new WindowControlApi(mManager);
        mPlayComponent = new PlayerComponentApi(mManager);
        // Playback events from the player component are sent to the EventManager.
        mPlayComponent.setWindowListener(mEventManager);
        // Builds the first page with one window and one cell; later splits go through the
        // resetSplitMode branch.
        setSplitMode(1, 1);
        // Re-layout the cells whenever the measured size changes.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(PlayWindow.this != null){
                    int width = getMeasuredWidth();
                    int height = getMeasuredHeight();
                    // Relayout happens only when the measured size changes. Both fields start at
                    // -1, so the first real pass always triggers it; for example, 1080x608 after
                    // -1x-1 relays out, and later passes at 1080x608 are skipped.
                    if(width != preWindowWidth || height != preWindowHeight){
                        forceLayout(getMeasuredWidth(),getMeasuredHeight());
                    }
                    preWindowWidth = width;
                    preWindowHeight = height;
                }
            }
        });
    }

    /**
     * Last size seen by the global layout listener; -1 means no layout has happened yet.
     */
    private int preWindowWidth = -1;
    private int preWindowHeight = -1;

    public void uninit() {
        if (mWinComponent != null) {
            // The field is nulled after destroy, so methods that check it become no-ops;
            // getPageHandle builds a new one on demand.
            mWinComponent.destroy();
            mWinComponent = null;
        }

    }

    @Override
    public void setLogEnable(boolean bLogEnable) {
        // Logging is a player setting and is skipped when no player component exists.
        if(mPlayComponent != null){
            mPlayComponent.setLogEnable(bLogEnable);
        }
    }

    public void notifyPageChange(int nCurPageIndex) {
        // Tells the page which page index is now current.
        mPageWindow.notifyPageChange(nCurPageIndex);
    }


    @Override
    public boolean setCellSelected(int cellW) {
        CellWindow win = (CellWindow) getWindow(cellW);
        // Returns false when the index maps to no cell; otherwise the page marks that cell
        // selected.
        if (win == null)
            return false;
        mPageWindow.setCellSelected(win);
        return true;
    }

    @Override
    public void switchToPage(int cellW) {
        if (mWinComponent == null) {
            return;
        }
        // The page holding the window is found and switched to first, so the cell is on screen
        // when it gets selected.
        int pageIndex = mWinComponent.getPageIndexByWinIndex(cellW);
        mWinComponent.switchPage(pageIndex);
        setCellSelected(cellW);
    }

    @Override
    public int getPageCount() {
        if(mWinComponent == null){
            return 0;
        }
        // Returns 0 page count after uninit.
        return mWinComponent.getTotalPageNumber();
    }

    /**
     * Sets the attribute.
     * 
     * @param context
     *            the context
     * @param attrs
     *            the attrs
     */
    private void setAttribute(Context context, AttributeSet attrs) {

        // Reads custom attributes into a resource object; attrs may be null for the code-only
        // constructor.
        mResource = new PlayWindowResource(context, attrs);
    }

    protected IMessage getEventHandle() {
        // Exposes the EventManager as the message handler used by cells.
        return mEventManager;
    }

    public IResource getCustomResource() {
        return mResource;
    }  

    public IWindowPolicy getPolicy() {
        return mPolicy;
    }

    public IWindowListener getListener() {
        return mListener;
    }

    public WindowControlApi getPageHandle() {
        // Builds a new WindowControlApi over the same manager when uninit has cleared it, so
        // callers of this getter always get a non-null handle.
        if (mWinComponent == null) {
            mWinComponent = new WindowControlApi(mManager);
        }
        return mWinComponent;
    }

    public PlayerComponentApi getPlayerComponent() {
        return mPlayComponent;
    }

    @Override
    public int getCurrentPage() {
        if (mWinComponent != null) {
            return mWinComponent.getCurrentPageIndex();
        }
        // Returns -1 after uninit, meaning no current page.
        return -1;
    }

    @Override
    public int getWinPosition(int winIndex) {
        if (mWinComponent != null) {
            return mWinComponent.getPositionByWinIndex(winIndex);
        }
        // Returns -1 when the window control is gone.
        return -1;
    }

    @Override
    public int getWinIndex(int position) {
        if (mWinComponent != null) {
            return mWinComponent.getWinIndexByPostion(position);
        }
        return -1;
    }

    @Override
    public boolean isWindowMaximized() {

        if (mWinComponent == null) {
            return false;
        }
        return mWinComponent.isMaxingCell();
    }

    public PageWindow getPageWin() {
        return mPageWindow;
    }


    public void resumeCellWin(CellWindow cw) {
        mPageWindow.resumeCellWin(cw);
    }

    public void maxCellWin(CellWindow cw) {
        mPageWindow.maxCellWin(cw);
    }

    public void setCellSelected(CellWindow cw) {
        mPageWindow.setCellSelected(cw);
    }

    protected void setWindowRelative(CellWindow cellWindow) {
        mPageWindow.setWindowRelative(cellWindow);
    }

    public void layoutAllCell() {
        // Uses the measured size, so the result is meaningful only after a measure pass.
        final int iWidth = getMeasuredWidth();
        final int iHeight = getMeasuredHeight();
        mPageWindow.layoutAllCell(iWidth, iHeight);
    }

    public void layoutCellBorderWindow() {
        final int iWidth = getMeasuredWidth();
        final int iHeight = getMeasuredHeight();
        // Lays out only the cell borders, using the same measured size.
        mPageWindow.layoutCellBorderWindow(iWidth, iHeight);
    }

    @Override
    public void clearCellWindow() {
        mPageWindow.clearCellWindow();
    }

    public void setFormat(int index, int format) {
        // getWindow is called twice; the second call repeats the same lookup to cast and set the
        // format.
        if (getWindow(index) != null) {
            ((CellWindow) getWindow(index)).setFormat(format);
        }
    }

    public SurfaceView getIndexView(int index){
        // No null check; this expects a cell to exist at the index.
        return getWindow(index).getDispalyView();
    }


    public void onResolutionChanged(int index, int width, int height){
        // With fit-XY on (the default), the stream's resolution is ignored and the video fills the
        // cell. Only when it is off does the cell get the stream size, such as 1920x1080, to keep
        // that aspect.
        if(!mVideoFitXY){
            getWindow(index).setStreamSize(width, height);
        }
    }

    /**
     * Controls whether onResolutionChanged passes stream sizes to cells; set through
     * setVideoFitXY.
     */
    private boolean mVideoFitXY = true;

    @Override
    public void setVideoFitXY(boolean isFitXY){
        mVideoFitXY = isFitXY;
    }

    @Override
    public void showPlayRander(int index){
        // Shows the cell's render view when a cell exists for the index.
        if (getWindow(index) != null) {
            ((CellWindow) getWindow(index)).showPlayRander();
        }
    }

    @Override
    public void hidePlayRander(int index){
        // Hides the render view, the counterpart of showPlayRander.
        if (getWindow(index) != null) {
            ((CellWindow) getWindow(index)).hidePlayRander();
        }
    }

    private void setPageRelativeParam(PageWindow window, Rect rect) {
    }

    private void setRelativeParam(PageWindow window, Rect rect) {
    }


    @Override
    public void setNetworkParameter(int waitSeconds) {
        if(mPlayComponent != null){
            mPlayComponent.setNetworkParameter(waitSeconds);
        }
    }

    @Override
    public void addCamera(int index, Camera camera) {
        if (mPlayComponent != null && mWinComponent != null) {
            // The window index is turned into a grid position to find the cell, whose
            // LCOpenSDK_PlayWindow is handed to the player along with the camera serialized as
            // JSON by the shared Gson instance.
            int pos = mWinComponent.getPositionByWinIndex(index);
            LCOpenSDK_PlayWindow lcPlayWindow =
                    ((CellWindow) mPageWindow.getCellWin().get(pos)).getCellPlayWin().getLCPlayWindow();
            
            // In custom-stop mode the cell's play window is also marked as holding a camera.
            if (mManager.isCustomStopPlay()) {
                ((CellWindow) mPageWindow.getCellWin().get(pos)).getCellPlayWin().setHasCamera(true);
			}
            mPlayComponent.addCamera(index, lcPlayWindow,GsonSingle.getGsonInstance().toJson(camera));
            // The window is registered with the window control only after the player has taken the
            // camera.
            insertCellWindow(index);
            // When the manager counts more cells than the page shows, the page adds another cell.
            if(mManager.getTotalCellNumber() > mPageWindow.getCellWindowNumber()){
                mPageWindow.insertCellWindow4Page();
            }
        }
    }

    @Override
    public void addBrotherCamera(int index, Camera camera) {
        if (mPlayComponent != null && mWinComponent != null) {
            // A brother camera is passed as JSON to the player only; no cell or window-control
            // state changes.
            mPlayComponent.addBrotherCamera(index, GsonSingle.getGsonInstance().toJson(camera));
        }
    }

    @Override
    public void removeCamera(int index) {
        if (mPlayComponent != null && mWinComponent != null) {
            // The player drops the camera first, then the cell is reset and removed from the
            // window control.
            mPlayComponent.removeCamera((index));
            removeCellWindow((index));
        }
    }
    
    @Override
    public void replaceCamera(int index, Camera camera) {
        if (mPlayComponent != null && mWinComponent != null) {
            int pos = mWinComponent.getPositionByWinIndex(index);
            // Uses the same position-to-cell lookup as addCamera, but does not touch cell or page
            // counts.
            LCOpenSDK_PlayWindow lcPlayWindow = ((CellWindow) mPageWindow.getCellWin().get(pos)).getCellPlayWin().getLCPlayWindow();
            mPlayComponent.replaceCamera(index, lcPlayWindow ,GsonSingle.getGsonInstance().toJson(camera));
        }
    }
    
    public boolean isCameraExist(int index){
        if (mPlayComponent != null) {
           // Returns false when no player component exists.
           return  mPlayComponent.isCameraExist(index);
        }
        return false;
    }

    @Override
    public void clearCameras() {
        if (mPlayComponent != null && mWinComponent != null) {
            // Clears the player's cameras, then every cell on the page.
            mPlayComponent.clearCameras();
            clearCellWindow();
        }
    }

    @Override
    public int play(int cellW) {
        if (mPlayComponent != null && mWinComponent != null) {
            // The playing flag is set and the renderer shown before the player starts. The
            // player's result is returned, or -1 when either component is missing.
            getPageHandle().setPlayingFlag(cellW, true);
            showPlayRander(cellW);
           return mPlayComponent.play(cellW);
        }
        return -1;
    }

    @Override
    public void playAsync(int winIndex) {
        if (mPlayComponent != null && mWinComponent != null) {
            getPageHandle().setPlayingFlag(winIndex, true);
            showPlayRander(winIndex);
            // Same flag and renderer steps as play, but the start is asynchronous and nothing is
            // returned.
            mPlayComponent.playAsync(winIndex);
        }
    }

    @Override
    public int appendRecFile(int winIndex, String recFileInfos) {
        if (mPlayComponent != null && mWinComponent != null) {
            // Returns 0 rather than -1 when a component is missing.
            return mPlayComponent.appendRecFile(winIndex,recFileInfos);
        }
        return 0;
    }


    @Override
    public int stop(int cellW) {
        if (mPlayComponent != null && mWinComponent != null) {
            // Reverses play: the flag is cleared and the renderer hidden before the player stops.
            getPageHandle().setPlayingFlag(cellW, false);
            hidePlayRander(cellW);
            return mPlayComponent.stop(cellW);
        }
        return -1;
    }


    @Override
    public void stopAsync(int cellW) {
        if (mPlayComponent != null && mWinComponent != null) {
            getPageHandle().setPlayingFlag(cellW, false);
            hidePlayRander(cellW);
            mPlayComponent.stopAsync(cellW);
        }
    }

    @Override
    public void pause(int cellW) {
        if (mPlayComponent != null && mWinComponent != null) {
            // Pause clears the playing flag but leaves the renderer visible, unlike stop.
            getPageHandle().setPlayingFlag(cellW, false);
            mPlayComponent.pause(cellW);
        }
    }

    @Override
    public void pauseAsync(int cellW) {
        if (mPlayComponent != null && mWinComponent != null) {
            getPageHandle().setPlayingFlag(cellW, false);
            mPlayComponent.pauseAsync(cellW);
        }
    }

    @Override
    public int resume(int cellW) {
        if (mPlayComponent != null && mWinComponent != null) {
            getPageHandle().setPlayingFlag(cellW, true);
            // Unlike play, the player resumes before the renderer is shown.
            int ret = mPlayComponent.resume(cellW);
            showPlayRander(cellW);
            return ret;
        }
        return -1;
    }

    @Override
    public void resumeAsync(int cellW) {
        if (mPlayComponent != null && mWinComponent != null) {
            getPageHandle().setPlayingFlag(cellW, true);
            mPlayComponent.resumeAsync(cellW);
            showPlayRander(cellW);
        }
    }

    @Override
    public int seek(int winID, Time time) {
        if (mPlayComponent != null) {
            // Converts the Time to seconds before the call, and checks only the player component.
            return mPlayComponent.seek(winID, time.toSeconds());
        }
        return -1;
    }

    @Override
    public void seekAsync(int winID, Time time) {
        if (mPlayComponent != null) {
            mPlayComponent.seekAsync(winID, time.toSeconds());
        }
    }

    @Override
    public void changePlayParams(int index, String params) {
        if (mPlayComponent != null) {
            mPlayComponent.changePlayParams(index, params);
        }
    }

    @Override
    public void playCurPageAsync() {
        if (mPlayComponent != null) {
            mPlayComponent.playCurPageAsync();
        }
    }

    @Override
    public void stopCurPageAsync() {
        if (mPlayComponent != null) {
            mPlayComponent.stopCurPageAsync();
        }
    }

    @Override
    public void pauseCurPageAsync() {
        if (mPlayComponent != null) {
            mPlayComponent.pauseCurPageAsync();
        }
    }

    @Override
    public void resumeCurPageAsync() {
        if (mPlayComponent != null) {
            mPlayComponent.resumeCurPageAsync();
        }
    }

    @Override
    public void closeAllAudio() {
        if (mPlayComponent != null) {
            mPlayComponent.closeAllAudio();
        }
    }

    @Override
    public int playAudio(int index) {
        if (mPlayComponent != null) {
            return mPlayComponent.playAudio(index);
        }
        return -1;
    }

    @Override
    public int stopAudio(int index) {
        if (mPlayComponent != null) {
            return mPlayComponent.stopAudio(index);
        }
        return -1;
    }

    @Override
    public void setPlaySpeed(int winIndex,float speed) {
        if (mPlayComponent != null) {
            mPlayComponent.setPlaySpeed(winIndex, speed);
        }
    }

    @Override
    public float getPlaySpeed(int index) {
        if (mPlayComponent != null) {
            return mPlayComponent.getPlaySpeed(index);
        }
        // Returns a speed of 0 when the player is missing.
        return 0;
    }

    @Override
    public int snapShot(int index, String filePath) {
        if (mPlayComponent != null) {
            return mPlayComponent.snapShot(index, filePath);
        }
        return -1;
    }

    @Override
    public int startRecord(int index, String filePath, int mode) {
        if (mPlayComponent != null) {
            return mPlayComponent.startRecord(index, filePath, mode);
        }
        return -1;
    }

    @Override
    public int stopRecord(int index) {
        if (mPlayComponent != null) {
            return mPlayComponent.stopRecord(index);
        }
        return -1;
    }

    @Override
    public void translate(int index, float x, float y) {
        if (mPlayComponent != null) {
            mPlayComponent.translate(index, x, y);
        }
    }

    @Override
    public float getTranslateX(int index) {
        if (mPlayComponent != null) {
            return mPlayComponent.getTranslateX(index);
        }
        // Returns 0 as the default offset when the player is missing.
        return 0.0f;
    }

    @Override
    public float getTranslateY(int index) {
        if (mPlayComponent != null) {
            return mPlayComponent.getTranslateY(index);
        }
        return 0;
    }

    @Override
    public void scale(int winId, int degree) {
        if(mPlayComponent != null) {
            mPlayComponent.scale(winId, degree);
        }
    }

    @Override
    public float getScale(int index) {
        if (mPlayComponent != null) {
            return mPlayComponent.getScale(index);
        }
        // Returns 1.0, meaning no zoom, when the player is missing.
        return 1.0f;
    }

    @Override
    public void setIdentity(int index) {
        if (mPlayComponent != null) {
            mPlayComponent.setIdentity(index);
        }
    }

    @Override
    public long getCurTime(int index) {
        if (mPlayComponent != null) {
            return mPlayComponent.getCurTime(index);
        }
        // Returns 0 as the current time when the player is missing.
        return 0 ;
    }

    @Override
    public boolean isStreamPlayed(int index) {
        if(mPlayComponent !=null){
            return mPlayComponent.isStreamPlayed(index);
        }
        return false;
    }

    @Override
    public boolean isRecording(int index) {
        if (mPlayComponent != null) {
            return mPlayComponent.isRecording(index);
        }
        return false;
    }
    @Override
    public void playNextFrame(int index) {
        if (mPlayComponent != null) {
            mPlayComponent.playNextFrame(index);
        }
    }

    @Override
    public void playContinuousFrame(int index) {
        if (mPlayComponent != null) {
            mPlayComponent.playContinuousFrame(index);
        }
    }

    /**
     * Holds arbitrary key-value flags per window index, separate from the player and window state.
     * No method of this class removes entries, so flags survive removeCamera and clearCameras.
     */
    Map<Integer, Map<Object, Object>> mFlagStore = new HashMap<>();

    @Override
    public boolean addFlag(int index, Object key, Object value) {
        // The inner map is created on the first flag for an index; a repeated key overwrites its
        // value. The result is always true.
        if(mFlagStore.containsKey(index)){
            Map<Object,Object> infoStore =  mFlagStore.get(index);
            infoStore.put(key,value);
        }else{
            Map<Object,Object> infoStore = new HashMap<>();
            infoStore.put(key,value);
            mFlagStore.put(index,infoStore);
        }
        return true;
    }

    @Override
    public Object getFlag(int index, Object key) {
        // Returns null for an unknown index and also for an unknown key.
        if(mFlagStore.containsKey(index)){
          return  mFlagStore.get(index).get(key);
        }
        return null;
    }

    public void setCellWindowBorderColor(int color){
        // Border color and width are applied through the page to all cells.
        mPageWindow.setCellWindowBorderColor(color);
    }

    public void setCellWindowBorderWidth(int width){
        mPageWindow.setCellWindowBorderWidth(width);
    }

    public void setCustomView(int index, CustomBaseView customView, int ... relativeRule) {
        // The custom view goes on the cell if it exists, but the page's custom-view layout is
        // reset either way.
        if (getWindow(index) != null) {
            ((CellWindow) getWindow(index)).setCustomView(customView, relativeRule);
        }
        if(mPageWindow != null){
            mPageWindow.resetCustomViewLayout();
        }
    }


    /**
     * The keyed variant lets one cell hold several custom views, each found again by its key.
     */
    public void addCustomView(int index,  CustomBaseView customView, String key, int ... relativeRule) {
        if (getWindow(index) != null) {
            ((CellWindow) getWindow(index)).addCustomView(customView, key, relativeRule);
        }
        if(mPageWindow != null){
            mPageWindow.resetCustomViewLayout();
        }
    }

    public CustomBaseView getCustomView(int index){
        if(getWindow(index) != null){
            // Returns the cell's unkeyed custom view, or null when no cell matches.
            return ((CellWindow)getWindow(index)).getCustomView();
        }
        return null;
    }

    public CustomBaseView getCustomView(int index, String key){
        if(getWindow(index) != null){
            // Returns the custom view stored under the key, or null when no cell matches.
            return ((CellWindow)getWindow(index)).getCustomView(key);
        }
        return null;
    }

    public void showCustomView(int index) {
        if (getWindow(index) != null) {
            ((CellWindow) getWindow(index)).showCustomView();
        }
    }
    
    public void showCustomView(int index , String key) {
        if (getWindow(index) != null) {
            ((CellWindow) getWindow(index)).showCustomView(key);
        }
    }

    public void hideCutomView(int index) {
        if (getWindow(index) != null) {
            ((CellWindow) getWindow(index)).hideCutomView();
        }
    }
    
   
    public void hideCutomView(int index, String key) {
        if (getWindow(index) != null) {
            ((CellWindow) getWindow(index)).hideCutomView(key);
        }
    }

    public void releaseCutomView(int index) {
        if (getWindow(index) != null) {
            ((CellWindow) getWindow(index)).releaseCutomView();
        }
    }
    
    public void releaseCutomView(int index, String key) {
        if (getWindow(index) != null) {
            ((CellWindow) getWindow(index)).releaseCutomView(key);
        }
    }

    @Override
    public void setEncryptKey(int index, String newKey) {
        if (mPlayComponent != null) {
            // The key is forwarded per window index to the player.
            mPlayComponent.setEncryptKey(index, newKey);
        }
    }

    @Override
    public boolean enableFishEye(int index) {
        if (mPlayComponent != null) {
            // Returns false when the player is missing.
            return mPlayComponent.enableFishEye(index);
        }
        return false;
    }

    @Override
    public void disableFishEye(int index) {
        if (mPlayComponent != null) {
            mPlayComponent.disableFishEye(index);
        }
    }
    @Override
    public boolean fishEyeSetOptInfo(int index, int iInstallMode, int iCorrectMode) {
        if (mPlayComponent != null) {
            return mPlayComponent.fishEyeSetOptInfo(index, iInstallMode,iCorrectMode);
        }
        return false;
    }

    @Override
    public boolean fishEyeGetOptInfo(int index, int iWinType, int iWinID,
            int iScreenResolutionH, int iScreenResolutionW,
            int[][] pFishEyeCoordinate, int[][] pSubWinCoordinate) {
        if (mPlayComponent != null) {
            // The two coordinate arrays are out-parameters that the player fills.
            return mPlayComponent.fishEyeGetOptInfo(index, iWinType, iWinID, iScreenResolutionH,
                    iScreenResolutionW, pFishEyeCoordinate, pSubWinCoordinate);
        }
        return false;
    }

    @Override
    public boolean fishEyeCheckPointPosition(int index, int iWinID, int ix, int iy) {
        if (mPlayComponent != null) {
            return mPlayComponent.fishEyeCheckPointPosition(index, iWinID, ix, iy);
        }
        return false;
    }

    @Override
    public boolean fishEyeDragPic(int index, int iWinType, int iWinID, int iOffsetX, int iOffsetY,
            int[][] pFishEyeCoordinate) {
        if (mPlayComponent != null) {
            return mPlayComponent.fishEyeDragPic(index, iWinType, iWinID, iOffsetX, iOffsetY,
                    pFishEyeCoordinate);
        }
        return false;
    }

    @Override
    public boolean fishEyeMove(int index, int iMoveDirection, int iMoveRange, int iWinID, int[][] pFishEyeCoordinate) {
        if (mPlayComponent != null) {
            return mPlayComponent.fishEyeMove(index, iMoveDirection, iMoveRange, iWinID, pFishEyeCoordinate);
        }
        return false;
    }

    @Override
    public boolean fishEyeExtend(int index, int iOperateMode, int iMultiple, int iWinID,
            int[][] pFishEyeCoordinate) {
        if (mPlayComponent != null) {
            return mPlayComponent.fishEyeExtend(index, iOperateMode, iMultiple, iWinID,
                    pFishEyeCoordinate);
        }
        return false;
    }

    @Override
    public boolean fishEyeRotate(int index, int iDirection, int iWinID, int[][] pFishEyeCoordinate) {
        if (mPlayComponent != null) {
            return mPlayComponent.fishEyeRotate(index, iDirection, iWinID, pFishEyeCoordinate);
        }
        return false;
    }

    @Override
    public boolean startFishEye(int index, float x, float y) {
        if (mPlayComponent != null) {
            // startFishEye, doingFishEye and endFisEye are forwarded in that order for one touch
            // gesture; the start and end calls return false when the player is missing.
            return mPlayComponent.startFishEye(index, x, y);
        }
        return false;
    }


    @Override
    public void doingFishEye(int index, float x, float y) {
        if (mPlayComponent != null) {
            mPlayComponent.doingFishEye(index, x, y);
        }
    }
    @Override
    public boolean endFisEye(int index) {
        if (mPlayComponent != null) {
            return mPlayComponent.endFisEye(index);
        }
        return false;
    }
    @Override
    public void setCoordinateData(int index,WinCoordinateInfo winCoordinateInfo ){
       CellWindow win = (CellWindow) getWindow(index);
        // The page receives whatever getWindow returned, including null.
        mPageWindow.setCoordinateData(win, winCoordinateInfo);
    }


    @Override
    public boolean switcherPlayer(int index, boolean isStopFront, boolean isOpenBg) {
        if (mPlayComponent != null) {
            // The two flags are passed straight to the player, which performs the switch.
            return mPlayComponent.switcherPlayer(index,isStopFront,isOpenBg);
        }
        return false;
    }

    @Override
    public void setDecodeEngine(int nWndID, int type) {
        if (mPlayComponent != null) {
            mPlayComponent.setDecodeEngine(nWndID,type);
        }
    }

    @Override
    public void setSEnhanceMode(int iWndID, int enhanceMode) {
        if (mPlayComponent != null) {
            mPlayComponent.setSEnhanceMode( iWndID,enhanceMode);
        }
    }

    @Override
    public int getPlayerStatus(int winId) {
        if (mPlayComponent != null) {
            return  mPlayComponent.getPlayerStatus(winId);
        }
        return -1;
    }

   @Override
   public long setRealPlayPolicy(int winIndex, int realPlayTypePolicy, int policy, int waitSeconds) {
        if(mPlayComponent !=null){
            // Returns -1 when the player is missing.
            return mPlayComponent.setRealPlayPolicy(winIndex,realPlayTypePolicy,policy,waitSeconds);
        }
       return -1;
   }
    @Override
    public void setCloseUserFunction(boolean isOpenCloseUserFunction){
        if(mPlayComponent != null){
            mPlayComponent.setCloseUserFunction(isOpenCloseUserFunction);
        }
    }

    @Override
    public void setWindowSwapInMoving(boolean isWindowSwapInMoving){
        // Stored in the policy, which governs swapping cells while one is being dragged.
        if (mPolicy != null)
            mPolicy.setWindowSwapInMoving(isWindowSwapInMoving);
    }

    public  void setWindowImage(int index,Bitmap bmp){
        CellWindow win = (CellWindow) getWindow(index);
        if(win != null){
            win.setWindowImage(bmp);
        }
    }

    public void setPlaySDKLog(int index,int logLevel){
        CellWindow win = (CellWindow) getWindow(index);
        // Each link from cell to play window to SDK window is checked before the log level is set.
        if(win != null && win.getCellPlayWin() != null &&
                win.getCellPlayWin().getLCPlayWindow() != null){
            win.getCellPlayWin().getLCPlayWindow().setPlaySDKLog(logLevel);
        }
    }

    public boolean getPlayAndLoginHandle(int winIndex,long[] lPlayHandle,long[] lLoginHandle){
        if(mPlayComponent != null){
            // The player fills the two single-element out arrays with the handles.
            return mPlayComponent
                    .getPlayAndLoginHandle(winIndex, lPlayHandle, lLoginHandle);
        }
        return false;
    }

    public boolean isOptHandleOK(int winIndex,String strOptPlayHandle){
        if(mPlayComponent != null){
            return mPlayComponent.isOptHandleOK(winIndex,strOptPlayHandle);
        }
        return false;
    }

    public boolean isFishEyeStream(int winIndex){
        if(mPlayComponent != null){
            return mPlayComponent.isFishEyeStream(winIndex);
        }
        return false;
    }

    public boolean isPauseByUser(int winIndex){
        // Reports true, as if paused by the user, when no manager exists.
        if(mManager != null) {
            return mManager.isPauseByUser(winIndex);
        }
        return true;
    }

    public boolean setViewProportion(int winId, int widthScale, int heightScale) {
        if(mPlayComponent != null){
            return mPlayComponent.setViewProportion(winId,widthScale,heightScale);
        }
        return false;
    }

    public void setDeviceState(int index,boolean isOffline){
        if(mManager != null) {
            mManager.setDeviceState(index,isOffline);
        }
    }

    public boolean isCustomStopPlay() {
        // Both flags read false when no manager exists; addCamera checks the custom-stop flag.
        return mManager != null && mManager.isCustomStopPlay();
    }

    public void setCustomStopPlay(boolean customStopPlay) {
        if (mManager != null) {
            mManager.setCustomStopPlay(customStopPlay);
        }
    }

    public boolean isRetainEmpty() {
        return mManager != null && mManager.isRetainEmpty();
    }

    public void setRetainEmpty(boolean retainEmpty) {
        if (mManager != null) {
            mManager.setRetainEmpty(retainEmpty);
        }
    }

    @Override
    public boolean chooseAudio(int winId, int audioChannel, boolean open) {
        if (mPlayComponent != null) {
            return mPlayComponent.chooseAudio(winId, audioChannel, open);
        }
        return false;
    }

    @Override
    public int getAudioChannelNum(int winId) {
        if (mPlayComponent != null) {
            return mPlayComponent.getAudioChannelNum(winId);
        }
        return -1;
    }


    public boolean isDispatchTouchEvent() {
        // Touch dispatch counts as enabled when no manager exists.
        return mManager == null || mManager.isDispatchTouchEvent();
    }

    public void setDispatchTouchEvent(boolean dispatchTouchEvent) {
        if (mManager != null) {
            mManager.setDispatchTouchEvent(dispatchTouchEvent);
        }
    }
}
