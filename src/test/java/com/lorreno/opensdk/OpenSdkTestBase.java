/*
 * Base for the Robolectric tests of the open SDK. Before each test it starts a local
 * StandInServer, points the SDK's REST configuration at that server's host and port, and builds a
 * play window on a FrameLayout. The window's results are recorded into events, and the server is
 * closed after each test. The helpers queue replies in the {"code":"0","data":...} wrapper and
 * poll the main looper until a condition holds.
 */
package com.lorreno.opensdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.lorreno.opensdk.api.RestApiConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import standin.ShadowPlayManager;
import standin.StandInServer;

/** A play window on the open platform stand-in, with a listener that writes down its events. */
@RunWith(RobolectricTestRunner.class)
public abstract class OpenSdkTestBase {
    protected StandInServer server;
    protected LCOpenSDK_PlayWindow window;
    /**
     * A list that any thread can add to while the test reads it.
     */
    protected final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    public void startServerAndWindow() throws Exception {
        server = new StandInServer();
        LCOpenSDK_RestApiParameter.setConfig(new RestApiConfig(server.host(), server.port()));
        window = new LCOpenSDK_PlayWindow();
        window.initPlayWindow(RuntimeEnvironment.getApplication(),
                new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        window.setWindowListener(new LCOpenSDK_EventListener() {
            @Override
            public void onPlayerResult(int index, String code, int type) {
                events.add("result " + index + " " + code + " " + type);
            }

            @Override
            public void onPlayBegan(int index) {
                events.add("began " + index);
            }
        });
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** The engine stand-in's state of the window's player. */
    protected ShadowPlayManager.Engine engine() {
        // Reaches through private fields: the window's mPlayWin, its getHandle(), then that
        // manager's mHandle. That handle is the one ShadowPlayManager.createObject gave, and
        // engine() gives null once it is destroyed.
        Object playWindow = ReflectionHelpers.getField(window, "mPlayWin");
        Object manager = ReflectionHelpers.callInstanceMethod(playWindow, "getHandle");
        return ShadowPlayManager.engine(ReflectionHelpers.<Long>getField(manager, "mHandle"));
    }

    /** Runs the main looper until the condition holds (the REST tasks run on worker threads). */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 passes of 10 ms, about five seconds. Each pass runs the tasks posted to the
        // main looper so callbacks posted back from workers get delivered.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    protected void replyDevice(int platForm, String more) {
        // more is pasted raw inside the data object, so it must start with a comma. For example,
        // ",\"easy4ipDevice\":true" ends the object as
        // "devLoginPassword":"pw","easy4ipDevice":true}.
        server.reply("getDeviceStatus", "{\"code\":\"0\",\"data\":{\"platForm\":" + platForm
                + ",\"devLoginName\":\"admin\",\"devLoginPassword\":\"pw\"" + more + "}}");
    }

    protected void reply(String path, String data) {
        server.reply(path, "{\"code\":\"0\",\"data\":" + data + "}");
    }
}
