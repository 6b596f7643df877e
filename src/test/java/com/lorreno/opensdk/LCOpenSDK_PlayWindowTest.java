/*
 * Tests the open SDK play window (`window` from the base class) against a server of canned HTTP
 * replies and an engine whose received params and flags can be read back through engine(). Each
 * play call first resolves device status and play addresses over requests, then hands a params
 * JSON to the engine; the tests check those params, the request bodies and the listener events
 * ("began ctx", "result ctx code type"). Play calls finish asynchronously, so most steps wait with
 * await. Other tests cover failures and replays, stops racing an in-progress prepare, stream key
 * choice per platform, playback controls, snapshots and recording, audio, zoom and pan, and
 * fish-eye.
 */
package com.lorreno.opensdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import com.lorreno.common.business.BusinessManager;
import com.lorreno.opensdk.utils.MD5Utils;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Semaphore;

import standin.ShadowBusinessManager;
import standin.ShadowEncrypter;
import standin.ShadowPlayManager;

public class LCOpenSDK_PlayWindowTest extends OpenSdkTestBase {
    /**
     * The brother-stream test reuses this camera with the last field of its cameraID changed.
     */
    private static final String DPS_CAMERA =
            "{\"className\":\"DPSRTCamera\",\"DPSRTCamera\":{\"cameraID\":\"1000$1$0$0\"}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The main stream reports under context 0; a brother stream reports under its own index.
     */
    private void playJsonCamera() throws Exception {
        window.playWithJsonString(DPS_CAMERA);
        await(() -> events.contains("began 0"));
    }

    @Test
    public void setsUpAWindowOnAViewAndTearsItDown() {
        View view = window.getWindowView();
        assertTrue(view instanceof SurfaceView);
        assertNotNull(view.getParent());
        assertNotNull(window.getWindowListener());
        assertNotNull(engine());
        window.uninitPlayWindow();
        assertNull(engine());
    }

    @Test
    public void playsADeviceInRealTimeFromItsP2PAddressAndStops() throws Exception {
        replyDevice(3, "");
        reply("getP2PPlayAddress", "\"rtsp://p2p/real\"");
        window.playRtspReal("tk", "dev1", 1, 0);
        await(() -> events.contains("began 0"));
        // The P2P address becomes the engine's url and the user is set to admin. The channel 1 and
        // the token tk must appear in the bodies of the matching requests.
        assertEquals("rtsp://p2p/real", engine().params.getString("url"));
        assertEquals("admin", engine().params.getString("user"));
        assertTrue(server.requests("getP2PPlayAddress").get(0).body.contains("\"channelId\":1"));
        assertTrue(server.requests("getDeviceStatus").get(0).body.contains("\"token\":\"tk\""));

        // The stop completes asynchronously, so the test waits on the engine's streamPlayed flag.
        window.stopRtspReal();
        await(() -> !engine().streamPlayed);
    }

    @Test
    public void playsDeviceRecordsByFileAndByTimeAndStops() throws Exception {
        replyDevice(3, ",\"encrypt\":true");
        reply("getPlayAddress", "\"rtsp://mts/file\"");
        // The start offset of 12.5 must reach the engine unchanged as startTime, and the file ID
        // as fileId.
        window.playRtspPlaybackByFileName("tk", "dev1", "file7", 12.5);
        await(() -> events.contains("began 0"));
        assertEquals(12.5, engine().params.getDouble("startTime"), 0);
        // no P2P address: the platform's address of the file, encrypted
        assertEquals("/playback/file7/encrypt",
                new JSONObject(server.requests("getPlayAddress").get(0).body).getString("suffix"));
        assertEquals("file7", engine().params.getString("fileId"));

        // Once a P2P address is replied, playback by time uses it; the end time of 2000 passes
        // through as a long.
        reply("getP2PPlayAddress", "\"rtsp://p2p/time\"");
        events.clear();
        window.playRtspPlaybackByUtcTime("tk", "dev1", 2, 1000L, 2000L);
        await(() -> events.contains("began 0"));
        assertEquals("rtsp://p2p/time", engine().params.getString("url"));
        assertEquals(2000L, engine().params.getLong("endTime"));

        events.clear();
        // Of the two file IDs in this call's arguments, the engine must receive file8.
        window.playRtspPlayback("tk", "dev1", 2, "dev1", "file8", 1000L, 2000L, 5);
        await(() -> events.contains("began 0"));
        assertEquals("file8", engine().params.getString("fileId"));

        window.stopRtspPlayback();
        await(() -> !engine().streamPlayed);
    }

