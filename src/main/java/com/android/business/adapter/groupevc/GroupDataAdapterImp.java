/*
 * Device-tree access as a singleton. Each method makes one CivilClient post, named like the
 * method, and returns the reply decoded as DeviceWithChannelList, GroupInfo or a list of
 * GroupInfo. Arguments are sent under their parameter names without checks, and any
 * BusinessException from the post reaches the caller.
 */
package com.android.business.adapter.groupevc;

import com.android.business.adapter.DeviceWithChannelList;
import com.android.business.client.civilevc.CivilClient;
import com.android.business.entity.GroupInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

public class GroupDataAdapterImp implements GroupDataAdapterInterface {

    static class Instance {
        static GroupDataAdapterImp instance = new GroupDataAdapterImp();
    }

    private GroupDataAdapterImp() {
    }

    public static GroupDataAdapterInterface getInstance() {
        return Instance.instance;
    }

    @Override
    public DeviceWithChannelList getDeviceList(List<String> devIdList) throws BusinessException {
        return CivilClient.instance().post("getDeviceList", DeviceWithChannelList.class, "devIdList", devIdList);
    }

    /**
     * This uses the same request name as the overload above. It sends groupId and deviceIds
     * instead of devIdList, so the two calls differ only in the parameter names and values they
     * carry.
     */
    @Override
    public DeviceWithChannelList getDeviceList(String groupId, List<String> deviceIds) throws BusinessException {
        return CivilClient.instance().post("getDeviceList", DeviceWithChannelList.class,
                "groupId", groupId, "deviceIds", deviceIds);
    }

    @Override
    public DeviceWithChannelList getDeviceListByChannelList(List<String> channelList) throws BusinessException {
        return CivilClient.instance().post("getDeviceListByChannelList", DeviceWithChannelList.class,
                "channelList", channelList);
    }

    @Override
    public GroupInfo queryGroupInfo(String groupId) throws BusinessException {
        return CivilClient.instance().post("queryGroupInfo", GroupInfo.class, "groupId", groupId);
    }

    @Override
    public List<GroupInfo> queryGroup(String groupId) throws BusinessException {
        return CivilClient.instance().post("queryGroup", CivilClient.listOf(GroupInfo.class), "groupId", groupId);
    }

    @Override
    public void setDevCategories(List<String> categories) throws BusinessException {
        // The reply is read as a plain Object and dropped; only a BusinessException tells the
        // caller that the setting failed.
        CivilClient.instance().post("setDevCategories", Object.class, "categories", categories);
    }
}
