package com.lorreno.opensdk.media;

import com.google.gson.Gson;
import com.lorreno.common.log.Logger;
import com.lorreno.opensdk.LCOpenSDK_RestApiParameter;
import com.lorreno.opensdk.api.RestApiConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * A task of a play window or a talk, and the open platform's REST calls that tasks make.
 *
 * Tasks are queued by key (one key per window, "Talk" for the talk) and those of one key run one
 * after another on a worker thread. A task added with a higher priority (2, a stop) drops the
 * queued tasks of lower priority (1, a play); a running task learns from getBreakPoint that a
 * later task of its key has come, and ends.
 *
 * Each REST call is a POST of its arguments as JSON to http://host:port/<call name> of
 * LCOpenSDK_RestApiParameter.getConfig(); the reply is {"code": "0" or an error code, "data": ...}.
 * The call sets mErrorCode to the reply's code ("-1" when the platform cannot be reached) and
 * returns the data, or null (0) when the code is not "0".
 */
public abstract class RunnableRest {
    private static final String TAG = "RunnableRest";
    /**
     * Guarded by its own lock. A key is present exactly while a worker thread is running that
     * key's queue.
     */
    private static final Map<String, Deque<RunnableRest>> sQueues = new HashMap<>();
    /**
     * Entries are never removed, so getBreakPoint still works after a queue has emptied.
     */
    private static final Map<String, Long> sLatestTask = new HashMap<>();
    private static long sLastTaskId = 0;

    protected String mErrorCode = "0";
    private long mTaskId;
    private String mKey;
    private int mPriority;

    /**
     * The task's work.
     * @param handle the task's id, for getBreakPoint
     */
    public abstract void run(long handle);

    /**
     * Queue a task.
     * @param key the queue: a window's, or "Talk"
     * @param priority 1 for a play or a start, 2 for a stop
     * @param reserved always 0
     */
    public static void addTask(RunnableRest task, final String key, int priority, int reserved) {
        synchronized (sQueues) {
            // Ids count up from 1 across all keys, so 0 is never a task id.
            task.mTaskId = ++sLastTaskId;
            task.mKey = key;
            task.mPriority = priority;
            // This is recorded before queueing, so the running task of the key sees at once that
            // it should break.
            sLatestTask.put(key, task.mTaskId);
            Deque<RunnableRest> queue = sQueues.get(key);
            if (queue != null) {
                // The loop iterates a copy so removing does not disturb it. Equal priorities are
                // kept: queued plays survive a new play, but a stop drops them. The running task
                // is not in the queue and only learns through getBreakPoint.
                for (RunnableRest queued : queue.toArray(new RunnableRest[0])) {
                    if (queued.mPriority < priority) {
                        queue.remove(queued);
                    }
                }
                // A live worker polls this queue, and an empty queue is removed under the same
                // lock, so a task added here is always run.
                queue.add(task);
                return;
            }
            queue = new ArrayDeque<>();
            queue.add(task);
            sQueues.put(key, queue);
        }
        // The thread is started outside the lock. Each key has at most one worker.
        new Thread(new Runnable() {
            @Override
            public void run() {
                runQueue(key);
            }
        }, TAG + " " + key).start();
    }

    private static void runQueue(String key) {
        while (true) {
            RunnableRest task;
            synchronized (sQueues) {
                // The queue cannot be missing here: only this worker removes the key.
                task = sQueues.get(key).poll();
                if (task == null) {
                    sQueues.remove(key);
                    return;
                }
            }
            try {
                // The task runs outside the lock, so addTask and getBreakPoint do not wait on it.
                task.run(task.mTaskId);
            } catch (RuntimeException e) {
                Logger.e(TAG, "task of " + key + " failed: " + e);
            }
        }
    }

    /**
     * @return whether a later task of this task's key has come, so this one should end
     */
    protected boolean getBreakPoint(long handle) {
        synchronized (sQueues) {
            Long latest = sLatestTask.get(mKey);
            // This compares with the newest id of any priority. For example, if task 5 runs and
            // task 6 is added, 6 is not 5, so this is true even when task 6 is a play.
            return latest != null && latest != handle;
        }
    }

    protected Device getDeviceStatus(String token, String deviceId) {
        Object data = post("getDeviceStatus", "token", token, "deviceId", deviceId);
        // The data object's JSON text is read into a Device by Gson.
        return data == null ? null : new Gson().fromJson(data.toString(), Device.class);
    }

    /** The P2P address of a real-time stream. */
    protected String getP2PPlayAddress(String token, String deviceId, int channelId, boolean encrypt,
                                       int bateMode) {
        return string(post("getP2PPlayAddress", "token", token, "deviceId", deviceId,
                "channelId", channelId, "encrypt", encrypt, "bateMode", bateMode));
    }

