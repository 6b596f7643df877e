/*
 * Video-share operations as a singleton: it lists a user's shares page by page, adds shares for
 * users and channels, and cancels one by record id. Each call is a single CivilClient post named
 * like the method, with the parameters sent under their own names and any BusinessException left
 * to the caller.
 */
package com.android.business.adapter.shareevc;

import com.android.business.client.civilevc.CivilClient;
import com.android.business.entity.VideoShareAddInfo;
import com.android.business.entity.VideoShareChannelInfo;
import com.android.business.entity.VideoShareDataInfo;
import com.android.business.entity.VideoShareUserInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

public class ShareAdapterImp implements ShareAdapterInterface {

    static class Instance {
        static ShareAdapterImp instance = new ShareAdapterImp();
    }

    private ShareAdapterImp() {
    }

    public static ShareAdapterInterface getInstance() {
        return Instance.instance;
    }

    @Override
    public List<VideoShareDataInfo> accessVideoShareList(int pageNo, int pageSize, String currentUserCode, int queryType,
                                                         int status, String orderBy, String order) throws BusinessException {
        // Paging, filter and sort values all go out as given. orderBy and order are free strings,
        // so nothing here limits what they name.
        return CivilClient.instance().post("accessVideoShareList", CivilClient.listOf(VideoShareDataInfo.class),
                "pageNo", pageNo, "pageSize", pageSize, "currentUserCode", currentUserCode, "queryType", queryType,
                "status", status, "orderBy", orderBy, "order", order);
    }

    @Override
    public List<VideoShareAddInfo> accessVideoShareAdd(List<VideoShareUserInfo> userList, List<VideoShareChannelInfo> channelList,
                                                       int type, String sharerCode, String memo) throws BusinessException {
        // Both lists are sent whole, and the reply is decoded as a list of VideoShareAddInfo.
        return CivilClient.instance().post("accessVideoShareAdd", CivilClient.listOf(VideoShareAddInfo.class),
                "userList", userList, "channelList", channelList, "type", type, "sharerCode", sharerCode, "memo", memo);
    }

    @Override
    public void accessVideoShareCancel(int recordId) throws BusinessException {
        // The reply is read as Object and dropped; a failed cancel shows only as a
        // BusinessException.
        CivilClient.instance().post("accessVideoShareCancel", Object.class, "recordId", recordId);
    }
}
