package standin;

import com.lorreno.common.play.IPlayListener;
import com.lorreno.common.play.PlayManager;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the native player engine behind com.lorreno.common.play.PlayManager (decoder,
 * renderer and stream client are not rebuilt). A Robolectric shadow of PlayManager's natives: it
 * keeps the state of each player handle and reports play results to the IPlayListener that was
 * registered, with the codes of LCOpenSDK_Define:
 * - a play parameter names a stream when it carries a "url", a "netsdkHandle" or the object that
 *   its "className" names; the protocol type is its "type" (0, RTSP, when absent);
 * - a stream that is named plays: the industry platforms (DPSDK 6, Express 7, CloudBase 8,
 *   FinanceCloud 10) report PLAY_FIRSTSTREAM "1", then onPlayBegan follows for every protocol;
 * - a stream that is not named fails: "4" (PLAY_FAILED) on the industry platforms, else RTSP "99".
 * Snapshots and recordings write a small file at the path given.
 */
@Implements(value = PlayManager.class, isInAndroidSdk = false)
public class ShadowPlayManager {
    static final int PLAYING = PlayManager.PLAY_STATUS.STATUS_PLAYING.ordinal();
    static final int STOPPED = PlayManager.PLAY_STATUS.STATUS_STOPED.ordinal();
    static final int PAUSED = PlayManager.PLAY_STATUS.STATUS_PAUSE.ordinal();
    static final int FAILED = PlayManager.PLAY_STATUS.STATUS_FAILED.ordinal();

    /** The largest zoom of a picture. */
    static final float MAX_SCALE = 8;

    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<Long, Engine> ENGINES = new HashMap<>();

    /** The state the engine keeps for one player handle. */
    public static class Engine {
        public IPlayListener listener;
        public JSONObject params;
        public JSONObject broParams;
        public boolean mainShown = true;
        public String fileList;
        public int status = STOPPED;
        public boolean streamPlayed;
        public float speed = 1;
        public long time;
        public float scale = 1;
        public float translateX;
        public float translateY;
        public boolean audio;
        public boolean recording;
        public boolean fishEye;
    }

    /** The engine state of a handle, for the tests that look inside. */
    public static synchronized Engine engine(long handle) {
        return ENGINES.get(handle);
    }

    private static synchronized Engine get(long handle) {
        Engine engine = ENGINES.get(handle);
        if (engine == null) {
            throw new IllegalStateException("no native player " + handle);
        }
        return engine;
    }

    @Implementation
    protected static long createObject() {
        long handle = NEXT_HANDLE.getAndIncrement();
        synchronized (ShadowPlayManager.class) {
            ENGINES.put(handle, new Engine());
        }
        return handle;
    }

    @Implementation
    protected static synchronized void destroyObject(long handle) {
        ENGINES.remove(handle);
    }

    @Implementation
    protected static void setPlayerListener(Object listener, long handle) {
        get(handle).listener = (IPlayListener) listener;
    }

    @Implementation
    protected static void createPlayer(String json, long handle) {
        get(handle).params = parse(json);
    }

    @Implementation
    protected static void createBroPlayer(String json, long handle) {
        get(handle).broParams = parse(json);
    }

    @Implementation
    protected static int play(long handle) {
        Engine engine = get(handle);
        boolean ok = start(engine, engine.params);
        engine.status = ok ? PLAYING : FAILED;
        engine.streamPlayed = ok;
        return ok ? 0 : -1;
    }

    @Implementation
    protected static void playAsync(long handle) {
        play(handle);
    }

    @Implementation
    protected static void playBroAsync(long handle) {
        Engine engine = get(handle);
        start(engine, engine.broParams);
    }

    @Implementation
    protected static void stopBroAsync(long handle) {
        Engine engine = get(handle);
        engine.broParams = null;
        engine.mainShown = true;
    }

    @Implementation
    protected static boolean switchPlayer(boolean bMasterPlayer, boolean bSwap, long handle) {
        Engine engine = get(handle);
        if (engine.broParams == null) {
            return false;
        }
        engine.mainShown = bMasterPlayer;
        return true;
    }