    /** The P2P address of a device record file. */
    protected String getP2PPlayAddress(String token, String deviceId, boolean encrypt, String fileId) {
        return string(post("getP2PPlayAddress", "token", token, "deviceId", deviceId,
                "encrypt", encrypt, "fileId", fileId));
    }

    /** The P2P address of a device record by time. */
    protected String getP2PPlayAddress(String token, String deviceId, int channelId, boolean encrypt,
                                       long beginTime, long endTime) {
        return string(post("getP2PPlayAddress", "token", token, "deviceId", deviceId,
                "channelId", channelId, "encrypt", encrypt, "beginTime", beginTime, "endTime", endTime));
    }

    /** The P2P port of an Easy4ip device's real-time stream. */
    protected String getEasy4ipP2PPlayAddress(String token, String deviceId, int channelId, int bateMode,
                                              Device device) {
        return string(post("getEasy4ipP2PPlayAddress", "token", token, "deviceId", deviceId,
                "channelId", channelId, "bateMode", bateMode, "encrypt", device.isEncrypt()));
    }

    /** The P2P port of an Easy4ip device, for a talk. */
    protected String getEasy4ipP2PPlayAddress(String token, String deviceId, Device device) {
        return string(post("getEasy4ipP2PPlayAddress", "token", token, "deviceId", deviceId,
                "encrypt", device.isEncrypt()));
    }

    /** The P2P port of an Easy4ip device's record by time. */
    protected String getEasy4ipP2PPlayAddress(String token, String deviceId, int channelId,
                                              long beginTime, long endTime, Device device) {
        return string(post("getEasy4ipP2PPlayAddress", "token", token, "deviceId", deviceId,
                "channelId", channelId, "beginTime", beginTime, "endTime", endTime,
                "encrypt", device.isEncrypt()));
    }

    /**
     * The platform's (MTS) address of a stream.
     * @param suffix what is played: /real/..., /playback/... or /talk, with /encrypt when encrypted
     */
    protected String getPlayAddress(String suffix, String token, String deviceId) {
        return string(post("getPlayAddress", "suffix", suffix, "token", token, "deviceId", deviceId));
    }

    /** The handle of a NetSDK login to the device, 0 on failure. */
    protected long getNetsdk(String token, String deviceId, int loginType) {
        Object data = post("getNetsdk", "token", token, "deviceId", deviceId, "loginType", loginType);
        // Only numeric data gives a handle, for example 12345 gives 12345L. Anything else gives 0.
        return data instanceof Number ? ((Number) data).longValue() : 0;
    }

    protected String getCloudPlayAddress(String token, String deviceId, String channelId,
                                         String recordId, int recordType) {
        return string(post("getCloudPlayAddress", "token", token, "deviceId", deviceId,
                "channelId", channelId, "recordId", recordId, "recordType", recordType));
    }

    protected String getCloudRecordEncryptDomain(String token) {
        return string(post("getCloudRecordEncryptDomain", "token", token));
    }

    protected String getCloudRecordDomain(String token) {
        return string(post("getCloudRecordDomain", "token", token));
    }

    private static String string(Object data) {
        return data == null ? null : data.toString();
    }

    /**
     * @param args names and values of the call's arguments, one after the other
     * @return the reply's data when its code is "0", else null
     */
    private Object post(String call, Object... args) {
        RestApiConfig config = LCOpenSDK_RestApiParameter.getConfig();
        // This is set first, so every early return and exception leaves "-1".
        mErrorCode = "-1";
        if (config == null) {
            Logger.e(TAG, call + ": no open platform is set");
            return null;
        }
        HttpURLConnection connection = null;
        try {
            JSONObject body = new JSONObject();
            for (int i = 0; i < args.length; i += 2) {
                // Names and values alternate. org.json drops a key whose value is null, so null
                // arguments are left out of the body.
                body.put((String) args[i], args[i + 1]);
            }
            URL url = new URL("http", config.getHost(), config.getPort(), "/" + call);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // A status of 400 or more still has its body read, so the platform's error code
            // reaches mErrorCode.
            InputStream in = connection.getResponseCode() < 400
                    ? connection.getInputStream() : connection.getErrorStream();
            JSONObject reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            // A reply without "code" throws, leaving mErrorCode at "-1".
            mErrorCode = reply.getString("code");
            // Code "0" with no data also returns null. In that case callers tell success from
            // failure by mErrorCode.
            return "0".equals(mErrorCode) && !reply.isNull("data") ? reply.get("data") : null;
        } catch (IOException | JSONException e) {
            Logger.e(TAG, call + " failed: " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
