/*
 * Declares one contract, DataAdapterInterface, whose abstract methods exchange entity types such
 * as UserInfo, AlarmMessageInfo, ChannelInfo, RecordInfo, VideoShareInfo, EMapPoint,
 * FacePersonInfo and VisitorInfo with the caller. Results come back as return values (entities,
 * lists, maps, strings, flags or int codes), through the two IMessageCallback registrations, or
 * through the mutable AlarmSrcType holder. Every method except sixteen declares BusinessException
 * in its throws clause. The exceptions are initAlarmTypesFromConfig, setSubscribeMsg,
 * hasMenuRight, the grating-map and channel-point accessors, getMapServerAddress,
 * getHistoryGisinfo, getPlatformType, the device-token getter and setter, setMQEnable and
 * setLogEnable.
 */
package com.android.business.adapter;

import android.support.annotation.Nullable;

import com.android.business.callback.IMessageCallback;
import com.android.business.entity.ARSServerInfo;
import com.android.business.entity.AccessControlLogInfo;
import com.android.business.entity.AdverVersionInfo;
import com.android.business.entity.AlarmConfirmInfo;
import com.android.business.entity.AlarmHandleInfo;
import com.android.business.entity.AlarmMessageInfo;
import com.android.business.entity.AlarmPlanInfo;
import com.android.business.entity.AlarmSchemeDetail;
import com.android.business.entity.AlarmStayNumberRuleInfo;
import com.android.business.entity.AlarmSubscribeStatus;
import com.android.business.entity.AlarmTypeGroupInfo;
import com.android.business.entity.AlarmVideoUrlInfo;
import com.android.business.entity.AppVersionInfo;
import com.android.business.entity.BindDeviceInfo;
import com.android.business.entity.CallConnectInfo;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.ClientLoginInfo;
import com.android.business.entity.CommentInfo;
import com.android.business.entity.DeptGroupInfo;
import com.android.business.entity.DeptUserDetailedInfo;
import com.android.business.entity.DeptUserInfo;
import com.android.business.entity.DeptUserInfosCondition;
import com.android.business.entity.DeviceGatewayInfo;
import com.android.business.entity.DeviceHistoryInfo;
import com.android.business.entity.DoorDepartmentInfo;
import com.android.business.entity.DoorPersonDetailInfo;
import com.android.business.entity.DoorPersonInfo;
import com.android.business.entity.DoorPersonPiclInfo;
import com.android.business.entity.DoorQueryAlarmInfo;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.entity.FavChannelInfo;
import com.android.business.entity.FavOrgInfo;
import com.android.business.entity.FavShareUserInfo;
import com.android.business.entity.FtpServerInfo;
import com.android.business.entity.GroupInfo;
import com.android.business.entity.InviteVtCallInfo;
import com.android.business.entity.MapServerInfo;
import com.android.business.entity.MenuItem;
import com.android.business.entity.MenuRightInfo;
import com.android.business.entity.OnlineOfflineMessageInfo;
import com.android.business.entity.OrderInfo;
import com.android.business.entity.PlatformInfo;
import com.android.business.entity.PltOrgUserInfo;
import com.android.business.entity.PltmDictionaryInfo;
import com.android.business.entity.PowerInfo;
import com.android.business.entity.PowerStatisticsInfo;
import com.android.business.entity.PtzPrePointInfo;
import com.android.business.entity.RecordInfo;
import com.android.business.entity.SDCardStatusInfo;
import com.android.business.entity.SchemeBaseInfo;
import com.android.business.entity.ShareInfo;
import com.android.business.entity.ShareStateInfo;
import com.android.business.entity.ShareVideoInfo;
import com.android.business.entity.SoundInfo;
import com.android.business.entity.StartVtCallInfo;
import com.android.business.entity.StartVtCallRespInfo;
import com.android.business.entity.SystemMessageInfo;
import com.android.business.entity.UpgradeInfo;
import com.android.business.entity.UserInfo;
import com.android.business.entity.UserRoleInfo;
import com.android.business.entity.VictoryKey;
import com.android.business.entity.VideoShareAddInfo;
import com.android.business.entity.VideoShareChannelInfo;
import com.android.business.entity.VideoShareDataInfo;
import com.android.business.entity.VideoShareInfo;
import com.android.business.entity.VideoShareUserInfo;
import com.android.business.entity.VideoTalkInfo;
import com.android.business.entity.VideoTalkLogInfo;
import com.android.business.entity.VisitorInfo;
import com.android.business.entity.VisitorQueryInfo;
import com.android.business.entity.WifiInfo;
import com.android.business.entity.emap.EMapChannelPoint;
import com.android.business.entity.emap.EMapConfigInfo;
import com.android.business.entity.emap.EMapPoint;
import com.android.business.entity.emap.EMapQueryEntity;
import com.android.business.entity.emap.GratingMap;
import com.android.business.entity.facehouse.FacePersonInfo;
import com.android.business.entity.facehouse.FacePersonType;
import com.android.business.entity.facehouse.FaceRepositoryInfo;
import com.android.business.entity.facehouse.SnapFaceInfo;
import com.android.business.entity.fcs.RecordSearchInfo;
import com.android.business.entity.passenger.PassengerFlowInfo;
import com.android.business.entity.passenger.PassengerRuleInfo;
import com.android.business.entity.vdoanalyse.HumanSearchInfo;
import com.android.business.entity.vdoanalyse.NonVehicleSearchInfo;
import com.android.business.entity.vdoanalyse.VAHumanInfo;
import com.android.business.entity.vdoanalyse.VANonVehicleInfo;
import com.android.business.entity.vdoanalyse.VAVehicleInfo;
import com.android.business.entity.vdoanalyse.VehicleSearchInfo;
import com.android.business.exception.BusinessException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every member is implicitly public and every method is abstract, with no default or static
 * bodies. An implementing class must therefore supply a body for each declaration, including each
 * overload.
 */
