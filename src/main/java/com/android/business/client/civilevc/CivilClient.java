package com.android.business.client.civilevc;

import com.android.business.entity.EnvironmentInfo;
import com.android.business.exception.BusinessException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lorreno.common.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The HTTP client of the platform adapters. Each call is a POST of a JSON body to
 * http://host/path, the path being the name of the calling method; the reply is
 * {"code": "0" or an error code, "data": ...}.
 */
public class CivilClient {
    private static final String TAG = "CivilClient";

    /** The error code of a request that could not be sent or whose reply could not be read. */
    public static final int ERROR_NETWORK = -1;

    /**
     * Built on the first instance() call, and class initialisation makes that thread-safe.
     */
    static class Instance {
        static CivilClient instance = new CivilClient();
    }

    /**
     * serializeNulls keeps null arguments as JSON nulls, so every named parameter is present in
     * the body.
     */
    private final Gson mGson = new GsonBuilder().serializeNulls().create();
    /**
     * setHost must be called before the first post.
     */
    private String mHost;
    private boolean mLogEnable;

    private CivilClient() {
    }

    public static CivilClient instance() {
        return Instance.instance;
    }

    /**
     * Nothing of the environment is needed to post: the server comes from setHost.
     */
    public void build(EnvironmentInfo envInfo) {
    }

    /**
     * @param host the server as "ip:port"
     */
    public void setHost(String host) {
        mHost = host;
    }

    /**
     * Log the path and reply code of each request when enabled (not the body, which may hold a
     * password).
     */
    public void setLogEnalbe(boolean enable) {
        mLogEnable = enable;
    }

    /**
     * The type of a list of the given class, for the reply of a query.
     */
    public static Type listOf(Class<?> cls) {
        // For example, listOf(MenuItem.class) gives the type List<MenuItem>.
        return TypeToken.getParameterized(List.class, cls).getType();
    }

    /**
     * Post a request and read the reply's data.
     * @param path the name of the calling method
     * @param type the type to read the reply's data as
     * @param params the arguments as name, value, name, value ...
     * @throws BusinessException with the reply's code when it is not "0", or ERROR_NETWORK
     */
    public <T> T post(String path, Type type, Object... params) throws BusinessException {
        // LinkedHashMap keeps the parameters in call order. A repeated name keeps its last value,
        // and an odd count throws ArrayIndexOutOfBoundsException.
        Map<String, Object> body = new LinkedHashMap<>();
        for (int i = 0; i < params.length; i += 2) {
            body.put((String) params[i], params[i + 1]);
        }
        String json = mGson.toJson(body);
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL("http://" + mHost + "/" + path).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // A status of 400 or more is read from the error stream, so the server's error code
            // still reaches the caller.
            InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
            Reply reply;
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                reply = mGson.fromJson(reader, Reply.class);
            }
            if (mLogEnable) {
                Logger.d(TAG, path + " -> " + reply.code);
            }
            // The code is compared as a string, and any code other than "0" is parsed as the
            // integer error code.
            if (!"0".equals(reply.code)) {
                throw new BusinessException(Integer.parseInt(reply.code));
            }
            return mGson.fromJson(reply.data, type);
        } catch (IOException | JsonParseException e) {
            Logger.e(TAG, path + " failed: " + e);
            throw new BusinessException(ERROR_NETWORK);
        }
    }

    /** The reply of the server. */
    private static class Reply {
        String code;
        JsonElement data;
    }
}
