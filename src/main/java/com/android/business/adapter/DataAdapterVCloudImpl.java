/*
 * Implements DataAdapterInterface for a cloud platform as a single shared instance that mostly
 * forwards calls to domain adapter singletons (users, groups, PTZ, records, alarms, maps, shares
 * and departments), to CivilClient for the server host and to MessageAdapter for pushed messages.
 * initEnvironmentInfo must run before login or oauthLogin, because both read the stored
 * environment for the server IP and client MAC. initServer then sets the host and the user
 * adapter's web port. A successful login starts the message service for the returned user id, and
 * logout stops it. Many interface methods return fixed values such as null, false, 0 or an empty
 * array without any request.
 */
package com.android.business.adapter;

import com.android.business.adapter.alarmevc.AlarmDataAdapterImp;
import com.android.business.adapter.alarmevc.AlarmDataAdapterInterface;
import com.android.business.adapter.deptevc.DeptAdapterImpl;
import com.android.business.adapter.deptevc.DeptAdapterInterface;
import com.android.business.adapter.groupevc.GroupDataAdapterImp;
import com.android.business.adapter.groupevc.GroupDataAdapterInterface;
import com.android.business.adapter.mapevc.MapDataAdapterImp;
import com.android.business.adapter.mapevc.MapDataAdapterInterface;
import com.android.business.adapter.messageevc.MessageAdapter;
import com.android.business.adapter.ptzevc.PtzAdapterImpl;
import com.android.business.adapter.ptzevc.PtzAdapterInterface;
import com.android.business.adapter.recordvc.RecordAdapterImpl;
import com.android.business.adapter.recordvc.RecordAdapterInterface;
import com.android.business.adapter.shareevc.ShareAdapterImp;
import com.android.business.adapter.shareevc.ShareAdapterInterface;
import com.android.business.adapter.userevc.UserAdapterImp;
import com.android.business.adapter.userevc.UserAdapterInterface;
import com.android.business.callback.IMessageCallback;
import com.android.business.client.civilevc.CivilClient;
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
 * Its own state is the stored environment, the FTP info field and references to the domain
 * adapters. Request work is handed to those adapters, to CivilClient and to MessageAdapter, so
 * this class mostly maps interface method names and argument orders onto theirs.
 */
public class DataAdapterVCloudImpl implements DataAdapterInterface {


    private static final String TAG = DataAdapterVCloudImpl.class.getSimpleName();

    // 单例持有类
    static class Instance {
        /**
         * This is an initialization-on-demand holder. The JVM initializes Instance on the first
         * getInstance call, and class initialization runs once even when several threads make that
         * first call at the same moment, so exactly one adapter is built.
         */
        static DataAdapterVCloudImpl instance = new DataAdapterVCloudImpl();
    }

    /**
     * The constructor is private, so the holder field is the only way to get an instance. Building
     * that instance also runs the field initializers that fetch the domain adapter singletons.
     */
    private DataAdapterVCloudImpl() {
    }

    /**
     * Starts as null, and no method of this class assigns it, so queryAlarmImageFtpInfo hands back
     * null on every call.
     */
    private FtpServerInfo ftpServerInfo = null;

    /**
     * Returns the interface type, so callers see only the DataAdapterInterface methods. The first
     * call triggers creation through the holder class, and every later call returns that same
     * object.
     */
    public static DataAdapterInterface getInstance() {
        return Instance.instance;
    }

    /**
     * Set by initEnvironmentInfo. login and oauthLogin dereference it and also pass it to
     * MessageAdapter, so it must be non-null before either of them runs; otherwise a
     * NullPointerException follows.
     */
    private EnvironmentInfo mEnvInfo = null;

    /**
     * Does nothing for this platform. All setup happens in initEnvironmentInfo and initServer.
     */
    @Override
    public void createDataAdapter(String sdkType) throws BusinessException {
    }

    @Override
    public void initEnvironmentInfo(EnvironmentInfo envInfo) throws BusinessException {
        // The field is assigned before the client is built from the same object, so the login
        // methods and CivilClient work from one environment.
        mEnvInfo = envInfo;
        CivilClient.instance().build(envInfo);
    }

    @Override
    public void setLogEnable(boolean isEanble) {
        // Only passes the flag on to CivilClient; this class keeps no copy of it.
        CivilClient.instance().setLogEnalbe(isEanble);
    }

    @Override
    public void setMQEnable(boolean enable) {

    }

    @Override
    public void initServer(String ip, int port) throws BusinessException {
        // CivilClient takes one host string built from both values. For example, ip "server" with
        // port 8080 becomes "server:8080"; no scheme or path is added here.
        CivilClient.instance().setHost(ip + ":" + port);
        // The user adapter also keeps the port on its own. The user field is already set here,
        // because field initializers run while the singleton is built, before any instance method
        // can be called.
        user.setWebPort(port);
    }

    //==================================用户====================================

    private UserAdapterInterface user = UserAdapterImp.getInstance();
    /**
     * These adapters, and the user adapter above, are fetched once when the singleton is built.
     * Each of them is itself a singleton, so this class shares them with any other code that gets
     * them the same way.
     */
    private GroupDataAdapterInterface group = GroupDataAdapterImp.getInstance();
    private PtzAdapterInterface ptz = PtzAdapterImpl.getInstance();
    private RecordAdapterInterface record = RecordAdapterImpl.getInstance();
    private AlarmDataAdapterInterface alarm = AlarmDataAdapterImp.getInstace();
    private MapDataAdapterInterface map = MapDataAdapterImp.getInstance();
    private ShareAdapterInterface share = ShareAdapterImp.getInstance();
    private DeptAdapterInterface dept = DeptAdapterImpl.getInstance();

    @Override
    public UserInfo login(String name, String pwd, String appId, String imei,
                          int type) throws BusinessException {
        // The server IP and client MAC are taken from the stored environment, so
        // initEnvironmentInfo must have run first. If user.login throws, the BusinessException
        // propagates and the message service is never touched.
        UserInfo userInfo = user.login(name, pwd, mEnvInfo.getServerIp(), mEnvInfo.getClientMac());
        // Runs only after user.login returned without throwing. The message service is started
        // with the stored environment and the user id from the login result.
        MessageAdapter.getInstance().startMessageService(mEnvInfo, userInfo.userId);
        return userInfo;
    }

