/*
 * Map queries as a singleton that keeps two pieces of state beside the plain forwarding calls: a
 * channel-point map that callers read and replace, and the raster maps fetched last. Five methods
 * post their request through CivilClient and let BusinessException pass. The two raster-map
 * methods catch it, log its code and return a fallback, so their callers never receive a
 * BusinessException from them.
 */
package com.android.business.adapter.mapevc;

import com.android.business.client.civilevc.CivilClient;
import com.android.business.entity.emap.EMapChannelPoint;
import com.android.business.entity.emap.EMapConfigInfo;
import com.android.business.entity.emap.EMapPoint;
import com.android.business.entity.emap.EMapQueryEntity;
import com.android.business.entity.emap.GratingMap;
import com.android.business.exception.BusinessException;
import com.lorreno.common.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapDataAdapterImp implements MapDataAdapterInterface {
    private static final String TAG = "MapDataAdapterImp";

    static class Instance {
        static MapDataAdapterImp instance = new MapDataAdapterImp();
    }

    /**
     * Nothing in this class fills it: it starts empty and only setChannelPointsMapOutSide swaps
     * it. getCacheChannelPointsMap hands out the map object itself, so any change a caller makes
     * to it is seen here.
     */
    private Map<String, List<EMapChannelPoint>> mChannelPointsMap = new HashMap<>();
    /**
     * Holds the result of the last successful queryGratingMaps. It stays empty until then, so a
     * first call whose request fails returns an empty list.
     */
    private List<GratingMap> mGratingMaps = new ArrayList<>();

    private MapDataAdapterImp() {
    }

    public static MapDataAdapterInterface getInstance() {
        return Instance.instance;
    }

    @Override
    public EMapChannelPoint queryEMapChannel(String channelId) throws BusinessException {
        return CivilClient.instance().post("queryEMapChannel", EMapChannelPoint.class, "channelId", channelId);
    }

    @Override
    public List<EMapPoint> queryRegionsPoints(EMapQueryEntity queryEntity) throws BusinessException {
        return CivilClient.instance().post("queryRegionsPoints", CivilClient.listOf(EMapPoint.class),
                "queryEntity", queryEntity);
    }

    @Override
    public List<EMapChannelPoint> queryClusterChannels(String geomBbox) throws BusinessException {
        return CivilClient.instance().post("queryClusterChannels", CivilClient.listOf(EMapChannelPoint.class),
                "geomBbox", geomBbox);
    }

    @Override
    public EMapConfigInfo queryMapConfig() throws BusinessException {
        // Sends the request name alone, with no parameters.
        return CivilClient.instance().post("queryMapConfig", EMapConfigInfo.class);
    }

    @Override
    public int queryChannelCounts(EMapQueryEntity queryEntity) throws BusinessException {
        return CivilClient.instance().post("queryChannelCounts", int.class, "queryEntity", queryEntity);
    }

    @Override
    public Map<String, List<EMapChannelPoint>> getCacheChannelPointsMap() {
        return mChannelPointsMap;
    }

    @Override
    public void setChannelPointsMapOutSide(Map<String, List<EMapChannelPoint>> channelPointsMap) {
        // Stores the caller's map object itself, so later changes the caller makes to it are seen
        // here.
        mChannelPointsMap = channelPointsMap;
    }

    @Override
    public List<GratingMap> queryGratingMaps(boolean isFlush) {
        try {
            // The field is overwritten only on success. If post throws, the assignment never
            // happens and the previous list stays. isFlush is only sent along; nothing here reads
            // it.
            mGratingMaps = CivilClient.instance().post("queryGratingMaps", CivilClient.listOf(GratingMap.class),
                    "isFlush", isFlush);
        } catch (BusinessException e) {
            Logger.e(TAG, "queryGratingMaps failed: " + e.getCode());
        }
        return mGratingMaps;
    }

    @Override
    public List<EMapPoint> queryGratingChannels(String mapId) {
        try {
            return CivilClient.instance().post("queryGratingChannels", CivilClient.listOf(EMapPoint.class),
                    "mapId", mapId);
        } catch (BusinessException e) {
            Logger.e(TAG, "queryGratingChannels failed: " + e.getCode());
            // A new empty list on each failure, where queryGratingMaps falls back to its kept
            // result instead.
            return new ArrayList<>();
        }
    }
}
