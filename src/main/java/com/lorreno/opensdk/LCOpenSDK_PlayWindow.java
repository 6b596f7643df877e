/*
 * Binds one on-screen video window to a native PlayWindow drawn on a SurfaceView, and starts,
 * stops and controls live, playback, cloud and secondary (brother) streams for it. The JSON-string
 * methods prepare a stream on a new thread with a BusinessManager and post the result to
 * mBusinessHandler. The handler drops a result whose request tag no longer matches, and otherwise
 * starts play on its own thread. The REST methods queue RunnableRest tasks under a key built from
 * the window handle; each task fetches the device status, picks a P2P or MTS address, derives the
 * stream key and calls play. Failure callbacks pass through a dynamic proxy around the app's
 * listener, which, depending on mIsOpensdk and the stored mVideoParameter, may stop the stream and
 * queue a replay task instead of forwarding the failure. initPlayWindow must run before the other
 * members, and progress records reach the listener through onProgressStatus.
 */
package com.lorreno.opensdk;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lorreno.common.business.BusinessManager;
import com.lorreno.common.crypt.Encrypter;
import com.lorreno.common.log.Logger;
import com.lorreno.common.play.PlayWindow;
import com.lorreno.common.play.PlayerParam;
import com.lorreno.opensdk.api.RestApiConfig;
import com.lorreno.opensdk.api.client.ClientEnvironment;
import com.lorreno.opensdk.listener.PlayerListenerAdapter;
import com.lorreno.opensdk.login.ILoginObserver;
import com.lorreno.opensdk.login.LoginListener;
import com.lorreno.opensdk.media.Device;
import com.lorreno.opensdk.media.GestureListener;
import com.lorreno.opensdk.media.IPlayerListener;
import com.lorreno.opensdk.media.RunnableRest;
import com.lorreno.opensdk.media.VideoPlayParameter;
import com.lorreno.opensdk.utils.MD5Utils;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

@TargetApi(19)
public class LCOpenSDK_PlayWindow
{
    private static final String TAG = "LCOpenSDK_PlayWindow";
    /**
     * Used as msg.what on mBusinessHandler: 0 sends a prepared result to playInside and 1 sends it
     * to playBroInside. A message with any other what value passes the tag check but is then
     * ignored.
     */
    private int PLAYER_TYPE_PLAYER = 0;
    private int PLAYER_TYPE_BROPLAYER = 1;
    /**
     * Default record type passed by the two shortest playCloud overloads.
     */
    private static final int ALARM_RECORD = 1000;

    /**
     * Created by initPlayWindow; most methods dereference it directly, and only some of them check
     * it for null first.
     */
    private PlayWindow mPlayWin;
    /**
     * Window index, reported with every progress record and kept in step with the adapter by
     * setIndex.
     */
    private int mIndex;
    /**
     * Receives player callbacks from mPlayWin and forwards result reports from onPlayerResult,
     * always tagged with mContext.
     */
    private PlayerListenerAdapter mListenerAdapter;
    private LCOpenSDK_EventListener mEventListener;
    /**
     * Context string written into every main-stream play param and passed with every
     * onPlayerResult. Each start and each stop regenerates it, so a stopped stream's params carry
     * a value that differs from the current one.
     */
    private String mContext = null;
    /**
     * Brother-stream counterpart of mContext; playBroInside writes it into the brother play JSON.
     */
    private String mBroContext = null;
    /**
     * Parameters of the current request, replaced at each start. The proxy's replay checks and the
     * replay tasks read it. When it is null, as after playCloud, isReplayWithLorreno and
     * isReplayWithEasy4ip both return false.
     */
    private VideoPlayParameter mVideoParameter;
    /**
     * Reported by getCurrentStreamMode. Only playInside and playBroInside change it.
     */
    private int mCurPlayProtocolType = 0;

    /**
     * Main tag, counting up from 1000 on each playWithJsonString and stopPlay. The brother tag
     * counts down from 999, so the two never share a value. Example: a play sends tag 1001 and
     * stopPlay then moves the tag to 1002. The late message carrying 1001 matches neither 1002 nor
     * 999, so it is dropped.
     */
    private int mPlayReqTag = 1000;
    /**
     * Brother tag, lowered by playBrotherWithJsonString and stopBrotherPlay.
     */
    private int mPlayBroReqTag = 999;
    /**
     * Set when the isEasy4ipDevice branch of a play task gets a port. RePlayEasy4ipRunnable
     * requires it and clears it before its login attempt, so one successful lookup allows one
     * replay.
     */
    private boolean isGetp2pPortSuccess = false;

    /**
     * True after the REST play methods, false after the JSON-string methods. The listener proxy
     * uses it to choose between the REST retry rules and the MTS retry rule.
     */
    private boolean mIsOpensdk = true;
    /**
     * Observer subscribed by RePlayEasy4ipRunnable. Every stop method except stopCloud
     * unsubscribes it and sets it back to null.
     */
    private ILoginObserver loginObserver;

    /**
     * Read right after getDeviceStatus in every play and replay task. Any value other than "0" is
     * reported as a REST-type result and ends the task.
     */
    protected String mErrorCode;

