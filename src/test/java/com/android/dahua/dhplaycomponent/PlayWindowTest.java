/*
 * UI tests for the split play window that drive the base class's shared `proxy` and `playWindow`
 * through proxy calls and through synthetic touch events. After each step the tests call idle() so
 * the main looper can lay out the views, then read the results back from the views themselves:
 * cell bounds, visibility, focus, scale and custom children. Geometry checks read actual view
 * edges, and the expected values assume the play window is laid out at 800 by 800 pixels. The
 * tests cover splitting, page turns, selection, maximizing, drag-swapping, pinch zoom, fish-eye
 * and per-cell custom views and toolbars.
 */
package com.android.dahua.dhplaycomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.dahua.dhplaycomponent.camera.RTCamera.LCRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.LCRTCameraParam;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CustomBaseView;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;

import org.junit.Test;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

public class PlayWindowTest extends DhplayTestBase {
    /**
     * Advances the main looper's clock by the given time and runs the tasks due by then, so a
     * press stays held for that long in the view's timing before the next event is sent.
     */
    private static void shadowOfLooperIdleFor(long millis) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Collects the bounds of the visible cells in the page window's cell order; GONE and INVISIBLE
     * cells are skipped, so the count equals the cells the current split shows.
     */
    private List<Rect> shownCells() {
        List<Rect> rects = new ArrayList<>();
        for (CellWindow cell : playWindow.getPageWin().getCellWin()) {
            if (cell.getVisibility() == View.VISIBLE) {
                rects.add(new Rect(cell.getLeft(), cell.getTop(), cell.getRight(), cell.getBottom()));
            }
        }
        return rects;
    }

    @Test
    public void splitsIntoCellsThatTileTheWindow() {
        // For each split count the test checks that exactly that many cells are visible, that each
        // one is non-empty and lies inside the 800x800 window, and that no two overlap.
        for (int split : new int[] {1, 4, 6, 8, 9, 16}) {
            proxy.setSplitMode(16, split);
            idle();
            List<Rect> rects = shownCells();
            assertEquals(split, rects.size());
            int area = 0;
            for (int i = 0; i < rects.size(); i++) {
                Rect a = rects.get(i);
                assertTrue(split + ": " + a, new Rect(0, 0, 800, 800).contains(a) && !a.isEmpty());
                area += a.width() * a.height();
                for (int j = i + 1; j < rects.size(); j++) {
                    // Rect.intersects needs an overlap of positive area, so two neighbouring cells
                    // that share an edge still pass.
                    assertFalse(split + ": " + a + " " + rects.get(j), Rect.intersects(a, rects.get(j)));
                }
            }
            // The covered area only has to exceed 790*790 rather than equal 800*800, which allows
            // for edges lost to integer division; for example, 800 split three ways is not a whole
            // pixel count.
            assertTrue(split + ": " + area, area > 790 * 790);
        }
        // The shown cell count and getPageCellNumber must both follow setCellWindowCount.
        proxy.setCellWindowCount(16, 9);
        idle();
        assertEquals(9, shownCells().size());
        assertEquals(9, proxy.getPageCellNumber());
    }

    @Test
    public void turnsPagesBySwipeAndByCallAndSelectsWindows() throws Exception {
        // Five playing cameras at the default split give two pages, as asserted, with window 4
        // alone on page 1.
        playCameras(5);
        assertEquals(2, proxy.getPageCount());
        assertEquals(0, proxy.getCurrentPage());

        // A swipe on the window moves from page 0 to page 1; afterwards window 4 is visible and
        // window 0 is GONE.
        swipe(playWindow, 300, 20, 100);
        idle();
        assertEquals(1, proxy.getCurrentPage());
        assertTrue(cell(4).getVisibility() == View.VISIBLE && cell(0).getVisibility() == View.GONE);
        // the page left stops its streams, the page shown starts its own
        await(() -> cell(4).getCellPlayWin().getLCPlayWindow().isStreamPlayed());
        assertFalse(cell(0).getCellPlayWin().getLCPlayWindow().isStreamPlayed());

        // Here switchToPage takes a window index: index 2 lies on page 0, so the view goes back to
        // page 0, selects window 2 and moves the focus frame from window 0 to window 2.
        playWindow.switchToPage(2);
        idle();
        assertEquals(0, proxy.getCurrentPage());
        assertEquals(2, proxy.getSelectedWindowIndex());
        assertTrue(cell(2).isShowFocusState() && !cell(0).isShowFocusState());

        // setSelectWindow changes only the selection; index 3 is also on page 0, so no page turn
        // is involved.
        proxy.setSelectWindow(3);
        assertEquals(3, proxy.getSelectedWindowIndex());
    }

