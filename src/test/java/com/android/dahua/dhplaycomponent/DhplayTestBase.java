package com.android.dahua.dhplaycomponent;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.android.dahua.dhplaycomponent.camera.RTCamera.DPSRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.DPSRTCameraParam;
import com.android.dahua.dhplaycomponent.common.PlayStatusType;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;
import com.lorreno.opensdk.LCOpenSDK_RestApiParameter;
import com.lorreno.opensdk.api.RestApiConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * The play window view in an activity, 800 x 800, with a PlayManagerProxy on it as an app sets it
 * up (16 windows, 4 a page), and the host's listeners writing down what they hear.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class DhplayTestBase {
    protected StandInServer server;
    protected Activity activity;
    protected PlayWindow playWindow;
    protected final PlayManagerProxy proxy = new PlayManagerProxy();
    protected final List<String> heard = new CopyOnWriteArrayList<>();

    @Before
    public void setUpWindow() throws Exception {
        server = new StandInServer();
        // The REST config must point at this test's server before any view or proxy exists.
        LCOpenSDK_RestApiParameter.setConfig(new RestApiConfig(server.host(), server.port()));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        playWindow = new PlayWindow(activity, null);
        activity.setContentView(playWindow, new ViewGroup.LayoutParams(800, 800));
        // 16 windows at 4 a page gives 4 pages, with page 0 shown first.
        proxy.init(activity, 16, 4, playWindow);
        proxy.setOnMediaPlayListener((winIndex, status, code) -> heard.add("status " + winIndex + " " + status));
        // Runs what the view and init posted to the main looper before a test begins.
        idle();
    }

    @After
    public void stopServer() {
        server.close();
    }

    protected static DPSRTCamera dpsCamera(String cameraId) {
        DPSRTCameraParam param = new DPSRTCameraParam();
        param.setCameraID(cameraId);
        return new DPSRTCamera(param);
    }

    /** Add cameras to windows 0, 1, ... and play them. */
    protected void playCameras(int count) throws Exception {
        for (int i = 0; i < count; i++) {
            // Window i gets camera id "1000$1$0$i", so window 1 plays "1000$1$0$1".
            proxy.addCamera(i, dpsCamera("1000$1$0$" + i));
            proxy.playSingle(i);
        }
        // Counts every first-frame status heard so far, so first frames from earlier plays in the
        // same test count too.
        await(() -> heard.stream().filter(s -> s.endsWith(" " + PlayStatusType.ePlayFirstFrame)).count() >= count);
    }

    protected CellWindow cell(int winIndex) {
        return (CellWindow) playWindow.getWindow(winIndex);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the SDK works on worker threads). */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s plus the looper work.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        // Checked once more after the loop, so a timeout fails with "timed out", not a later, less
        // clear assertion.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** A touch on a view at (x, y) of the view, with a second finger at (x2, y) when x2 >= 0. */
    protected static void touch(View view, int action, float x, float y, float x2, long downTime, long time) {
        // Two pointers are always built; with a pointer count of 1 only the first, id 0, is used.
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x;
        coords[0].y = y;
        coords[1].x = x2;
        coords[1].y = y;
        // x2 of -1 means one finger; the second finger shares the first one's y.
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x2 >= 0 ? 2 : 1, props, coords,
                0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        // The event comes from the obtain pool and goes back to it once dispatched.
        event.recycle();
    }

    /** A one-finger swipe across a view from x1 to x2, quick enough to be a fling. */
    protected static void swipe(View view, float x1, float x2, float y) {
        long down = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, x1, y, -1, down, down);
        // Four moves 10 ms apart: 700 to 460 passes 640, 580, 520 and 460, and the up comes at 50
        // ms.
        for (int step = 1; step <= 4; step++) {
            touch(view, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * step / 4, y, -1, down, down + step * 10);
        }
        touch(view, MotionEvent.ACTION_UP, x2, y, -1, down, down + 50);
    }
}
