/*
 * Checks the adapter's device calls against a local server. Each test first sets a canned reply
 * per request path with ok, then calls the adapter. It then checks both the parsed result and the
 * JSON body the adapter sent. The tests cover the device tree and groups, record queries by camera
 * and by alarm, and PTZ and preset-point commands.
 */
package com.android.business.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.GroupInfo;
import com.android.business.entity.PtzPrePointInfo;
import com.android.business.entity.RecordInfo;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest extends AdapterTestBase {

    @Test
    public void devicesAndGroupsComeFromTheTree() throws Exception {
        ok("getDeviceList", "{\"deviceIds\":[\"d1\"],\"channelInfos\":[{\"channelId\":\"d1$1\",\"channelNo\":1}]}");
        ok("getDeviceListByChannelList", "{}");
        ok("queryGroupInfo", "{\"groupId\":\"g1\"}");
        ok("queryGroup", "[{\"groupId\":\"g1\"},{\"groupId\":\"g2\"}]");
        ok("setDevCategories", "null");

        DeviceWithChannelList devices = adapter.getDeviceList(List.of("d1"));
        assertEquals("d1", devices.deviceIds.get(0));
        assertEquals("d1$1", devices.channelInfos.get(0).channelId);
        // sent reads the last request to a path, which here is the only one so far; the ids go out
        // as the array devIdList.
        assertEquals("[\"d1\"]", sent("getDeviceList").get("devIdList").toString());
        assertNotNull(adapter.queryGroupDevices("g1", List.of("d2")));
        // queryGroupDevices also posts to getDeviceList, so its body is request 1 there. It
        // carries groupId and deviceIds rather than devIdList.
        assertEquals("{\"groupId\":\"g1\",\"deviceIds\":[\"d2\"]}", server.requests("getDeviceList").get(1).body);
        assertNotNull(adapter.getDeviceListByChannelList(List.of("d1$1")));
        assertEquals("g1", adapter.queryGroupInfo("g1").groupId);
        List<GroupInfo> groups = adapter.queryGroup("root");
        assertEquals(2, groups.size());
        assertEquals("g2", groups.get(1).groupId);
        adapter.setDevCategories(List.of("camera"));
        assertEquals("[\"camera\"]", sent("setDevCategories").get("categories").toString());
    }

    @Test
    public void recordsAreQueriedByCameraAndAlarm() throws Exception {
        // The first record is an empty object, so parsing has to cope with every field missing;
        // the checks read only the second record.
        ok("queryRecord", "[{},{\"fileName\":\"r2\",\"startTime\":1500,\"endTime\":2000}]");
        // The path is spelled QueryRecordDate with a capital Q. The data is a JSON string, which
        // queryRecordDate returns as the plain text 0110.
        ok("QueryRecordDate", "\"0110\"");
        ok("QueryAlarmRecord", "[{}]");

        List<RecordInfo> records = adapter.queryRecord("c1", RecordInfo.RecordResource.Device, RecordInfo.RecordEventType.All,
                1000L, 2000L, RecordInfo.StreamType.Main);
        assertEquals(2, records.size());
        assertEquals("r2", records.get(1).fileName);
        assertEquals(1500L, records.get(1).startTime);
        assertEquals(2000L, records.get(1).endTime);
        // Enums go out by name (Device, All, Main) and times as numbers. The whole body is
        // compared as a string, so the field order is checked too.
        assertEquals("{\"cameraId\":\"c1\",\"resource\":\"Device\",\"recordType\":\"All\",\"beginTime\":1000,"
                + "\"endTime\":2000,\"streamType\":\"Main\"}", server.requests("queryRecord").get(0).body);
        assertEquals("0110", adapter.queryRecordDate("c1", RecordInfo.RecordResource.Cloud,
                RecordInfo.RecordEventType.Alarm, 1000L, 4));
        // The last argument, 4, is sent as days.
        assertEquals(4, sent("QueryRecordDate").get("days").getAsInt());
        assertEquals(1, adapter.queryAlarmRecord("a1").size());
    }

    @Test
    public void ptzCommandsReachTheCamera() throws Exception {
        ok("operatePTZ", "0");
        ok("queryPtzPrePoints", "[{},{\"prePointId\":2,\"prePointName\":\"gate\"}]");
        ok("operatePtzPrePoint", "0");
        ok("operateSitPosition", "null");

        assertEquals(0, adapter.operatePTZ(ChannelInfo.PtzOperation.Left, "c1", 5, false));
        // The body is compared whole, so the order operation, step, cameraId, isStop is part of
        // what is checked.
        assertEquals("{\"operation\":\"Left\",\"step\":5,\"cameraId\":\"c1\",\"isStop\":false}",
                server.requests("operatePTZ").get(0).body);
        List<PtzPrePointInfo> points = adapter.queryPtzPrePoints("c1");
        // The empty first preset parses without fields; the second carries id 2 and name gate.
        assertEquals(2, points.get(1).prePointId);
        assertEquals("gate", points.get(1).prePointName);
        assertEquals(0, adapter.operatePtzPrePoint(PtzPrePointInfo.PtzPrePointOperation.Locate, "c1", 2, "gate", "sn"));
        assertEquals("Locate", sent("operatePtzPrePoint").get("operation").getAsString());
        // Of the numeric arguments, the third goes out as endX (3) and the last as height (480),
        // which are the values read below.
        adapter.operateSitPosition("c1", 1, 2, 3, 4, 640, 480, "");
        JsonObject sit = sent("operateSitPosition");
        assertEquals(3, sit.get("endX").getAsInt());
        assertEquals(480, sit.get("height").getAsInt());
    }
}