    @Test
    public void maximizesAndResumesByCallAndByDoubleTap() throws Exception {
        playCameras(2);
        // A maximized window takes the full 800x800 bounds and the other cells are GONE;
        // resumeWindow restores the four-cell layout.
        proxy.maximizeWindow(1);
        idle();
        assertTrue(proxy.isWindowMax(1));
        assertEquals(new Rect(0, 0, 800, 800), new Rect(cell(1).getLeft(), cell(1).getTop(),
                cell(1).getRight(), cell(1).getBottom()));
        assertEquals(View.GONE, cell(0).getVisibility());
        proxy.resumeWindow(1);
        idle();
        assertFalse(proxy.isWindowMax(1));
        assertEquals(4, shownCells().size());

        // Two taps 100 ms apart, each held for 10 ms, land at (600, 100), which is inside the
        // top-right cell of the 2x2 layout (x 400 to 800, y 0 to 400), that is window 1. The
        // double tap must both maximize and select that window.
        long down = SystemClock.uptimeMillis();
        for (int tap = 0; tap < 2; tap++) {
            touch(playWindow, MotionEvent.ACTION_DOWN, 600, 100, -1, down + tap * 100, down + tap * 100);
            touch(playWindow, MotionEvent.ACTION_UP, 600, 100, -1, down + tap * 100, down + tap * 100 + 10);
        }
        idle();
        assertTrue(proxy.isWindowMax(1));
        assertEquals(1, proxy.getSelectedWindowIndex());
    }

    @Test
    public void swapsACellDraggedOntoAnother() throws Exception {
        playCameras(2);
        CellWindow moved = cell(0);
        long down = SystemClock.uptimeMillis();
        // The press at (200, 200) in window 0 is held for 1000 ms, moved right in 100-pixel steps,
        // and released at (600, 200) inside window 1.
        touch(playWindow, MotionEvent.ACTION_DOWN, 200, 200, -1, down, down);
        shadowOfLooperIdleFor(1000);
        for (int step = 1; step <= 4; step++) {
            touch(playWindow, MotionEvent.ACTION_MOVE, 200 + step * 100, 200, -1, down, down + 1000 + step);
        }
        touch(playWindow, MotionEvent.ACTION_UP, 600, 200, -1, down, down + 1010);
        idle();
        // Only the positions swap: window index 0 now sits at position 1 and index 1 at position
        // 0. cell(0) still returns the same CellWindow object, now laid out with its left edge at
        // 400.
        assertEquals(1, proxy.getWindowPositionByIndex(0));
        assertEquals(0, proxy.getWindowPositionByIndex(1));
        assertSame(moved, cell(0));
        assertEquals(400, moved.getLeft());
    }

    @Test
    public void playsAnLCCameraInACellThroughTheOpenSdk() throws Exception {
        // The two canned replies let the LCRTCamera's device status lookup and its P2P address
        // request both succeed.
        server.reply("getDeviceStatus", "{\"code\":\"0\",\"data\":{\"platForm\":3}}");
        server.reply("getP2PPlayAddress", "{\"code\":\"0\",\"data\":\"rtsp://p2p/1\"}");
        LCRTCameraParam param = new LCRTCameraParam();
        param.setToken("tk");
        param.setDeviceID("dev1");
        param.setChannelID(2);
        proxy.addCamera(0, new LCRTCamera(param));
        proxy.playSingle(0);
        await(() -> heard.contains("status 0 ePlayFirstFrame"));
        // The channel ID set on the camera param must reach the body of the P2P address request.
        assertTrue(server.requests("getP2PPlayAddress").get(0).body.contains("\"channelId\":2"));
        // the engine reports the first frame before it counts the stream played
        await(() -> cell(0).getCellPlayWin().getLCPlayWindow().isStreamPlayed());
    }