    @Override
    public UserInfo oauthLogin(String appId, String clientType, String userName, String cardNumber,
                               String ipAddress, String token) throws BusinessException {
        // Unlike login, the caller supplies the IP address here, while the client MAC still comes
        // from the stored environment. The OAuth token is passed last.
        UserInfo userInfo = user.oauthLogin(appId, clientType, userName, cardNumber, ipAddress, mEnvInfo.getClientMac(), token);
        // Same follow-up as in login: the message service starts for the new user id only after
        // the OAuth call succeeded.
        MessageAdapter.getInstance().startMessageService(mEnvInfo, userInfo.userId);
        return userInfo;
    }

    @Override
    public boolean logout() throws BusinessException {
        // The logout result is saved first so that the message service is stopped whether the
        // result is true or false. If user.logout throws, stopMessageService is not reached and
        // the service keeps running.
        boolean loggedOut = user.logout();
        MessageAdapter.getInstance().stopMessageService();
        return loggedOut;
    }


    @Override
    public void delUserSession(String name, String token) throws BusinessException {
        // Passed straight to the user adapter; this class clears no local session state.
        user.delUserSession(name, token);
    }

    @Override
    public String getCallNumber() throws BusinessException {
        // This method and the call-control methods through stopVtCall return null or 0 for this
        // platform without any request, so callers must handle those values instead of real call
        // data.
        return null;
    }

    @Override
    public String getReusedStatus() throws BusinessException {
        return null;
    }

    @Override
    public int setRecvAudioCallBack(long callBack) throws BusinessException {
        return 0;
    }

    @Override
    public StartVtCallRespInfo startVtCall(StartVtCallInfo startVtCallInfo) throws BusinessException {
        return null;
    }

    @Override
    public CallConnectInfo inviteVtCall(InviteVtCallInfo callInfo) throws BusinessException {
        return null;
    }

    @Override
    public int byeVtCall(String szUserId, int audioSessionId, int videoSessionId,
                         long handle) throws BusinessException {
        return 0;
    }

    @Override
    public int rejectVtCall(String szUserId, int nCallId, int dlgId, int nTid) throws BusinessException {
        return 0;
    }

    @Override
    public int cancelVtCall(String szUserId, int audioSessionId, int videoSessionId, int nCallId,
                            int dlgId) throws BusinessException {
        return 0;
    }

    @Override
    public int stopVtCall(String szUserId, int audioSessionId, int videoSessionId, int nCallId,
                          int dlgId, long handle) throws BusinessException {
        return 0;
    }

    @Override
    public boolean isExist(String name) throws BusinessException {
        // Returns false for any name. Together with the account methods down to resetPassword,
        // which return false or null, no account request is made here.
        return false;
    }

    @Override
    public UserInfo getUserInfo() throws BusinessException {
        return null;
    }

    @Override
    public String updateUserIcon(byte[] bytes) throws BusinessException {
        return null;
    }

    @Override
    public boolean registered(String userName, String psw, String nickName, String phoneName,
                              String code) throws BusinessException {
        return false;
    }

    @Override
    public boolean updatePhone(String phoneNunber, String code, String oldCode)
            throws BusinessException {
        return false;
    }

    @Override
    public boolean updatePassword(String userId, String oldPsw, String password)
            throws BusinessException {
        return false;
    }

    @Override
    public boolean resetPassword(String phoneNumber, String code, String psw)
            throws BusinessException {
        return false;
    }

    @Override
    public boolean setSubscribeMessageState(boolean enable) throws BusinessException {
        // The subscribe flag goes to MessageAdapter, and true is returned whatever happens there,
        // because that call gives back no result to check.
        MessageAdapter.getInstance().setSubscribeAlarm(enable);
        return true;
    }

    @Override
    public void setSubscribeMsg(int msgType, boolean isSubscribe) {
        // The per-type subscription is forwarded as it is; this class does not check msgType.
        MessageAdapter.getInstance().setSubscribeMsg(msgType, isSubscribe);
    }

    @Override
    public PlatformInfo getPlatform() throws BusinessException {
        // A new PlatformInfo is built on each call, and only its platform name is filled in, with
        // a fixed text.
        PlatformInfo platformInfo = new PlatformInfo();
        platformInfo.setPlatform("DSS Cloud");
        return platformInfo;
    }

    @Override
    public VictoryKey getCurrentMediaVK(String deviceCode) throws BusinessException {
        return null;
    }

    @Override
    public List<VictoryKey> getMediaVKs(String deviceCode, long startTime, long endTime) throws BusinessException {
        return null;
    }

    @Override
    public MenuRightInfo getUserGetMenuRights() throws BusinessException {
        // Menu rights come from the user adapter. hasMenuRight and getMenuAuths below read from
        // the same adapter, so they all reflect the state it holds after login.
        return user.accountUserGetAllMenus();
    }

    @Override
    public List<UserInfo> getUsersTree() throws BusinessException {
        return null;
    }

    @Override
    public boolean hasMenuRight(String moduleKey) {
        // Declared without throws, so the user adapter answers this without raising a checked
        // BusinessException.
        return user.hasMenuRight(moduleKey);
    }
    //==================================组织信息====================================


    @Override
    public List<String> getUsersByResourceId(String resourceId) throws BusinessException {
        return null;
    }


    @Override
    public MapServerInfo getMapServerInfo(boolean isHttps) throws BusinessException {
        return null;
    }

    //==================================地图信息====================================

    @Override
    public EMapChannelPoint queryEMapChannel(String channelId, boolean allowNoGPS) throws BusinessException {
        // Map lookups from here to setChannelPointsMapOutSide are forwarded to the map adapter,
        // apart from the few that return null or do nothing for this platform.
        return map.queryEMapChannel(channelId);
    }

    @Override
    public List<EMapPoint> queryRegionsPoints(EMapQueryEntity mapQueryEntity) throws BusinessException {
        // The region query object is handed over unchanged, and the point list comes back as the
        // map adapter builds it.
        return map.queryRegionsPoints(mapQueryEntity);

    }

    @Override
    public List<EMapChannelPoint> queryClusterChannels(String geomBbox) throws BusinessException {
        return map.queryClusterChannels(geomBbox);

    }

    @Override
    public EMapConfigInfo getEMapConfigInfo() throws BusinessException {
        // The interface name getEMapConfigInfo maps onto the adapter's queryMapConfig.
        return map.queryMapConfig();
    }

    @Override
    public int queryChannelCounts(EMapQueryEntity mapQueryEntity) throws BusinessException {
        // The count comes from the map adapter for the same kind of query object that
        // queryRegionsPoints takes.
        return map.queryChannelCounts(mapQueryEntity);
    }

