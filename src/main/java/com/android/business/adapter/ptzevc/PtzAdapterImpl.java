/*
 * Camera PTZ control as a singleton. operatePTZ and operatePtzPrePoint each post one command and
 * return the reply as an int, and queryPtzPrePoints returns the preset list. operateSitPosition
 * posts a rectangle and discards the reply. Arguments go out unchanged, with no range or null
 * checks here.
 */
package com.android.business.adapter.ptzevc;

import com.android.business.client.civilevc.CivilClient;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.PtzPrePointInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

public class PtzAdapterImpl implements PtzAdapterInterface {

    static class Instance {
        static PtzAdapterImpl instance = new PtzAdapterImpl();
    }

    private PtzAdapterImpl() {
    }

    public static PtzAdapterInterface getInstance() {
        return Instance.instance;
    }

    @Override
    public int operatePTZ(ChannelInfo.PtzOperation operation, int step, String cameraId, boolean isStop) throws BusinessException {
        return CivilClient.instance().post("operatePTZ", int.class,
                "operation", operation, "step", step, "cameraId", cameraId, "isStop", isStop);
    }

    @Override
    public List<PtzPrePointInfo> queryPtzPrePoints(String cameraId) throws BusinessException {
        return CivilClient.instance().post("queryPtzPrePoints", CivilClient.listOf(PtzPrePointInfo.class),
                "cameraId", cameraId);
    }

    @Override
    public int operatePtzPrePoint(PtzPrePointInfo.PtzPrePointOperation operation, String cameraId, int prePointId,
                                  String prePointName, String pNetSN) throws BusinessException {
        // One method covers every preset operation: prePointId, prePointName and pNetSN are sent
        // on each call, whatever the operation.
        return CivilClient.instance().post("operatePtzPrePoint", int.class, "operation", operation,
                "cameraId", cameraId, "prePointId", prePointId, "prePointName", prePointName, "pNetSN", pNetSN);
    }

    @Override
    public void operateSitPosition(String channelId, int startX, int startY, int endX, int endY, int width, int height,
                                   String extend) throws BusinessException {
        // Eight values go out as separate parameters, and the reply is read as Object and dropped,
        // so only a BusinessException signals failure.
        CivilClient.instance().post("operateSitPosition", Object.class, "channelId", channelId,
                "startX", startX, "startY", startY, "endX", endX, "endY", endY, "width", width, "height", height,
                "extend", extend);
    }
}
