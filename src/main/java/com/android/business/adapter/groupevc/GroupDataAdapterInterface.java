/*
 * Contract for the device tree, implemented by GroupDataAdapterImp, with one platform request per
 * method.
 */
package com.android.business.adapter.groupevc;

import com.android.business.adapter.DeviceWithChannelList;
import com.android.business.entity.GroupInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * The device tree: groups, devices and channels.
 */
public interface GroupDataAdapterInterface {
    DeviceWithChannelList getDeviceList(List<String> devIdList) throws BusinessException;
    /**
     * This overload takes a group id as well as device ids; both forms give devices with their
     * channels in one DeviceWithChannelList.
     */
    DeviceWithChannelList getDeviceList(String groupId, List<String> deviceIds) throws BusinessException;
    DeviceWithChannelList getDeviceListByChannelList(List<String> channelList) throws BusinessException;
    GroupInfo queryGroupInfo(String groupId) throws BusinessException;
    List<GroupInfo> queryGroup(String groupId) throws BusinessException;
    void setDevCategories(List<String> categories) throws BusinessException;
}
