package standin;

import com.lorreno.common.talk.AudioTalker;
import com.lorreno.common.talk.TalkerListener;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the native talker behind com.lorreno.common.talk.AudioTalker (the audio device and
 * the talk stream are not rebuilt). It keeps the state of each talker and reports to the
 * TalkerListener it was given, with the codes of LCOpenSDK_Define:
 * - a talk parameter names a device when it carries a "url", a "netsdkHandle" or the object that
 *   its "className" names; its protocol type is its "type" (0 when absent);
 * - a talk that names a device starts: onTalkPlayReady, then on the industry platforms
 *   (6, 7, 8, 10) START_TALK_SUCCESS "1";
 * - one that names none fails: startTalk gives -1 and the industry platforms report
 *   START_TALK_FAILED "2".
 * Sound and microphone calls succeed while the talk is on.
 */
@Implements(value = AudioTalker.class, isInAndroidSdk = false)
public class ShadowAudioTalker {
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final TreeMap<Long, Talker> TALKERS = new TreeMap<>();

    /** The state the talker keeps for one handle. */
    public static class Talker {
        public JSONObject params;
        public TalkerListener listener;
        public boolean talking;
        public boolean sound;
        public boolean sampling;
    }

    /** The talkers alive by handle, oldest first, for the tests that look inside. */
    public static synchronized TreeMap<Long, Talker> talkers() {
        return new TreeMap<>(TALKERS);
    }

    private static synchronized Talker get(long handle) {
        return TALKERS.get(handle);
    }

    @Implementation
    protected static long createObject(String json) {
        long handle = NEXT_HANDLE.getAndIncrement();
        Talker talker = new Talker();
        try {
            talker.params = new JSONObject(json);
        } catch (JSONException e) {
            talker.params = new JSONObject();
        }
        synchronized (ShadowAudioTalker.class) {
            TALKERS.put(handle, talker);
        }
        return handle;
    }

    @Implementation
    protected static synchronized void destroyObject(long handle) {
        TALKERS.remove(handle);
    }

    @Implementation
    protected static void setListener(Object listener, long handle) {
        get(handle).listener = (TalkerListener) listener;
    }

    @Implementation
    protected static int startTalk(long handle) {
        Talker talker = get(handle);
        talker.talking = ShadowPlayManager.namesAStream(talker.params);
        int type = talker.params.optInt("type", 0);
        boolean industry = ShadowPlayManager.isIndustry(type);
        if (talker.listener != null) {
            if (talker.talking) {
                talker.listener.onTalkPlayReady();
            }
            if (industry) {
                talker.listener.onTalkResult(talker.talking ? "1" : "2", type);
            }
        }
        return talker.talking ? 0 : -1;
    }

    @Implementation
    protected static int stopTalk(long handle) {
        Talker talker = get(handle);
        boolean was = talker.talking;
        talker.talking = false;
        talker.sound = false;
        talker.sampling = false;
        return was ? 0 : -1;
    }

    @Implementation
    protected static int playSound(long handle) {
        Talker talker = get(handle);
        talker.sound = talker.talking;
        return talker.sound ? 0 : -1;
    }

    @Implementation
    protected static int stopSound(long handle) {
        get(handle).sound = false;
        return 0;
    }

    @Implementation
    protected static int startSampleAudio(long handle) {
        Talker talker = get(handle);
        talker.sampling = talker.talking;
        return talker.sampling ? 0 : -1;
    }

    @Implementation
    protected static int stopSampleAudio(long handle) {
        get(handle).sampling = false;
        return 0;
    }

    @Implementation
    protected static boolean chooseAudioChannel(int channel, boolean isEncode, long handle) {
        return channel >= 0 && channel < getAudioChannelNum(handle);
    }

    /** A device that talks has one audio channel. */
    @Implementation
    protected static int getAudioChannelNum(long handle) {
        return get(handle).talking ? 1 : 0;
    }
}
