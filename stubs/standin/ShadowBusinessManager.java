package standin;

import com.lorreno.common.business.BusinessManager;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the native business layer behind com.lorreno.common.business.BusinessManager,
 * which resolves a camera given as JSON ({"className": X, X: {...}}) into play parameters through
 * the platform that the camera names. Here the camera is handed back as it is, with the "code"
 * and "type" that the Java side reads: "0" and the protocol of its class (DPS 6, Express 7,
 * CloudBase 8, FinanceCloud 10, Http 5, DirectTalk 3, else RTSP 0); "-1" and REST 99 when the
 * request is no camera.
 */
@Implements(value = BusinessManager.class, isInAndroidSdk = false)
public class ShadowBusinessManager {
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);

    @Implementation
    protected static long createObject(String config) {
        return NEXT_HANDLE.getAndIncrement();
    }

    @Implementation
    protected static String prepare(String json, long handle) {
        try {
            JSONObject request = new JSONObject(json);
            String className = request.optString("className");
            if (request.optJSONObject(className) == null) {
                return "{\"code\":\"-1\",\"type\":99}";
            }
            return request.put("code", "0").put("type", protocolOf(className)).toString();
        } catch (JSONException e) {
            return "{\"code\":\"-1\",\"type\":99}";
        }
    }

    static int protocolOf(String className) {
        String[] prefixes = {"DPS", "Express", "CloudBase", "FinanceCloud", "Http", "DirectTalk"};
        int[] types = {6, 7, 8, 10, 5, 3};
        for (int i = 0; i < prefixes.length; i++) {
            if (className.startsWith(prefixes[i])) {
                return types[i];
            }
        }
        return 0;
    }
}