    @Test
    public void zoomsAPictureByPinchWhenElectronicZoomIsOn() throws Exception {
        // A single-cell split makes cell 0 fill the whole window, so every touch coordinate below
        // falls inside it.
        proxy.setSplitMode(16, 1);
        playCameras(1);
        proxy.setEZoomEnable(0, true);
        long down = SystemClock.uptimeMillis();
        touch(playWindow, MotionEvent.ACTION_DOWN, 100, 400, -1, down, down);
        // ACTION_POINTER_DOWN with pointer index 1 shifted into the action's index bits marks the
        // second finger going down.
        int pointerDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        touch(playWindow, pointerDown, 100, 400, 400, down, down + 10);
        // The second pointer's coordinate moves from 400 to 700 in five 60-pixel steps, so the
        // spread between the fingers grows; with electronic zoom on, this must leave the scale
        // above 1.5.
        for (int step = 1; step <= 5; step++) {
            touch(playWindow, MotionEvent.ACTION_MOVE, 100, 400, 400 + step * 60, down, down + 10 + step * 20);
        }
        int pointerUp = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        touch(playWindow, pointerUp, 100, 400, 700, down, down + 150);
        touch(playWindow, MotionEvent.ACTION_UP, 100, 400, -1, down, down + 160);
        assertTrue(String.valueOf(playWindow.getScale(0)), playWindow.getScale(0) > 1.5f);
        // setIdentity must reset cell 0 to a scale of exactly 1.
        playWindow.setIdentity(0);
        assertEquals(1f, playWindow.getScale(0), 0f);
    }

    @Test
    public void turnsTheFishEyeOnAndOffOnAWindow() throws Exception {
        playCameras(1);
        // Once a stream plays, enableFishEye succeeds, and the proxy and the cell both report
        // fish-eye as on.
        assertTrue(proxy.enableFishEye(0));
        assertTrue(proxy.isFishEyeStream(0) && cell(0).isEnableFishEye());
        proxy.setOnOperationListener(new IOperationListener() {
            @Override
            public void onFishEyeWindowUserMoveEnd(int index, float x, float y) {
                heard.add("fish-eye move end " + index);
            }
        });
        long down = SystemClock.uptimeMillis();
        // A press held for 1000 ms and then dragged 100 pixels on window 0 must reach the listener
        // as a fish-eye move end for index 0.
        touch(playWindow, MotionEvent.ACTION_DOWN, 200, 200, -1, down, down);
        shadowOfLooperIdleFor(1000);
        touch(playWindow, MotionEvent.ACTION_MOVE, 250, 200, -1, down, down + 1001);
        touch(playWindow, MotionEvent.ACTION_UP, 300, 200, -1, down, down + 1002);
        assertTrue(heard.contains("fish-eye move end 0"));
        // Each step of start, doing, end and rotate must report success on a window with fish-eye
        // enabled; disableFishEye then clears the flag on both the proxy and the cell.
        assertTrue(proxy.startFishEye(0, 1, 1));
        proxy.doingFishEye(0, 2, 2);
        assertTrue(proxy.endFisEye(0));
        assertTrue(proxy.fishEyeRotate(0, 1, 0, new int[1][1]));
        proxy.disableFishEye(0);
        assertFalse(proxy.isFishEyeStream(0) || cell(0).isEnableFishEye());
    }

    @Test
    public void showsCustomViewsAndTheToolbarOnACell() {
        CustomBaseView view = new CustomBaseView(activity);
        // The custom view becomes a direct child of cell 0. Hiding and showing toggle only its
        // visibility, while releaseCutomView detaches it and clears the proxy's reference.
        proxy.setCustomView(0, view);
        assertSame(view, proxy.getCustomView(0));
        assertSame(cell(0), view.getParent());
        proxy.hideCutomView(0);
        assertEquals(View.GONE, view.getVisibility());
        proxy.showCustomView(0);
        assertEquals(View.VISIBLE, view.getVisibility());
        proxy.releaseCutomView(0);
        assertNull(proxy.getCustomView(0));
        assertNull(view.getParent());

        // The toolbar height takes effect only after layout, hence the idle() call before the
        // height is read back from cell 0's toolbar.
        proxy.setToolbarHeight(40);
        playWindow.setToolbarText(0, "camera 0");
        idle();
        View toolbar = cell(0).getToolBar();
        assertEquals(40, toolbar.getHeight());
        playWindow.setToolbarVisible(0, View.GONE);
        assertEquals(View.GONE, toolbar.getVisibility());
    }
}