    @Override
    public Map<String, List<EMapChannelPoint>> getCacheChannelPointsMap() {
        // Returns whatever map object the map adapter exposes. setChannelPointsMapOutSide below is
        // the matching setter on the same adapter.
        return map.getCacheChannelPointsMap();
    }

    @Override
    public List<GratingMap> queryGratingMaps(boolean isFlush) {
        // isFlush is passed through unchanged to the map adapter.
        return map.queryGratingMaps(isFlush);
    }

    @Override
    public List<EMapPoint> queryGratingChannels(String mapId) {
        return map.queryGratingChannels(mapId);
    }

    @Override
    public List<GratingMap> queryGratingChildMaps(String mapId) {
        return null;
    }

    @Override
    public void modifyGratingMap(int operateType, GratingMap gratingMap) {
    }

    @Override
    public void setChannelPointsMapOutSide(Map<String, List<EMapChannelPoint>> channelPointsMap) {
        // Hands a channel-point map built by the caller to the map adapter.
        // getCacheChannelPointsMap reads back from that same adapter.
        map.setChannelPointsMapOutSide(channelPointsMap);
    }

    @Override
    public String getMapServerAddress() {
        return null;
    }

    @Override
    public List<EMapPoint> getHistoryGisinfo(String deviceCode, String beginTime, String endTime, int intervalForRecords) {
        return null;
    }

    @Override
    public int getPlatformType() {
        // Returns the constant 1 on every call, whether or not login or environment setup has
        // happened.
        return 1;
    }
    //==================================视频图像分析====================================


    @Override
    public List<VAHumanInfo> queryVdoAysHumanList(int pageNo, int pageSize, HumanSearchInfo searchInfo) throws BusinessException {
        // The video-analysis and face methods through querySnapFacePersonsByPicture return null or
        // false for this platform without a request. Paging and search arguments therefore have no
        // effect on them.
        return null;
    }

    @Override
    public List<VAVehicleInfo> queryVdoAysVehicleList(int pageNo, int pageSize, VehicleSearchInfo searchInfo) throws BusinessException {
        return null;
    }

    @Override
    public List<VANonVehicleInfo> queryVdoAysNonVehicleList(int pageNo, int pageSize, NonVehicleSearchInfo searchInfo) throws BusinessException {
        return null;
    }

    @Override
    public List<PltmDictionaryInfo> queryDictionary(String localLag, String type) throws BusinessException {
        return null;
    }

    //==================================人脸识别===
    @Override
    public List<FaceRepositoryInfo> queryFaceRepositories(String locale, String searchKey, int pageNo, int pageSize) throws BusinessException {
        return null;
    }

    @Override
    public List<FacePersonInfo> queryFaceRepositoryPersons(String repositoryId, String locale, String searchKey, int pageNo, int pageSize) throws BusinessException {
        return null;
    }

    @Override
    public boolean deleteFacePerson(String repositoryId, String personId, String locale) throws BusinessException {
        return false;
    }

    @Override
    public String updateFacePerson(String repositoryId, String locale, FacePersonInfo facePersonInfo) throws BusinessException {
        return null;
    }

    @Override
    public String addFacePerson(String repositoryId, String locale, FacePersonInfo facePersonInfo) throws BusinessException {
        return null;
    }

    @Override
    public List<FacePersonType> getFacePersonTypes(String locale) throws BusinessException {
        return null;
    }

    @Override
    public FacePersonInfo getFacePersonDetail(String repositoryId, String personId) throws BusinessException {
        return null;
    }

    @Override
    public List<FacePersonInfo> queryFacePersonsByFeature(String personName, String beginAge, List<String> personTypeIds, String endAge, String gender, String repositoryId, String pageSize, String personId, String page, String locale) throws BusinessException {
        return null;
    }

    @Override
    public List<SnapFaceInfo> querySnapFacePersonsByFeature(RecordSearchInfo recordSearchInfo) throws BusinessException {
        return null;
    }

    @Override
    public List<FacePersonInfo> queryFacePersonsByPicture(String imageData, String similarity, String repositoryId, String pageSize, String page, String locale) throws BusinessException {
        return null;
    }

    @Override
    public List<SnapFaceInfo> querySnapFacePersonsByPicture(RecordSearchInfo recordSearchInfo) throws BusinessException {
        return null;
    }

    //==================================消息====================================

    @Override
    public List<ClientLoginInfo> getClientLoginInfo(int count) throws BusinessException {
        // The message queries through getSystemMessages return null, 0 or false here. The unread
        // count, for example, is always 0.
        return null;
    }

    @Override
    public List<AlarmMessageInfo> getAlarmMessages(
            String deviceId,
            String channelId,
            long alarmId,
            AlarmMessageInfo.ReadType readType,
            String channelSort,
            int count) throws BusinessException {
        return null;
    }

    @Override
    public List<AlarmVideoUrlInfo> getAlarmVideoUrl(long alarmId) throws BusinessException {
        return null;
    }

    @Override
    public int getUnreadAlarmMessageNumber() throws BusinessException {
        return 0;
    }

    @Override
    public boolean delAlarmMessages(String deviceId, String channelId, List<Long> deleteIds, AlarmMessageInfo.ReadType readType, String channelSort) throws BusinessException {
        return false;
    }

    @Override
    public boolean markAlarmMessages(String deviceId, String channelId, List<Long> markids, AlarmMessageInfo.ReadType readType) throws BusinessException {
        return false;
    }

    @Override
    public List<SystemMessageInfo> getSystemMessages(long messageId, int count) throws BusinessException {
        return null;
    }

    //==================================设备====================================

    @Override
    public boolean checkDeviceOnline(String devSncode) throws BusinessException {
        // Returns false for any serial. In this device section, only the getDeviceList overload
        // that takes device ids, queryGroupDevices and getDeviceListByChannelList reach the group
        // adapter.
        return false;
    }


    @Override
    public boolean checkDevcieBind(String devSncode, boolean isMine) throws BusinessException {
        return false;
    }

    @Override
    public BindDeviceInfo addDevice(String deviceKey, String devSncode, String groupId) throws BusinessException {
        return null;
    }

    @Override
    public DeviceWithChannelList queryDeviceList(ArrayList<String> filter, boolean bind) throws BusinessException {
        return null;
    }

    @Override
    public DeviceWithChannelList getDeviceList() throws BusinessException {
        // The no-argument overload returns null. The overload below that takes device ids goes
        // through the group adapter.
        return null;
    }

    @Override
    public DeviceWithChannelList getDeviceList(List<String> devIdList) throws BusinessException {
        // The device ids are forwarded unchanged, and the group adapter builds the
        // DeviceWithChannelList.
        return group.getDeviceList(devIdList);
    }