    private static boolean start(Engine engine, JSONObject params) {
        if (params == null) {
            return false;
        }
        boolean named = namesAStream(params);
        int type = params.optInt("type", 0);
        boolean industry = isIndustry(type);
        String context = params.optString("context");
        IPlayListener listener = engine.listener;
        if (listener != null) {
            if (!named) {
                listener.onPlayerResult(context, industry ? "4" : "99", type);
            } else {
                if (industry) {
                    listener.onPlayerResult(context, "1", type);
                }
                listener.onPlayBegan(context);
            }
        }
        return named;
    }

    /** Whether play or talk parameters name a stream: a url, a NetSDK login or a camera object. */
    static boolean namesAStream(JSONObject params) {
        String className = params.optString("className");
        return !params.optString("url").isEmpty() || params.optLong("netsdkHandle") != 0
                || (!className.isEmpty() && params.optJSONObject(className) != null);
    }

    /** The protocols of the industry platforms: DPSDK, Express, CloudBase, FinanceCloud. */
    static boolean isIndustry(int type) {
        return type == 6 || type == 7 || type == 8 || type == 10;
    }

    @Implementation
    protected static int stop(long handle) {
        Engine engine = get(handle);
        engine.status = STOPPED;
        engine.streamPlayed = false;
        engine.audio = false;
        return 0;
    }

    @Implementation
    protected static void stopAsync(long handle) {
        stop(handle);
    }

    @Implementation
    protected static void stopAsyncEx(boolean paused, long handle) {
        stop(handle);
    }

    @Implementation
    protected static int pause(long handle) {
        Engine engine = get(handle);
        if (engine.status != PLAYING) {
            return -1;
        }
        engine.status = PAUSED;
        return 0;
    }

    @Implementation
    protected static void pauseAsync(long handle) {
        pause(handle);
    }

    @Implementation
    protected static int resume(long handle) {
        Engine engine = get(handle);
        if (engine.status != PAUSED) {
            return -1;
        }
        engine.status = PLAYING;
        return 0;
    }

    @Implementation
    protected static void resumeAsync(long handle) {
        resume(handle);
    }

    @Implementation
    protected static int seek(long secondsTime, long handle) {
        Engine engine = get(handle);
        if (!engine.streamPlayed) {
            return -1;
        }
        engine.time = secondsTime;
        return 0;
    }

    @Implementation
    protected static void seekAsync(long secondsTime, long handle) {
        seek(secondsTime, handle);
    }

    @Implementation
    protected static long getCurTime(long handle) {
        return get(handle).time;
    }

    @Implementation
    protected static int changePlayParams(String param, long handle) {
        Engine engine = get(handle);
        JSONObject change = parse(param);
        if (engine.params == null || change == null) {
            return -1;
        }
        try {
            for (java.util.Iterator<String> keys = change.keys(); keys.hasNext(); ) {
                String key = keys.next();
                engine.params.put(key, change.get(key));
            }
        } catch (JSONException e) {
            return -1;
        }
        return 0;
    }

    @Implementation
    protected static int addFileList(String fileList, long handle) {
        get(handle).fileList = fileList;
        return 0;
    }

    @Implementation
    protected static void setPlaySpeed(float newSpeed, long handle) {
        get(handle).speed = newSpeed;
    }

    @Implementation
    protected static float getPlaySpeed(long handle) {
        return get(handle).speed;
    }

    @Implementation
    protected static int playNextFrame(long handle) {
        Engine engine = get(handle);
        if (!engine.streamPlayed) {
            return -1;
        }
        engine.status = PAUSED;
        engine.time++;
        return 0;
    }

    @Implementation
    protected static int playContinuousFrame(long handle) {
        return resume(handle);
    }

    @Implementation
    protected static int getPlayerStatus(long handle) {
        return get(handle).status;
    }

    @Implementation
    protected static boolean isStreamPlayed(long handle) {
        return get(handle).streamPlayed;
    }

    @Implementation
    protected static int playAudio(long handle) {
        Engine engine = get(handle);
        engine.audio = engine.streamPlayed;
        return engine.audio ? 0 : -1;
    }

    @Implementation
    protected static int stopAudio(long handle) {
        get(handle).audio = false;
        return 0;
    }

    @Implementation
    protected static boolean chooseAudio(int channel, boolean isClear, long handle) {
        return channel >= 0 && channel < getAudioChannelNum(handle);
    }

    /** A stream that plays carries one audio channel. */
    @Implementation
    protected static int getAudioChannelNum(long handle) {
        return get(handle).streamPlayed ? 1 : 0;
    }

