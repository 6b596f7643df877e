package com.android.business.adapter.messageevc;

import com.android.business.callback.IMessageCallback;
import com.android.business.client.civilevc.CivilClient;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.exception.BusinessException;
import com.lorreno.common.log.Logger;

/**
 * The user's message service on the platform: started at login, stopped at logout, with the
 * alarm subscription and the subscription of each message type; it keeps the callbacks that
 * receive the messages.
 */
public class MessageAdapter {
    private static final String TAG = "MessageAdapter";

    static class Instance {
        static MessageAdapter instance = new MessageAdapter();
    }

    private IMessageCallback mMessageCallback;
    private IMessageCallback mAlarmMessageCallback;

    private MessageAdapter() {
    }

    public static MessageAdapter getInstance() {
        return Instance.instance;
    }

    public void startMessageService(EnvironmentInfo envInfo, String userId) throws BusinessException {
        CivilClient.instance().post("startMessageService", Object.class, "envInfo", envInfo, "userId", userId);
    }

    public void stopMessageService() throws BusinessException {
        CivilClient.instance().post("stopMessageService", Object.class);
    }

    public void setSubscribeAlarm(boolean isSubscribe) throws BusinessException {
        CivilClient.instance().post("setSubscribeAlarm", Object.class, "isSubscribe", isSubscribe);
    }

    /**
     * A failure is logged, not thrown.
     */
    public void setSubscribeMsg(int msgType, boolean isSubscribe) {
        try {
            CivilClient.instance().post("setSubscribeMsg", Object.class, "msgType", msgType, "isSubscribe", isSubscribe);
        } catch (BusinessException e) {
            Logger.e(TAG, "setSubscribeMsg failed: " + e.getCode());
        }
    }

    public void setMessageCallback(IMessageCallback callback) {
        mMessageCallback = callback;
    }

    public void setAlarmMessageCallback(IMessageCallback callback) {
        mAlarmMessageCallback = callback;
    }
}
