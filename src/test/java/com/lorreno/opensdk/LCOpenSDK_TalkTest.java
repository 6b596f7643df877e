package com.lorreno.opensdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorreno.opensdk.utils.MD5Utils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Locale;

import standin.ShadowAudioTalker;

public class LCOpenSDK_TalkTest extends OpenSdkTestBase {
    private final LCOpenSDK_Talk talk = new LCOpenSDK_Talk();

    @Before
    public void listen() {
        talk.setListener(new LCOpenSDK_TalkerListener() {
            @Override
            public void onTalkResult(String result, int type) {
                events.add("talk " + result + " " + type);
            }

            @Override
            public void onTalkPlayReady() {
                events.add("ready");
            }
        });
    }

    /**
     * talkers() returns a copy sorted by handle, and handles come from an increasing counter, so
     * the last entry is the talker created most recently.
     */
    private static ShadowAudioTalker.Talker talker() {
        return ShadowAudioTalker.talkers().lastEntry().getValue();
    }

    private void talkToDevice() throws Exception {
        // Platform 3 with encryptMode 1: the getPlayAddress request that follows carries the
        // suffix "/talk/encrypt", which the first test checks.
        replyDevice(3, ",\"encrypt\":true,\"encryptMode\":1");
        reply("getPlayAddress", "\"rtsp://mts/talk\"");
        talk.playTalk("tk", "dev1", "key1");
        // "ready" only arrives when the talker's parameters name a stream, here through the url
        // given by getPlayAddress.
        await(() -> events.contains("ready"));
    }

    @Test
    public void talksToADeviceAndStops() throws Exception {
        talkToDevice();
        assertEquals("/talk/encrypt",
                new JSONObject(server.requests("getPlayAddress").get(0).body).getString("suffix"));
        JSONObject params = talker().params;
        assertEquals("rtsp://mts/talk", params.getString("url"));
        // The talker gets the lower-case MD5 hex of the device key "key1", not the key itself.
        assertEquals(MD5Utils.getMD5("key1").toLowerCase(Locale.getDefault()), params.getString("key"));
        assertEquals(16, params.getInt("sampleDepth"));

        // The handle is taken before stopping, because destroyObject removes it from the shadow's
        // map.
        long handle = ShadowAudioTalker.talkers().lastKey();
        talk.stopTalk();
        // the teardown destroys the talker, then lets it go
        await(() -> ReflectionHelpers.getField(talk, "mAudioTalker") == null);
        assertFalse(ShadowAudioTalker.talkers().containsKey(handle));
        // Once the talker reference is gone, playSound has nothing to act on and gives -1.
        assertEquals(-1, talk.playSound());
    }

    @Test
    public void talksToAnEasy4ipDeviceOverANetSdkLoginOrReportsWhyNot() throws Exception {
        // An easy4ip device talks over a NetSDK login, whose handle 5 comes from the getNetsdk
        // data and reaches the talker as netsdkHandle.
        replyDevice(1, ",\"easy4ipDevice\":true");
        reply("getNetsdk", "5");
        talk.playTalk("tk", "dev1");
        await(() -> events.contains("ready"));
        assertEquals(5, talker().params.getLong("netsdkHandle"));

        events.clear();
        // A login handle of 0 names no stream, so the second talk never gets "ready".
        server.reply("getNetsdk", "{\"code\":\"0\",\"data\":0}");
        talk.playTalk("tk", "dev1");
        // The test waits for any event, then the assertion requires that the failure "talk -1 99"
        // is the only one.
        await(() -> !events.isEmpty());
        assertEquals(List.of("talk -1 99"), events);
    }

    @Test
    public void talksFromJson() throws Exception {
        talk.playTalkWithJsonString("{\"className\":\"DirectTalk\",\"DirectTalk\":{\"requestId\":\"r1\"}}");
        await(() -> events.contains("talk 0 3"));
        assertEquals(8000, talker().params.getInt("sampleRate"));

        events.clear();
        talk.playTalkWithJsonString("{\"className\":\"DirectTalk\"}");
        await(() -> !events.isEmpty());
        assertEquals(List.of("talk -1 99"), events);
    }

    @Test
    public void controlsTheTalksSoundAndMicrophone() throws Exception {
        // No talker exists before a talk, so -1.
        assertEquals(-1, talk.playSound());
        talkToDevice();
        assertEquals(0, talk.playSound());
        assertEquals(0, talk.startSampleAudio());
        // The shadow sets these flags only while the talk is on.
        assertTrue(talker().sound && talker().sampling);
        // A talking shadow reports one channel, so channel 0 is the only valid one.
        assertEquals(1, talk.getAudioChannelNum());
        assertTrue(talk.chooseAudioChannel(0, true));
        assertEquals(0, talk.stopSampleAudio());
        assertEquals(0, talk.stopSound());
        assertFalse(talker().sound || talker().sampling);
    }
}