    @Override
    public DeviceWithChannelList queryGroupDevices(String groupId, List<String> deviceIds)
            throws BusinessException {
        // Maps onto the group adapter's getDeviceList overload that takes a group id along with
        // the device ids.
        return group.getDeviceList(groupId, deviceIds);
    }

    @Override
    public DeviceWithChannelList getDeviceListByChannelList(List<String> channelList) throws BusinessException {
        // The channel ids are forwarded unchanged, so the group adapter resolves which devices
        // they belong to.
        return group.getDeviceListByChannelList(channelList);
    }


    @Override
    public boolean delDevice(boolean deleteCloudRecords, String devSncode) throws BusinessException {
        return false;
    }

    @Override
    public void upgrade(String packageUrl, String devId) throws BusinessException {
    }

    @Override
    public UpgradeInfo getUpgradeProgress(String devId) throws BusinessException {
        return null;
    }

    @Override
    public WifiInfo getConnectedWifi(String devId) throws BusinessException {
        return null;
    }

    @Override
    public ArrayList<WifiInfo> getWifiList(String devId) throws BusinessException {
        return null;
    }

    @Override
    public void setWifiEnable(String snCode, boolean enable) throws BusinessException {
    }


    @Override
    public int getAlarmEffect(String option, String snCode) throws BusinessException {
        return 0;
    }

    @Override
    public void setAlarmEffect(int soundIndex, String option, String snCode) throws BusinessException {
    }

    @Override
    public ChannelInfo.FormatSdcardResult recoverSdcard(String snCode, int index) throws BusinessException {
        return null;
    }

    @Override
    public boolean initSdcard(String snCode, int index) throws BusinessException {
        return false;
    }

    @Override
    /**
     * 请求SD卡状态
     */
    public SDCardStatusInfo QuerySDCardStatus(String snCode, int index)
            throws BusinessException {
        return null;
    }

    @Override
    public boolean getFrameParameters(String snCode, int index) throws BusinessException {
        return false;
    }

    @Override
    public void setFrameParameters(String snCode, int index, boolean reverse)
            throws BusinessException {
    }


    @Override
    public boolean setName(String snCode, String index, String name, String channelShort)
            throws BusinessException {
        return false;
    }

    @Override
    public ArrayList<ShareInfo> getShareUserList(String snCode, int index) throws BusinessException {
        return null;
    }

    @Override
    public List<ShareInfo> getAuthorityUserList(String snCode, int index) throws BusinessException {
        return null;
    }

    @Override
    public void shareDevice(String snCode, int index, ShareInfo info)
            throws BusinessException {
    }

    @Override
    public void shareDevice(String snCode, int index, List<ShareInfo> infos) throws BusinessException {

    }

    /**
     * 授权
     */
    @Override
    public void authorizeDevice(String snCode, int index, List<ShareInfo> infos) throws BusinessException {

    }

    @Override
    public void deleteSharedDevice(String snCode, int index) throws BusinessException {
    }

    @Override
    public String setBackgroundImg(String snCode, int index, byte[] bytes)
            throws BusinessException {
        return null;
    }

    //==================================播放相关====================================
    @Override
    public String getRealVideoPlayAddress(String devSncode, String chnl, int streamType, int encrypt) throws BusinessException {
        // The play-address and SD or cloud record methods here return null or an empty array.
        // Recorded video is queried instead through the record-adapter overload of queryRecord
        // further down.
        return null;
    }

    @Override
    public String getRecordPlayAddress(String devSncode, String fileName, int encrypt)
            throws BusinessException {
        return null;
    }

    @Override
    public String getRecordPlayAddress(String devSncode, String chnl, long startTime, long endTime, int encrypt)
            throws BusinessException {
        return null;
    }

    @Override
    public String getTalkPlayAddress(String devSncode, int encrypt) throws BusinessException {
        return null;
    }

    @Override
    public ArrayList<RecordInfo> queryRecord(String devSncode, String devProtocalVersion, String chnl, long startTime, long endTime, RecordInfo.RecordEventType type, int startIndex, int endIndex) throws BusinessException {
        return null;
    }

    @Override
    public boolean[] queryRecordMask(String devSncode, String chnl, int year, int month)
            throws BusinessException {
        // An empty array rather than null, so reading its length gives 0 and no day of the month
        // is marked.
        return new boolean[0];
    }

    @Override
    public ArrayList<RecordInfo> queryCloudRecord(String devSncode, String chnl, long startTime, long endTime, RecordInfo.RecordEventType type, int startIndex, int endIndex) throws BusinessException {
        return null;
    }

    @Override
    public boolean[] queryCloudRecordMask(String devSncode, String chnl, int year, int month) throws BusinessException {
        return new boolean[0];
    }

    @Override
    public List<RecordInfo> queryRecord(String cameraId, RecordInfo.RecordResource resource, RecordInfo.RecordEventType recordType, long beiginTime, long endTime, RecordInfo.StreamType streamType) throws BusinessException {
        // Of the queryRecord overloads, only this six-argument one reaches the record adapter. The
        // overload with subordinateQuery and the one taking chnlUuid return null.
        return record.queryRecord(cameraId, resource, recordType, beiginTime, endTime, streamType);
    }

    @Override
    public List<RecordInfo> queryRecord(String cameraId, RecordInfo.RecordResource resource, RecordInfo.RecordEventType recordType,
                                        long beiginTime, long endTime, RecordInfo.StreamType streamType, int subordinateQuery) throws BusinessException {
        return null;
    }

    @Override
    public String queryRecordDate(String cameraId, RecordInfo.RecordResource resource, RecordInfo.RecordEventType recordType, long beginTime, int days) throws BusinessException {
        // Forwards to the adapter's QueryRecordDate with the begin time and day count. The format
        // of the returned string is set by the record adapter.
        return record.QueryRecordDate(cameraId, resource, recordType, beginTime, days);
    }

    @Override
    public List<RecordInfo> queryAlarmRecord(String alarmId) throws BusinessException {
        // The alarm id is passed as it is to the adapter's QueryAlarmRecord.
        return record.QueryAlarmRecord(alarmId);
    }

    @Override
    public List<AlarmPlanInfo> getAlarmPlanFromService(String channelId, String deviceId, String channelSort)
            throws BusinessException {
        return null;
    }

    @Override
    public boolean setAlarmPlanToService(List<String> optional, String deviceId,
                                         List<AlarmPlanInfo> list) throws BusinessException {
        return false;
    }

