package com.android.business.adapter;

import com.android.business.entity.EnvironmentInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;

import java.util.List;

import standin.StandInServer;

/**
 * Selects the platform as an app does and points it at a fresh server stand-in.
 */
public abstract class AdapterTestBase {
    static final String MAC = "02:00:00:00:00:01";

    StandInServer server;
    /**
     * One adapter from getInstance serves every test, so each test points it again at its own new
     * server.
     */
    DataAdapterInterface adapter = DataAdapterImpl.getInstance();

    @Before
    public void selectPlatform() throws Exception {
        server = new StandInServer();
        adapter.createDataAdapter("com.android.business.adapter.DataAdapterVCloudImpl");
        EnvironmentInfo env = new EnvironmentInfo();
        env.setServerIp(server.host());
        env.setClientMac(MAC);
        adapter.initEnvironmentInfo(env);
        adapter.initServer(server.host(), server.port());
    }

    @After
    public void closeServer() {
        server.close();
    }

    /** Answer path with code "0" and this data. */
    void ok(String path, String data) {
        // data is spliced in raw and must be JSON text: a string needs its own quotes, as in
        // "\"0110\"", and "null" gives a null data.
        server.reply(path, "{\"code\":\"0\",\"data\":" + data + "}");
    }

    /** The body of the last request to path. */
    JsonObject sent(String path) {
        List<StandInServer.Request> requests = server.requests(path);
        // Fails with an index error when path got no request.
        return JsonParser.parseString(requests.get(requests.size() - 1).body).getAsJsonObject();
    }
}