public interface DataAdapterInterface {

    /**
     * As a member of an interface this class is implicitly public and static, so it can be created
     * with new DataAdapterInterface.AlarmSrcType() without an adapter instance. It is passed into
     * getSourceIdByAlarmType. Because the caller keeps the same object reference, the method can
     * hand back a flag alongside its String result.
     */
    class AlarmSrcType {
        /**
         * Java defaults this field to false on every new holder. It is neither final nor volatile,
         * so a holder shared between threads needs outside coordination.
         */
        public boolean bChannel;
    }

    /**
     * Takes only a name and returns nothing, so anything it sets up can be observed only through
     * later calls on the same instance.
     */
    void createDataAdapter(String strName) throws BusinessException;
    void initEnvironmentInfo(EnvironmentInfo environmentInfo) throws BusinessException;
    void initServer(String ipAddr, int port) throws BusinessException;
    /**
     * Returns a UserInfo object rather than a success flag. oauthLogin below also yields UserInfo,
     * but takes a server URL plus the OAuth 2.0 request fields client_id, response_type,
     * redirect_uri, scope and state instead of a user name and password.
     */
    UserInfo login(String userName, String password, String appId, String imei, int version) throws BusinessException;
    UserInfo oauthLogin(String serverUrl, String client_id, String response_type, String redirect_uri, String scope, String state) throws BusinessException;
    /**
     * Returns void. This differs from logout on the next line, which returns a boolean.
     */
    void delUserSession(String userName,String sessionID) throws BusinessException;
    boolean logout() throws BusinessException;
    boolean isExist(String userName) throws BusinessException;
    UserInfo getUserInfo() throws BusinessException;
    String updateUserIcon(byte[] userIcon) throws BusinessException;
    boolean registered(String userName, String password, String phone, String code, String nickName) throws BusinessException;
    boolean updatePhone(String code, String userName, String newPhone) throws BusinessException;
    boolean updatePassword(String userName, String oldPassword, String newPassword) throws BusinessException;
    boolean resetPassword(String code, String userName, String password) throws BusinessException;
    boolean setSubscribeMessageState(boolean enable) throws BusinessException;
    List<ClientLoginInfo> getClientLoginInfo(int clientType) throws BusinessException;
    /**
     * Selects messages by startId and endId given as strings, a createTime as long, an
     * AlarmMessageInfo.ReadType, a type string and an int count. delAlarmMessages and
     * markAlarmMessages take the same startId, endId and ReadType shape and add a List<Long> of
     * alarm ids. getAlarmVideoUrl takes a single long id.
     */
    List<AlarmMessageInfo> getAlarmMessages(String startId,String endId,long createTime,AlarmMessageInfo.ReadType readType,String alarmMsgType,int count) throws BusinessException;
    List<AlarmVideoUrlInfo> getAlarmVideoUrl (long alarmId)throws BusinessException;
    int getUnreadAlarmMessageNumber() throws BusinessException;
    /**
     * Shares the selector parameters of getAlarmMessages and adds alarmIdList as a List<Long>. Ids
     * given as longs here must match whatever form the string ids take in the range arguments.
     */
    boolean delAlarmMessages(String startId,String endId,List<Long> alarmIdList,AlarmMessageInfo.ReadType readType,String alarmMsgType) throws BusinessException;
    boolean markAlarmMessages(String startId,String endId,List<Long> alarmIdList,AlarmMessageInfo.ReadType readType) throws BusinessException;
    List<SystemMessageInfo> getSystemMessages(long createTime,int count) throws BusinessException;
    boolean checkDeviceOnline(String deviceId) throws BusinessException;
    /**
     * checkDevcieBind is overloaded. This form takes a device id and a boolean. The one-argument
     * String form appears further down. Both return boolean, so which one runs depends only on the
     * argument count.
     */
    boolean checkDevcieBind(String devId, boolean verifyChannelState) throws BusinessException;
    BindDeviceInfo addDevice(String deviceId,String userName,String password) throws BusinessException;
    /**
     * Requires an ArrayList<String>, not any List. A caller holding another List type must copy it
     * into an ArrayList first. DeviceWithChannelList is not imported, so it resolves from this
     * package.
     */
    DeviceWithChannelList queryDeviceList(ArrayList<String> deviceIdList,boolean bind) throws BusinessException;
    /**
     * First of three getDeviceList overloads: no arguments, a List<String> of ids, and an
     * ArrayList form with a group id, paging and a filter further down. All three, plus
     * getDeviceListByChannelList, queryGroupWithDeviceEx and queryGroupDevices, return
     * DeviceWithChannelList.
     */
    DeviceWithChannelList getDeviceList() throws BusinessException;
    DeviceWithChannelList getDeviceList (List<String> devIdList)throws BusinessException;
    DeviceWithChannelList getDeviceListByChannelList (List<String> channelIdList)throws BusinessException;
    boolean delDevice(boolean flag,String deviceId)throws BusinessException;
    void upgrade(String deviceId,String path) throws BusinessException;
    UpgradeInfo getUpgradeProgress(String deviceId)throws BusinessException;
    WifiInfo getConnectedWifi(String deviceId) throws BusinessException;
    /**
     * Returns the concrete ArrayList type, so callers can use ArrayList-only methods without a
     * cast. getConnectedWifi above returns a single WifiInfo.
     */
    ArrayList<WifiInfo> getWifiList(String deviceId) throws BusinessException;
    void setWifiEnable(String deviceId,boolean enable) throws BusinessException;
    int getAlarmEffect(String deviceId,String index) throws BusinessException;
    void setAlarmEffect(int enable,String deviceId,String effect)throws BusinessException;
    /**
     * The final modifier on index has no effect in an abstract declaration, either on callers or
     * on implementing classes. The same holds for every other final parameter in this interface.
     */
    ChannelInfo.FormatSdcardResult recoverSdcard(String deviceId,final int index)throws BusinessException;
    boolean initSdcard(String deviceId,int number) throws BusinessException;
    SDCardStatusInfo QuerySDCardStatus(String deviceId,int index)throws BusinessException;
    boolean getFrameParameters(String deviceId,final int index)throws BusinessException;
    void setFrameParameters(String deviceId,final int index,boolean enable)throws BusinessException;
    boolean setName(String parentId,String deviceName,String deviceId,String deviceType)throws BusinessException;
    ArrayList<ShareInfo> getShareUserList(String deviceId, int channelNo) throws BusinessException;
    List<ShareInfo> getAuthorityUserList(final String resourceId, final int resourceType)throws BusinessException;
    /**
     * shareDevice is overloaded on its third parameter: a single ShareInfo here, a List<ShareInfo>
     * on the next line. A literal null third argument does not compile because both overloads
     * apply; cast the null to choose one.
     */
    void shareDevice(String deviceId, int channelNo, ShareInfo shareInfo)throws BusinessException;
    void shareDevice(String deviceId, int channelNo,List<ShareInfo> list)throws BusinessException;
    void authorizeDevice(String shareDriverId, int idSrcCode,List<ShareInfo> list)throws BusinessException;
    void deleteSharedDevice(String shareDriverId,int idType)throws BusinessException;
    String setBackgroundImg(String deviceId,int type,byte[] bg)throws BusinessException;
    /**
     * The stream and play types are plain ints rather than the RecordInfo.StreamType enum used by
     * the queryRecord overloads. Nothing at the type level limits their range.
     */
    String getRealVideoPlayAddress(String deviceId, String channelNo, int streamType, int playType) throws BusinessException;
    /**
     * First of two getRecordPlayAddress overloads. This one takes a channel and a start/end pair
     * as long values. The next takes a single begin time as a String and a record type, with no
     * end time.
     */
    String getRecordPlayAddress(String deviceId, String channelNo, long startTime, long endTime, int videoType) throws BusinessException;
    String getRecordPlayAddress(String deviceID, String strbeginTime, int iRecordType) throws BusinessException;
    String getTalkPlayAddress(String deviceID, int iRecordType) throws BusinessException;
    /**
     * First of four queryRecord overloads. This one and the one taking id, videoUrl, startTime,
     * length and two paging ints return ArrayList. The two taking RecordResource, RecordEventType
     * and StreamType enums return List, and one of those adds startNo. Note that the last overload
     * takes a length where the others take an endTime.
     */
    ArrayList<RecordInfo> queryRecord(String channelId,String videoUrl,String fileName,long startTime,long   endTime,RecordInfo.RecordEventType eventType,int type,int offset) throws BusinessException;
    /**
     * Returns a boolean array and takes startTime as a String, whereas queryRecord takes times as
     * long. queryCloudRecordMask has the same shape.
     */
    boolean[] queryRecordMask(String channelId,String startTime ,int type,int stype)throws BusinessException;
    /**
     * Unlike the queryRecord overload above, which takes only an offset, this call takes both an
     * offset and a count.
     */
    ArrayList<RecordInfo> queryCloudRecord(String channelId,String videoUrl,long startTime,long   endTime,RecordInfo.RecordEventType recordEventType,int offset,int count) throws BusinessException;
    boolean[] queryCloudRecordMask(String channelId,String startTime,int type,int stype)throws BusinessException;
    List<RecordInfo> queryRecord(String deviceId, RecordInfo.RecordResource resource, RecordInfo.RecordEventType eventType, long startTime, long endTime, RecordInfo.StreamType streamType) throws BusinessException;
    List<RecordInfo> queryRecord(String deviceId,RecordInfo.RecordResource resource,RecordInfo.RecordEventType eventType,long startTime,long endTime,RecordInfo.StreamType streamType,int startNo) throws BusinessException;
    /**
     * Returns a String rather than a list and covers a span given as a start time plus a number of
     * days.
     */
    String queryRecordDate(String deviceId,RecordInfo.RecordResource resource,RecordInfo.RecordEventType eventType,long startTime,int days) throws BusinessException;
    List<RecordInfo> queryAlarmRecord(String alarm)throws BusinessException;
    List<AlarmPlanInfo> getAlarmPlanFromService(String channelId, String planType, String deviceId) throws BusinessException;
    boolean setAlarmPlanToService(List<String> deviceIdList, String planType, List<AlarmPlanInfo> planList) throws BusinessException;
    boolean getValidCode(String phone)throws BusinessException;
    boolean verifyValidCode(String phone,String validCode)throws BusinessException;
    AppVersionInfo getAppVersionInfo() throws BusinessException;
    AdverVersionInfo getAdverVersionInfo() throws BusinessException;
    boolean feedback(String message)throws BusinessException;
    /**
     * Returns boolean and takes panSpeed as a String. operatePTZ below returns an int, takes the
     * camera id and step explicitly, and adds a stop flag. setStep on the next line sets a step
     * length separately from both.
     */
    boolean controlPTZ(ChannelInfo.PtzOperation cmd, int timeout, int pan, int tilt, String panSpeed)throws BusinessException;
    void setStep(int stepLength) throws BusinessException;
    int operatePTZ(ChannelInfo.PtzOperation cmd, String cameraId, int step, boolean isStop)throws BusinessException;
    List<PtzPrePointInfo> queryPtzPrePoints(String channelNo)throws BusinessException;
    int operatePtzPrePoint(PtzPrePointInfo.PtzPrePointOperation operation, String cameraId, int prePointId, String prePointName, String pNetSN)throws BusinessException;
    /**
     * operateSitPostion and operateSitPosition are two distinct methods whose names differ by one
     * letter, not overloads. This one takes a device id and string coordinates. The other takes a
     * channel id, int coordinates, width, height and an extension string. Callers must use the
     * spelling that matches their arguments.
     */
    void operateSitPostion(String deviceId, String strNum, String startX,String startY,String endX)throws BusinessException;
    void operateSitPosition(String channelId, int startX, int startY, int endX, int endY,int width ,int height,String extend) throws BusinessException;
    boolean setStorageOrder(String productId,String strOrder,long beginTime)throws BusinessException;
    OrderInfo getStorageOrder(String productId,String code) throws BusinessException;
    List<OrderInfo> getAllStorageOrder() throws BusinessException;
    boolean checkDevcieBind(String bind) throws BusinessException;
    List<UserRoleInfo> queryUserRole() throws BusinessException;
    GroupInfo queryGroupInfo(String groupId) throws BusinessException;
    List<GroupInfo> queryGroup(String code) throws BusinessException;
    /**
     * Third getDeviceList overload. It needs an ArrayList for the id list, and takes an update
     * flag, a group id, page, pageSize and a filter string.
     */
    DeviceWithChannelList getDeviceList(ArrayList<String> deviceIDList,boolean isUpdate,String groupId, int page, int pageSize, String filterContent)throws BusinessException;
    DeviceWithChannelList queryGroupWithDeviceEx(String groupId,int pageNo,int pageSize,String filterContent) throws BusinessException;
    DeviceWithChannelList queryGroupDevices(String groupId,List<String> deviceIds)throws BusinessException;
    boolean subscribeZBDeviceDiscovery(String deviceID, String strSubscribe) throws BusinessException;
    void unSubscribeZBDeviceDiscovery(String strGatewayID,String strSn) throws BusinessException;
    void renameChannelPart(String devId, int channelIndex, String zbMac, String channelPartName)throws BusinessException;
    boolean addChannelPart(String devId,String name,String type,String parentId,String uuid,String sn)throws BusinessException;
    void delChannelPart(String code,int chnNo ,String devId)throws BusinessException;
    ChannelInfo searchPartChannel(String seq,String devId) throws BusinessException;
    String getServerAddress(String devId) throws BusinessException;
    boolean setOnceChannelPartPlan(String strGatewayID, int iBinded, String indexUrl, String strZoneUrl)throws BusinessException;
    boolean switchZBDevice(String gatewayID,String deviceId,int subCmdId,String childUrl)throws BusinessException;
    void addComment(String shareId,String content, String parentCommentId) throws BusinessException;
    /**
     * Paging is given as a long starting comment id plus an int count, not as a page number.
     */
    List<CommentInfo> getComments(final VideoShareInfo shareInfo,final long  firstCommentId, int count) throws BusinessException;
    VideoShareInfo getVideoShareDetail(VideoShareInfo info,int getOwnerShare, int nSize, String strUploaderID) throws BusinessException;
    /**
     * Takes VideoType and QueryCondition as arrays, not varargs, so callers must build each array
     * explicitly.
     */
    List<VideoShareInfo> getVideoShareInfos(int nStart,int nSize, VideoShareInfo.VideoType[] type, VideoShareInfo.CategoryType category, VideoShareInfo.QueryCondition[] condition) throws BusinessException;
    int updatePrize(final String commentID, int praise) throws BusinessException;
    /**
     * Returns a Map<String, String> rather than an entity, so the caller reads results by key.
     */
    Map<String, String> addVideoShare(final VideoShareInfo videoInfo, long createTime, long length,String deviceId, String videoName) throws BusinessException;
    /**
     * getVideoShowUrl is overloaded with different return types. This form returns void, so any
     * result can reach the caller only through the passed VideoShareInfo or other side effects.
     * The next form takes a long share id and returns a String.
     */
    void getVideoShowUrl(VideoShareInfo info)throws BusinessException;
    String getVideoShowUrl(long shareId)throws BusinessException;
    /**
     * Takes the share id as a String, whereas accessVideoShareCancel takes an int shareId.
     */
    void delShortVideo(String shareId)throws BusinessException;
    void updateShareCover(String shareId, String coverPicUrl, String title) throws BusinessException;
    ShareStateInfo isShowedToVideoSquare(String shareId, int state)throws BusinessException;
    String getChannelPartStatus(String index,int state) throws BusinessException;
    List<PowerInfo> getMonthPowerConsumption(int nPage,List<String> deviceList)throws BusinessException;
    PowerStatisticsInfo getPowerConsumption(List<String> deviceList)throws BusinessException;
    int getPowerPercent(String deviceId,String strDevUrn)throws BusinessException;
    int getBreathingLight(String pszDeviceUuid,String strDevUrn)throws BusinessException;
    boolean setBreathingLight(String pszDeviceUuid,String strDevUrn,int nLightStatus)throws BusinessException;
    int getBreathingLightByDahua3(String pszDeviceUuid,String strDevUrn)throws BusinessException;
    boolean setBreathingLightByDahua3(String pszDeviceUuid,String strDevUrn,int nLightStatus)throws BusinessException;
    boolean delOnlineOfflineMessages(List<Long> onlineOfflineMsgIdList,String startId,String endId)throws BusinessException;
    List<OnlineOfflineMessageInfo> getOnlineOfflineMessages(long createTime,int isServer,String startId,String endId)throws BusinessException;
    ArrayList<RecordInfo> queryRecord(String id, String videoUrl, long startTime, long length, int beginPage, int pageLenght) throws BusinessException;
    DeviceGatewayInfo getGatewayInfo (String deviceId)throws BusinessException;
    DeviceHistoryInfo getDeviceHistoryInfo(List<String> groupLeaderChannelIdList,String strBeginTime,String strEndTime,String url)throws BusinessException;
    int updateWFRnouse(String groupId,String parentId)throws BusinessException;
    String uploadWfrPortalURL(String sn,List<String> deviceIdList,String devId)throws BusinessException;
    boolean getNewsList()throws BusinessException;
    List<SoundInfo> getDeviceVolume(String index,String strFramePath)throws BusinessException;
    /**
     * soundMap is a raw Map, so any key and value types are accepted at compile time and
     * implementations see unchecked element types. getDeviceVolume above returns a List<SoundInfo>
     * instead.
     */
    boolean setDeviceVolume(String index,String devId,Map soundMap)throws BusinessException;
    ARSServerInfo getARServerInfo(String deviceId)throws BusinessException;
    String  ConnectResultWifi (String outWifiCmd,String outWifi,List<WifiInfo> outList)throws BusinessException;
    String getAlarmModeConfig(String outWifiCmd,String strPathName,String devId)throws BusinessException;
    boolean setAlarmModeConfig(String strDevUuid,String strDevUrn,String strPathName,String mode)throws BusinessException;
    List<ShareVideoInfo> getUserShareVideoInfo(UserInfo loginAccount,ShareVideoInfo.ShareType findType)throws BusinessException;
    List<ShareVideoInfo> getMineShareVideoInfo(ShareVideoInfo.ShareType shareType)throws BusinessException;
    void cancelShareVideo(ShareVideoInfo videoInfo,List<String> accountList)throws BusinessException;
    void setShareVideo(long index,List<String> accountList)throws BusinessException;
    long saveShareVideoInfo(final ShareVideoInfo shareVideoInfo)throws BusinessException;
    /**
     * Both registration methods take the same IMessageCallback type, so one callback object may be
     * passed to either or both.
     */
    void registerMessageCallback(IMessageCallback callback) throws BusinessException;
    void registerAlarmMessageCallback(IMessageCallback callback) throws BusinessException;
    /**
     * srcType is the AlarmSrcType holder declared above. A freshly created holder starts with
     * bChannel false, and a reused one carries whatever value its field last held.
     */
    String getSourceIdByAlarmType(String devId,int channelNo,int alarmInputNo,int alarmType,AlarmSrcType srcType)throws BusinessException;
    List<SchemeBaseInfo> getSchemeList()throws BusinessException;
    AlarmSchemeDetail getSchemeDetail(int schemeId)throws BusinessException;
    void setSchemeEnable(String isEnable)throws BusinessException;
    int saveScheme(int type,String start,int length,int id,String fOn,String fType)throws BusinessException;
    int delScheme(int code)throws BusinessException;
    /**
     * Takes one channel id with source and device types as ints, times as long, and paging as
     * firstIndex plus queryCount.
     */
    List<AlarmMessageInfo> queryAlarm(String channelId,int srcType,int devType,long startTime,long endTime,List<Integer>alarmTypes,List<Integer> handleStatus,int firstIndex,int queryCount)throws BusinessException;
    List<AlarmMessageInfo> queryMulSrcAlarm(@Nullable List<String> devIds, @Nullable List<String> chlIds, long startTime, long endTime, @Nullable List<Integer> alarmTypes, List<Integer> alarmGrade, @Nullable List<Integer> handleStatus, @Nullable String handleUser, int pageNo, int queryCount, boolean byFaceAlarm)throws BusinessException;
    int dealAlarm(AlarmConfirmInfo alarmConfirmInfo)throws BusinessException;
    AlarmMessageInfo.FaceInfo queryFaceAlarmDetailInfo(String alarmCode)throws BusinessException;
    List<AlarmHandleInfo> getAlarmProcedures(String alarmId)throws BusinessException;
    long getDPSDKEntityHandle()throws BusinessException;
    int queryChannelStatus(String chlCode,int networkSignal)throws BusinessException;
    FtpServerInfo queryAlarmImageFtpInfo()throws BusinessException;
    void setCompressDeviceTreeXMLData(boolean isCopress)throws BusinessException;
    String getUUIdByDevId(String strId)throws BusinessException;
    int sendAlarmToServer(String phone,int type,int id,long start,String des)throws BusinessException;
    /**
     * jsonObj is an org.json JSONObject, and the reply comes back as a String rather than parsed
     * JSON.
     */
    String  sendGeneralJsonReq(String type,JSONObject jsonObj,int id,int count)throws BusinessException;
    boolean setDoorCmd(String strCtrlCmd,int type,long currTime,long startTime)throws BusinessException;
    List<DoorPersonInfo> getDoorPeopleList(int beginPage,int size)throws BusinessException;
    List<DoorDepartmentInfo> getDoorDepartment(String id)throws BusinessException;
    boolean deleteDoorPeople(List<String> deleteCodeList)throws BusinessException;
    DoorPersonDetailInfo getDoorPeopleDetail(String code)throws BusinessException;
    List<String> getVideoIds(final String deviceId)throws BusinessException;
    List<DoorPersonPiclInfo> getDoorPersonPicList(int startNo,int size,List<String> personList)throws BusinessException;
    List<DoorQueryAlarmInfo> queryDoorAlarm(String type,List<String> alarmTypes,List<String> dSerialNums,long startTime,long endTime,int  beginPage,int queryCount)throws BusinessException;
    boolean handleDoorAlarm(String ids,String dSerial,int deal,String dealResult,List<String> imgs)throws BusinessException;
    PltOrgUserInfo getUserOrg()throws BusinessException;
    List<AlarmTypeGroupInfo> queryAlarmTyps(String localLag)throws BusinessException;
    /**
     * Declares no exception. It accepts a List<AlarmTypeGroupInfo>, the same element type
     * queryAlarmTyps returns, so a list from that call can be passed straight in.
     */
    void initAlarmTypesFromConfig(List<AlarmTypeGroupInfo> typeList);
    boolean callElevator(String floor)throws BusinessException;
    /**
     * Every filter here, including startTime and endTime, is a String. The alarm queries take
     * times as long.
     */
    List<VideoTalkLogInfo> expressloggetVideoTalkLog(final int page, final int pageSize, final String orderBy, final String startTime, final String endTime, final String caller, final String called, final String callType) throws BusinessException;
    /**
     * orgIds and chnIds are lists, while eventTypes, alarmIds and staffIds are single Strings.
     * Callers must match each parameter's form.
     */
    List<AccessControlLogInfo> expressloggetAccessControlLog(final int page, final int pageSize, final List<String> orgIds, final List<String> chnIds, final String startTime, final String endTime, final String eventTypes, final String alarmIds, final String staffIds, final String staffNo, final String automatic, final String remoteKey, final String key) throws BusinessException;
    void setGlobalOpen(List<String> channelList, String state)throws BusinessException;
    String getGloblalOpen()throws BusinessException;
    List<String> getGloblalChannels()throws BusinessException;
    String getUserSubscribeStatus()throws BusinessException;
    void setUserSubscribeStatus(final String pushStatus)throws BusinessException;
    void setUserDeviceToken(String userId, String deviceToken, String deviceType)throws BusinessException;
    /**
     * Declares no exception and returns void, unlike the subscription setters around it, which
     * declare BusinessException.
     */
    void setSubscribeMsg (int type,boolean isSubscribe);
    PlatformInfo getPlatform() throws BusinessException;
    VictoryKey getCurrentMediaVK(String domainCode)throws BusinessException;
    /**
     * Takes begin and end as long values and returns a list. getCurrentMediaVK above returns a
     * single VictoryKey for the domain.
     */
    List<VictoryKey> getMediaVKs(String domainCode, long begin, long end)throws BusinessException;
    MenuRightInfo getUserGetMenuRights()throws BusinessException;
    List<UserInfo> getUsersTree()throws BusinessException;
    /**
     * Declares no exception, so callers need no handler for it.
     */
    boolean hasMenuRight(String userCode);
    List<String> getUsersByResourceId(String resourceId)throws BusinessException;
    MapServerInfo getMapServerInfo(boolean bGIS)throws BusinessException;
    EMapChannelPoint queryEMapChannel(String channelId,boolean isStoreToDB)throws BusinessException;
    List<EMapPoint> queryRegionsPoints(EMapQueryEntity queryEntity)throws BusinessException;
    List<EMapChannelPoint> queryClusterChannels (String channelId)throws BusinessException;
    EMapConfigInfo getEMapConfigInfo()throws BusinessException;
    int queryChannelCounts(EMapQueryEntity queryEntity)throws BusinessException;
    /**
     * Returns the same Map<String, List<EMapChannelPoint>> shape that setChannelPointsMapOutSide
     * accepts, so one call's result fits the other's argument. This method and the map accessors
     * through getPlatformType declare no exception.
     */
    Map<String, List<EMapChannelPoint>> getCacheChannelPointsMap();
    List<GratingMap> queryGratingMaps(boolean bGIS);
    List<EMapPoint> queryGratingChannels(String mapId);
    List<GratingMap> queryGratingChildMaps(final String mapId);
    void modifyGratingMap(int level, GratingMap gratingMap);
    void setChannelPointsMapOutSide(Map<String, List<EMapChannelPoint>> cacheChannelPointsMap);
    String getMapServerAddress();
    /**
     * Times are Strings and interval is an int. The method declares no exception, unlike
     * getMapServerInfo and the other EMap queries above.
     */
    List<EMapPoint> getHistoryGisinfo(final String strChl, final String beginTime, final String endTime, final int interval);
    int getPlatformType();
    /**
     * Paging is a start number and size. The two sibling queries below use the same pattern with a
     * search-info object for each target type.
     */
    List<VAHumanInfo> queryVdoAysHumanList(int startNo,int size,HumanSearchInfo human)throws BusinessException;
    List<VAVehicleInfo> queryVdoAysVehicleList(int startNo, int count, VehicleSearchInfo mSearchInfo)throws BusinessException;
    List<VANonVehicleInfo> queryVdoAysNonVehicleList(int startNo, int count, NonVehicleSearchInfo info)throws BusinessException;
    List<PltmDictionaryInfo> queryDictionary(final String operationType, final String groupID)throws BusinessException;
    List<FaceRepositoryInfo> queryFaceRepositories(final String deviceId, final String channelId,int begin,int type)throws BusinessException;
    List<FacePersonInfo> queryFaceRepositoryPersons(final String deviceId, final String channelId, final String olderThan,final int iResultCount,int start)throws BusinessException;
    boolean deleteFacePerson(final String deviceId,final String naParentId,final String nID)throws BusinessException;
    String updateFacePerson(final String repositoryId,final String id,FacePersonInfo person)throws BusinessException;
    String addFacePerson(final String deviceId,final String type,FacePersonInfo info)throws BusinessException;
    List<FacePersonType> getFacePersonTypes(String props)throws BusinessException;
    FacePersonInfo getFacePersonDetail(String naParentId,String naID)throws BusinessException;
    /**
     * Apart from the list of channel ids, every filter field here is a String.
     */
    List<FacePersonInfo> queryFacePersonsByFeature(final String deviceId, String repositoryId, final List<String> channelIds, final String olderThan,final String youngerThan, final String gender, final String appearance, final String ceIsCotte, final String hat, final String glasses)throws BusinessException;
    /**
     * Takes all its filters in one RecordSearchInfo object and returns SnapFaceInfo items. The
     * FacePersonInfo variants beside it take separate String filters.
     */
    List<SnapFaceInfo>querySnapFacePersonsByFeature(RecordSearchInfo info)throws BusinessException;
    List<FacePersonInfo> queryFacePersonsByPicture(final String deviceId, final String startTime, final String endTime, final String gender, final String appearance, final String ceIsCotte)throws BusinessException;
    List<SnapFaceInfo>querySnapFacePersonsByPicture(RecordSearchInfo info)throws BusinessException;
    List<VideoShareDataInfo> accessVideoShareList(int pageNo,int pageSize, String currentUserCode, int queryType, int status, String orderBy, String order)throws BusinessException;
    /**
     * Returns a list of VideoShareAddInfo rather than a single id, built from the user and channel
     * lists passed in.
     */
    List<VideoShareAddInfo> accessVideoShareAdd(List<VideoShareUserInfo> userList,List<VideoShareChannelInfo> channelList, int type,String sharerCode,String memo)throws BusinessException;
    void accessVideoShareCancel(int shareId)throws BusinessException;
    AlarmMessageInfo getAlarmDetailByCode(String alarmCode)throws BusinessException;
    List<MenuItem> getMenuAuths(String userId)throws BusinessException;
    List<FavOrgInfo> loadFavOrgs()throws BusinessException;
    List<FavChannelInfo> loadFavChannels(String groupId)throws BusinessException;
    FavOrgInfo addFavOrg(String groupName,String parentId,int type)throws BusinessException;
    boolean renameFavOrg(FavOrgInfo favOrgInfo,String name)throws BusinessException;
    boolean addChannelsToFavOrg(final String favorgId, final List<ChannelInfo> mChannelList)throws BusinessException;
    boolean batchDeleteFavData(final List<FavOrgInfo> mFavOrgInfolist,final List<FavChannelInfo> mFavChannellist)throws BusinessException;
    boolean deleteSingleChannel(String index,String parentId)throws BusinessException;
    boolean shareFavData(final List<String> strId, final List<String> list, final List<FavChannelInfo> favList)throws BusinessException;
    List<FavShareUserInfo> getFavShareUsers()throws BusinessException;
    String getServiceStatus()throws BusinessException;
    String vtTalkUserRegister(String eID, String talkNo, String regInfo)throws BusinessException;
    /**
     * Returns a Map<String, String> built from two lists, phones and ids, so callers read results
     * by key.
     */
    Map<String, String> queryVtCallNumbersByCodes(List<String> phones, List<String> ids)throws BusinessException;
    String checkVtTalkUpdate()throws BusinessException;
    List<VideoTalkInfo> getCallLogList(String startTime, String endTime, String talkType, String filterContent, List<String> callerTypes)throws BusinessException;
    /**
     * Returns an int code. stopSCS on the next line takes no arguments.
     */
    int connectSCS(String config, String secret, int port, String transport)throws BusinessException;
    void stopSCS()throws BusinessException;
    String getCallNumber()throws BusinessException;
    String getReusedStatus()throws BusinessException;
    int setRecvAudioCallBack(long chnId)throws BusinessException;
    /**
     * Takes and returns dedicated request and response entities. inviteVtCall on the next line
     * returns a CallConnectInfo.
     */
    StartVtCallRespInfo startVtCall(StartVtCallInfo startVtCallInfo)throws BusinessException;
    CallConnectInfo inviteVtCall(InviteVtCallInfo inviteVtCallInfo)throws BusinessException;
    /**
     * The bye, reject, cancel and stop calls each take a String call id and return an int code,
     * but their remaining int and long parameters differ. Callers must match each signature
     * exactly.
     */
    int byeVtCall(String callId, int vaild, int returnBox, long code)throws BusinessException;
    int rejectVtCall(String callId, int vaild, int code, int type)throws BusinessException;
    int cancelVtCall(String callId, int chnId, int id, int type, int eID)throws BusinessException;
    int stopVtCall(String callId, int chnId, int id,int type, int eID,long callBack)throws BusinessException;
    List<DeptGroupInfo> getDeptInfos(String departmentId)throws BusinessException;
    /**
     * Takes two separate DeptUserInfosCondition objects plus begin and count for paging.
     */
    List<DeptUserInfo> getDeptUserInfos(DeptUserInfosCondition condition, DeptUserInfosCondition subGroupCondition,int begin,int count)throws BusinessException;
    DeptGroupInfo getDeptDetailedInfo(String departmentId)throws BusinessException;
    List<DeptUserDetailedInfo> getUserDetailedInfos(List<String> userIds)throws BusinessException;
    /**
     * Both passenger-count methods take start and end as Strings. This one selects by a list of
     * strings, the next by an int rule id.
     */
    PassengerFlowInfo getCountsDataByChannels(String start, String end, List<String> strList)throws BusinessException;
    PassengerFlowInfo getCountsDataByRule(String start, String end, int id)throws BusinessException;
    List<PassengerRuleInfo> getRuleList(int startNo, int count,String strMode)throws BusinessException;
    List<PassengerRuleInfo> queryAlarmRules()throws BusinessException;
    PassengerRuleInfo queryAlarmRuleDetailById(int id)throws BusinessException;
    AlarmStayNumberRuleInfo queryAlarmStayNumberRuleInfo(String channelId)throws BusinessException;
    /**
     * Returns a String, as does updateVisitor. queryVisitor takes the visitor id as a String.
     */
    String createVisitor(VisitorInfo visitorInfo)throws BusinessException;
    List<VisitorInfo> queryVisitors(VisitorQueryInfo queryInfo)throws BusinessException;
    VisitorInfo queryVisitor(final String visitorId)throws BusinessException;
    String updateVisitor(final VisitorInfo visitorInfo)throws BusinessException;
    List<VisitorInfo> queryAppUserVisitorRecords()throws BusinessException;

    /**
     * This method and setAlarmSubscribeStatus take a token string as an argument, while
     * setDeviceToken and getDeviceToken below store and read one without declaring any exception.
     */
    void registerDevice(String deviceId, String strDeviceToken)throws BusinessException;
    void setAlarmSubscribeStatus(String deviceToken, String userId, String userType)throws BusinessException;
    AlarmSubscribeStatus getAlarmSubscribeStatus(String deviceToken)throws BusinessException;

    void setDeviceToken(String deviceToken);
    String getDeviceToken();

    AlarmMessageInfo getLastAlarmBySourceId(String id)throws BusinessException;

    void setMQEnable (boolean bMQ);
    /**
     * Declares BusinessException, unlike setMQEnable and setLogEnable around it.
     */
    void setDevCategories (List<String> list)throws BusinessException;
    void setLogEnable(boolean bDebug);
}
