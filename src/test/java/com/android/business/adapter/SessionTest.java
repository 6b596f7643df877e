/*
 * Tests the adapter's session handling against a local server. The tests cover choosing the
 * platform class, which server requests go to, and login and logout with the message service they
 * start and stop. They also cover menu rights, subscriptions, the polling that hands pushed
 * messages to callbacks, and reply codes turned into exceptions.
 */
package com.android.business.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SessionTest extends AdapterTestBase {

    @Test
    public void anUnknownPlatformClassGivesCode14() {
        try {
            // A class name that cannot be loaded comes back as a BusinessException with code 14.
            adapter.createDataAdapter("com.android.business.adapter.NoSuchPlatform");
            fail();
        } catch (BusinessException e) {
            assertEquals(14, e.getCode());
        }
    }

    @Test
    public void requestsGoToTheServerLastGiven() throws Exception {
        try (StandInServer other = new StandInServer()) {
            other.reply("delUserSession", "{\"code\":\"0\"}");
            // Calling initServer again replaces the address from the base setup, so the request
            // reaches other and nothing reaches the first server.
            adapter.initServer(other.host(), other.port());
            adapter.setLogEnable(true);
            adapter.delUserSession("admin", "token1");
            assertEquals("{\"name\":\"admin\",\"token\":\"token1\"}", other.requests("delUserSession").get(0).body);
            assertTrue(server.requests().isEmpty());
        }
    }

    @Test
    public void loginAndLogoutStartAndStopTheMessageService() throws Exception {
        ok("login", "{\"userId\":\"u1\"}");
        ok("oauthLogin", "{\"userId\":\"u2\"}");
        ok("startMessageService", "null");
        ok("logout", "true");
        ok("stopMessageService", "null");

        UserInfo user = adapter.login("admin", "secret", "app", "imei", 1);
        assertEquals("u1", user.userId);
        // The body carries name and pwd, plus serverIp and clientMac from the environment set in
        // the base setup; the other login arguments are not in it.
        assertEquals("{\"name\":\"admin\",\"pwd\":\"secret\",\"serverIp\":\"127.0.0.1\",\"clientMac\":\"" + MAC + "\"}",
                server.requests("login").get(0).body);
        // After login, the message service is started with the returned user id, u1.
        assertEquals("u1", sent("startMessageService").get("userId").getAsString());

        assertEquals("u2", adapter.oauthLogin("app", "phone", "admin", "card", "10.0.0.2", "tok").userId);
        // oauthLogin also takes clientMac from the environment, not from its arguments.
        assertEquals(MAC, sent("oauthLogin").get("clientMac").getAsString());
        assertEquals("tok", sent("oauthLogin").get("token").getAsString());
        // This login starts the message service again, now for u2, so the last request to that
        // path names u2.
        assertEquals("u2", sent("startMessageService").get("userId").getAsString());

        assertTrue(adapter.logout());
        // Logout stops the message service with exactly one request.
        assertEquals(1, server.requests("stopMessageService").size());
    }

    @Test
    public void menuRightsAreAnsweredFromTheOnesFetched() throws Exception {
        ok("accountUserGetAllMenus", "{\"moduleKeys\":[\"video\",\"alarm\"]}");
        ok("getUserMenuAuths", "[{},{},{\"moduleKey\":\"map\"}]");
        // The fetched module keys are kept, and hasMenuRight answers from them. map appears only
        // in the later getUserMenuAuths reply, so it counts as no right.
        adapter.getUserGetMenuRights();
        assertTrue(adapter.hasMenuRight("video"));
        assertFalse(adapter.hasMenuRight("map"));
        assertEquals("map", adapter.getMenuAuths("u1").get(2).moduleKey);
        assertEquals("u1", sent("getUserMenuAuths").get("userId").getAsString());
    }

    @Test
    public void subscriptionsAreRequestsAndAFailedOneIsNotThrown() throws Exception {
        ok("setSubscribeAlarm", "null");
        // Code 5001 is not zero, yet the setSubscribeMsg call below returns normally, unlike the
        // failed login in the last test.
        server.reply("setSubscribeMsg", "{\"code\":\"5001\"}");
        // Posts to setSubscribeAlarm with isSubscribe false and returns true.
        assertTrue(adapter.setSubscribeMessageState(false));
        assertFalse(sent("setSubscribeAlarm").get("isSubscribe").getAsBoolean());
        adapter.setSubscribeMsg(3, true);
        assertEquals("{\"msgType\":3,\"isSubscribe\":true}", server.requests("setSubscribeMsg").get(0).body);
    }

    @Test
    public void messagesReachTheirCallbacksWhileLoggedIn() throws Exception {
        ok("login", "{\"userId\":\"u1\"}");
        ok("startMessageService", "null");
        ok("logout", "true");
        ok("stopMessageService", "null");
        // Replies are given in turn. The first poll gets a type 1 and a type 3 message, and later
        // polls get an empty list.
        server.reply("receiveMessages", "{\"code\":\"0\",\"data\":[{\"type\":1,\"content\":\"door opened\"},"
                + "{\"type\":3,\"content\":\"hello\"}]}", "{\"code\":\"0\",\"data\":[]}");
        List<String> alarms = new CopyOnWriteArrayList<>();
        List<String> messages = new CopyOnWriteArrayList<>();
        // Type 1 reaches only the alarm callback and type 3 only the message callback, as the
        // final checks show.
        adapter.registerAlarmMessageCallback((type, content) -> alarms.add(type + " " + content));
        adapter.registerMessageCallback((type, content) -> messages.add(type + " " + content));

        adapter.login("admin", "secret", "app", "imei", 1);
        // Waits up to 100 x 20 ms = 2 s for three polls, which shows that polling goes on after
        // the first batch.
        for (int i = 0; i < 100 && server.requests("receiveMessages").size() < 3; i++) {
            Thread.sleep(20);
        }
        assertTrue(adapter.logout());
        int received = server.requests("receiveMessages").size();
        // The count must not grow over the next 300 ms, so logout has stopped the polling.
        Thread.sleep(300);
        assertEquals(received, server.requests("receiveMessages").size());
        assertEquals(List.of("1 door opened"), alarms);
        assertEquals(List.of("3 hello"), messages);
    }

    @Test
    public void aReplyCodeOtherThanZeroBecomesABusinessException() throws Exception {
        // The code arrives as the string 1003 and is thrown as the int 1003.
        server.reply("login", "{\"code\":\"1003\"}");
        try {
            adapter.login("admin", "wrong", "app", "imei", 1);
            fail();
        } catch (BusinessException e) {
            assertEquals(1003, e.getCode());
        }
        // A failed login does not start the message service.
        assertTrue(server.requests("startMessageService").isEmpty());
    }
}
