/*
 * Declares the video share calls a platform adapter answers: listing shares page by page, adding a
 * share of channels with users, and cancelling a share by its record id. Each call can fail with a
 * BusinessException that carries the platform's error code.
 */
package com.android.business.adapter.shareevc;

import com.android.business.entity.VideoShareAddInfo;
import com.android.business.entity.VideoShareChannelInfo;
import com.android.business.entity.VideoShareDataInfo;
import com.android.business.entity.VideoShareUserInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * Video shares between the platform's users.
 */
public interface ShareAdapterInterface {
    List<VideoShareDataInfo> accessVideoShareList(int pageNo, int pageSize, String currentUserCode, int queryType,
                                                  int status, String orderBy, String order) throws BusinessException;
    List<VideoShareAddInfo> accessVideoShareAdd(List<VideoShareUserInfo> userList, List<VideoShareChannelInfo> channelList,
                                                int type, String sharerCode, String memo) throws BusinessException;
    void accessVideoShareCancel(int recordId) throws BusinessException;
}