    @Override
    public boolean getValidCode(String phoneNumber) throws BusinessException {
        return false;
    }

    @Override
    public boolean verifyValidCode(String phoneNumber, String validCode) throws BusinessException {
        return false;
    }

    @Override
    public AppVersionInfo getAppVersionInfo() throws BusinessException {
        return null;
    }

    @Override
    public AdverVersionInfo getAdverVersionInfo() throws BusinessException {
        return null;
    }

    @Override
    public boolean feedback(String message) throws BusinessException {
        return false;
    }

    @Override
    public boolean controlPTZ(ChannelInfo.PtzOperation operation, int speed, int duration, int optional, String devId) throws BusinessException {
        // Returns false here. PTZ movement instead goes through operatePTZ, the preset methods and
        // the int-based operateSitPosition below, which use the PTZ adapter.
        return false;
    }


    @Override
    public void setStep(int step) throws BusinessException {

    }


    @Override
    public int operatePTZ(ChannelInfo.PtzOperation operation, String cameraId, int step, boolean isStop) throws BusinessException {
        // The PTZ adapter takes step before cameraId, so the arguments are reordered here. Putting
        // them in interface order would not compile, because one is an int and the other a String.
        return ptz.operatePTZ(operation, step, cameraId, isStop);
    }


    @Override
    public List<PtzPrePointInfo> queryPtzPrePoints(String cameraId) throws BusinessException {
        // The preset list for the camera comes from the PTZ adapter.
        return ptz.queryPtzPrePoints(cameraId);
    }


    @Override
    public int operatePtzPrePoint(PtzPrePointInfo.PtzPrePointOperation operation, String cameraId, int prePointId, String prePointName, String pNetSN) throws BusinessException {
        // The operation, preset id and name are forwarded in interface order, with pNetSN last,
        // and the adapter's int result is returned unchanged.
        return ptz.operatePtzPrePoint(operation, cameraId, prePointId, prePointName, pNetSN);
    }

    /**
     * This variant with string coordinates does nothing. The int-based operateSitPosition below is
     * the one that forwards to the PTZ adapter.
     */
    @Override
    public void operateSitPostion(String pointZ, String pointX, String pointY, String channelId, String extend) throws BusinessException {

    }

    @Override
    public void operateSitPosition(String channelId, int startX, int startY, int endX, int endY, int width, int height, String extend) throws BusinessException {
        // All eight values are passed unchanged and in the same order, so the coordinate system is
        // whatever the PTZ adapter expects.
        ptz.operateSitPosition(channelId, startX, startY, endX, endY, width, height, extend);
    }

    @Override
    public boolean setStorageOrder(String deviceSnCode, String channelIndex, long strategyId) throws BusinessException {
        return false;
    }

    @Override
    public OrderInfo getStorageOrder(String deviceSnCode, String channelUuId) throws BusinessException {
        return null;
    }

    @Override
    public List<OrderInfo> getAllStorageOrder() throws BusinessException {
        return null;
    }

    @Override
    public boolean checkDevcieBind(String deviceSnCode) throws BusinessException {

        return false;
    }

    @Override
    public List<UserRoleInfo> queryUserRole() throws BusinessException {
        return null;
    }

    @Override
    public GroupInfo queryGroupInfo(String groupId) throws BusinessException {
        // queryGroupInfo returns a single group, while queryGroup below returns a list for the
        // given id; both come from the group adapter.
        return group.queryGroupInfo(groupId);
    }


    @Override
    public List<GroupInfo> queryGroup(String groupId) throws BusinessException {
        return group.queryGroup(groupId);
    }

    @Override
    public DeviceWithChannelList getDeviceList(ArrayList<String> filter, boolean bind, String groubId, int pageNo, int pageSize, String type) throws BusinessException {
        return null;
    }

    @Override
    public DeviceWithChannelList queryGroupWithDeviceEx(String groupUuid, int pageNo, int pageSize, String type) throws BusinessException {
        return null;
    }

    @Override
    public boolean subscribeZBDeviceDiscovery(String phoneId, String devId) throws BusinessException {
        return false;
    }

    @Override
    public void unSubscribeZBDeviceDiscovery(String phoneId, String snCode) throws BusinessException {

    }

    @Override
    public void renameChannelPart(String devId, int channelndex, String zbMac, String channelPartName) throws BusinessException {

    }

    @Override
    public boolean addChannelPart(String zbDeviceName, String zbDeviceId, String deviceId, String channelId, String zbDeviceType, String zbDeviceModel) throws BusinessException {
        return false;
    }

    @Override
    public void delChannelPart(String snCode, int index, String mac) throws BusinessException {

    }

    @Override
    public ChannelInfo searchPartChannel(String phoneId, String devSnCode) throws BusinessException {
        return null;
    }

    @Override
    public String getServerAddress(String addressType) throws BusinessException {
        return null;
    }

    @Override
    public boolean setOnceChannelPartPlan(String snCode, int index, String operation, String state) throws BusinessException {
        return false;
    }

    @Override
    public boolean switchZBDevice(String operation, String zbDeviceId, int optional, String devId) throws BusinessException {
        return false;
    }

    @Override
    public void addComment(String shareVideoId, String content, String replayCommentId) throws BusinessException {
    }

    @Override
    public List<CommentInfo> getComments(VideoShareInfo videoInfo, long commentId, int commentPageSize) throws BusinessException {
        return null;
    }

    @Override
    public VideoShareInfo getVideoShareDetail(VideoShareInfo info, int commentPageNo, int commentPageSize, String userName) throws BusinessException {
        return null;
    }

    @Override
    public List<VideoShareInfo> getVideoShareInfos(int pageNo, int pageCount, VideoShareInfo.VideoType[] videoType, VideoShareInfo.CategoryType categoryType, VideoShareInfo.QueryCondition[] queryCondition) throws BusinessException {
        return null;
    }

    @Override
    public int updatePrize(String sharedVideoId, int type) throws BusinessException {
        return 0;
    }

    @Override
    public Map<String, String> addVideoShare(VideoShareInfo videoShareInfo, long shareStartTime, long shareEndTime, String videoStartTime, String videoEndTime) throws BusinessException {
        return null;
    }

    @Override
    public void getVideoShowUrl(VideoShareInfo info) throws BusinessException {
    }

    @Override
    public String getVideoShowUrl(long shareVideoId) throws BusinessException {

        return null;
    }

    @Override
    public void delShortVideo(String shareVideoId) throws BusinessException {

    }