    @Test
    public void playsACloudRecordAndStops() throws Exception {
        replyDevice(1, "");
        reply("getCloudPlayAddress", "\"https://cloud/rec.m3u8\"");
        reply("getCloudRecordEncryptDomain", "\"https://domain\"");
        window.playCloud("tk", "dev1", "3", "rec9", 2, 10, 60);
        await(() -> events.contains("began 0"));
        JSONObject params = engine().params;
        assertEquals("https://cloud/rec.m3u8", params.getString("url"));
        assertEquals("https://domain/openapi/generateDavUrlByPath?deviceId=dev1&channelId=3&token=tk",
                params.getString("encryptDomain"));
        assertEquals("rec9", params.getString("recordId"));

        window.stopCloud();
        await(() -> !engine().streamPlayed);
    }

    @Test
    public void aFailedCloudPlayIsReportedAndReplaysNoEarlierStream() throws Exception {
        replyDevice(3, "");
        reply("getP2PPlayAddress", "\"rtsp://p2p/real\"");
        window.playRtspReal("tk", "dev1", 1, 0);
        await(() -> events.contains("began 0"));
        events.clear();
        // An empty cloud address must be reported exactly once, as "result 0 99 0". There must be
        // no getPlayAddress request, and the stream that was playing before must not be started
        // again.
        reply("getCloudPlayAddress", "\"\"");
        window.playCloud("tk", "dev1", "3", "rec9", 2, 10, 60);
        await(() -> !events.isEmpty());
        assertEquals(List.of("result 0 99 0"), events);
        assertTrue(server.requests("getPlayAddress").isEmpty());
    }

    @Test
    public void playsAJsonCameraAndItsBrotherStreamAndStops() throws Exception {
        playJsonCamera();
        // The main stream reports result 1 of type 6 before it reports that it began.
        assertEquals("result 0 1 6", events.get(0));
        assertEquals("DPSRTCamera", engine().params.getString("className"));

        events.clear();
        window.playBrotherWithJsonString(2, DPS_CAMERA.replace("1000$1$0$0", "1000$1$0$1"));
        await(() -> events.contains("began 2"));
        assertEquals("result 2 1 6", events.get(0));
        // switcherPlayer(false, false) returns true and hides the main picture. stopBrotherPlay
        // clears the brother params.
        assertTrue(window.switcherPlayer(false, false));
        assertFalse(engine().mainShown);
        window.stopBrotherPlay();
        assertNull(engine().broParams);
        events.clear();
        // A result fired by the engine for the main stream's context must still reach the app as
        // "result 0 2 6" after the brother stream has stopped.
        engine().listener.onPlayerResult(engine().params.getString("context"), "2", 6);
        await(() -> events.contains("result 0 2 6"));

        window.stopPlay();
        assertFalse(engine().streamPlayed);
    }

    /** The business layer stand-in, with prepare held until the test lets it go. */
    @Implements(value = BusinessManager.class, isInAndroidSdk = false)
    public static class ShadowHeldBusinessManager extends ShadowBusinessManager {
        /**
         * The semaphores start with no permits. WAITING gains one as each prepare enters, RELEASE
         * holds each prepare until the test grants a permit, and DONE gains one as each prepare
         * finishes waiting.
         */
        static final Semaphore WAITING = new Semaphore(0);
        static final Semaphore RELEASE = new Semaphore(0);
        static final Semaphore DONE = new Semaphore(0);

