/*
 * startMessageService and stopMessageService bracket one background poller. Start posts its
 * request and then launches the receiver thread if none is held. Stop interrupts and joins that
 * thread before posting its own request. The poller sends receiveMessages, routes each message by
 * type to one of two volatile callbacks and pauses between rounds. The subscription calls are
 * plain posts and do not touch the thread.
 */
package com.android.business.adapter.messageevc;

import com.android.business.callback.IMessageCallback;
import com.android.business.client.civilevc.CivilClient;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.exception.BusinessException;
import com.lorreno.common.log.Logger;

import java.util.List;

/**
 * The user's message service on the platform: started at login, stopped at logout, with the
 * alarm subscription and the subscription of each message type. While it runs, one thread asks
 * the platform for the messages that have come and hands each to its callback.
 */
public class MessageAdapter {
    private static final String TAG = "MessageAdapter";
    /**
     * The pause between polls is also where an interrupt ends the loop; at 100 ms the poller asks
     * at most about ten times a second, plus the time each request takes.
     */
    private static final long PAUSE_MS = 100;

    static class Instance {
        static MessageAdapter instance = new MessageAdapter();
    }

    /**
     * Volatile, so a callback set from any thread is seen by the receiver thread when it next
     * delivers.
     */
    private volatile IMessageCallback mMessageCallback;
    private volatile IMessageCallback mAlarmMessageCallback;
    /**
     * Null while no poller runs; set by start, and cleared by stop once the join returns.
     */
    private Thread mReceiver;

    private MessageAdapter() {
    }

    public static MessageAdapter getInstance() {
        return Instance.instance;
    }

    public void startMessageService(EnvironmentInfo envInfo, String userId) throws BusinessException {
        // The post comes first, so if it throws, no thread is started; a second start while a
        // thread is held only repeats the post.
        CivilClient.instance().post("startMessageService", Object.class, "envInfo", envInfo, "userId", userId);
        if (mReceiver == null) {
            mReceiver = new Thread(this::receiveMessages, TAG);
            mReceiver.start();
        }
    }

    /**
     * Ends receiving: no request for messages is sent once this returns.
     */
    public void stopMessageService() throws BusinessException {
        if (mReceiver != null) {
            // The interrupt wakes the thread from its sleep; if it is inside a request instead,
            // the next sleep throws at once while the flag is set, and the loop returns.
            mReceiver.interrupt();
            try {
                // Joining before the stop request is what ensures no receiveMessages request
                // follows it.
                mReceiver.join();
            } catch (InterruptedException e) {
                // The caller's interrupt flag is restored rather than lost, and the code still
                // goes on to clear mReceiver and post the stop.
                Thread.currentThread().interrupt();
            }
            mReceiver = null;
        }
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

    private void receiveMessages() {
        while (true) {
            try {
                List<Message> messages = CivilClient.instance().post("receiveMessages",
                        CivilClient.listOf(Message.class));
                for (Message message : messages) {
                    // TYPE_ALARM messages go only to the alarm callback and all other types to the
                    // general one; a message whose callback is null is dropped.
                    IMessageCallback callback = message.type == IMessageCallback.TYPE_ALARM
                            ? mAlarmMessageCallback : mMessageCallback;
                    if (callback != null) {
                        callback.onMessage(message.type, message.content);
                    }
                }
            } catch (BusinessException e) {
                // A failed poll is logged, and the loop carries on after the usual pause, so one
                // error does not stop receiving.
                Logger.e(TAG, "receiveMessages failed: " + e.getCode());
            }
            try {
                Thread.sleep(PAUSE_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** A message as the platform sends it. */
    private static class Message {
        /**
         * Filled when the reply list is decoded; type picks the callback and content is passed on
         * unchanged.
         */
        int type;
        String content;
    }
}