    @Override
    public void updateShareCover(String shareVideoId, String imgType, String img64)
            throws BusinessException {

    }

    @Override
    public ShareStateInfo isShowedToVideoSquare(String devSnCode, int index) throws BusinessException {
        return null;
    }

    @Override
    public String getChannelPartStatus(String mac, int index) throws BusinessException {
        return null;
    }

    @Override
    public List<PowerInfo> getMonthPowerConsumption(int number, List<String> deviceIds) throws BusinessException {

        return null;
    }

    @Override
    public PowerStatisticsInfo getPowerConsumption(List<String> deviceIds) throws BusinessException {

        return null;
    }

    @Override
    public int getPowerPercent(String devId, String index) throws BusinessException {

        return 0;
    }

    @Override
    public int getBreathingLight(String devSnCode, String chnlId) throws BusinessException {

        return 0;
    }

    @Override
    public boolean setBreathingLight(String devSnCode, String chnlId, int status) throws BusinessException {

        return false;
    }

    @Override
    public int getBreathingLightByDahua3(String devSnCode, String chnlId) throws BusinessException {

        return 0;
    }

    @Override
    public boolean setBreathingLightByDahua3(String devSnCode, String chnlId, int status) throws BusinessException {

        return false;
    }

    @Override
    public boolean delOnlineOfflineMessages(List<Long> deleteIds, String deviceId, String channelId) throws BusinessException {
        return false;
    }

    @Override
    public List<OnlineOfflineMessageInfo> getOnlineOfflineMessages(long alarmId, int count, String deviceCode, String channelSeq) throws BusinessException {
        return null;
    }


    @Override
    public ArrayList<RecordInfo> queryRecord(String chnlUuid, String cameraId, long startTime, long endTime, int streamType, int sourceType) throws BusinessException {

        return null;
    }

    @Override
    public DeviceGatewayInfo getGatewayInfo(String deviceId) throws BusinessException {
        return null;
    }

    @Override
    public DeviceHistoryInfo getDeviceHistoryInfo(List<String> queryType, String endDate, String beginDate, String deviceI) throws BusinessException {

        return null;
    }

    @Override
    public int  updateWFRnouse(String portalDetail, String deviceId) throws BusinessException {

        return 0;
    }

    @Override
    public String uploadWfrPortalURL(String pictureType, List<String> pictureData, String deviceId) throws BusinessException {

        return null;
    }

    @Override
    public boolean getNewsList() throws BusinessException {

        return false;
    }

    @Override
    public List<SoundInfo> getDeviceVolume(String devId, String optional) throws BusinessException {
        return null;
    }

    @Override
    public boolean setDeviceVolume(String devId, String optional, Map soundInfoMap) throws BusinessException {

        return false;
    }

    @Override
    public ARSServerInfo getARServerInfo(String deviceCode) throws BusinessException {

        return null;
    }

    @Override
    public String ConnectResultWifi(String devId, String optional, List<WifiInfo> list) throws BusinessException {

        return null;
    }

    @Override
    public String getAlarmModeConfig(String devId, String channelId, String channelSort) throws BusinessException {

        return null;
    }

    @Override
    public boolean setAlarmModeConfig(String devId, String channelId, String channelSort, String mode) throws BusinessException {

        return false;
    }

    @Override
    public List<ShareVideoInfo> getUserShareVideoInfo(UserInfo userInfo, ShareVideoInfo.ShareType type) throws BusinessException {

        return null;
    }

    @Override
    public List<ShareVideoInfo> getMineShareVideoInfo(ShareVideoInfo.ShareType type) throws BusinessException {

        return null;
    }

    @Override
    public void cancelShareVideo(ShareVideoInfo videoInfo, List<String> nums) throws BusinessException {

    }

    @Override
    public void setShareVideo(long shareVideoId, List<String> phoneNumbers) throws BusinessException {

    }

    @Override
    public long saveShareVideoInfo(ShareVideoInfo videoInfo) throws BusinessException {

        return 0;
    }


    @Override
    public void registerMessageCallback(IMessageCallback callback) throws BusinessException {
        // The same callback is registered with both MessageAdapter and the user adapter, so both
        // of them can report through it.
        MessageAdapter.getInstance().setMessageCallback(callback);
        user.setCallback(callback);
    }

    @Override
    public void registerAlarmMessageCallback(IMessageCallback callback) throws BusinessException {
        // Alarm messages get their own callback slot in MessageAdapter, separate from the one set
        // by registerMessageCallback.
        MessageAdapter.getInstance().setAlarmMessageCallback(callback);
    }


    @Override
    public List<SchemeBaseInfo> getSchemeList() throws BusinessException {
        // The alarm scheme methods through delScheme return null or 0, or do nothing, for this
        // platform.
        return null;
    }

    @Override
    public AlarmSchemeDetail getSchemeDetail(int schemeId) throws BusinessException {
        return null;
    }

    @Override
    public String getSourceIdByAlarmType(String devId, int channleNo, int alarmInputNo, int alarmType, DataAdapterInterface.AlarmSrcType type) throws BusinessException {
        return null;
    }


    @Override
    public void setSchemeEnable(String schemeXML) throws BusinessException {

    }

    @Override
    public int saveScheme(int dbId, String schemeName, int state, int timeTemplate, String description, String schemeXml) throws BusinessException {
        return 0;
    }

    @Override
    public int delScheme(int dbId) throws BusinessException {
        return 0;
    }

    @Override
    public List<AlarmMessageInfo> queryAlarm(String channelId, int srcType, int devType, long startTime, long endTime,
                                             List<Integer> alarmTypes, List<Integer> handleStatus, int firstIndex,
                                             int queryCount) throws BusinessException {
        // null goes in the slot where queryMulSrcAlarm passes alarmGrade, so a single-channel
        // query sends no grade list. Index and count are passed through as given.
        return alarm.queryAlarm(channelId, srcType, devType, startTime, endTime, alarmTypes, handleStatus, null,
                firstIndex, queryCount);
    }

