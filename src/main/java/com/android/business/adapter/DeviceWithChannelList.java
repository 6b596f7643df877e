package com.android.business.adapter;

import com.android.business.entity.ChannelInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Devices with their channels, as the platform's device tree gives them.
 */
public class DeviceWithChannelList {
    /**
     * Empty until filled; a parsed reply may replace both lists.
     */
    public List<String> deviceIds = new ArrayList<>();
    public List<ChannelInfo> channelInfos = new ArrayList<>();
}
