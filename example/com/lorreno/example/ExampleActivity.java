package com.lorreno.example;

import android.app.Activity;
import android.os.Bundle;

import com.android.business.adapter.DataAdapterImpl;
import com.android.business.adapter.DataAdapterInterface;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.entity.GroupInfo;
import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;
import com.android.dahua.dhplaycomponent.PlayManagerProxy;
import com.android.dahua.dhplaycomponent.camera.RTCamera.DPSRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.LCRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.LCRTCameraParam;
import com.android.dahua.dhplaycomponent.common.GsonSingle;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;
import com.lorreno.opensdk.LCOpenSDK_RestApiParameter;
import com.lorreno.opensdk.api.RestApiConfig;
import com.lorreno.opensdk.api.client.ClientEnvironment;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An app's screen using the library: the play window in a four-cell split playing two cameras, a
 * snapshot of one, and a login to the video platform with a look at its groups. The servers are
 * given in the intent ("host", "port").
 */
public class ExampleActivity extends Activity {
    /** What happened, step by step. */
    public final List<String> steps = new CopyOnWriteArrayList<>();
    /**
     * Initialised in onCreate; every play, camera and snapshot call in this screen goes through
     * this one proxy.
     */
    private final PlayManagerProxy mPlayManager = new PlayManagerProxy();

    /**
     * Called from the main thread and from the login thread, which is why steps is a copy-on-write
     * list.
     */
    private void step(String what) {
        steps.add(what);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String host = getIntent().getStringExtra("host");
        // Port 0 when the intent carries no "port".
        int port = getIntent().getIntExtra("port", 0);

        // 1. The play window on screen, four cells a page, up to 16 windows.
        ClientEnvironment.setContext(this);
        // The open platform's requests go to this host and port, so it is set before any camera is
        // added or played.
        LCOpenSDK_RestApiParameter.setConfig(new RestApiConfig(host, port));
        PlayWindow playWindow = new PlayWindow(this, null);
        setContentView(playWindow);
        // Initialised after setContentView, with the window shown: 16 windows in all, 4 cells a
        // page.
        mPlayManager.init(this, 16, 4, playWindow);
        // Status reports per window arrive here; RunExample waits for ePlayFirstFrame among these
        // steps.
        mPlayManager.setOnMediaPlayListener((winIndex, status, code) ->
                step("window " + winIndex + ": " + status));
        step("play window with " + mPlayManager.getPageCellNumber() + " cells a page");

        // 2. Two cameras: one of the open platform by token and device, one given as JSON.
        LCRTCameraParam lcParam = new LCRTCameraParam();
        lcParam.setToken("example-token");
        lcParam.setDeviceID("device-1");
        // Windows 0 and 1 both lie on the first page (cells 0 to 3), so playCurpage below plays
        // both.
        mPlayManager.addCamera(0, new LCRTCamera(lcParam));
        String json = "{\"className\":\"DPSRTCamera\",\"DPSRTCamera\":{\"cameraID\":\"1000$1$0$0\"}}";
        // "className" names the camera type, and that type's own fields sit under a key of the
        // same name.
        mPlayManager.addCamera(1, GsonSingle.getGsonInstance().fromJson(json, DPSRTCamera.class));
        // Plays only the cameras of the page shown.
        mPlayManager.playCurpage();
        step("playing windows 0 and 1");

        // 3. The video platform, off the main thread.
        new Thread(() -> login(host, port)).start();
    }

    /** Take a snapshot of window 0 into the app's files. */
    public void snapshot() {
        File file = new File(getFilesDir(), "snapshot.jpg");
        // Result 0 means the snapshot was taken; any other result is reported as failed, without a
        // file length.
        int result = mPlayManager.snapShot(0, file.getPath(), false);
        step("snapshot of window 0: " + (result == 0 ? file + ", " + file.length() + " bytes" : "failed"));
    }

    /**
     * Runs on its own thread, started from onCreate, since every adapter call is a request to the
     * platform. A BusinessException from any step ends the login and is recorded with its code.
     */
    private void login(String host, int port) {
        try {
            DataAdapterInterface adapter = DataAdapterImpl.getInstance();
            // Chooses the implementation by class name; done first, so the calls below reach it.
            adapter.createDataAdapter("com.android.business.adapter.DataAdapterVCloudImpl");
            EnvironmentInfo env = new EnvironmentInfo();
            env.setServerIp(host);
            env.setClientMac("02:00:00:00:00:01");
            adapter.initEnvironmentInfo(env);
            adapter.initServer(host, port);
            UserInfo user = adapter.login("admin", "admin123", null, null, 0);
            step("logged in as user " + user.userId);
            // "root" is the group whose groups are listed.
            List<GroupInfo> groups = adapter.queryGroup("root");
            StringBuilder ids = new StringBuilder();
            for (GroupInfo group : groups) {
                ids.append(' ').append(group.groupId);
            }
            step(groups.size() + " groups found:" + ids);
        } catch (BusinessException e) {
            step("platform error " + e.getCode());
        }
    }
}