    @Override
    public List<AlarmMessageInfo> queryMulSrcAlarm(List<String> devIds, List<String> chlIds, long startTime, long endTime,
                                                   List<Integer> alarmTypes, List<Integer> alarmGrade, List<Integer> handleStatus, String handleUser,
                                                   int pageNo, int queryCount, boolean byFaceAlarm) throws BusinessException {
        // Channel ids take precedence over device ids: when at least one channel id is given, each
        // channel is queried and the device list is ignored; otherwise each device is queried. The
        // alarms of all queried sources are returned together. A null list throws
        // NullPointerException.
        boolean isChannelAlarm = chlIds.size() > 0;
        List<AlarmMessageInfo> alarms = new ArrayList<>();
        for (String sourceId : isChannelAlarm ? chlIds : devIds) {
            // Channels are queried with source and device type 0 and devices with 1. For example,
            // chlIds ["c1","c2"] with devIds ["d1"] gives two calls of type 0 and none for "d1".
            // If those calls find 3 and 2 alarms, 5 are returned.
            List<AlarmMessageInfo> found = alarm.queryAlarm(sourceId, isChannelAlarm ? 0 : 1, isChannelAlarm ? 0 : 1,
                    startTime, endTime, alarmTypes, handleStatus, alarmGrade, pageNo, queryCount);
            // A null result from one source is skipped, so the remaining sources still contribute.
            if (found != null) {
                alarms.addAll(found);
            }
        }
        // Never null: if the chosen id list is empty, no query runs and an empty list is returned.
        return alarms;
    }

    @Override
    public int dealAlarm(AlarmConfirmInfo confirmInfo) throws BusinessException {

        // The adapter's int result is returned as it is.
        return alarm.dealAlarm(confirmInfo);
    }

    @Override
    public AlarmMessageInfo.FaceInfo queryFaceAlarmDetailInfo(String alarmCode)
            throws BusinessException {
        return null;
    }

    @Override
    public List<AlarmHandleInfo> getAlarmProcedures(String alarmCode) throws BusinessException {
        return null;
    }

    @Override
    public long getDPSDKEntityHandle() throws BusinessException {
        return 0;
    }

    @Override
    public int queryChannelStatus(String deviceId, int channelNum) throws BusinessException {
        return 0;
    }

    @Override
    public FtpServerInfo queryAlarmImageFtpInfo() throws BusinessException {
        // Returns the stored FTP info field.
        return ftpServerInfo;
    }

    @Override
    public void setCompressDeviceTreeXMLData(boolean isCompress) throws BusinessException {

    }

    @Override
    public String getUUIdByDevId(String deviceId) throws BusinessException {

        // Device ids are used as UUIDs on this platform, so the input comes back unchanged; for
        // example "dev1" gives "dev1".
        return deviceId;
    }

    @Override
    public int sendAlarmToServer(String cameraId, int alarmType, int eventType, long alarmTime, String alarmMsg) throws BusinessException {

        return 0;
    }

    @Override
    public String sendGeneralJsonReq(String method, JSONObject param, int mdlType, int transType) throws BusinessException {
        return null;
    }

    @Override
    public boolean setDoorCmd(String doorChannelId, int doorCmd, long startTime, long endTime) throws BusinessException {
        // The door, person and door-alarm methods from here through getUserOrg return false or
        // null without a request.
        return false;
    }


    @Override
    public List<DoorPersonInfo> getDoorPeopleList(int page, int pageSize) throws BusinessException {
        return null;
    }

    @Override
    public List<DoorDepartmentInfo> getDoorDepartment(String keyword) throws BusinessException {
        return null;
    }


    @Override
    public boolean deleteDoorPeople(List<String> personIds) throws BusinessException {
        return false;
    }


    @Override
    public DoorPersonDetailInfo getDoorPeopleDetail(String personId) throws BusinessException {
        return null;
    }

    @Override
    public List<String> getVideoIds(String sourceId) throws BusinessException {
        return null;
    }

    @Override
    public List<DoorPersonPiclInfo> getDoorPersonPicList(int page, int pageSize, List<String> personIds) throws BusinessException {
        return null;
    }

    @Override
    public List<DoorQueryAlarmInfo> queryDoorAlarm(String channelId, List<String> alarmTypes, List<String> handleStatus, long startTime, long endTime, int pageIndex, int pageSize) throws BusinessException {
        return null;
    }

    @Override
    public boolean handleDoorAlarm(String alarmCode, String handleUser, int handleStatus, String handleMessage, List<String> mailReceivers) throws BusinessException {
        return false;
    }

    @Override
    public PltOrgUserInfo getUserOrg() throws BusinessException {
        return null;
    }

    @Override
    public List<AlarmTypeGroupInfo> queryAlarmTyps(String localLag) throws BusinessException {

        // Alarm type groups for the given language come from the alarm adapter.
        // initAlarmTypesFromConfig below does nothing, so the adapter's answer is the only source.
        return alarm.queryAlarmTyps(localLag);
    }

    @Override
    public void initAlarmTypesFromConfig(List<AlarmTypeGroupInfo> alarmTypeGroupInfos) {

    }

    @Override
    public boolean callElevator(String floorNum) throws BusinessException {
        return false;
    }

    @Override
    public List<VideoTalkLogInfo> expressloggetVideoTalkLog(int pageNo, int pageSize, String keyWord, String channelIds, String eventType, String subeventType, String beginTime, String endTime) throws BusinessException {
        return null;
    }

    @Override
    public List<AccessControlLogInfo> expressloggetAccessControlLog(int pageNo, int pageSize, List<String> deviceCodes, List<String> channelIds, String eventType, String subeventType, String cardNum, String personNum, String queryType, String personName, String departmentId, String beginTime, String endTime) throws BusinessException {
        return null;
    }

    @Override
    public void setGlobalOpen(List<String> channelIds, String state) throws BusinessException {

    }

    @Override
    public String getGloblalOpen() throws BusinessException {

        return null;
    }

    @Override
    public List<String> getGloblalChannels() throws BusinessException {


        return null;
    }

    @Override
    public String getUserSubscribeStatus() throws BusinessException {
        return null;
    }

    @Override
    public void setUserSubscribeStatus(String subscribeStatus) throws BusinessException {
    }

    @Override
    public void setUserDeviceToken(String deviceToken, String deviceType, String macAddress) throws BusinessException {

    }

    @Override
    public List<VideoShareDataInfo> accessVideoShareList(int pageNo, int pageSize, String currentUserCode, int queryType, int status, String orderBy, String order) throws BusinessException {

        // All paging, filter and sort arguments go to the share adapter in the same order.
        return share.accessVideoShareList(pageNo, pageSize, currentUserCode, queryType, status, orderBy, order);
    }

    @Override
    public List<VideoShareAddInfo> accessVideoShareAdd(List<VideoShareUserInfo> videoShareUserInfoList, List<VideoShareChannelInfo> videoShareChannelInfoList, int type, String sharerCode, String memo) throws BusinessException {
        // The user and channel lists are forwarded together with the share type, sharer code and
        // memo.
        return share.accessVideoShareAdd(videoShareUserInfoList, videoShareChannelInfoList, type, sharerCode, memo);
    }

