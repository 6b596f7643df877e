/*
 * Contract for PTZ and presets, implemented by PtzAdapterImpl through one platform request per
 * method.
 */
package com.android.business.adapter.ptzevc;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.PtzPrePointInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * PTZ commands and preset points of a camera.
 */
public interface PtzAdapterInterface {
    /**
     * The int is the decoded reply value, handed back unchecked.
     */
    int operatePTZ(ChannelInfo.PtzOperation operation, int step, String cameraId, boolean isStop) throws BusinessException;
    List<PtzPrePointInfo> queryPtzPrePoints(String cameraId) throws BusinessException;
    int operatePtzPrePoint(PtzPrePointInfo.PtzPrePointOperation operation, String cameraId, int prePointId,
                           String prePointName, String pNetSN) throws BusinessException;
    /**
     * Returns nothing; a failure shows only as a BusinessException.
     */
    void operateSitPosition(String channelId, int startX, int startY, int endX, int endY, int width, int height,
                            String extend) throws BusinessException;
}