    @Implementation
    protected static int snapPic(String fileName, long handle) {
        Engine engine = get(handle);
        return engine.streamPlayed && write(fileName, "snapshot of " + engine.params) ? 0 : -1;
    }

    @Implementation
    protected static int startRecord(String fileName, int type, long time, long handle) {
        Engine engine = get(handle);
        engine.recording = engine.streamPlayed && write(fileName, "record " + type + " of " + engine.params);
        return engine.recording ? 0 : -1;
    }

    @Implementation
    protected static int startRecordVideoOnly(String fileName, int type, long time, long handle) {
        return startRecord(fileName, type, time, handle);
    }

    @Implementation
    protected static int stopRecord(long handle) {
        Engine engine = get(handle);
        boolean was = engine.recording;
        engine.recording = false;
        return was ? 0 : -1;
    }

    @Implementation
    protected static boolean isRecording(long handle) {
        return get(handle).recording;
    }

    @Implementation
    protected static void translate(float x, float y, long handle) {
        Engine engine = get(handle);
        engine.translateX = x;
        engine.translateY = y;
    }

    @Implementation
    protected static float getTranslateX(long handle) {
        return get(handle).translateX;
    }

    @Implementation
    protected static float getTranslateY(long handle) {
        return get(handle).translateY;
    }

    @Implementation
    protected static void scale(float times, long handle) {
        Engine engine = get(handle);
        engine.scale = Math.max(1, Math.min(MAX_SCALE, times));
    }

    @Implementation
    protected static float getScale(long handle) {
        return get(handle).scale;
    }

    @Implementation
    protected static void setIdentity(long handle) {
        Engine engine = get(handle);
        engine.scale = 1;
        engine.translateX = 0;
        engine.translateY = 0;
    }

    /** Each step of a pinch multiplies the scale by the step's factor. */
    @Implementation
    protected static void doEZooming(float times, long handle) {
        Engine engine = get(handle);
        scale(engine.scale * times, handle);
    }

    @Implementation
    protected static boolean doTranslateBegin(long handle) {
        return get(handle).streamPlayed;
    }

    @Implementation
    protected static void doTranslating(float byDx, float byDy, long handle) {
        Engine engine = get(handle);
        engine.translateX += byDx;
        engine.translateY += byDy;
    }

    @Implementation
    protected static boolean doTranslateEnd(long handle) {
        return get(handle).streamPlayed;
    }

    @Implementation
    protected static boolean enableFishEye(long handle) {
        Engine engine = get(handle);
        engine.fishEye = engine.streamPlayed;
        return engine.fishEye;
    }

    @Implementation
    protected static void disableFishEye(long handle) {
        get(handle).fishEye = false;
    }

    @Implementation
    protected static boolean isFishEyeStream(long handle) {
        return get(handle).fishEye;
    }

    @Implementation
    protected static boolean startFishEye(float startX, float startY, long handle) {
        return get(handle).fishEye;
    }

    @Implementation
    protected static boolean endFisEye(long handle) {
        return get(handle).fishEye;
    }

    @Implementation
    protected static boolean fishEyeSetOptInfo(int opttype, int infodata, long handle) {
        return get(handle).fishEye;
    }

    @Implementation
    protected static boolean fishEyeGetOptInfo(int left, int upper, int width, int height,
                                               int[][] alphas, int[][] betas, long handle) {
        return get(handle).fishEye;
    }

    @Implementation
    protected static boolean fishEyeCheckPointPosition(int x, int y, int ruler, long handle) {
        return get(handle).fishEye;
    }

    @Implementation
    protected static boolean fishEyeDragPic(int x, int y, int dx, int dy, int[][] param, long handle) {
        return get(handle).fishEye;
    }

    @Implementation
    protected static boolean fishEyeMove(int move, int direct, int step, int[][] param, long handle) {
        return get(handle).fishEye;
    }

    @Implementation
    protected static boolean fishEyeExtend(int extend, int zoom, int step, int[][] param, long handle) {
        return get(handle).fishEye;
    }

    @Implementation
    protected static boolean fishEyeRotate(int rotate, int dir, int[][] param, long handle) {
        return get(handle).fishEye;
    }





    private static JSONObject parse(String json) {
        try {
            return json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    static boolean write(String path, String content) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