    @Override
    public void accessVideoShareCancel(int recordId) throws BusinessException {
        // Cancellation is done by the share adapter using the record id.
        share.accessVideoShareCancel(recordId);
    }

    @Override
    public AlarmMessageInfo getAlarmDetailByCode(String alarmCode) throws BusinessException {

        // Alarm details by code come from the alarm adapter.
        return alarm.getAlarmDetailByCode(alarmCode);
    }

    @Override
    public List<MenuItem> getMenuAuths(String userId) throws BusinessException {
        // Unlike getUserGetMenuRights, this takes an explicit user id and returns the user
        // adapter's menu item list.
        return user.getUserMenuAuths(userId);
    }

    @Override
    public List<FavOrgInfo> loadFavOrgs() throws BusinessException {
        // The favorites methods through getFavShareUsers return null or false here without a
        // request.
        return null;
    }

    @Override
    public List<FavChannelInfo> loadFavChannels(String favOrgId) throws BusinessException {
        return null;
    }

    @Override
    public FavOrgInfo addFavOrg(String parentId, String name, int sort) throws BusinessException {
        return null;
    }

    @Override
    public boolean renameFavOrg(FavOrgInfo favOrgInfo, String newName) throws BusinessException {
        return false;
    }

    @Override
    public boolean addChannelsToFavOrg(String parentFavOrgId, List<ChannelInfo> channelInfos) throws BusinessException {
        return false;
    }

    @Override
    public boolean batchDeleteFavData(List<FavOrgInfo> favOrgList, List<FavChannelInfo> channelIdList) throws BusinessException {
        return false;
    }

    @Override
    public boolean deleteSingleChannel(String channelCode, String orgCode) throws BusinessException {
        return false;
    }

    @Override
    public boolean shareFavData(List<String> favOrgCodeList, List<String> userIds, List<FavChannelInfo> favChannelInfoList) throws BusinessException {
        return false;
    }

    @Override
    public List<FavShareUserInfo> getFavShareUsers() throws BusinessException {
        return null;
    }

    @Override
    public String getServiceStatus() throws BusinessException {
        return null;
    }


    @Override
    public String vtTalkUserRegister(String userName, String password, String roomId) throws BusinessException {
        return null;
    }


    @Override
    public Map<String, String> queryVtCallNumbersByCodes(List<String> userIds, List<String> deviceCodes)
            throws BusinessException {
        return null;
    }


    @Override
    public String checkVtTalkUpdate() throws BusinessException {
        return null;
    }

    @Override
    public List<VideoTalkInfo> getCallLogList(String page, String pagesize, String callStartTime, String callEndTime, List<String> deviceCodes) throws BusinessException {
        return null;
    }

    @Override
    public int connectSCS(String ip, String localIp, int port, String callNumber) throws BusinessException {
        return 0;
    }

    @Override
    public void stopSCS() throws BusinessException {

    }

    @Override
    public List<DeptGroupInfo> getDeptInfos(String deptCode) throws BusinessException {
        // The department methods from here to getUserDetailedInfos each forward their arguments
        // unchanged to the department adapter.
        return dept.getDeptInfos(deptCode);
    }

    @Override
    public List<DeptUserInfo> getDeptUserInfos(DeptUserInfosCondition deptUserInfosCondition,
                                               DeptUserInfosCondition rasDeptUserInfosKeyCondition, int id, int pageSize) throws BusinessException {
        // Both condition objects, the id and the page size go to the department adapter in
        // interface order.
        return dept.getDeptUserInfos(deptUserInfosCondition,rasDeptUserInfosKeyCondition,id,pageSize);
    }

    @Override
    public DeptGroupInfo getDeptDetailedInfo(String deptCode) throws BusinessException {
        return dept.getDeptDetailedInfo(deptCode);
    }

    @Override
    public List<DeptUserDetailedInfo> getUserDetailedInfos(List<String> userCodes) throws BusinessException {
        return dept.getUserDetailedInfos(userCodes);
    }

    @Override
    public PassengerFlowInfo getCountsDataByChannels(String countType, String date, List<String> channelIds) throws BusinessException {
        // The passenger-flow, alarm-rule and visitor methods through queryAppUserVisitorRecords
        // return null for this platform.
        return null;
    }

    @Override
    public PassengerFlowInfo getCountsDataByRule(String countType, String date, int ruleId) throws BusinessException {
        return null;
    }

    @Override
    public List<PassengerRuleInfo> getRuleList(int page, int pageSize, String param) throws BusinessException {
        return null;
    }

    @Override
    public List<PassengerRuleInfo> queryAlarmRules() throws BusinessException {
        return null;
    }

    @Override
    public PassengerRuleInfo queryAlarmRuleDetailById(int ruleId) throws BusinessException {
        return null;
    }

    @Override
    public AlarmStayNumberRuleInfo queryAlarmStayNumberRuleInfo(String alarmCode) throws BusinessException {
        return null;
    }

    @Override
    public String createVisitor(VisitorInfo visitorInfo) throws BusinessException {
        return null;
    }


    @Override
    public List<VisitorInfo> queryVisitors(VisitorQueryInfo queryInfo) throws BusinessException {
        return null;
    }

    @Override
    public VisitorInfo queryVisitor(String visitorId) throws BusinessException {
        return null;
    }

    @Override
    public String updateVisitor(VisitorInfo visitorInfo) throws BusinessException {
        return null;
    }

    @Override
    public List<VisitorInfo> queryAppUserVisitorRecords() throws BusinessException {
        return null;
    }

    @Override
    public void registerDevice(String deviceToken,String mac) throws BusinessException {

    }

    @Override
    public void setAlarmSubscribeStatus(String msgType, String status, String msgData) throws BusinessException {

    }

    @Override
    public AlarmSubscribeStatus getAlarmSubscribeStatus(String msgType) throws BusinessException {
        return null;
    }

    @Override
    public void setDeviceToken(String deviceToken) {

    }

    @Override
    public String getDeviceToken() {
        return null;
    }

    @Override
    public AlarmMessageInfo getLastAlarmBySourceId(String sourceId) throws BusinessException {
        // The latest alarm for a source comes from the alarm adapter.
        return alarm.getLastAlarmBySourceId(sourceId);
    }

    @Override
    public void setDevCategories(List<String> categories) throws BusinessException {
        // The device category list is handed to the group adapter, which also serves the device
        // list queries above.
        group.setDevCategories(categories);
    }
}
