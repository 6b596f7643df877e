/*
 * Drives PlayManagerProxy in a Robolectric activity through playing, stopping and removing
 * cameras, record playback control, sound, recording, snapshots, talk, PTZ gestures and a refused
 * play. The shadowed play engine and audio talker record what reached them. engine reaches a
 * window's engine record through reflection, so the checks cover both the proxy's answers and the
 * engine's state. Listener calls are collected as text in heard.
 */
package com.android.dahua.dhplaycomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.android.dahua.dhplaycomponent.audiotalk.param.DirectTalk;
import com.android.dahua.dhplaycomponent.audiotalk.param.inner.DirectTalkParam;
import com.android.dahua.dhplaycomponent.camera.PBCamera.LCPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.LCPBCameraParam;
import com.android.dahua.dhplaycomponent.camera.PBCamera.LCPBRecordFileInfo;
import com.android.dahua.dhplaycomponent.camera.RTCamera.LCRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.LCRTCameraParam;
import com.android.dahua.dhplaycomponent.common.PlayStatusType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.lorreno.opensdk.LCOpenSDK_PlayWindow;
import com.lorreno.opensdk.LCOpenSDK_TalkerListener;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;

import standin.ShadowAudioTalker;
import standin.ShadowPlayManager;

public class PlayManagerProxyTest extends DhplayTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void listen() {
        // Every user note is written into heard as text, such as record start 0, so tests check
        // events by string.
        proxy.setOnUserNoteListener(new IUserNoteListener() {
            @Override
            public void onRecordStart(int winIndex) {
                heard.add("record start " + winIndex);
            }

            @Override
            public void onRecordStop(int winIndex) {
                heard.add("record stop " + winIndex);
            }

            @Override
            public void onSoundOpen(int winIndex) {
                heard.add("sound open " + winIndex);
            }

            @Override
            public void onSoundClose(int winIndex) {
                heard.add("sound close " + winIndex);
            }

            @Override
            public void onTalkStart(int winIndex) {
                heard.add("talk start " + winIndex);
            }

            @Override
            public void onTalkStop(int winIndex) {
                heard.add("talk stop " + winIndex);
            }
        });
    }

    /** The engine stand-in's state of a window's player. */
    private ShadowPlayManager.Engine engine(int winIndex) {
        // Follows the window's mPlayWin to its handle object and then to the native handle value,
        // which keys the engine record.
        LCOpenSDK_PlayWindow window = cell(winIndex).getCellPlayWin().getLCPlayWindow();
        Object manager = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(window, "mPlayWin"), "getHandle");
        return ShadowPlayManager.engine(ReflectionHelpers.<Long>getField(manager, "mHandle"));
    }

    @Test
    public void playsTwoCamerasThenStopsAndRemovesThem() throws Exception {
        playCameras(2);
        assertTrue(proxy.isPlaying(0) && proxy.isPlaying(1) && proxy.isStreamPlayed(1));
        // The engine received the camera as JSON under DPSRTCamera, with the id that playCameras
        // gave window 1.
        assertEquals("1000$1$0$1", engine(1).params.getJSONObject("DPSRTCamera").getString("cameraID"));

        // A return of 0 is success; stopping window 1 leaves window 0 streaming.
        assertEquals(0, proxy.stopSingle(1));
        assertFalse(proxy.isPlaying(1) || engine(1).streamPlayed);
        assertTrue(engine(0).streamPlayed);
        proxy.removeCamera(1);
        assertEquals(null, proxy.getCamera(1));
        // Removing all cameras also stops the ones still playing.
        proxy.removeAllCamera();
        assertTrue(proxy.isAllNotPlaying() && !engine(0).streamPlayed);
    }

    @Test
    public void pausesResumesSeeksAndSpeedsARecordPlayback() throws Exception {
        // The device status reports platForm 3, and the play address comes from getP2PPlayAddress.
        server.reply("getDeviceStatus", "{\"code\":\"0\",\"data\":{\"platForm\":3}}");
        server.reply("getP2PPlayAddress", "{\"code\":\"0\",\"data\":\"rtsp://p2p/record\"}");
        LCPBRecordFileInfo file = new LCPBRecordFileInfo();
        file.setRecordID("rec1");
        file.setBeginTime(1000);
        file.setEndTime(2000);
        LCPBCameraParam param = new LCPBCameraParam();
        param.setToken("tk");
        param.setDeviceID("dev1");
        param.setIsByFile(true);
        param.setRecordFilelist(List.of(file));
        proxy.addCamera(0, new LCPBCamera(param));
        proxy.playSingle(0);
        await(() -> heard.contains("status 0 ePlayFirstFrame"));
        // the engine reports the first frame before it counts itself playing
        await(() -> proxy.getPlayerStatus(0) == PlayManagerStatus.PLAYING);
        // fileId is the record id of the first file in the list.
        assertEquals("rec1", engine(0).params.getString("fileId"));

        int paused = PlayManagerStatus.PAUSED;
        assertEquals(0, proxy.pause(0));
        assertEquals(paused, proxy.getPlayerStatus(0));
        assertEquals(0, proxy.resume(0));
        assertEquals(PlayManagerStatus.PLAYING, proxy.getPlayerStatus(0));
        // Seeking to 1500 in a file that begins at 1000 puts the engine at 1500 - 1000 = 500, so
        // the proxy takes absolute times and the engine gets times relative to the file start.
        proxy.seekByTime(0, 1500);
        assertEquals(500, engine(0).time);
        proxy.setPlaySpeed(0, 4f);
        assertEquals(4f, proxy.getPlaySpeed(0), 0);
        // The JSON list reaches the engine as the same string.
        assertEquals(0, proxy.appendRecFile(0, "[{\"recordId\":\"rec2\"}]"));
        assertEquals("[{\"recordId\":\"rec2\"}]", engine(0).fileList);
    }

    @Test
    public void opensTheSoundOfOneWindowAtATime() throws Exception {
        playCameras(2);
        assertEquals(0, proxy.openAudio(0));
        assertTrue(engine(0).audio);
        // Opening sound on window 1 closes it on window 0, so only one window has sound at a time,
        // and each gets an open and a close note.
        assertEquals(0, proxy.openAudio(1));
        assertTrue(engine(1).audio && !engine(0).audio);
        assertFalse(proxy.isOpenAudio(0));
        assertEquals(0, proxy.closeAudio(1));
        assertFalse(engine(1).audio);
        assertTrue(heard.containsAll(List.of("sound open 0", "sound close 0", "sound open 1", "sound close 1")));
    }

    @Test
    public void recordsAndSnapsToFiles() throws Exception {
        playCameras(1);
        File record = new File(folder.getRoot(), "r.mp4");
        File cover = new File(folder.getRoot(), "r.jpg");
        File snap = new File(folder.getRoot(), "s.jpg");
        // The path array holds the video file first and the cover image second, and both hold data
        // once recording starts.
        assertEquals(0, proxy.startRecord(0, new String[] {record.getPath(), cover.getPath()}, 0));
        assertTrue(proxy.isRecording(0) && record.length() > 0 && cover.length() > 0);
        assertEquals(0, proxy.stopRecord(0));
        assertFalse(proxy.isRecording(0) || engine(0).recording);
        assertEquals(0, proxy.snapShot(0, snap.getPath(), false));
        assertTrue(snap.length() > 0);
        assertTrue(heard.containsAll(List.of("record start 0", "record stop 0")));
        // a window without a camera records nothing and says so
        assertEquals(1, proxy.startRecord(1, new String[] {record.getPath(), cover.getPath()}, 0));
        assertFalse(heard.contains("record start 1"));
    }

    @Test
    public void talksOnAWindowAndWithoutOne() throws Exception {
        playCameras(1);
        // The talk listener marks whether it ran on the main looper.
        proxy.setOnTalkListener((winIndex, result, code, type) -> heard.add("talk " + winIndex + " "
                + result + (Looper.myLooper() == Looper.getMainLooper() ? " on main" : "")));
        DirectTalk talk = new DirectTalk(new DirectTalkParam());
        assertEquals(0, proxy.startTalk(0, talk));
        // requested: the talk's events come later, on the main thread
        assertFalse(heard.stream().anyMatch(s -> s.startsWith("talk 0")));
        await(() -> heard.contains("talk 0 eTalkSuccess on main"));
        assertTrue(proxy.isTalking(0));
        // The talker with the highest key is the newest; it must be both sampling and playing
        // sound.
        ShadowAudioTalker.Talker talker = ShadowAudioTalker.talkers().lastEntry().getValue();
        assertTrue(talker.sampling && talker.sound);
        assertEquals(0, proxy.stopTalk(0));
        assertFalse(proxy.isTalking(0));

        // A talk without a window is reported as window -1, as the final check shows.
        assertEquals(0, proxy.startTalk(talk, new LCOpenSDK_TalkerListener()));
        long withoutWindow = ShadowAudioTalker.talkers().lastKey();
        assertTrue(ShadowAudioTalker.talkers().get(withoutWindow).sampling);
        // a talk on a window started over it releases it
        assertEquals(0, proxy.startTalk(0, talk));
        // Starting a window talk releases the windowless talker, which drops out of the map.
        await(() -> !ShadowAudioTalker.talkers().containsKey(withoutWindow) && proxy.isTalking(0));
        assertEquals(0, proxy.stopTalk(0));
        assertTrue(heard.containsAll(List.of("talk start 0", "talk stop 0", "talk start -1", "talk stop -1")));
    }

    @Test
    public void reportsPTZGesturesOfTheFlungWindowWithPTZOn() throws Exception {
        playCameras(2);
        // Window 0 is selected after playing, and PTZ is turned on for window 1 only.
        assertEquals(0, proxy.getSelectedWindowIndex());
        proxy.setPTZEnable(1, true);
        proxy.setOnPTZListener(new IPTZListener() {
            @Override
            public void onPTZDirection(int winIndex, Direction direction, boolean isStop) {
                heard.add("ptz " + winIndex + " " + direction + " " + isStop);
            }

            @Override
            public void onPTZZoom(int winIndex, com.android.dahua.dhplaycomponent.windowcomponent.entity.ZoomType zoomType,
                                  boolean isStop) {
                heard.add("zoom " + winIndex + " " + zoomType + " " + isStop);
            }
        });
        proxy.setOnOperationListener(new IOperationListener() {
            @Override
            public void onScrollMoving(int index, MotionEvent e1, MotionEvent e2, float dx, float dy, Direction dir) {
                heard.add("scroll " + index + " " + dir);
            }
        });
        // With 4 windows a page in 800 x 800, each cell is 400 square, so a swipe at y 100 from x
        // 700 to 460 stays in window 1. It gives a scroll and a PTZ move Left followed by its
        // stop, and the page stays 0.
        swipe(playWindow, 700, 460, 100);
        assertTrue(heard.toString(), heard.containsAll(List.of("scroll 1 Left", "ptz 1 Left false", "ptz 1 Left true")));
        assertEquals(0, proxy.getCurrentPage());

        // PTZ on the selected window only: a fling on another turns no camera
        proxy.setPTZEnable(1, false);
        // Window 1 now has PTZ off, so the same swipe over it must report no PTZ.
        proxy.setPTZEnable(0, true);
        heard.clear();
        swipe(playWindow, 700, 460, 100);
        assertFalse(heard.toString().contains("ptz"));
    }

    @Test
    public void aRefusedPlayFailsAndOffersARefresh() throws Exception {
        // The device status answers with an error code, so the play fails before any stream
        // starts.
        server.reply("getDeviceStatus", "{\"code\":\"DV1007\"}");
        LCRTCameraParam param = new LCRTCameraParam();
        param.setToken("tk");
        param.setDeviceID("dev1");
        proxy.addCamera(0, new LCRTCamera(param));
        proxy.playSingle(0);
        await(() -> heard.contains("status 0 " + PlayStatusType.ePlayFailed));
        // One more looper pass lets the failure's effect on the view settle before the refresh
        // view is checked.
        idle();
        assertFalse(proxy.isPlaying(0));
        assertTrue(((android.view.View) cell(0).getRefreshView().getParent()).getVisibility() == android.view.View.VISIBLE);
    }

    /** The engine's play states, as getPlayerStatus reports them. */
    private static class PlayManagerStatus {
        /**
         * Statuses are the ordinals of the engine's PLAY_STATUS enum, which is the form
         * getPlayerStatus returns.
         */
        static final int PLAYING = com.lorreno.common.play.PlayManager.PLAY_STATUS.STATUS_PLAYING.ordinal();
        static final int PAUSED = com.lorreno.common.play.PlayManager.PLAY_STATUS.STATUS_PAUSE.ordinal();
    }
}
