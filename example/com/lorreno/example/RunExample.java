/*
 * A single JUnit run whose flow is fixed: canned replies are registered, the activity starts with
 * the server's host and port in its intent, a bounded wait lets playback and the login thread
 * report, a snapshot is taken, and the recorded steps and the request paths the server saw are
 * printed.
 */
package com.lorreno.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * Runs ExampleActivity under Robolectric, on the stand-ins, with the server stand-in answering for
 * the open platform and the video platform, and prints what happened. Not a test: it checks
 * nothing. Run it with: mvn -B test -Dtest=RunExample
 */
@RunWith(RobolectricTestRunner.class)
public class RunExample {
    @Test
    public void run() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // Every reply carries code "0", and the names equal those the code posts, such as
            // queryGroup. The group reply holds two ids, so the loop in login builds " hall gate"
            // and records "2 groups found: hall gate".
            server.reply("getDeviceStatus", "{\"code\":\"0\",\"data\":{\"platForm\":3}}")
                    .reply("getP2PPlayAddress", "{\"code\":\"0\",\"data\":\"rtsp://device-1/real\"}")
                    .reply("login", "{\"code\":\"0\",\"data\":{\"userId\":\"1001\"}}")
                    .reply("startMessageService", "{\"code\":\"0\"}")
                    .reply("queryGroup", "{\"code\":\"0\",\"data\":[{\"groupId\":\"hall\"},{\"groupId\":\"gate\"}]}");
            Intent intent = new Intent().putExtra("host", server.host()).putExtra("port", server.port());
            ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class, intent).setup().get();
            // Ends when three matching steps exist, a first frame in each of the two playing
            // windows plus the group list, or after 300 rounds of about 10 ms, roughly three
            // seconds; the run goes on either way.
            for (int i = 0; i < 300 && activity.steps.stream().filter(s -> s.contains("ePlayFirstFrame")
                    || s.contains("groups found")).count() < 3; i++) {
                // Runs whatever has been posted to the main looper, which Robolectric holds until
                // idled.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            activity.snapshot();
            System.out.println();
            for (String step : activity.steps) {
                System.out.println("example: " + step);
            }
            System.out.println("example: the server was asked for "
                    + server.requests().stream().map(r -> r.path).distinct().toList());
            System.out.println();
        }
    }
}
