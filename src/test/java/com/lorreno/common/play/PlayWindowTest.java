/*
 * Tests for the common PlayWindow on a SurfaceView, run under Robolectric. A JSON camera
 * description is played, paused, resumed, snapshotted and stopped, and each listener callback is
 * recorded as a string in `events` so the order of callbacks can be checked. A second test checks
 * that calls made after uninit return the -1 fallback.
 */
package com.lorreno.common.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.SurfaceView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayWindowTest {
    /**
     * The expected statuses are enum ordinals, because getPlayerStatus returns an int.
     */
    private static final int PLAYING = PlayManager.PLAY_STATUS.STATUS_PLAYING.ordinal();
    private static final int PAUSED = PlayManager.PLAY_STATUS.STATUS_PAUSE.ordinal();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<String> events = new ArrayList<>();

    /**
     * Results are recorded as "result context code type" and starts as "began context".
     */
    private PlayWindow newWindow() {
        PlayWindow window = new PlayWindow(new SurfaceView(RuntimeEnvironment.getApplication()));
        window.setListener(new IPlayListener() {
            @Override
            public void onPlayerResult(String context, String code, int type) {
                events.add("result " + context + " " + code + " " + type);
            }

            @Override
            public void onPlayBegan(String context) {
                events.add("began " + context);
            }
        });
        return window;
    }

    @Test
    public void playsPausesSnapsAndStopsAJsonStream() throws Exception {
        PlayWindow window = newWindow();
        // play returns 0 and reports both callbacks before it returns, since they are checked with
        // no waiting: first the result code 1 of type 6 for context c1, then began.
        assertEquals(0, window.play("{\"className\":\"DPSRTCamera\",\"DPSRTCamera\":{\"cameraID\":\"1$0\"},"
                + "\"type\":6,\"context\":\"c1\"}"));
        assertEquals(List.of("result c1 1 6", "began c1"), events);
        assertTrue(window.isStreamPlayed());

        assertEquals(0, window.pause());
        assertEquals(PAUSED, window.getPlayerStatus());
        assertEquals(0, window.resume());
        assertEquals(PLAYING, window.getPlayerStatus());

        File snap = new File(folder.getRoot(), "snap.jpg");
        // snapPic must write a non-empty file at the given path inside the temporary folder.
        assertEquals(0, window.snapPic(snap.getPath()));
        assertTrue(snap.length() > 0);

        assertEquals(0, window.stop());
        assertFalse(window.isStreamPlayed());
    }

    @Test
    public void callsAfterUninitReturnTheFallback() {
        PlayWindow window = newWindow();
        // After uninit, play and getPlayerStatus both return -1 and no stream counts as played.
        window.uninit();
        assertEquals(-1, window.play("{\"url\":\"rtsp://127.0.0.1/x\"}"));
        assertEquals(-1, window.getPlayerStatus());
        assertFalse(window.isStreamPlayed());
    }
}
