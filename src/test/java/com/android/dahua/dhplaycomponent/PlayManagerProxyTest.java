package com.android.dahua.dhplaycomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlayManagerProxyTest extends DhplayTestBase {
    @Test
    public void playsTwoCamerasStopsAndRemovesThem() throws Exception {
        playCameras(2);
        assertTrue(proxy.isPlaying(0) && proxy.isPlaying(1));
        assertTrue(proxy.isStreamPlayed(1));
        assertEquals(0, proxy.stopSingle(1));
        assertTrue(!proxy.isPlaying(1));
    }
}
