package com.android.business.adapter.mapevc;

import com.android.business.entity.emap.EMapChannelPoint;
import com.android.business.entity.emap.EMapConfigInfo;
import com.android.business.entity.emap.EMapPoint;
import com.android.business.entity.emap.EMapQueryEntity;
import com.android.business.entity.emap.GratingMap;
import com.android.business.exception.BusinessException;

import java.util.List;
import java.util.Map;

/**
 * The electronic map and the raster maps.
 */
public interface MapDataAdapterInterface {
    EMapChannelPoint queryEMapChannel(String channelId) throws BusinessException;
    List<EMapPoint> queryRegionsPoints(EMapQueryEntity queryEntity) throws BusinessException;
    List<EMapChannelPoint> queryClusterChannels(String geomBbox) throws BusinessException;
    EMapConfigInfo queryMapConfig() throws BusinessException;
    /**
     * The count as the platform returns it.
     */
    int queryChannelCounts(EMapQueryEntity queryEntity) throws BusinessException;
    /**
     * The channel points kept here; setChannelPointsMapOutSide replaces them.
     */
    Map<String, List<EMapChannelPoint>> getCacheChannelPointsMap();
    /**
     * The map given is the one getCacheChannelPointsMap returns afterwards.
     */
    void setChannelPointsMapOutSide(Map<String, List<EMapChannelPoint>> channelPointsMap);
    /**
     * @return the raster maps; the ones fetched last when the request fails
     */
    List<GratingMap> queryGratingMaps(boolean isFlush);
    /**
     * @return the points of a raster map; an empty list when the request fails
     */
    List<EMapPoint> queryGratingChannels(String mapId);
}
