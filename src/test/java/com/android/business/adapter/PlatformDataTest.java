package com.android.business.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.android.business.entity.AlarmConfirmInfo;
import com.android.business.entity.DeptUserInfosCondition;
import com.android.business.entity.VideoShareChannelInfo;
import com.android.business.entity.VideoShareUserInfo;
import com.android.business.entity.emap.EMapChannelPoint;
import com.android.business.entity.emap.EMapQueryEntity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PlatformDataTest extends AdapterTestBase {

    @Test
    public void alarmsAreQueriedAndDealtWith() throws Exception {
        ok("queryAlarm", "[{},{}]");
        ok("dealAlarm", "0");
        ok("queryAlarmTyps", "[{}]");
        ok("getAlarmDetailByCode", "{}");
        ok("getLastAlarmBySourceId", "{}");

        assertEquals(2, adapter.queryAlarm("c1", 0, 0, 100L, 200L, List.of(1), List.of(0), 0, 20).size());
        JsonObject query = sent("queryAlarm");
        assertTrue(query.get("alarmGrade").isJsonNull());
        assertEquals(20, query.get("queryCount").getAsInt());
        adapter.queryMulSrcAlarm(List.of("d1"), List.of(), 100L, 200L, List.of(1), List.of(2), List.of(0), "u1", 3, 20, false);
        query = sent("queryAlarm");
        assertEquals("d1", query.get("sourceId").getAsString());
        assertEquals(1, query.get("srcType").getAsInt());
        assertEquals("[2]", query.get("alarmGrade").toString());
        assertEquals(0, adapter.dealAlarm(new AlarmConfirmInfo()));
        assertEquals(1, adapter.queryAlarmTyps("en").size());
        assertNotNull(adapter.getAlarmDetailByCode("a1"));
        assertNotNull(adapter.getLastAlarmBySourceId("c1"));
        assertEquals("c1", sent("getLastAlarmBySourceId").get("sourceId").getAsString());
    }

    @Test
    public void mapsAreQueriedAndTheRasterMapsKeptWhenAQueryFails() throws Exception {
        ok("queryEMapChannel", "{}");
        ok("queryRegionsPoints", "[{}]");
        ok("queryClusterChannels", "[{},{}]");
        ok("queryMapConfig", "{}");
        ok("queryChannelCounts", "7");
        ok("queryGratingMaps", "[{},{}]");

        assertNotNull(adapter.queryEMapChannel("c1", true));
        assertEquals(1, adapter.queryRegionsPoints(new EMapQueryEntity()).size());
        assertEquals(2, adapter.queryClusterChannels("1,2,3,4").size());
        assertEquals("1,2,3,4", sent("queryClusterChannels").get("geomBbox").getAsString());
        assertNotNull(adapter.getEMapConfigInfo());
        assertEquals(7, adapter.queryChannelCounts(new EMapQueryEntity()));

        Map<String, List<EMapChannelPoint>> points = new HashMap<>();
        adapter.setChannelPointsMapOutSide(points);
        assertSame(points, adapter.getCacheChannelPointsMap());

        assertEquals(2, adapter.queryGratingMaps(true).size());
        server.reply("queryGratingMaps", "{\"code\":\"500\"}");
        assertEquals(2, adapter.queryGratingMaps(true).size());
        assertTrue(adapter.queryGratingChannels("m1").isEmpty());
        assertEquals("m1", sent("queryGratingChannels").get("mapId").getAsString());
    }

    @Test
    public void videosAreSharedAndCancelled() throws Exception {
        ok("accessVideoShareList", "[{},{}]");
        ok("accessVideoShareAdd", "[{}]");
        ok("accessVideoShareCancel", "null");

        assertEquals(2, adapter.accessVideoShareList(1, 10, "u1", 0, 1, "time", "desc").size());
        assertEquals("u1", sent("accessVideoShareList").get("currentUserCode").getAsString());
        assertEquals(1, adapter.accessVideoShareAdd(List.of(new VideoShareUserInfo()),
                List.of(new VideoShareChannelInfo()), 1, "u1", "gate").size());
        assertEquals("gate", sent("accessVideoShareAdd").get("memo").getAsString());
        adapter.accessVideoShareCancel(9);
        assertEquals("{\"recordId\":9}", server.requests("accessVideoShareCancel").get(0).body);
    }

    @Test
    public void departmentsAndTheirUsersAreQueried() throws Exception {
        ok("getDeptInfos", "[{},{}]");
        ok("getDeptUserInfos", "[{}]");
        ok("getDeptDetailedInfo", "{}");
        ok("getUserDetailedInfos", "[{},{}]");

        assertEquals(2, adapter.getDeptInfos("001").size());
        assertEquals(1, adapter.getDeptUserInfos(new DeptUserInfosCondition(), null, 1, 20).size());
        assertEquals(20, sent("getDeptUserInfos").get("pageSize").getAsInt());
        assertNotNull(adapter.getDeptDetailedInfo("001"));
        assertEquals("001", sent("getDeptDetailedInfo").get("deptCode").getAsString());
        assertEquals(2, adapter.getUserDetailedInfos(List.of("u1", "u2")).size());
    }
}
