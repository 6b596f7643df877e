/*
 * Covers the adapter's alarm, map, video-share and department calls against a local server. Each
 * test sets canned replies per path, makes adapter calls, and checks the parsed result and the
 * request body read back with sent. One test also shows that a failed raster-map query leaves the
 * last good list in place instead of throwing or clearing it.
 */
package com.android.business.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.android.business.entity.AlarmConfirmInfo;
import com.android.business.entity.DeptUserInfosCondition;
import com.android.business.entity.VideoShareChannelInfo;
import com.android.business.entity.VideoShareUserInfo;
import com.android.business.entity.emap.EMapQueryEntity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlatformDataTest extends AdapterTestBase {

    @Test
    public void alarmsAreQueriedAndDealtWith() throws Exception {
        ok("queryAlarm", "[{},{\"alarmCode\":\"a2\"}]");
        ok("dealAlarm", "0");
        ok("queryAlarmTyps", "[{\"alarmTypes\":[1]}]");
        ok("getAlarmDetailByCode", "{\"alarmCode\":\"a1\"}");
        ok("getLastAlarmBySourceId", "{\"sourceId\":\"c1\"}");

        // The reply starts with an empty object, so parsing must cope with a bare entry; index 1
        // holds a2.
        assertEquals("a2", adapter.queryAlarm("c1", 0, 0, 100L, 200L, List.of(1), List.of(0), 0, 20).get(1).alarmCode);
        JsonObject query = sent("queryAlarm");
        // For this single-source call the body carries alarmGrade as an explicit JSON null, and
        // queryCount is the last argument, 20.
        assertTrue(query.get("alarmGrade").isJsonNull());
        assertEquals(20, query.get("queryCount").getAsInt());
        // Each of the two source ids gets its own queryAlarm request. Each still gets the
        // two-entry reply, so the merged result holds 2 x 2 = 4 entries.
        assertEquals(4, adapter.queryMulSrcAlarm(List.of("d0", "d1"), List.of(), 100L, 200L, List.of(1), List.of(2),
                List.of(0), "u1", 3, 20, false).size());
        // Request 0 was the single query above, so request 1 is the first multi-source one, for
        // d0; the last request, read next, is for d1.
        assertTrue(server.requests("queryAlarm").get(1).body.contains("\"sourceId\":\"d0\""));
        query = sent("queryAlarm");
        assertEquals("d1", query.get("sourceId").getAsString());
        // The multi-source call sends srcType 1 and the grade list [2] it was given, where the
        // single-source call sent a null grade.
        assertEquals(1, query.get("srcType").getAsInt());
        assertEquals("[2]", query.get("alarmGrade").toString());
        AlarmConfirmInfo confirm = new AlarmConfirmInfo();
        confirm.alarmCode = "a1";
        assertEquals(0, adapter.dealAlarm(confirm));
        // dealAlarm nests the confirm object under confirmInfo rather than sending its fields
        // flat.
        assertEquals("a1", sent("dealAlarm").getAsJsonObject("confirmInfo").get("alarmCode").getAsString());
        assertEquals(List.of(1), adapter.queryAlarmTyps("en").get(0).alarmTypes);
        assertEquals("a1", adapter.getAlarmDetailByCode("a1").alarmCode);
        assertEquals("c1", adapter.getLastAlarmBySourceId("c1").sourceId);
        // The source id goes out as sourceId and comes back in the parsed reply.
        assertEquals("c1", sent("getLastAlarmBySourceId").get("sourceId").getAsString());
    }

    @Test
    public void mapsAreQueriedAndTheRasterMapsKeptWhenAQueryFails() throws Exception {
        ok("queryEMapChannel", "{\"channelId\":\"c1\"}");
        ok("queryRegionsPoints", "[{\"channelId\":\"c2\"}]");
        ok("queryClusterChannels", "[{},{}]");
        ok("queryMapConfig", "{}");
        ok("queryChannelCounts", "7");
        ok("queryGratingMaps", "[{},{\"mapId\":\"m1\"}]");

        assertEquals("c1", adapter.queryEMapChannel("c1", true).channelId);
        EMapQueryEntity area = new EMapQueryEntity();
        area.geomBbox = "1,2,3,4";
        assertEquals("c2", adapter.queryRegionsPoints(area).get(0).channelId);
        // The query entity is sent nested as queryEntity, while queryClusterChannels below sends
        // the box as a top-level geomBbox.
        assertEquals("1,2,3,4", sent("queryRegionsPoints").getAsJsonObject("queryEntity").get("geomBbox").getAsString());
        assertEquals(2, adapter.queryClusterChannels("1,2,3,4").size());
        assertEquals("1,2,3,4", sent("queryClusterChannels").get("geomBbox").getAsString());
        assertNotNull(adapter.getEMapConfigInfo());
        // The reply data is the bare number 7, and that number is returned as the count.
        assertEquals(7, adapter.queryChannelCounts(new EMapQueryEntity()));

        assertEquals("m1", adapter.queryGratingMaps(true).get(1).mapId);
        // From here on, queryGratingMaps answers with code 500. The call still returns the two
        // maps from the earlier good reply.
        server.reply("queryGratingMaps", "{\"code\":\"500\"}");
        assertEquals(2, adapter.queryGratingMaps(true).size());
        // No reply is set for queryGratingChannels, and the call gives an empty list rather than
        // an exception; its mapId still goes out.
        assertTrue(adapter.queryGratingChannels("m1").isEmpty());
        assertEquals("m1", sent("queryGratingChannels").get("mapId").getAsString());
    }

    @Test
    public void videosAreSharedAndCancelled() throws Exception {
        ok("accessVideoShareList", "[{},{\"recordId\":9}]");
        ok("accessVideoShareAdd", "[{\"recordId\":9}]");
        ok("accessVideoShareCancel", "null");

        // The arguments include u1, which is sent as currentUserCode; the first reply entry is
        // empty, so index 1 holds recordId 9.
        assertEquals(9, adapter.accessVideoShareList(1, 10, "u1", 0, 1, "time", "desc").get(1).recordId);
        assertEquals("u1", sent("accessVideoShareList").get("currentUserCode").getAsString());
        VideoShareUserInfo user = new VideoShareUserInfo();
        user.userCode = "u2";
        VideoShareChannelInfo channel = new VideoShareChannelInfo();
        channel.channelId = "c1";
        assertEquals(9, adapter.accessVideoShareAdd(List.of(user), List.of(channel), 1, "u1", "gate").get(0).recordId);
        JsonObject add = sent("accessVideoShareAdd");
        assertEquals("gate", add.get("memo").getAsString());
        // Users and channels go out as arrays of objects holding only the fields that were set;
        // unset fields are left out of the JSON.
        assertEquals("[{\"userCode\":\"u2\"}]", add.get("userList").toString());
        assertEquals("[{\"channelId\":\"c1\"}]", add.get("channelList").toString());
        adapter.accessVideoShareCancel(9);
        // Cancelling sends only the record id, as a number.
        assertEquals("{\"recordId\":9}", server.requests("accessVideoShareCancel").get(0).body);
    }

    @Test
    public void departmentsAndTheirUsersAreQueried() throws Exception {
        ok("getDeptInfos", "[{},{\"deptCode\":\"002\"}]");
        ok("getDeptUserInfos", "[{\"userCode\":\"u1\"}]");
        ok("getDeptDetailedInfo", "{\"deptCode\":\"001\"}");
        ok("getUserDetailedInfos", "[{},{\"userCode\":\"u2\"}]");

        assertEquals("002", adapter.getDeptInfos("001").get(1).deptCode);
        DeptUserInfosCondition condition = new DeptUserInfosCondition();
        condition.deptCode = "002";
        // A null second argument is accepted. The page size 20 goes out as pageSize and the
        // condition is nested under condition.
        assertEquals("u1", adapter.getDeptUserInfos(condition, null, 1, 20).get(0).userCode);
        assertEquals(20, sent("getDeptUserInfos").get("pageSize").getAsInt());
        assertEquals("002", sent("getDeptUserInfos").getAsJsonObject("condition").get("deptCode").getAsString());
        assertEquals("001", adapter.getDeptDetailedInfo("001").deptCode);
        assertEquals("001", sent("getDeptDetailedInfo").get("deptCode").getAsString());
        // Both user codes are queried in one request, and the reply is returned in order; its
        // empty first entry parses too.
        assertEquals("u2", adapter.getUserDetailedInfos(List.of("u1", "u2")).get(1).userCode);
    }
}