        /**
         * Signals entry, blocks uninterruptibly for one RELEASE permit, signals DONE, then returns
         * whatever the parent class's prepare returns.
         */
        @Implementation
        protected static String prepare(String json, long handle) {
            WAITING.release();
            RELEASE.acquireUninterruptibly();
            DONE.release();
            return ShadowBusinessManager.prepare(json, handle);
        }
    }

    @Test
    @Config(shadows = ShadowHeldBusinessManager.class)
    public void aStopWhileTheJsonCameraIsPreparedDropsItsResult() throws Exception {
        window.playWithJsonString(DPS_CAMERA);
        window.playBrotherWithJsonString(2, DPS_CAMERA);
        // Waits until both the main and the brother prepare are blocked, so both stops land while
        // preparation is still in progress.
        ShadowHeldBusinessManager.WAITING.acquire(2);
        window.stopPlay();
        window.stopBrotherPlay();
        // Releases both prepares and waits for them to finish. The 200 ms sleep and the looper
        // idle give any late callback time to post and run; none may arrive, and both param sets
        // must stay null.
        ShadowHeldBusinessManager.RELEASE.release(2);
        ShadowHeldBusinessManager.DONE.acquire(2);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.toString(), events.isEmpty());
        assertNull(engine().params);
        assertNull(engine().broParams);
    }

    @Test
    public void aJsonCameraThatCannotBeResolvedIsReported() throws Exception {
        // JSON with a class name but no camera object must be reported as "result 0 -1 99".
        window.playWithJsonString("{\"className\":\"DPSRTCamera\"}");
        await(() -> !events.isEmpty());
        assertEquals(List.of("result 0 -1 99"), events);
    }

    @Test
    public void replaysFromThePlatformsAddressWhenTheP2PStreamFails() throws Exception {
        replyDevice(3, "");
        // The P2P address reply is empty, so playback falls back to getPlayAddress, whose suffix
        // "/real/0/1" is built from the call's last two arguments, 0 and 1.
        reply("getP2PPlayAddress", "\"\"");
        reply("getPlayAddress", "\"rtsp://mts/real\"");
        window.playRtspReal("tk", "dev1", 0, 1);
        await(() -> events.contains("began 0"));
        // the engine's failure "99" went to the replay, not to the app
        assertEquals(List.of("began 0"), events);
        assertEquals("/real/0/1",
                new JSONObject(server.requests("getPlayAddress").get(0).body).getString("suffix"));
        assertEquals("rtsp://mts/real", engine().params.getString("url"));
    }

    @Test
    public void replaysAnEasy4ipDeviceOverANetSdkLoginAndStopsWithoutOne() throws Exception {
        replyDevice(1, ",\"easy4ipDevice\":true");
        // The Easy4ip address comes from its own request, and the getNetsdk reply of 77 reaches
        // the engine as netsdkHandle.
        reply("getEasy4ipP2PPlayAddress", "\"port\"");
        reply("getNetsdk", "77");
        window.playRtspReal("tk", "dev1", 0, 0);
        await(() -> events.contains("began 0"));
        assertEquals(77, engine().params.getLong("netsdkHandle"));

        // without a NetSDK login the replay reports "3", which is replayed once more and ends in "4"
        events.clear();
        // A getNetsdk reply of data 0 means there is no login, which leads to the "4" result
        // described above.
        server.reply("getNetsdk", "{\"code\":\"0\",\"data\":0}");
        window.playRtspReal("tk", "dev1", 0, 0);
        await(() -> !events.isEmpty());
        assertEquals(List.of("result 0 4 99"), events);
    }

    @Test
    public void aPlatformErrorIsReportedWithTheRestType() throws Exception {
        // A non-zero code in the device status reply is reported as that code with type 99.
        server.reply("getDeviceStatus", "{\"code\":\"20001\"}");
        window.playRtspReal("tk", "dev1", 0, 0);
        await(() -> !events.isEmpty());
        assertEquals(List.of("result 0 20001 99"), events);
    }

    @Test
    public void aStopSupersedesThePlayBeforeIt() throws Exception {
        replyDevice(3, "");
        reply("getP2PPlayAddress", "\"rtsp://p2p/real\"");
        window.playRtspReal("tk", "dev1", 0, 0);
        // The stop issued right after the play wins. After a 300 ms pause there must be no P2P
        // request, no engine params and no events.
        window.stopRtspReal();
        Thread.sleep(300);
        await(() -> server.requests("getP2PPlayAddress").isEmpty() && engine().params == null);
        assertTrue(events.isEmpty());
    }

    @Test
    public void derivesTheStreamKeyByPlatform() throws Exception {
        reply("getP2PPlayAddress", "\"rtsp://p2p/real\"");
        // The MD5 hex is lowercased with the default locale before it is compared.
        String md5 = MD5Utils.getMD5("key1").toLowerCase(Locale.getDefault());
        // Each row lists a platform, an encryptMode and the key the engine must get. Platform 2
        // with mode 0 gets the derived form of the lowercase MD5 of key1; platform 3 with mode 1
        // gets the MD5 itself; platform 4 with mode 0 gets the device ID; platform 5 with mode 1
        // gets the raw key.
        String[][] cases = {
                {"2", "0", ShadowEncrypter.derive(md5)},
                {"3", "1", md5},
                {"4", "0", "dev1"},
                {"5", "1", "key1"},
        };
        for (String[] c : cases) {
            events.clear();
            replyDevice(Integer.parseInt(c[0]), ",\"encryptMode\":" + c[1]);
            window.playRtspReal("tk", "dev1", "key1", 0, 0);
            await(() -> events.contains("began 0"));
            assertEquals("platform " + c[0], c[2], engine().params.getString("key"));
        }
    }

    @Test
    public void pausesResumesSeeksSpeedsStepsAndChangesParameters() throws Exception {
        playJsonCamera();
        // The expected status values are read from ShadowPlayManager's static PAUSED and PLAYING
        // fields.
        int paused = ReflectionHelpers.getStaticField(ShadowPlayManager.class, "PAUSED");
        int playing = ReflectionHelpers.getStaticField(ShadowPlayManager.class, "PLAYING");
        window.pause();
        assertEquals(paused, window.getPlayerStatus());
        window.resumeAsync();
        assertEquals(playing, window.getPlayerStatus());
        window.seekAsync(40);
        assertEquals(40, engine().time);
        window.setPlaySpeed(2f);
        assertEquals(2f, window.getPlaySpeed(), 0);
        // Stepping one frame leaves the player paused, and playContinuousFrame sets it playing
        // again.
        window.playNextFrame();
        assertEquals(paused, window.getPlayerStatus());
        window.playContinuousFrame();
        assertEquals(playing, window.getPlayerStatus());
        // changePlayParams must update the engine's params, setting speed to 4.
        window.changePlayParams("{\"speed\":4}");
        assertEquals(4, engine().params.getInt("speed"));
    }

    @Test
    public void takesSnapshotsAndRecordsLocally() throws Exception {
        File snap = new File(folder.getRoot(), "a.jpg");
        File record = new File(folder.getRoot(), "a.mp4");
        // With no stream playing, snapShot returns -1 and writes nothing.
        assertEquals(-1, window.snapShot(snap.getPath()));
        playJsonCamera();
        assertEquals(0, window.snapShot(snap.getPath()));
        assertTrue(snap.length() > 0);
        // The size limit passed here is 1 << 20, that is 1048576. The record file must already be
        // non-empty while recording is on.
        assertEquals(0, window.startRecord(record.getPath(), 1, 1 << 20));
        assertTrue(window.isRecording() && record.length() > 0);
        assertEquals(0, window.stopRecord());
        assertFalse(window.isRecording());
        assertEquals(0, window.startRecordVideoOnly(record.getPath(), 1, 1 << 20));
        assertTrue(window.isRecording());
    }

    @Test
    public void turnsAudioOnAndOffAndChoosesItsChannel() throws Exception {
        playJsonCamera();
        assertEquals(0, window.playAudio());
        assertTrue(engine().audio);
        // The stream has one audio channel: choosing index 0 succeeds and index 1 fails.
        assertEquals(1, window.getAudioChannelNum());
        assertTrue(window.chooseAudio(0, false));
        assertFalse(window.chooseAudio(1, false));
        assertEquals(0, window.stopAudio());
        assertFalse(engine().audio);
    }

    @Test
    public void zoomsAndPansByCallAndByTouch() throws Exception {
        playJsonCamera();
        window.doScale(2f);
        assertEquals(2f, window.getScale(), 0.001);
        // Scale does not drop below 1: after a scale of 2, a request of 0.4 leaves the scale at 1,
        // not 0.8.
        window.doScale(0.4f);
        assertEquals(1f, window.getScale(), 0.001);
        // Electronic zoom between begin and end sets the scale to the value given, 3. Translation
        // between begin and end sets offsets of 0.5 and -0.25, and setIdentity clears both the
        // scale and the offsets.
        window.doEZoomBegin();
        window.doEZooming(3f);
        window.doEZoomEnd();
        assertEquals(3f, window.getScale(), 0.001);
        assertTrue(window.doTranslateBegin());
        window.doTranslating(0.5f, -0.25f);
        assertTrue(window.doTranslateEnd());
        assertEquals(0.5f, window.getTranslateX(), 0.001);
        assertEquals(-0.25f, window.getTranslateY(), 0.001);
        window.setIdentity();
        assertEquals(1f, window.getScale(), 0.001);
        assertEquals(0f, window.getTranslateX(), 0.001);

        window.openTouchListener();
        View view = window.getWindowView();
        // With the touch listener open, two fingers 100 pixels apart that spread to 200 pixels
        // double the scale from 1 to 2.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 200));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200));
        assertEquals(2f, window.getScale(), 0.001);

        // a drag soon after another moves the picture only by its own finger's way
        view.layout(0, 0, 200, 200);
        // The first drag moves 25 pixels and the second moves none. Translate X ends at 0.25 even
        // though the second drag starts far from where the first one ended.
        for (float[] drag : new float[][] {{100, 125}, {25, 25}}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, drag[0], 0, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, drag[1], 0, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, drag[1], 0, 0));
        }
        assertEquals(0.25f, window.getTranslateX(), 0.001);
    }

    /** Two fingers on a line, spread apart by span pixels. */
    private static MotionEvent touch(int action, float span) {
        long now = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // Distinct pointer IDs, 0 and 1, let the view track each finger separately.
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = 10;
        coords[1].x = 10 + span;
        // ACTION_DOWN carries only the first pointer, because the second exists only from its
        // POINTER_DOWN onward; every other action carries both.
        int count = action == MotionEvent.ACTION_DOWN ? 1 : 2;
        return MotionEvent.obtain(now, now, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void drivesTheFishEye() throws Exception {
        // enableFishEye returns false while no stream plays and true once the JSON camera is
        // playing.
        assertFalse(window.enableFishEye());
        playJsonCamera();
        assertTrue(window.enableFishEye());
        assertTrue(window.isFishEyeStream());
        assertTrue(window.startFishEye(1, 1));
        window.doingFishEye(2, 2);
        // The end call and the rotate call must each report success, and disableFishEye clears the
        // fish-eye stream flag.
        assertTrue(window.endFisEye());
        assertTrue(window.fishEyeRotate(1, 1, new int[1][1]));
        window.disableFishEye();
        assertFalse(window.isFishEyeStream());
    }
}