    /**
     * Request id taken from the JSON-string request. It goes into every progress record and stays
     * set until a later request supplies a non-empty one.
     */
    private String mRequestId = "";

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * creates this object. That thread must have a Looper, or the constructor throws.
     */
    private Handler mBusinessHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {

            // Each message carries the tag of the request it answers. stopPlay raises
            // mPlayReqTag and stopBrotherPlay lowers mPlayBroReqTag, so the result of a request
            // made before a stop matches neither tag and is dropped. The check accepts either tag
            // whatever msg.what is.
            if (mPlayReqTag != msg.arg1 && mPlayBroReqTag != msg.arg1) {
                com.lorreno.common.log.Logger.d("LCOpenSDK_PlayWindow", "process has been stoped, so ignore this callback");
                return;
            }

            // This runs on the handler's Looper thread, so play is started there rather than on
            // the worker thread that prepared the string.
            String jsonStr = (String) msg.obj;
            if (msg.what == PLAYER_TYPE_PLAYER) {
                playInside(jsonStr);
            } else if (msg.what == PLAYER_TYPE_BROPLAYER){
                playBroInside(jsonStr);
            }
        }
    };

    static {
        // Runs once, when the class loads. A log file under the external cache directory is set
        // only when a client context with such a directory exists; otherwise no file is set here.
        Loader.init();
        if (ClientEnvironment.getContext() != null
                && ClientEnvironment.getContext().getExternalCacheDir() != null) {
            Logger.setLogFile(ClientEnvironment.getContext().getExternalCacheDir().getPath() + "/Logs/LCOpenSDK.log",
                    10485760, 1);
        }
    }

    /**
     * Queued form of the JSON-string preparation. It prepares on the task thread and calls
     * playInside directly, which bypasses mBusinessHandler and therefore the request-tag check.
     */
    class PlayRunnable extends RunnableRest {
        final String params;
        public PlayRunnable(String jsonStr) {
            this.params = jsonStr;
        }
        @Override
        public void run(long handle) {
            RestApiConfig config = LCOpenSDK_RestApiParameter.getConfig();
            // Each preparation uses a fresh BusinessManager: create it, init it with the current
            // REST config, prepare, then uninit and destroy it before the result is used.
            BusinessManager businessManager = new BusinessManager();
            businessManager.createBusiness("");
            businessManager.initRestApi(config);
            String jsonStr = businessManager.prepare(params);
            businessManager.uninitRestApi();
            businessManager.destroyObject();
            playInside(jsonStr);
        }
    }

    public String getCustomContext() {
        return mContext;
    }

    public String getCustomBroContext() {
        return mBroContext;
    }

    public int getIndex() {
        return mIndex;
    }

    /**
     * Needs initPlayWindow first, because it writes through to mListenerAdapter.
     */
    public void setIndex(int index) {
        this.mIndex = index;
        mListenerAdapter.setIndex(index);
    }

    /**
     * Must run before the other members, because it creates mPlayWin and mListenerAdapter. The
     * SurfaceView fills the parent through MATCH_PARENT FrameLayout params, and it is added to the
     * parent only after PlayWindow wraps it.
     */
    public void initPlayWindow(Context context, ViewGroup parent, int index) {
        Logger.i(TAG, "initPlayWindow...");
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.mIndex = index;
        mPlayWin = new PlayWindow(surfaceView);
        parent.addView(surfaceView);
        mListenerAdapter = new PlayerListenerAdapter(this);
        mListenerAdapter.setIndex(mIndex);
        mPlayWin.setListener(mListenerAdapter);
    }

    public View getWindowView() {
        return mPlayWin.getSurfaceView();
    }

    /**
     * A null listener is handed to the adapter as is. Any other listener is wrapped in a dynamic
     * proxy, so every callback runs through the retry logic below before it reaches the app.
     */
    public void setWindowListener(LCOpenSDK_EventListener listener) {
        this.mEventListener = listener;
        if (listener == null) {
            mListenerAdapter.setEventListener(listener);
        } else {
            mListenerAdapter.setEventListener((IPlayerListener)Proxy.newProxyInstance(
                    mEventListener.getClass().getClassLoader(), mEventListener.getClass().getSuperclass().getInterfaces(), new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable{
                    // 播放失败时按情况重新起播
                    if (method.getName().equals("onPlayerResult")) {
                        // In onPlayerResult, args[1] is the result code and args[2] is the
                        // protocol type. Each branch that queues a replay returns null, so the app
                        // listener never sees that failure.
                        WeakReference<PlayWindow> weakPlayWin = new WeakReference<PlayWindow>(mPlayWin);
                        // SDK 失败
                        if (mIsOpensdk) {
                            // Example: platform 3 with code "3" and type 0, or any of platforms 2
                            // to 4 with code "99", stops the current stream and retries over MTS
                            // through RePlayLorrenoRunnable.
                            if (isReplayWithLorreno(args[1], args[2])) {
                                // stopRtspReal regenerates mContext before the replay task writes
                                // it into its params, so the replay plays under a new context.
                                stopRtspReal();
                                weakPlayWin.get().showPlayRander();
                                // The replay is queued under the same window-handle key that the
                                // play and stop tasks use.
                                RunnableRest.addTask(new RePlayLorrenoRunnable(), (weakPlayWin.get().getHandle() + "PlayWindow"), 1, 0);
                                return null;
                            } else if (isReplayWithEasy4ip(args[1])) {
                                stopRtspReal();
                                weakPlayWin.get().showPlayRander();
                                RunnableRest.addTask(new RePlayEasy4ipRunnable(), (weakPlayWin.get().getHandle() + "PlayWindow"), 1, 0);
                                return null;
                            }

                        }
                        // NET SDK 失败
                        else {
                            Logger.d(TAG, "onPlayerResult code: " + args[1] + ", type:" + args[2]);
                            // JSON-string path: only a P2P URL that fails over RTSP or DHHTTP with
                            // a qualifying code is retried. stopPlay raises the tag first, and
                            // RePlayWithMtsRunnable posts with the raised tag, so its result still
                            // passes the handler check.
                            if (isReplayWithMts(args[1], args[2])) {
                                stopPlay();
                                weakPlayWin.get().showPlayRander();
                                RunnableRest.addTask(new RePlayWithMtsRunnable(), (weakPlayWin.get().getHandle() + "PlayWindow"), 1, 0);
                                return null;
                            } else {
                                // 如果 Play 失败，打日志
                                if (LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_NETSDK == (Integer)args[2]) {
                                    // Other NETSDK-type failures produce a progress record and are
                                    // then forwarded. The cast above requires args[2] to be an
                                    // Integer.
                                    logHelperForNetSDKFailed(args[1].toString());
                                }
                            }
                        }
                    }

                    // The play-begin record is sent only on the JSON-string path, as a counterpart
                    // to the start record sent by playWithJsonString.
                    if (method.getName().equals("onPlayBegan") && !mIsOpensdk) {
                        logHelperForPlayBegin();
                    }

                    // Every callback not returned early above is forwarded by reflection to the
                    // listener held when the callback arrives.
                    return mEventListener == null ? null : method.invoke(mEventListener, args);
                }
            }));
        }
    }
    // ==============================================================
    private boolean isReplayWithLorreno(Object retCode, Object type) {
        // True only for platforms 2, 3 and 4 together with either code "3" at type 0 or code "99".
        // type.equals(0) compares with a boxed Integer, so a type of any other class never
        // matches.
        if (mVideoParameter != null) {
            if ((mVideoParameter.getPlatForm() == 2
                    || mVideoParameter.getPlatForm() == 3
                    || mVideoParameter.getPlatForm() == 4)
                    && ((retCode.equals("3") && type.equals(0))
                    || retCode.equals("99"))
                    ) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any code other than "4" on platform 0 or 1 qualifies, whatever the type.
     */
    private boolean isReplayWithEasy4ip(Object retCode) {
        if (mVideoParameter != null) {
            if ((mVideoParameter.getPlatForm() == 0
                    || mVideoParameter.getPlatForm() == 1)
                    && !retCode.equals("4")) {
                return true;
            }
        }
        return false;
    }

    /**
     * The retry needs a P2P URL, an RTSP or DHHTTP type, and a qualifying code. Example: code
     * STATE_RTSP_SERVICE_UNAVAILABLE, type RTSP and isP2pUrl true give true; the same code with
     * isP2pUrl false gives false.
     */
    private boolean isReplayWithMts(Object retCode, Object type) {

        Logger.d(TAG, "isReplayWithMts code: " + retCode + ", type:" + type);

        if (mVideoParameter == null) {
            Logger.e(TAG, "[The videoParameter is null]");
            return false;
        }

        // This runs before the decision, so the WhyMts record goes out for the four listed codes
        // even when a later condition returns false.
        logHelperForWhyMts(retCode);

        boolean codeOk = retCode.equals(LCOpenSDK_Define.RTSPCode.STATE_RTSP_SERVICE_UNAVAILABLE) ||
                retCode.equals(LCOpenSDK_Define.DHHTTPCode.STATE_DHHTTP_P2P_MAXCONNECT);

        // For the two authorization codes the retry happens only when the prepared request did not
        // set isThrowP2PAuthErr. playInside reads that flag from the prepared JSON.
        if (retCode.equals(LCOpenSDK_Define.RTSPCode.STATE_RTSP_AUTHORIZATION_FAIL)
                || retCode.equals(LCOpenSDK_Define.DHHTTPCode.STATE_DHHTTP_UNAUTHORIZED)) {
            codeOk = !mVideoParameter.isThrowP2PAuthErr();
        }

        return (mVideoParameter.getIsP2pUrl() &&
                (((int)type == LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_RTSP) || ((int)type == LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_DHHTTP)) && codeOk);
    }

    public void setStreamCallback(int callbackType) {
        Logger.d(TAG,"setStreamCallback: " + callbackType);
        mPlayWin.setStreamCallback(callbackType);
    }

    /**
     * GestureListener receives the listener held right now together with this window, so call
     * setWindowListener before this.
     */
    public void openTouchListener() {
        Logger.i(TAG,"openTouchListener...");
        mPlayWin.setOnTouchListener(new GestureListener(mEventListener, this));
    }

    public LCOpenSDK_EventListener getWindowListener() {
        return mEventListener;
    }

    /**
     * Reads className, then reads requestId from the object stored under that name. Empty input, a
     * missing className or an empty requestId leave mRequestId unchanged. A className with no
     * matching object throws JSONException, which is printed and otherwise ignored.
     */
    private void parseRequestIdFromJsonString(String jsonStr) {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return;
        }

        try {

            JSONObject jsonObject = new JSONObject(jsonStr);

            String className = jsonObject.optString("className");

            if (className == null || className.isEmpty()) {
                return;
            }

            JSONObject classJson = jsonObject.getJSONObject(className);
            String requestId = classJson.optString("requestId");
            if (requestId == null || requestId.isEmpty()) {
                return;
            }

            mRequestId = requestId;
            if (null != mListenerAdapter) {
                mListenerAdapter.setRequestId(mRequestId);
            } else {
                Logger.d(TAG, "parseRequestIdFromJsonString: mListenerAdapter is null.");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 起播埋点，日志回报
    private void logHelperForPlayStart() {
        // Each of these helpers sends nothing while no listener is set, to avoid building a record
        // that would be dropped anyway.
        if (null == mEventListener) {
            Logger.d(TAG, "logHelperForPlayStart: mEventListener is null.");
            return;
        }

        long curentTime = System.currentTimeMillis();
        // The record has a type and a log field; the log carries the request id and the current
        // time in milliseconds.
        String desc = "{" + "\"type\":" + "\"" + "LCOpenSDKPlayStart"
                + "\"" + "," + "\"log\":" + "\"" + "{"
                + "\"requestid\":\"" + mRequestId + "\","
                + "\"time\":" + curentTime
                + "}" + "\"" + "}";

        onProgressStatus(desc);
    }

    // 开始出图埋点，日志回报
    private void logHelperForPlayBegin() {
        if (null == mEventListener) {
            Logger.d(TAG, "logHelperForPlayBegin: mEventListener is null.");
            return;
        }

        long curentTime = System.currentTimeMillis();
        // Same layout as the start record, with type LCOpenSDKPlayBegin.
        String desc = "{" + "\"type\":" + "\"" + "LCOpenSDKPlayBegin"
                + "\"" + "," + "\"log\":" + "\"" + "{"
                + "\"requestid\":\"" + mRequestId + "\","
                + "\"time\":" + curentTime
                + "}" + "\"" + "}";

        onProgressStatus(desc);
    }

    // Stop 埋点，日志回报
    private void logHelperForPlayStop() {
        if (null == mEventListener) {
            Logger.d(TAG, "logHelperForPlayStop: mEventListener is null.");
            return;
        }

        long curentTime = System.currentTimeMillis();
        // Same layout, with type LCOpenSDKPlayStop. stopPlay sends it before anything else, while
        // mRequestId still names the stopped request.
        String desc = "{" + "\"type\":" + "\"" + "LCOpenSDKPlayStop"
                + "\"" + "," + "\"log\":" + "\"" + "{"
                + "\"requestid\":\"" + mRequestId + "\","
                + "\"time\":" + curentTime
                + "}" + "\"" + "}";

        onProgressStatus(desc);
    }

    // 网络SDK失败的错误码回报，日志回报
    private void logHelperForNetSDKFailed(Object retCode) {
        if (null == mEventListener) {
            Logger.d(TAG, "logHelperForNetSDKFailed: mEventListener is null.");
            return;
        }

        long curentTime = System.currentTimeMillis();
        // Adds the failing code after the time; retCode is written without quotes.
        String desc = "{" + "\"type\":" + "\"" + "LCOpenSDKNetSDKFailed"
                + "\"" + "," + "\"log\":" + "\"" + "{"
                + "\"requestid\":\"" + mRequestId + "\","
                + "\"time\":" + curentTime + ","
                + "\"code\":" + retCode.toString()
                + "}" + "\"" + "}";

        onProgressStatus(desc);
    }

    // 回报P2P取端口和MTS取址的日志
    private void logHelperForP2POrMts(String jsonStr) {
        // Forwards up to six optional string entries from the prepared result, always in the same
        // order: P2P port begin, OK and fail, then MTS URL begin, OK and fail. With a null
        // fallback, optString returns null for a missing key, and that entry is skipped.
        if (jsonStr == null || jsonStr.isEmpty()) {
            return;
        }

        if (null == mEventListener) {
            Logger.d(TAG, "logHelperForP2POrMts: mEventListener is null.");
            return;
        }

        try {

            JSONObject jsonObject = new JSONObject(jsonStr);

            String desc = jsonObject.optString("LCOpenSDKGetP2PPortBegin", null);
            if (desc != null) {
                onProgressStatus(desc);
            }


            desc = jsonObject.optString("LCOpenSDKGetP2PPortOK", null);
            if (desc != null) {
                onProgressStatus(desc);
            }


            desc = jsonObject.optString("LCOpenSDKGetP2PPortFail", null);
            if (desc != null) {
                onProgressStatus(desc);
            }


            desc = jsonObject.optString("LCOpenSDKGetMtsUrlBegin", null);
            if (desc != null) {
                onProgressStatus(desc);
            }


            desc = jsonObject.optString("LCOpenSDKGetMtsUrlOK", null);
            if (desc != null) {
                onProgressStatus(desc);
            }


            desc = jsonObject.optString("LCOpenSDKGetMtsUrlFail", null);
            if (desc != null) {
                onProgressStatus(desc);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 回报切换到MTS的原因
    private void logHelperForWhyMts(Object retCode) {
        if (null == mEventListener) {
            Logger.d(TAG, "logHelperForWhyMts: mEventListener is null.");
            return;
        }

        // Only the four failover codes get a description; for any other code nothing is sent.
        String errorStr = null;
        if (retCode.equals(LCOpenSDK_Define.RTSPCode.STATE_RTSP_SERVICE_UNAVAILABLE)) {
            errorStr = "RTSP_SERVICE_UNAVAILABLE";
        } else if (retCode.equals(LCOpenSDK_Define.RTSPCode.STATE_RTSP_AUTHORIZATION_FAIL)) {
            errorStr = "RTSP_AUTHORIZATION_FAIL";
        } else if (retCode.equals(LCOpenSDK_Define.DHHTTPCode.STATE_DHHTTP_P2P_MAXCONNECT)) {
            errorStr = "DHHTTP_P2P_MAXCONNECT";
        } else if (retCode.equals(LCOpenSDK_Define.DHHTTPCode.STATE_DHHTTP_UNAUTHORIZED)) {
            errorStr = "DHHTTP_UNAUTHORIZED";
        }

        if (errorStr == null) {
            return;
        }

        String desc = "{" + "\"type\":" + "\"" + "LCOpenSDKWhyMts"
                + "\"" + "," + "\"log\":" + "\"" + "{"
                + "\"requestid\":\"" + mRequestId + "\","
                + "\"code\":" + retCode.toString() + ","
                + "\"description\":" + errorStr
                + "}" + "\"" + "}";
        onProgressStatus(desc);
    }

    /**
     * The null check and the call both run under the lock on this. Every record carries mIndex, so
     * a listener shared by several windows can tell them apart.
     */
    private void onProgressStatus(String desc) {
        synchronized (this){
            if(mEventListener != null) {
                mEventListener.onProgressStatus(mIndex, desc);
            }
        }

    }

    // 打日志前清空密码字段
    private String getSafeJsonString(String jsonParams) {

        // Blanks psk and pwd in the className object, and pwd inside loginExtInfo when that object
        // exists, before the text is logged. put adds these keys even when the input lacked them.
        // On any JSON error the input is returned unchanged.
        String newJson = "";

        try {

            JSONObject jsonObject = new JSONObject(jsonParams);
            String className = jsonObject.getString("className");
            jsonObject.getJSONObject(className).put("psk", "");
            jsonObject.getJSONObject(className).put("pwd", "");
            if (jsonObject.getJSONObject(className).optJSONObject("loginExtInfo") != null) {
                jsonObject.getJSONObject(className).getJSONObject("loginExtInfo").put("pwd", "");
            }

            newJson = jsonObject.toString();

        } catch (JSONException e) {
            e.printStackTrace();
            newJson = jsonParams;
        }
        return newJson;
    }

    /**
     * @fn playWithJsonString
     * @brief 启动播放器
     * @return -1 失败; 0 成功
     */
    public int playWithJsonString(final String jsonString) {

        //1、parse & push json string
        {
            // Always returns 0; failures arrive later through onPlayerResult. The request id is
            // parsed first so that the start record and every later record carry it.
            parseRequestIdFromJsonString(jsonString);
            //------------埋点----------------
            logHelperForPlayStart();
            //-------------埋点---------------
        }

        // print
        Logger.d(TAG, "playWithJsonString: " + getSafeJsonString(jsonString));

        // tag
        mIsOpensdk = false;
        // Raising the tag makes any message still pending from an earlier request stale. tempTag
        // is the value this request's message will carry.
        mPlayReqTag ++;
        final int tempTag = mPlayReqTag;

        // 显示窗口，等待状态
        mPlayWin.preparePlay();
        // The window is prepared and shows its waiting state before the worker starts, so that
        // state is visible during the network step.
        mPlayWin.showPlayRander();

        // The worker does the blocking prepare off the caller's thread and returns its result
        // through mBusinessHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // A stopPlay or a newer playWithJsonString between the caller and this point has
                // moved mPlayReqTag past tempTag, so the worker does no network work.
                if (tempTag != mPlayReqTag) {
                    // 任务在开始前就被取消了，直接返回
                    Logger.d(TAG, "playWithJsonString: The mission was canceled before it even started, so, WTF!");
                    return;
                }

                //2、发起网络访问
                mVideoParameter = null;
                // mVideoParameter and mContext are replaced from this worker thread. The proxy's
                // retry checks and playInside read them later.
                mVideoParameter = new VideoPlayParameter().setJsonString(jsonString);
                mContext = generateContext();
                RestApiConfig config = LCOpenSDK_RestApiParameter.getConfig();
                BusinessManager manager = new BusinessManager();
                manager.createBusiness("");
                manager.initRestApi(config);
                String jsonStr = manager.prepare(jsonString);
                manager.uninitRestApi();
                manager.destroyObject();

                //3、通知
                logHelperForP2POrMts(jsonStr);

                // arg1 carries tempTag; mBusinessHandler drops the message if a stop or a newer
                // request has moved the tag in the meantime.
                Message msg = new Message();
                msg.what = PLAYER_TYPE_PLAYER;
                msg.arg1 = tempTag;
                msg.obj = jsonStr;
                mBusinessHandler.sendMessage(msg);
            }
        }).start();

        return 0;
    }

    /**
     * @fn playBrotherWithJsonString
     * @brief 启动播放器的兄弟播放器
     * @param baseIndex 以哪个窗口为基准
     * @param jsonString 裸流播放参数
     * @return -1 失败; 0 成功
     */
    public int playBrotherWithJsonString(final int baseIndex, final String jsonString) {

        // Unlike the main path, this method sends no start record, shows no waiting state and does
        // not re-check its tag before the network step. The handler check on arrival is its only
        // filter.
        Logger.d(TAG, "playBrotherWithJsonString: " + getSafeJsonString(jsonString));

        mIsOpensdk = false;
        // Brother tags count down, so each call gets a value below every earlier one, and always
        // below the main tags that start above 999.
        mPlayBroReqTag--;
        final int tempBroTag = mPlayBroReqTag;
        mPlayWin.preparePlay();

        new Thread(new Runnable() {
            @Override
            public void run() {

                // This replaces the same mVideoParameter the main path uses.
                mVideoParameter = null;
                mVideoParameter = new VideoPlayParameter().setJsonString(jsonString);
                mBroContext = generateBroContext();

                // Linkup
                mListenerAdapter.setBaseIndex(baseIndex);

                // By this point the adapter has been given baseIndex on this worker thread, before
                // the address is prepared.
                RestApiConfig config = LCOpenSDK_RestApiParameter.getConfig();
                BusinessManager manager = new BusinessManager();
                manager.createBusiness("");
                manager.initRestApi(config);
                String jsonStr = manager.prepare(jsonString);
                manager.uninitRestApi();
                manager.destroyObject();

                Message msg = new Message();
                msg.what = PLAYER_TYPE_BROPLAYER;
                msg.arg1 = tempBroTag;
                msg.obj = jsonStr;
                mBusinessHandler.sendMessage(msg);
            }
        }).start();

        return 0;
    }

    /**
     *
     * @param pMain 是否是主播放器
     * @param bStream 是否开启音频
     */
    public boolean switcherPlayer(boolean pMain, boolean bStream) {
        // pMain selects the main or the brother player, and bStream turns audio on for it.
        Logger.d(TAG, "switchPlayer: " + pMain + "," + bStream);
        return mPlayWin.switchPlayer(pMain, bStream);
    }

    /**
     * Lowers the brother tag to drop a pending brother result, and replaces mBroContext with a
     * new brother-prefixed value.
     */
    public void stopBrotherPlay() {
        // This unsubscribes the shared login observer too, even though only the main REST replay
        // subscribes it.
        Logger.i(TAG, "stopBroPlay...");
        mPlayBroReqTag--;
        mBroContext = generateBroContext();
        if (loginObserver != null) {
            LoginListener.getInstance().unSubscribe(loginObserver);
            loginObserver = null;
        }
        mPlayWin.stopBroAsync();
    }

    /**
     * Order matters: the stop record goes out first, while mRequestId still names this request.
     * Raising the tag drops a pending prepare result, the new mContext separates later results
     * from the stopped stream, and the stop itself is asynchronous.
     */
    public void stopPlay() {
        //------------埋点----------------
        logHelperForPlayStop();
        //-------------埋点---------------

        Logger.i(TAG, "stopPlay...");
        mPlayReqTag++;
        mContext = generateContext();
        if (loginObserver != null) {
            LoginListener.getInstance().unSubscribe(loginObserver);
            loginObserver = null;
        }
        mPlayWin.stopAsync();
        hidePlayRander();
    }

    /**
     * Same steps as stopPlay, but cleanFrameBuffer is forwarded to the asynchronous stop and the
     * waiting state is left as it is.
     */
    public void stopPlay(boolean cleanFrameBuffer) {

        logHelperForPlayStop();

        Logger.i(TAG, "stopPlay...");
        mPlayReqTag++;
        mContext = generateContext();
        if (loginObserver != null) {
            LoginListener.getInstance().unSubscribe(loginObserver);
            loginObserver = null;
        }
        mPlayWin.stopAsync(cleanFrameBuffer);
    }
    /**
     * The device id also serves as the encryption key.
     */
    public void playRtspReal(String token, String deviceId, int playChannel, int playBateMode) {
        playRtspReal(token, deviceId, deviceId,playChannel,playBateMode);
    }

    /**
     * Marks the request as REST (mIsOpensdk true), stores play type 1 for the replay tasks, and
     * queues PlayRealRunnable under the window-handle key. All network work, and any failure
     * report, happen on the task thread.
     */
    public void playRtspReal(String token, String deviceId, String encryptKey, int playChannel, int playBateMode) {
        Logger.d(TAG, "playRtspReal deviceID:" + deviceId +
                ", channelID:" + playChannel +
                ", bateMode:" + playBateMode);
        final String tmpdeviceId = deviceId;
        final String tmpencryptKey = encryptKey;
        final int tmpplayChannel = playChannel;
        final int tmpplayBateMode = playBateMode;
        mIsOpensdk = true;
        mVideoParameter = null;
        mVideoParameter = new VideoPlayParameter()
                .setPlayType(1)
                .setToken(token)
                .setDeviceID(tmpdeviceId)
                .setEncryptKey(tmpencryptKey)
                .setChannelID(tmpplayChannel)
                .setBateMode(tmpplayBateMode);
        mContext = generateContext();
        mPlayWin.showPlayRander();
        RunnableRest.addTask(new PlayRealRunnable(token, tmpdeviceId, encryptKey, tmpplayChannel, tmpplayBateMode), mPlayWin.getHandle() + "PlayWindow", 1, 0);
    }

    /**
     * Live play task. Its steps run in order: device status, credentials, P2P address, MTS
     * fallback, key derivation, play. getBreakPoint is checked after each network step, and the
     * task stops as soon as it returns true.
     */
    class PlayRealRunnable extends RunnableRest {
        final String token;
        final String deviceID;
        String encryptKey;
        final int channelID;
        final int bateMode;
        public PlayRealRunnable(String token, String deviceID, String encryptKey, int channelID, int bateMode) {
            this.token = token;
            this.deviceID = deviceID;
            this.encryptKey = encryptKey;
            this.channelID = channelID;
            this.bateMode = bateMode;
        }

        public void run(long handle) {
            Device status = getDeviceStatus(token, deviceID);
            if (getBreakPoint(handle)) {
                return;
            }
            if (!mErrorCode.equals("0")) {
                onPlayerResult(mErrorCode, LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
                return;
            }
            String devLoginName = status.getDevLoginName();
            String devLoginPassword = status.getDevLoginPassword();
            // 老设备没有用户名和密码，给他一个默认值
            if (devLoginName.isEmpty() || devLoginPassword.isEmpty()) {
                // When either device credential is empty, both are replaced with fixed defaults.
                // Only the P2P params use them; MTS params pass empty credentials.
                devLoginName = "lorreno";
                devLoginPassword = "lc2014";
            }

            // 存储平台信息
            mVideoParameter.setPlatForm(status.getPlatForm());

            // 1、先进行P2P取址
            String src = null;
            // In the isEasy4ipDevice branch only the success flag is recorded. src stays null and
            // fallbackToMTS is false, so the run ends in the final else, which reports mErrorCode;
            // the proxy's platform 0/1 rule may then start RePlayEasy4ipRunnable.
            if (status.isEasy4ipDevice()) {
                String p2pPort = getEasy4ipP2PPlayAddress(token, deviceID, channelID, bateMode, status);
                if (p2pPort != null) {
                    isGetp2pPortSuccess = true;
                }
            } else {
                src = getP2PPlayAddress(token, deviceID, channelID, status.isEncrypt(), bateMode);
            }

            if (getBreakPoint(handle)) {
                return;
            }

            // 2、Fallback to MTS
            boolean fallbackToMTS = (src == null) && !(status.isEasy4ipDevice());
            // Example: channel 0, bate mode 1 and an encrypted device give the suffix
            // "/real/0/1/encrypt".
            if (fallbackToMTS) {
                // 弱推
                String suffix = "/real/" + channelID + "/" + bateMode;
                if (status.isEncrypt()) {
                    suffix += "/encrypt";
                }
                src = getPlayAddress(suffix, token, deviceID);
            }

            if (getBreakPoint(handle)) {
                return;
            }

            if (src != null) {
                // Platform 2 runs the lower-cased MD5 string of the key through computeSecretKey
                // with a 1024-byte buffer. pLen carries the buffer size in and the written length
                // out, and exactly that many bytes become the new key, decoded with the default
                // charset. If the compute fails, the task reports "-1" and stops.
                if (status.getPlatForm() == 2) {
                    try {
                        String password = MD5Utils.getMD5(encryptKey).toLowerCase(Locale.getDefault());
                        Encrypter encrypter = new Encrypter();
                        encrypter.initEncrypter(0);
                        byte[] code = new byte[1024];
                        int[] pLen = new int[1];
                        pLen[0] = 1024;
                        if (!encrypter.computeSecretKey(password, code, pLen)) {
                            Logger.e("key", "computeSecretKey failed");
                            encrypter.destroyEncrypter();
                            onPlayerResult("-1", LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
                            return;
                        }
                        encrypter.destroyEncrypter();
                        // return code
                        byte[] rawData = new byte[pLen[0]];
                        System.arraycopy(code, 0, rawData, 0, pLen[0]);
                        encryptKey = new String(rawData);
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                } else if (status.getPlatForm() == 3
                        || status.getPlatForm() == 4) {
                    // 密钥加密标识(1新方式(密钥md5加密) 0 老方式(SN加密))
                    if (status.getEncryptMode() == 1) {
                        // Encrypt mode 1 uses the lower-cased MD5 string of the key; any other
                        // mode uses the device id. On platforms outside 2 to 4 the key stays as
                        // passed, and a NoSuchAlgorithmException leaves it unchanged too.
                        try {
                            encryptKey = (MD5Utils.getMD5(encryptKey).toLowerCase(Locale.getDefault()));
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                    } else {
                        encryptKey = deviceID;
                    }
                }

                // The 0.0 and false arguments are fixed for live play. Only the credentials differ
                // between the MTS and P2P params.
                PlayerParam param = null;
                if (fallbackToMTS) {
                    param = new PlayerParam(token, src, "", "",
                            status.isEncrypt(), encryptKey, 0.0, deviceID,
                            channelID, bateMode, false);
                } else {
                    param = new PlayerParam(token, src, devLoginName, devLoginPassword,
                            status.isEncrypt(), encryptKey, 0.0, deviceID,
                            channelID, bateMode, false);
                }
                param.setContext(mContext);
                // This path calls play, where the JSON-string path calls playAsync.
                mPlayWin.play(param.toJsonString());
            } else {
                onPlayerResult(mErrorCode, LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
            }
        }
    }

    /**
     * Does not raise mPlayReqTag. The stop is queued under the play tasks' key with 2 as the third
     * argument, and the waiting state is hidden at once on the caller's thread.
     */
    public void stopRtspReal() {
        Logger.i(TAG, "stopRtspReal...");
        mContext = generateContext();
        if (loginObserver != null) {
            LoginListener.getInstance().unSubscribe(loginObserver);
            loginObserver = null;
        }
        RunnableRest.addTask(new RunnableRest() {
            @Override
            public void run(long handle) {
                mPlayWin.stop();
            }
        }, mPlayWin.getHandle() + "PlayWindow", 2, 0);
        mPlayWin.hidePlayRander();
    }

    public void playRtspPlaybackByFileName(String token, String deviceId, String fileId, double seekScends) {
        // The device id also serves as the encryption key.
        playRtspPlaybackByFileName(token, deviceId, deviceId, fileId, seekScends);
    }

    /**
     * Stores play type 2. The stored start time is seekScends cast to long, but the task receives
     * the double: 12.7 is stored as 12, while the task seeks from 12.7.
     */
    public void playRtspPlaybackByFileName(String token, String deviceId, String encryptKey, String fileId, double seekScends) {
        Logger.d(TAG, "playRtspPlaybackByFileName deviceID:" + deviceId +
                ", fileId:" + fileId +
                ", startTime:" + seekScends);
        final String tmpdeviceId = deviceId;
        final String tmpencryptKey = encryptKey;
        final String tmpfileId = fileId;
        final double tabSeekScends = seekScends;
        mIsOpensdk = true;
        mVideoParameter = null;
        mVideoParameter = new VideoPlayParameter()
                .setPlayType(2)
                .setToken(token)
                .setDeviceID(tmpdeviceId)
                .setFileId(tmpfileId)
                .setStartTime((long)seekScends)
                .setEncryptKey(tmpencryptKey);
        mContext = generateContext();
        mPlayWin.showPlayRander();
        RunnableRest.addTask(new PlayBackByFileRunnable(token, tmpdeviceId, encryptKey, tmpfileId, tabSeekScends), mPlayWin.getHandle() + "PlayWindow", 1, 0);
    }

    class PlayBackByFileRunnable extends RunnableRest {
        final String token;
        final String deviceID;
        String encryptKey;
        final String fileId;
        double startTime;
        public PlayBackByFileRunnable(String token, String deviceID, String encryptKey, String fileId, double startTime) {
            this.token = token;
            this.deviceID = deviceID;
            this.encryptKey = encryptKey;
            this.fileId = fileId;
            this.startTime = startTime;
        }

        /**
         * This task has no isEasy4ipDevice branch, so every device tries P2P by file before MTS.
         */
        public void run(long handle) {
            Device status = getDeviceStatus(token, deviceID);
            if (getBreakPoint(handle)) {
                return;
            }
            if (!mErrorCode.equals("0")) {
                onPlayerResult(mErrorCode, LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
                return;
            }
            String devLoginName = status.getDevLoginName();
            String devLoginPassword = status.getDevLoginPassword();
            // 老设备没有用户名和密码，
            // 给他一个默认值
            if (devLoginName.isEmpty() || devLoginPassword.isEmpty()) {
                devLoginName = "lorreno";
                devLoginPassword = "lc2014";
            }

            // 存储平台信息
            mVideoParameter.setPlatForm(status.getPlatForm());

            // 1、先进行P2P取址
            String src = getP2PPlayAddress(token, deviceID, status.isEncrypt(), fileId);

            if (getBreakPoint(handle)) {
                return;
            }

            // 2、Fallback to MTS
            boolean fallbackToMTS = src == null;
            if (fallbackToMTS) {
                // 弱推
                String suffix = "/playback/" + fileId;
                if (status.isEncrypt()) {
                    suffix += "/encrypt";
                }
                // Example: file id f1 on an encrypted device gives the suffix
                // "/playback/f1/encrypt".
                src = getPlayAddress(suffix, token, deviceID);
            }

            if (getBreakPoint(handle)) {
                return;
            }

            if (src != null) {
                if (status.getPlatForm() == 2) {
                    try {
                        String password = MD5Utils.getMD5(encryptKey).toLowerCase(Locale.getDefault());
                        Encrypter encrypter = new Encrypter();
                        encrypter.initEncrypter(0);
                        byte[] code = new byte[1024];
                        int[] pLen = new int[1];
                        pLen[0] = 1024;
                        if (!encrypter.computeSecretKey(password, code, pLen)) {
                            Logger.e("key", "computeSecretKey failed");
                            encrypter.destroyEncrypter();
                            onPlayerResult("-1", LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
                            return;
                        }
                        encrypter.destroyEncrypter();
                        // return code
                        byte[] rawData = new byte[pLen[0]];
                        System.arraycopy(code, 0, rawData, 0, pLen[0]);
                        encryptKey = new String(rawData);
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                } else if (status.getPlatForm() == 3
                        || status.getPlatForm() == 4) {
                    // 密钥加密标识(1新方式(密钥md5加密) 0 老方式(SN加密))
                    if (status.getEncryptMode() == 1) {
                        try {
                            encryptKey = (MD5Utils.getMD5(encryptKey).toLowerCase(Locale.getDefault()));
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                    } else {
                        encryptKey = deviceID;
                    }
                }

                PlayerParam param = null;
                // The file id and the seek position go into the params. Channel and stream type
                // stay 0, and the begin and end times stay 0L.
                if (fallbackToMTS) {
                    param = new PlayerParam(token, src, "", "",
                            status.isEncrypt(), encryptKey, startTime, false,
                            1, deviceID,
                            0, 0, false, 0L, 0L,
                            fileId);
                } else {
                    param = new PlayerParam(token, src, devLoginName, devLoginPassword,
                            status.isEncrypt(), encryptKey, startTime, false,
                            1, deviceID,
                            0, 0, false, 0L, 0L,
                            fileId);
                }
                param.setContext(mContext);
                mPlayWin.play(param.toJsonString());
            } else {
                onPlayerResult(mErrorCode, LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
            }
        }
    }

    public void playRtspPlaybackByUtcTime(String token, String deviceId, int channelID, long begin, long end) {
        // The device id also serves as the encryption key.
        playRtspPlaybackByUtcTime(token, deviceId, deviceId, channelID, begin, end);
    }

    /**
     * Stores play type 3. begin and end are treated as milliseconds further on: they become Date
     * values here, and the replay tasks divide them by 1000.
     */
    public void playRtspPlaybackByUtcTime(String token, String deviceId, String encryptKey, int channelID, long begin, long end) {
        Logger.d(TAG, "playRtspPlaybackByUtcTime deviceID:" + deviceId +
                ", channelID:" + channelID +
                ", startTime:" + begin +
                ", endTime:" + end);
        final String tmpdeviceId = deviceId;
        final String tmpencryptKey = encryptKey;
        final int tmpchannelID = channelID;
        final long tmpstartTime = begin;
        final long tmpendTime = end;
        mIsOpensdk = true;
        mVideoParameter = null;
        mVideoParameter = new VideoPlayParameter()
                .setPlayType(3)
                .setToken(token)
                .setDeviceID(tmpdeviceId)
                .setEncryptKey(tmpencryptKey)
                .setChannelID(tmpchannelID)
                .setStartTime(tmpstartTime)
                .setEndTime(tmpendTime);
        mContext = generateContext();
        mPlayWin.showPlayRander();
        RunnableRest.addTask(new PlayBackByTimeRunnable(token, tmpdeviceId, encryptKey, tmpchannelID, tmpstartTime, tmpendTime), mPlayWin.getHandle() + "PlayWindow", 1, 0);
    }

    class PlayBackByTimeRunnable extends RunnableRest {
        final String token;
        final String deviceID;
        String encryptKey;
        final int channelID;
        final long startTime;
        final long endTime;
        final boolean isReverse = false;
        final int speed = 1;
        final int streamType = 0;
        final boolean isForceMts = false;

        public PlayBackByTimeRunnable(String token, String deviceID, String encryptKey, int channelID, long startTime, long endTime) {
            this.token = token;
            this.deviceID = deviceID;
            this.encryptKey = encryptKey;
            this.channelID = channelID;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        /**
         * Same sequence as PlayRealRunnable, over a time range. The isEasy4ipDevice branch again
         * leaves src null and ends in the final failure report.
         */
        public void run(long handle) {
            // 优先取p2p地址，如果有用p2p，没有用mts
            Device status = getDeviceStatus(token, deviceID);
            if (getBreakPoint(handle)) {
                return;
            }
            if (!mErrorCode.equals("0")) {
                onPlayerResult(mErrorCode, LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
                return;
            }
            String devLoginName = status.getDevLoginName();
            String devLoginPassword = status.getDevLoginPassword();
            // 老设备没有用户名和密码，
            // 给他一个默认值
            if (devLoginName.isEmpty() || devLoginPassword.isEmpty()) {
                devLoginName = "lorreno";
                devLoginPassword = "lc2014";
            }

            // 存储平台信息
            mVideoParameter.setPlatForm(status.getPlatForm());

            // 1、先进行P2P取址
            String src = null;
            if (status.isEasy4ipDevice()) {
                String p2pPort = getEasy4ipP2PPlayAddress(token, deviceID, channelID, startTime, endTime, status);
                if (p2pPort != null) {
                    isGetp2pPortSuccess = true;
                }
            } else {
                src = getP2PPlayAddress(token, deviceID, channelID, status.isEncrypt(), startTime, endTime);
            }

            if (getBreakPoint(handle)) {
                return;
            }

            // 2、Fallback to MTS，这里东微不会fallback到mts
            boolean fallbackToMTS = src == null && !status.isEasy4ipDevice();
            if (fallbackToMTS) {
                // 弱推
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());
                // Both times are formatted with the pattern in the default time zone and joined
                // with '-', giving "/playback/<channel>/<begin>-<end>", plus "/encrypt" for
                // encrypted devices.
                String beginTime = dateFormat.format(new Date(startTime));
                String suffix = "/playback/" + channelID + "/" + beginTime + '-' + dateFormat.format(new Date(endTime));
                if (status.isEncrypt()) {
                    suffix += "/encrypt";
                }
                src = getPlayAddress(suffix, token, deviceID);
            }

            if (getBreakPoint(handle)) {
                return;
            }

            if (src != null) {
                if (status.getPlatForm() == 2) {
                    try {
                        String password = MD5Utils.getMD5(encryptKey).toLowerCase(Locale.getDefault());
                        Encrypter encrypter = new Encrypter();
                        encrypter.initEncrypter(0);
                        byte[] code = new byte[1024];
                        int[] pLen = new int[1];
                        pLen[0] = 1024;
                        if (!encrypter.computeSecretKey(password, code, pLen)) {
                            Logger.e("key", "computeSecretKey failed");
                            encrypter.destroyEncrypter();
                            onPlayerResult("-1", LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
                            return;
                        }
                        encrypter.destroyEncrypter();
                        // return code
                        byte[] rawData = new byte[pLen[0]];
                        System.arraycopy(code, 0, rawData, 0, pLen[0]);
                        encryptKey = new String(rawData);
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                } else if (status.getPlatForm() == 3
                        || status.getPlatForm() == 4) {
                    // 密钥加密标识(1新方式(密钥md5加密) 0 老方式(SN加密))
                    if (status.getEncryptMode() == 1) {
                        try {
                            encryptKey = (MD5Utils.getMD5(encryptKey).toLowerCase(Locale.getDefault()));
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                    } else {
                        encryptKey = deviceID;
                    }
                }
                // The range is passed as the raw millisecond values, with a seek of 0.0 and an
                // empty file id.
                PlayerParam param = null;
                if (fallbackToMTS) {
                    param = new PlayerParam(token, src, "", "",
                            status.isEncrypt(), encryptKey, 0.0, false,
                            1, deviceID,
                            channelID, 0, false, startTime, endTime, "");
                } else {
                    param = new PlayerParam(token, src, devLoginName, devLoginPassword,
                            status.isEncrypt(), encryptKey, 0.0, false,
                            1, deviceID,
                            channelID, 0, false, startTime, endTime, "");
                }
                param.setContext(mContext);
                mPlayWin.play(param.toJsonString());
            } else {
                onPlayerResult(mErrorCode, LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
            }
        }
    }

    /**
     * 设定回放起始时间
     * @param token
     * @param deviceId
     * @param channelID
     * @param encryptKey
     * @param fileId
     * @param offsetSeekSec
     */
    public void playRtspPlayback(String token, String deviceId, int channelID, String encryptKey, String fileId, long beginUTCTime, long endUTCTime, int offsetSeekSec) {
        // Sets no play type; PlayBackRunnable chooses it once the device status is known.
        Logger.d(TAG, "playRtspPlayback  deviceID:" + deviceId +
                ", channelID:" + channelID +
                ", fileId:" + fileId +
                ", startTime:" + beginUTCTime +
                ", endTime:" + endUTCTime +
                ", offsetTime:" + offsetSeekSec);
        final String tmpdeviceId = deviceId;
        final int tmpchannelid = channelID;
        final String tmpfileId = fileId;
        final String tmpencryptKey = encryptKey;
        final long tmpbeginUTCTime = beginUTCTime;
        final long tmpendUTCTime = endUTCTime;
        final int tmpoffsetSeekSec = offsetSeekSec;
        mIsOpensdk = true;
        mVideoParameter = null;
        mVideoParameter = new VideoPlayParameter()
                .setToken(token)
                .setDeviceID(tmpdeviceId)
                .setEncryptKey(tmpencryptKey)
                .setChannelID(tmpchannelid)
                .setFileId(tmpfileId)
                .setStartTime(tmpbeginUTCTime)
                .setEndTime(tmpendUTCTime)
                .setOffsetTime(tmpoffsetSeekSec);
        mContext = generateContext();
        mPlayWin.showPlayRander();
        RunnableRest.addTask(new PlayBackRunnable(token, tmpdeviceId, tmpchannelid, tmpencryptKey, tmpfileId, tmpbeginUTCTime, tmpendUTCTime, tmpoffsetSeekSec), mPlayWin.getHandle() + "PlayWindow", 1, 0);
    }

    class PlayBackRunnable extends RunnableRest {
        final String token;
        final String deviceId;
        String encryptKey;
        final String fileId;
        final int channelId;
        final long startTime;
        final long endTime;
        final int offsetTime;

        public PlayBackRunnable(String token, String deviceId, int channelId, String encryptKey, String fileId, long beginUTCTime, long endUTCTime, int offsetSeekSec) {
            this.token = token;
            this.deviceId = deviceId;
            this.encryptKey = encryptKey;
            this.fileId = fileId;
            this.channelId = channelId;
            this.startTime = beginUTCTime;
            this.endTime = endUTCTime;
            this.offsetTime = offsetSeekSec;
        }

        /**
         * Looks up the status once to choose the playback task, then queues that task under the
         * same key; the queued task looks the status up again.
         */
        public void run(long handle) {
            Device status = getDeviceStatus(token, deviceId);
            if (getBreakPoint(handle)) {
                return;
            }
            if (!mErrorCode.equals("0")) {
                onPlayerResult(mErrorCode, LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
                return;
            }
            mVideoParameter.setPlatForm(status.getPlatForm());
            // For these devices the play runs over the UTC range as type 3. Other devices play by
            // file as type 2, with offsetSeekSec as the start position.
            if (status.isEasy4ipDevice()) {
                mVideoParameter.setPlayType(3);
                RunnableRest.addTask(new PlayBackByTimeRunnable(token, deviceId, encryptKey, channelId, startTime, endTime), mPlayWin.getHandle() + "PlayWindow", 1, 0);
            } else {
                mVideoParameter.setPlayType(2);
                RunnableRest.addTask(new PlayBackByFileRunnable(token, deviceId, encryptKey, fileId, offsetTime), mPlayWin.getHandle() + "PlayWindow", 1, 0);
            }
        }
    }

    /**
     * Same steps as stopRtspReal.
     */
    public void stopRtspPlayback() {
        Logger.i(TAG, "stopRtspPlayback...");
        mContext = generateContext();
        if (loginObserver != null) {
            LoginListener.getInstance().unSubscribe(loginObserver);
            loginObserver = null;
        }
        RunnableRest.addTask(new RunnableRest() {
            @Override
            public void run(long handle) {
                mPlayWin.stop();
            }
        }, mPlayWin.getHandle() + "PlayWindow", 2, 0);
        mPlayWin.hidePlayRander();
    }

    public void playCloud(String token, String deviceId, String channelId, String alarmMsgId, int startTime) {
        // Uses record type ALARM_RECORD and a timeout of 24 * 3600 = 86400.
        playCloud(token, deviceId, channelId, alarmMsgId, ALARM_RECORD, startTime, 24 * 3600);
    }

    public void playCloud(String token, String deviceId, String channelId, String alarmMsgId, int startTime, int timeout) {
        playCloud(token, deviceId, channelId, alarmMsgId, ALARM_RECORD, startTime, timeout);
    }

    public void playCloud(String token, String deviceId, String channelId, String recordId, int recordType, int startTime, int timeout) {
        // The device id also serves as the encryption key.
        playCloud(token, deviceId, channelId, deviceId, recordId, recordType, startTime, timeout);
    }

    public void playCloud(String token, String deviceId, String channelId, String encryptKey, String recordId, int recordType, int startTime, int timeout) {
        Logger.d(TAG, "playCloud  deviceID:" + deviceId +
                ", channelID:" + channelId +
                ", recordID:" + recordId +
                ", recordType:" + recordType +
                ", startTime:" + startTime);
        final String tmpdeviceId = deviceId;
        final String tmpchannelId = channelId;
        final String tmprecordId = recordId;
        final int tmpstartTime = startTime;
        final int tmpRecordType = recordType;
        final int tmpTimeout = timeout;
        mIsOpensdk = true;
        // Clearing mVideoParameter means a cloud failure is never replayed: both REST-path checks
        // in the proxy return false while it is null.
        mVideoParameter = null;
        mContext = generateContext();
        mPlayWin.showPlayRander();
        RunnableRest.addTask(new PlayCloudRunnable(token, tmpdeviceId, tmpchannelId, encryptKey, tmprecordId, tmpRecordType, tmpstartTime, tmpTimeout), mPlayWin.getHandle() + "PlayWindow", 1, 0);
    }

    class PlayCloudRunnable extends RunnableRest {
        final String token;
        final String deviceID;
        final String channelID;
        String encryptKey;
        final String recordID;
        final int recordType;
        final int timeout;
        int startTime;
        int speed = 1;

        public PlayCloudRunnable(String token, String deviceID, String channelID, String encryptKey, String recordID, int recordType, int startTime, int timeout) {
            this.token = token;
            this.deviceID = deviceID;
            this.channelID = channelID;
            this.encryptKey = encryptKey;
            this.recordID = recordID;
            this.recordType = recordType;
            this.timeout = timeout;
            this.startTime = startTime;
        }

        /**
         * Cloud play needs only the device status and a record address; it has no P2P step and no
         * MTS fallback.
         */
        public void run(long handle) {
            Device status = getDeviceStatus(token, deviceID);
            if (getBreakPoint(handle)) {
                return;
            }
            if (!mErrorCode.equals("0")) {
                onPlayerResult(mErrorCode, LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
                return;
            }
            String src = getCloudPlayAddress(token, deviceID, channelID, recordID, recordType);
            if (getBreakPoint(handle)) {
                return;
            }
            if (src != null) {
                String encryptDomain;
                // An https source gets the encrypted record domain, and any other source gets the
                // plain one.
                if (src.startsWith("https")) {
                    encryptDomain = getCloudRecordEncryptDomain(token);
                } else {
                    encryptDomain = getCloudRecordDomain(token);
                }
                // For platforms 0, 1 and 2 the domain becomes a generateDavUrlByPath request with
                // deviceId, channelId and token as query parameters. Other platforms use the bare
                // domain.
                if (status.getPlatForm() == 0
                        || status.getPlatForm() == 1
                        || status.getPlatForm() == 2 ){

                    encryptDomain = encryptDomain
                            + "/openapi/generateDavUrlByPath?deviceId="
                            + deviceID
                            + "&channelId="
                            + channelID
                            + "&token="+ token;
                }
                // channelID must parse as a decimal int here. The stream is marked encrypted and
                // starts at startTime at speed 1.
                PlayerParam param = new PlayerParam(token, src, encryptDomain, true, encryptKey, startTime, timeout, 0, speed, deviceID, Integer.parseInt(channelID), recordID, recordType);
                param.setContext(mContext);
                mPlayWin.play(param.toJsonString());
            } else {
                onPlayerResult(mErrorCode, LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
            }
        }
    }

    /**
     * Same as stopRtspReal, except that any login observer stays subscribed.
     */
    public void stopCloud() {
        Logger.i(TAG, "stopCloud...");
        mContext = generateContext();
        RunnableRest.addTask(new RunnableRest() {
            @Override
            public void run(long handle) {
                mPlayWin.stop();
            }
        }, mPlayWin.getHandle() + "PlayWindow", 2, 0);
        mPlayWin.hidePlayRander();
    }

    public int playAudio() {
        Logger.i(TAG, "playAudio...");
        return mPlayWin.playAudio();
    }

    public int stopAudio() {
        Logger.i(TAG, "stopAudio...");
        return mPlayWin.stopAudio();
    }
    public void seek(long seekScends) {
        Logger.d(TAG, "seek seekScends:" + seekScends);
        mPlayWin.seek(seekScends);
    }

    public void changePlayParams(String jsonParams) {
        Logger.d(TAG, "changePlayParams jsonParams:" + jsonParams);
        mPlayWin.changePlayParams(jsonParams);
    }

    public void seekAsync(long seekScends) {
        Logger.d(TAG, "seekAsync seekScends:" + seekScends);
        mPlayWin.seekAsync(seekScends);
    }

    public void pause() {
        Logger.i(TAG, "pause...");
        mPlayWin.pause();
    }

    public void pauseAsync() {
        Logger.i(TAG, "pauseAsync...");
        mPlayWin.pauseAsync();
    }

    public void resume() {
        Logger.i(TAG, "resume...");
        mPlayWin.resume();
    }

    public void resumeAsync() {
        Logger.i(TAG, "resumeAsync...");
        mPlayWin.resumeAsync();
    }

    public int snapShot(String savePath) {
        Logger.i(TAG, "snapPic...");
        return mPlayWin.snapPic(savePath);
    }

    public int startRecord(String filePath, int recordType, long maxFileLength) {
        Logger.d(TAG, "startRecord filePath:" + filePath + ", recordType:" + recordType + ", spaceRemain:" + maxFileLength);
        return mPlayWin.startRecord(filePath, recordType, maxFileLength);
    }

    public int startRecordVideoOnly(String filePath, int recordType, long maxFileLength) {
        Logger.d(TAG, "startRecordVideoOnly filePath:" + filePath + ", recordType:" + recordType + ", spaceRemain:" + maxFileLength);
        return mPlayWin.startRecordVideoOnly(filePath, recordType, maxFileLength);
    }

    public int stopRecord() {
        Logger.i(TAG, "stopRecord...");
        return mPlayWin.stopRecord();
    }

    public void uninitPlayWindow() {
        Logger.i(TAG, "uninitPlayWindow...");
        mPlayWin.uninit();
    }

    public void doScale(float scale) {
        // Example: a current scale of 0.8 and a factor of 1.2 give 0.96, so the view resets to
        // identity. A current 1.5 and a factor of 1.2 give 1.8, so the view zooms and the
        // translation is ended.
        float tScale = mPlayWin.getScale();
        if((tScale * scale) <= 1){
            mPlayWin.setIdentity();
        }else{
            mPlayWin.onEZooming(scale);
            mPlayWin.onTranslateEnd();
        }
    }

    public float getScale(){
        return mPlayWin.getScale();
    }

    public void setMaxScale(float maxScale) {
    }

    /**
     * 设置刷新背景色
     */
    public void setSurfaceBGColor(int red, int green, int blue, int alpha) {
        // 判空防止Check
        if (mPlayWin != null) {
            mPlayWin.setCleanScreenColor(red, green, blue, alpha);
            mPlayWin.showPlayRander();
        } else {
            Logger.e(TAG, "PlayWindow is null");
        }
    }


    public boolean isRecording(){
        // 判空防止Check
        if (null != mPlayWin) {
            return mPlayWin.isRecording();
        } else {
            Logger.e(TAG, "PlayWindow is null");
            return false;
        }
    }

    public boolean isStreamPlayed() {
        // 判空防止Check
        if (null != mPlayWin) {
            return mPlayWin.isStreamPlayed();
        } else {
            Logger.e(TAG, "PlayWindow is null");
            return false;
        }
    }

    public int getPlayerStatus(){
        // 判空防止Check
        if (null != mPlayWin) {
            return mPlayWin.getPlayerStatus();
        } else {
            Logger.e(TAG, "PlayWindow is null");
            return -1;
        }
    }

    public void doEZoomBegin() {
        // 判空防止Check
        if (null != mPlayWin) {
            mPlayWin.onEZoomBegin();
        } else {
            Logger.e(TAG, "PlayWindow is null");
        }
    }

    public void doEZooming(float scale) {
        // 判空防止Check
        if (null != mPlayWin) {
            mPlayWin.onEZooming(scale);
        } else {
            Logger.e(TAG, "PlayWindow is null");
        }
    }

    public void doEZoomEnd() {
        // 判空防止Check
        if (null != mPlayWin) {
            mPlayWin.onEZoomEnd();
        } else {
            Logger.e(TAG, "PlayWindow is null");
        }
    }

    /**
     * Start point and time of the current drag, used by doTranslate.
     */
    private float preX,preY;
    private long   mCurrentTime = 0;
    /**
     * The 300 ms window is measured from the last recorded start point, not the last move. A drag
     * longer than 300 ms re-anchors and skips one move at each interval. A drag begun by
     * doTranslateBegin starts from its own first point.
     */
    public void doTranslate(float x, float y) {
        long currentTime = System.currentTimeMillis();
        // 距上次记录超过300ms，只记录起点
        if (currentTime > mCurrentTime + 300L) {
            preX = x;
            preY = y;
            mCurrentTime = currentTime;
            return;
        }
        // transform x, y to (-1, 1), (-1, 1)
        float deltaX = (x - preX) * 2.f / mPlayWin.getWidth();
        // Pixel moves are scaled into the -1..1 range, and Y is negated so that a downward finger
        // move gives a negative delta. Example: a 100 px move across a 1000 px width gives deltaX
        // 0.2.
        float deltaY = -(y - preY) * 2.f / mPlayWin.getHeight();
        float curScale = mPlayWin.getScale();

        // 上下左右移动不超出边界限制
        float translateX = mPlayWin.getTranslateX();
        float translateY = mPlayWin.getTranslateY();
        // The translation is kept within plus or minus (scale - 1). Example: at scale 1.5 with
        // translateX 0.4, a deltaX of 0.2 would reach 0.6, above 0.5, so it is cut to 0.1. At
        // scale 1 the bound is 0, so any offset is pulled back to 0.
        if (Math.abs(translateX + deltaX) > curScale - 1.f) {
            if (translateX + deltaX > 0) {
                deltaX = curScale - 1.f - translateX;
            } else {
                deltaX = 1.f - curScale - translateX;
            }
        }
        if (Math.abs(translateY + deltaY) > curScale - 1.f) {
            if (translateY + deltaY > 0 ) {
                deltaY = curScale - 1.f - translateY;
            } else {
                deltaY = 1.f - curScale - translateY;
            }
        }

        // The start point advances only after a move is applied, so each delta is measured from
        // the previous finger position.
        mPlayWin.onTranslating(deltaX, deltaY);
        preX = x;
        preY = y;
    }

    public boolean doTranslateBegin() {
        mCurrentTime = 0;
        // 判空防止Check
        if (null != mPlayWin) {
            return mPlayWin.onTranslateBegin();
        } else {
            Logger.e(TAG, "PlayWindow is null");
            return false;
        }
    }

    /**
     * Passes its values straight through, without the scaling and clamping that doTranslate
     * applies.
     */
    public void doTranslating(float x, float y) {
        // 判空防止Check
        if (null != mPlayWin) {
            mPlayWin.onTranslating(x, y);
        } else {
            Logger.e(TAG, "PlayWindow is null");
        }
    }

    public boolean doTranslateEnd() {
        // 判空防止Check
        if (null != mPlayWin) {
            return mPlayWin.onTranslateEnd();
        } else {
            Logger.e(TAG, "PlayWindow is null");
            return false;
        }
    }

    public float getTranslateX() {
        // 判空防止Check
        if (null != mPlayWin) {
            return mPlayWin.getTranslateX();
        } else {
            Logger.e(TAG, "PlayWindow is null");
            return -1.f;
        }
    }

    public float getTranslateY() {
        // 判空防止Check
        if (null != mPlayWin) {
            return mPlayWin.getTranslateY();
        } else {
            Logger.e(TAG, "PlayWindow is null");
            return -1.f;
        }
    }

    public float getTranslatePercentX() {
        return 0.0f;
    }

    public float getTranslatePercentY() {
        return 0.0f;
    }

    public void setIdentity() {
        // 判空防止Check
        if (null == mPlayWin) {
            Logger.e(TAG, "PlayWindow is null");
            return;
        }
        mPlayWin.setIdentity();
    }
    public int getCurrentStreamMode() {
        // Stays 0 until playInside or playBroInside sets P2P or MTS from isP2pUrl; the REST play
        // paths never change it.
        return mCurPlayProtocolType;
    }

    public void isUseReportSvr(boolean isUse) {
    }

    public void setPlaySpeed(float playSpeed) {
        Logger.d(TAG, "setPlaySpeed speed:" + playSpeed);
        // 判空防止Check
        if (null == mPlayWin) {
            Logger.e(TAG, "PlayWindow is null");
            return;
        }
        mPlayWin.setPlaySpeed(playSpeed);
    }

    public float getPlaySpeed() {
        Logger.i(TAG, "getPlaySpeed...");
        // 判空防止Check
        if (null == mPlayWin) {
            Logger.e(TAG, "PlayWindow is null");
            return -1;
        }
        return mPlayWin.getPlaySpeed();
    }

    public boolean enableFishEye() {
        Logger.i(TAG, "enableFishEye...");
        // 判空防止Check
        if (null == mPlayWin) {
            Logger.e(TAG, "PlayWindow is null");
            return false;
        }
        return mPlayWin.enableFishEye();
    }

    public void disableFishEye() {
        Logger.i(TAG, "disableFishEye...");
        // 判空防止Check
        if (null == mPlayWin) {
            Logger.e(TAG, "PlayWindow is null");
            return;
        }
        mPlayWin.disableFishEye();
    }

    public boolean startFishEye(float x, float y) {
        Logger.i(TAG, "startFishEye...");
        // 判空防止Check
        if (null == mPlayWin) {
            Logger.e(TAG, "PlayWindow is null");
            return false;
        }
        return mPlayWin.startFishEye(x, y);
    }

    public void doingFishEye(float x, float y) {
        // 判空防止Check
        if (null == mPlayWin) {
            Logger.e(TAG, "PlayWindow is null");
            return;
        }
        mPlayWin.doingFishEye(x, y);
    }

    public boolean endFisEye() {
        // 判空防止Check
        if (null == mPlayWin) {
            Logger.e(TAG, "PlayWindow is null");
            return false;
        }
        return mPlayWin.endFisEye();
    }

    public boolean fishEyeSetOptInfo(int windownWidth, int windownHeight) {
        // 判空防止Check
        if (null == mPlayWin) {
            Logger.e(TAG, "PlayWindow is null");
            return false;
        }
        return mPlayWin.fishEyeSetOptInfo(windownWidth, windownHeight);
    }

    public boolean fishEyeGetOptInfo(int setPar1, int setPar2, int setPar3, int setPar4, int[][] getResultPar1, int[][] getResultPar2) {
        // 判空防止Check
        if (null == mPlayWin) {
            Logger.e(TAG, "PlayWindow is null");
            return false;
        }
        return mPlayWin.fishEyeGetOptInfo(setPar1, setPar2, setPar3, setPar4, getResultPar1, getResultPar2);
    }

    public boolean fishEyeCheckPointPosition(int eyeMode, int eyePar1, int eyePar2) {
        // 判空防止Check
        if (null == mPlayWin) {
            Logger.e(TAG, "PlayWindow is null");
            return false;
        }
        return mPlayWin.fishEyeCheckPointPosition(eyeMode, eyePar1, eyePar2);
    }

    public boolean fishEyeDragPic(int eyeMode, int eyePar1, int eyePar2, int eyePar3, int[][] getResultPar) {
        // 判空防止Check
        if (null == mPlayWin) {
            Logger.e(TAG, "PlayWindow is null");
            return false;
        }
        return mPlayWin.fishEyeDragPic(eyeMode, eyePar1, eyePar2, eyePar3, getResultPar);
    }

    public boolean fishEyeMove(int eyeMode, int eyePar1, int eyePar2, int[][] getResultPar) {
        // 判空防止Check
        if (null == mPlayWin) {
            Logger.e(TAG, "PlayWindow is null");
            return false;
        }
        return mPlayWin.fishEyeMove(eyeMode, eyePar1, eyePar2, getResultPar);
    }

    public boolean fishEyeExtend(int eyeMode, int eyePar1, int eyePar2, int[][] getResultPar) {
        // 判空防止Check
        if (null == mPlayWin) {
            Logger.e(TAG, "PlayWindow is null");
            return false;
        }
        return mPlayWin.fishEyeExtend(eyeMode, eyePar1, eyePar2, getResultPar);
    }

    public boolean fishEyeRotate(int eyeMode, int eyePar1, int[][] getResultPar) {
        // 判空防止Check
        if (null == mPlayWin) {
            Logger.e(TAG, "PlayWindow is null");
            return false;
        }
        return mPlayWin.fishEyeRotate(eyeMode, eyePar1, getResultPar);
    }

    public boolean setSEnhanceMode(int mode) {
        Logger.i(TAG, "setSEnhanceMode mode" + mode);
        // 判空防止Check
        if (null == mPlayWin) {
            Logger.e(TAG, "PlayWindow is null");
            return false;
        }
        return mPlayWin.setSEnhanceMode(mode);
    }

    public void setKey(String key) {
        Logger.i(TAG, "setKey...");
        // 判空防止Check
        if (null == mPlayWin) {
            Logger.e(TAG, "PlayWindow is null");
            return;
        }
        mPlayWin.setKey(key);
    }

    public void setDecodeEngine(int mode) {
        Logger.i(TAG, "setDecodeEngine engineType:" + mode);
        // 判空防止Check
        if (null == mPlayWin) {
            Logger.e(TAG, "PlayWindow is null");
            return;
        }
        mPlayWin.setDecodeEngine(mode);
    }

    /**
     * 设置读最大要求时间，当网络很差时，调大此值
     */
    public void setNetworkParameter(int value) {
        // Zero is rejected along with negative values, and the PlayWindow is not touched in that
        // case.
        Logger.i(TAG, "setNetworkParameter waitSeconds:" + value);
        // 非正数不设置
        if (value <= 0) {
            Logger.e(TAG, "waitSeconds cann't be negative,please check!");
            return;
        }
        // 判空防止Check
        if (null == mPlayWin) {
            Logger.e(TAG, "PlayWindow is null");
            return;
        }
        mPlayWin.setNetworkParameter(value);
    }

    public int setRealPlayPolicy(int type, int speed, int mode) {
        // 判空防止Check
        if (null == mPlayWin) {
            Logger.e(TAG, "PlayWindow is null");
            return -1;
        }
        return mPlayWin.setRealPlayPolicy(type, speed, mode);
    }

    public void playNextFrame() {
        // 判空防止Check
        if (null == mPlayWin) {
            Logger.e(TAG, "PlayWindow is null");
            return;
        }
        mPlayWin.playNextFrame();
    }

    public void playContinuousFrame() {
        // 判空防止Check
        if (null == mPlayWin) {
            Logger.e(TAG, "PlayWindow is null");
            return;
        }
        mPlayWin.playContinuousFrame();
    }


    /**
     * 显示播放控件的等待状态
     * */
    public void showPlayRander() {

        // 判空防止Check
        if (null != mPlayWin) {
            mPlayWin.showPlayRander();
        } else {
            Logger.e(TAG, "PlayWindow is null");
        }
    }

    /**
     * 隐藏播放控件的等待状态
     * */
    public void hidePlayRander() {
        // 判空防止Check
        if (null != mPlayWin) {
            mPlayWin.hidePlayRander();
        } else {
            Logger.e(TAG, "PlayWindow is null");
        }
    }

    /**
     * Millisecond timestamp, so two calls within the same millisecond return the same string.
     */
    private String generateContext() {
        return String.valueOf(System.currentTimeMillis());
    }

    private String generateBroContext() {
        long nowTime = System.currentTimeMillis();
        // The "brother+" prefix keeps this value distinct from a main context made in the same
        // millisecond.
        return "brother+" + String.valueOf(nowTime);
    }

    /**
     * Reports with the main mContext, brother failures included. Before initPlayWindow it does
     * nothing.
     */
    private void onPlayerResult(String code, int type) {
        if(mListenerAdapter != null) {
            mListenerAdapter.onPlayerResult(mContext, code, type);
        }
    }

    /**
     * Code "0" means success: the play JSON gets the current context, useMiniMemory false and the
     * stream save directory, the P2P/MTS mode is recorded, and playAsync starts playback. Any
     * other code is reported with the result's type field. Malformed JSON, including an empty
     * string, is reported as "-1" with the REST type.
     */
    private void playInside(String jsonStr) {
        String code = null;
        int resultType = -1;
        JSONObject playParam = null;
        try {
            playParam = new JSONObject(jsonStr);
            code = playParam.getString("code");
            if (code.equals("0")) {
                playParam.put("context", mContext);
                playParam.put("useMiniMemory", false);
                playParam.put("streamSaveDirectory", LCOpenSDK_Utils
                        .getStreamSaveDirectory());
                // The key is searched in the whole serialized text but read from the nested
                // className object. If it appears only elsewhere, getBoolean throws, play is never
                // started and "-1" is reported with type 99.
                if (playParam.toString().contains("isP2pUrl")) {
                    mVideoParameter.setIsP2pUrl((playParam.getJSONObject(playParam.getString("className"))).getBoolean("isP2pUrl"));
                }
                // When isP2pUrl is absent, the value already held by mVideoParameter decides the
                // mode.
                if (mVideoParameter.getIsP2pUrl()) {
                    mCurPlayProtocolType = LCOpenSDK_Define.StreamMode.STREAM_MODE_P2P;
                } else {
                    mCurPlayProtocolType = LCOpenSDK_Define.StreamMode.STREAM_MODE_MTS;
                }

                // Only for class names containing RTSP or Http, isThrowP2PAuthErr is read from the
                // top-level object, whereas isP2pUrl is read from the nested one. isReplayWithMts
                // uses it for the authorization codes.
                if (playParam.getString("className").contains("RTSP") || playParam.getString("className").contains("Http")) {
                    if (true == playParam.has("isThrowP2PAuthErr")) {
                        mVideoParameter.setThrowP2PAuthErr(playParam.getBoolean("isThrowP2PAuthErr"));
                    }
                }
                Logger.d(TAG, "playParam: ");
                mPlayWin.playAsync(playParam.toString());
            } else {
                // A failure result must carry an int type; without one, getInt throws and the
                // catch reports "-1" instead.
                resultType = playParam.getInt("type");
                onPlayerResult(code, resultType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            onPlayerResult("-1", LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
        }
    }

    /**
     * Same handling as playInside, but for the brother player. It reads no isThrowP2PAuthErr flag
     * and starts through playBroAsync.
     */
    private void playBroInside(String jsonStr) {
        String code = null;
        int resultType = -1;
        JSONObject playParam = null;
        try {
            playParam = new JSONObject(jsonStr);
            code = playParam.getString("code");
            if (code.equals("0")) {
                // The brother stream is stamped with mBroContext, and large-picture adjustment is
                // turned off.
                playParam.put("context", mBroContext);
                playParam.put("useMiniMemory", false);
                playParam.put("isEnableLargePicAdjustment", false);
                playParam.put("streamSaveDirectory", LCOpenSDK_Utils
                        .getStreamSaveDirectory());
                if (playParam.toString().contains("isP2pUrl")) {
                    mVideoParameter.setIsP2pUrl((playParam.getJSONObject(playParam.getString("className"))).getBoolean("isP2pUrl"));
                }
                if (mVideoParameter.getIsP2pUrl()) {
                    mCurPlayProtocolType = LCOpenSDK_Define.StreamMode.STREAM_MODE_P2P;
                } else {
                    mCurPlayProtocolType = LCOpenSDK_Define.StreamMode.STREAM_MODE_MTS;
                }

                Logger.d(TAG, "playParam: ");
                // Failures below are reported under the main context, because onPlayerResult
                // always uses mContext.
                mPlayWin.playBroAsync(playParam.toString());
            } else {
                resultType = playParam.getInt("type");
                onPlayerResult(code, resultType);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            onPlayerResult("-1", LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
        }
    }


    public void setPlaySDKLog(int level) {
        Logger.d(TAG, "setPlaySDKLog level:" + level);
        mPlayWin.setPlaySDKLog(level);
    }

    public boolean isOptHandleOK(String handleKey){
        Logger.d(TAG, "isOptHandleOK handleKey:");
        return mPlayWin.isOptHandleOK(handleKey);
    }

    public boolean isFishEyeStream() {
        Logger.d(TAG, "isFishEyeStream");
        return mPlayWin.isFishEyeStream();
    }

    public boolean getPlayAndLoginHandle(long[] playHandle, long[] loginHandle){
        Logger.d(TAG, "getPlayAndLoginHandle.");
        return mPlayWin.getPlayAndLoginHandle(playHandle, loginHandle);
    }

    public boolean setViewProportion(int width, int height){
        Logger.d(TAG, "setViewProportion width:" + width + "height:"+height);
        return mPlayWin.setViewProportion(width, height);
    }

    public void setWindowSize(int width, int height) {
        Logger.d(TAG, "setWindowSize width:" + width + "height:"+height);
        mPlayWin.setWindowSize(width, height);
    }

    public boolean chooseAudio(int channelId, boolean isForceReconnect) {
        Logger.d(TAG, "chooseAudio channelId:" + channelId + "flag:" + isForceReconnect);
        return mPlayWin.chooseAudio(channelId,isForceReconnect);
    }

    public int getAudioChannelNum() {
        Logger.d(TAG, "getAudioChannelNum");
        return mPlayWin.getAudioChannelNum();
    }

    public int addFileList(String fileListParams) {
        Logger.d(TAG, "fileListJsonString: ");
        return mPlayWin.addFileList(fileListParams);
    }

    class RePlayEasy4ipRunnable extends RunnableRest {
        /**
         * Replay for the isEasy4ipDevice branch. It needs stored parameters and a successful port
         * lookup, looks up the device status again, opens a handle through getNetsdk and plays
         * through that handle. Play type 1 is live and type 3 is a time range; any other type does
         * nothing.
         */
        public void run(long handle) {

            // 状态判断
            if (mVideoParameter == null) {
                Logger.e("RePlayEasy4ipRunnable", "Replay failed:[The videoParameter is null]");
                LCOpenSDK_PlayWindow.this.onPlayerResult("4", LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
                return;
            }

            // The failures in this task are reported as "4", the one code isReplayWithEasy4ip
            // excludes, so they end the retry chain.
            if (!isGetp2pPortSuccess) {
                Logger.e("RePlayEasy4ipRunnable", "Get p2p Port failed");
                LCOpenSDK_PlayWindow.this.onPlayerResult("4", LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
                return;
            }

            // 再次获取状态和取p2p
            getDeviceStatus(mVideoParameter.getToken(), mVideoParameter.getDeviceID());
            if (getBreakPoint(handle)) {
                return;
            }

            // 获取状态失败
            if (!mErrorCode.equals("0")) {
                // A status failure goes straight to the app listener rather than through the
                // adapter and proxy, so it is never retried.
                mEventListener.onPlayerResult(mIndex, mErrorCode, LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
                return;
            }

            // 实时播放
            if (mVideoParameter.getPlayType() == 1) {
                long pluginHandle = getNetsdk(mVideoParameter.getToken(), mVideoParameter.getDeviceID(), 0);
                // Cleared before the handle is checked, so whatever happens next, a later replay
                // stops at the flag check.
                isGetp2pPortSuccess = false;
                if (pluginHandle != 0) {
                    PlayerParam replayParam = new PlayerParam(mVideoParameter.getToken(),
                            mVideoParameter.getChannelID(), mVideoParameter.getBateMode(), pluginHandle, mVideoParameter.getDeviceID(),
                            "", "");
                    replayParam.setContext(mContext);
                    // A non-zero return from play is reported as "4".
                    if (mPlayWin.play(replayParam.toJsonString()) != 0) {
                        Logger.e("RePlayEasy4ipRunnable", "play failed");
                        LCOpenSDK_PlayWindow.this.onPlayerResult("4", LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
                    }

                    // The observer replaces loginObserver and reports "4" when the NETSDK
                    // connection drops; login results are ignored. The stop methods unsubscribe
                    // it.
                    loginObserver = new ILoginObserver() {
                        @Override
                        public int onLoginResult(int code, String deviceId, int port, int state, String extMsg) {
                            return 0;
                        }

                        @Override
                        public void onNetSDKDisconnect(String deviceId, int port) {
                            LCOpenSDK_PlayWindow.this.onPlayerResult("4", LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
                        }
                    };

                    LoginListener.getInstance().subscribe(loginObserver, mVideoParameter.getDeviceID());

                } else {
                    LCOpenSDK_PlayWindow.this.onPlayerResult("3", LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
                }

            } else if (mVideoParameter.getPlayType() == 3) {
                long pluginHandle = getNetsdk(mVideoParameter.getToken(), mVideoParameter.getDeviceID(), 0);
                isGetp2pPortSuccess = false;
                if (pluginHandle != 0) {
                    // The stored times are milliseconds and this param takes seconds: for example,
                    // 90000 becomes 90. The stream type is fixed at 1 rather than the stored bate
                    // mode.
                    PlayerParam replayParam = new PlayerParam(mVideoParameter.getToken(),
                            mVideoParameter.getChannelID(), 1, pluginHandle, mVideoParameter.getDeviceID(),
                            "", "", mVideoParameter.getStartTime() / 1000,
                            mVideoParameter.getEndTime() / 1000, 0);
                    replayParam.setContext(mContext);
                    mPlayWin.play(replayParam.toJsonString());

                    loginObserver = new ILoginObserver() {
                        @Override
                        public int onLoginResult(int code, String deviceId, int port, int state, String extMsg) {
                            return 0;
                        }

                        @Override
                        public void onNetSDKDisconnect(String deviceId, int port) {
                            LCOpenSDK_PlayWindow.this.onPlayerResult("4", LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
                        }
                    };
                    LoginListener.getInstance().subscribe(loginObserver, mVideoParameter.getDeviceID());
                } else {
                    LCOpenSDK_PlayWindow.this.onPlayerResult("3", LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
                }
            }
        }
    }

    class RePlayLorrenoRunnable extends RunnableRest {
        /**
         * MTS-only retry. It looks up the status again, rebuilds the suffix from the stored
         * parameters, and plays with empty credentials and the device id as the key.
         */
        public void run(long handle) {
            // 再次获取状态和取url
            Device status = getDeviceStatus(mVideoParameter.getToken(), mVideoParameter.getDeviceID());
            if (getBreakPoint(handle)) {
                return;
            }

            if (!mErrorCode.equals("0")) {
                // Status and address failures here go straight to the app listener, bypassing the
                // proxy, so they are not retried.
                mEventListener.onPlayerResult(mIndex, mErrorCode, LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
                return;
            }

            String suffix = null;
            String src = null;
            // 实时播放
            if (mVideoParameter.getPlayType() == 1) {
                suffix = "/real/" + mVideoParameter.getChannelID() + "/" + mVideoParameter.getBateMode();
                if (status.isEncrypt()) {
                    suffix += "/encrypt";
                }
            }
            // 按时间回放
            else if (mVideoParameter.getPlayType() == 3) {
                // The time-range suffix here uses whole seconds: 5000 and 65000 ms give
                // "/playback/<channel>/5-65". PlayBackByTimeRunnable instead uses formatted
                // date-time strings.
                String seektime = String.valueOf(mVideoParameter.getStartTime()/1000)
                        +"-"+mVideoParameter.getEndTime()/1000;
                suffix = "/playback/" + mVideoParameter.getChannelID() + "/" + seektime;
                if (status.isEncrypt()) {
                    suffix += "/encrypt";
                }
            }
            // 按文件回放
            else {
                // Every play type other than 1 and 3, type 2 included, plays by file id.
                suffix = "/playback/" + mVideoParameter.getFileId();
                if (status.isEncrypt()) {
                    suffix += "/encrypt";
                }
            }

            src = getPlayAddress(suffix, mVideoParameter.getToken(), mVideoParameter.getDeviceID());
            if (getBreakPoint(handle)) {
                return;
            }

            if (src != null) {

                PlayerParam param = null;
                if (mVideoParameter.getPlayType() == 1) {
                    // Live retry: no seek, the device id as the key, and the stored channel and
                    // bate mode.
                    param = new PlayerParam(mVideoParameter.getToken(),
                            src, "", "",
                            status.isEncrypt(), mVideoParameter.getDeviceID(), 0.0, mVideoParameter.getDeviceID(),
                            mVideoParameter.getChannelID(), mVideoParameter.getBateMode(),false);
                } else {
                    param = new PlayerParam(mVideoParameter.getToken(),
                            src, "", "",
                            status.isEncrypt(), mVideoParameter.getDeviceID(), 0.0, false,
                            1, mVideoParameter.getDeviceID(),
                            mVideoParameter.getChannelID(), mVideoParameter.getBateMode(), false,
                            mVideoParameter.getStartTime(), mVideoParameter.getEndTime(),
                            mVideoParameter.getFileId());
                }

                param.setContext(mContext);
                mPlayWin.play(param.toJsonString());
            } else {
                mEventListener.onPlayerResult(mIndex, mErrorCode, LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
            }
        }
    }

    class RePlayWithMtsRunnable extends RunnableRest {
        /**
         * Forces MTS for a JSON-string request. It copies the stored request JSON, sets isForceMts
         * in its ext-info object, prepares it again and posts the result to the handler.
         */
        public void run(long handle) {

            Logger.d(TAG, "RePlayWithMtsRunnable...");

            // 状态判断
            if (mVideoParameter == null) {
                Logger.e(TAG, "RePlayWithMtsRunnable failed:[The videoParameter is null]");
                onPlayerResult("4", LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
                return;
            }

            boolean isForceMts = true;
            RestApiConfig config = LCOpenSDK_RestApiParameter.getConfig();
            BusinessManager businessManager = new BusinessManager();
            businessManager.createBusiness("");
            businessManager.initRestApi(config);

            String jsonPra = mVideoParameter.getJsonString();
            JSONObject jsonObject = null;
            String jsonStr = "";
            try {
                jsonObject = new JSONObject(jsonPra);

                String className = jsonObject.getString("className");
                String jsonExtInfo = "";
                // RTSP classes keep their extra options under rtspExtInfo, and Http classes keep
                // theirs under httpExtInfo.
                if (className.equals("RTSPRTCamera") || className.equals("RTSPPBCamera")) {
                    jsonExtInfo = "rtspExtInfo";
                } else if (className.equals("HttpRTCamera") || className.equals("HttpPBCamera")) {
                    jsonExtInfo = "httpExtInfo";
                }

                // Only the four RTSP/Http camera classes get an ext-info key. For any other
                // className the lookup of "" throws. jsonStr then stays empty, and playInside
                // fails to parse it and reports "-1" with type 99.
                jsonObject.getJSONObject(className).getJSONObject(jsonExtInfo).put("isForceMts", isForceMts);

                // 获取绑包的Json串，主要是更新里面的码流地址，其他参数不变
                jsonStr = businessManager.prepare(jsonObject.toString());

                // The manager is released on both the success path and the JSON-error path.
                businessManager.uninitRestApi();
                businessManager.destroyObject();
            } catch (JSONException e) {
                businessManager.uninitRestApi();
                businessManager.destroyObject();
                e.printStackTrace();
            }

            Message msg = new Message();
            msg.obj = jsonStr;
            msg.what = PLAYER_TYPE_PLAYER;
            // The tag is read when this task runs, not when it was queued. The proxy's stopPlay
            // raised it before queueing, so this message passes unless another stop or start comes
            // in between.
            msg.arg1 = mPlayReqTag;
            mBusinessHandler.sendMessage(msg);
        }
    }

}
