/*
 * Routes every call of the DataAdapterInterface API to a platform implementation chosen at run
 * time. createDataAdapter takes a fully qualified class name, loads that class by reflection,
 * calls its public static no-argument getInstance, and stores the result in mDataAdapterInterface.
 * Every other method passes its arguments, in the same order, to the same-named method on that
 * object and returns its result; any exception it throws propagates. All callers share one
 * DataAdapterImpl obtained through getInstance, so they also share one delegate. createDataAdapter
 * must succeed before any other call, because until then the delegate field is null and a
 * forwarded call fails with a NullPointerException.
 */
package com.android.business.adapter;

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

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/*****************************************************************************
 * 数据适配器，通过反射加载指定平台的DataAdapterInterface实现，并将所有调用转发给它
 *****************************************************************************/
public class DataAdapterImpl implements DataAdapterInterface {
    private static final String TAG = "DataAdapterImpl";

    /**
     * The platform adapter that receives every forwarded call. Only initPlatformSDK writes it, and
     * it stays null until a load succeeds. Because the DataAdapterImpl is shared, a later
     * createDataAdapter that loads a different class replaces the delegate for every caller at
     * once.
     */
    DataAdapterInterface mDataAdapterInterface;

    /**
     * Holder class for lazy creation. The JVM initialises it, and so builds the single
     * DataAdapterImpl, the first time getInstance reads Instance.instance. Class initialisation
     * runs only once even if several threads call getInstance at the same moment, so no explicit
     * locking is needed here.
     */
    static class Instance {
        static DataAdapterImpl instance = new DataAdapterImpl();
    }

    /**
     * Private, so the holder's object is the only instance and outside code must go through
     * getInstance.
     */
    private DataAdapterImpl() {

    }

    /**
     * Returns the shared adapter typed as the interface, so callers see only the
     * DataAdapterInterface methods. This call does not set a delegate, so the object it returns is
     * not usable until createDataAdapter has run once.
     */
    public static DataAdapterInterface getInstance() {
        return Instance.instance;
    }

    /**
     * Loads the platform implementation and makes it the delegate. A missing class throws
     * BusinessException with code 14 immediately. The other reflection failures are caught below
     * and reported through the final null check. A cast failure is not caught and escapes as
     * ClassCastException.
     */
    private void initPlatformSDK(String packageName) throws BusinessException {
        Class<?> clazz = null;
        try {
            // packageName goes straight to Class.forName, so it must be a fully qualified class
            // name. Loading the class also runs its static initialisers, so any static setup in
            // the platform adapter happens here, before getInstance is looked up.
            clazz = Class.forName(packageName);
        } catch (ClassNotFoundException e) {
            // The ClassNotFoundException is not attached to the thrown exception, so the caller
            // sees only code 14 and not the class name that failed.
            throw new BusinessException(14);
        }
        try {
            // getMethod finds only public methods, including inherited ones. With no parameter
            // types given, it looks for a getInstance that takes no arguments; an overload with
            // parameters is not matched.
            Method instanceMtd = clazz.getMethod("getInstance");
            Object object = null;
            // Passing null as the target works only for a static method. The returned object
            // becomes the delegate through the cast below. If getInstance returns null, the field
            // is set to null and the check further down throws code 14.
            object = instanceMtd.invoke(null);
            // If the object is not a DataAdapterInterface, this cast throws ClassCastException,
            // and none of the catch blocks below handle it.
            mDataAdapterInterface = (DataAdapterInterface) object;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // The check reads the field, not a local result. So if an earlier call already set a
        // delegate and this attempt fails inside the reflection block, no exception is thrown and
        // the earlier delegate stays active. Example: a first call loads class A; a second call
        // names a class B that has no getInstance; NoSuchMethodException is printed, the method
        // returns normally, and A still serves every call.
        if (mDataAdapterInterface == null)
            throw new BusinessException(14);
    }

    /**
     * The required first call. sdkType is the class name passed straight to initPlatformSDK, and
     * code 14 from there reaches the caller unchanged. Calling it again with another class swaps
     * the delegate for all users of the shared instance.
     */
    @Override
    public void createDataAdapter(String sdkType) throws BusinessException {
        initPlatformSDK(sdkType);
    }

    /**
     * From here on, each method is a one-line forward with no try or catch. A BusinessException
     * from the delegate therefore reaches the caller with its own code, and this layer adds no
     * logging or retry.
     */
    @Override
    public void initEnvironmentInfo(EnvironmentInfo envInfo) throws BusinessException {
        mDataAdapterInterface.initEnvironmentInfo(envInfo);
    }

    /**
     * Declares no checked exception. Apart from runtime errors inside the delegate, the only
     * failure here is a NullPointerException when no delegate has been loaded yet.
     */
    @Override
    public void setLogEnable(boolean isEanble) {
        mDataAdapterInterface.setLogEnable(isEanble);
    }

    /**
     * Like setLogEnable, this can fail only with unchecked exceptions. The flag is not kept here,
     * so a delegate loaded later does not receive it unless the caller sets it again.
     */
    @Override
    public void setMQEnable(boolean enable) {
        mDataAdapterInterface.setMQEnable(enable);
    }

    /**
     * No validation happens at this layer. A null ip, or a port outside 0 to 65535, reaches the
     * delegate unchanged, and any rejection comes from there.
     */
    @Override
    public void initServer(String ip, int port) throws BusinessException {
        mDataAdapterInterface.initServer(ip, port);
    }

    /**
     * The credentials and the int type are forwarded as received and are not stored here. The
     * UserInfo returned is the delegate's own object, passed back without copying.
     */
    @Override
    public UserInfo login(String name, String pwd, String appId, String imei,
                          int type) throws BusinessException {
        return mDataAdapterInterface.login(name, pwd, appId, imei, type);
    }

    /**
     * All six parameters are Strings and are forwarded by position. Swapping two at a call site
     * still compiles but sends the wrong values, so the argument order must follow the declaration
     * exactly.
     */
    @Override
    public UserInfo oauthLogin(String appId, String clientType, String userName,
                               String cardNumber, String ipAddress, String token) throws BusinessException {
        return mDataAdapterInterface.oauthLogin(appId, clientType, userName, cardNumber, ipAddress, token);
    }

    /**
     * The boolean comes only from the delegate. The delegate field is not cleared on logout, so
     * later calls still reach the same platform adapter.
     */
    @Override
    public boolean logout() throws BusinessException {
        return mDataAdapterInterface.logout();
    }

    /**
     * Both strings go straight through. This layer keeps no session record of its own to update.
     */
    @Override
    public void delUserSession(String name, String token) throws BusinessException {
        mDataAdapterInterface.delUserSession(name, token);
    }

    @Override
    public boolean isExist(String name) throws BusinessException {
        // Returns the delegate's answer for name as is. This layer does not cache it, so every
        // call reaches the delegate again.
        return mDataAdapterInterface.isExist(name);
    }

    @Override
    public UserInfo getUserInfo() throws BusinessException {
        return mDataAdapterInterface.getUserInfo();
    }

    /**
     * The byte array reference is handed over directly; this layer neither copies nor checks its
     * length, so an empty or null array reaches the delegate unchanged.
     */
    @Override
    public String updateUserIcon(byte[] bytes) throws BusinessException {
        return mDataAdapterInterface.updateUserIcon(bytes);
    }

    /**
     * The five registration strings are forwarded in declared order, and the password value is
     * passed exactly as received, with no transformation at this layer.
     */
    @Override
    public boolean registered(String userName, String md5Pwd, String nickName, String phoneName,
                              String code) throws BusinessException {
        return mDataAdapterInterface.registered(userName, md5Pwd, nickName, phoneName, code);
    }

    /**
     * The new number and both codes are Strings forwarded by position. code and oldCode are
     * adjacent and have the same type, so a swap at the call site would compile.
     */
    @Override
    public boolean updatePhone(String phoneNunber, String code, String oldCode) throws BusinessException {
        return mDataAdapterInterface.updatePhone(phoneNunber, code, oldCode);
    }

    /**
     * userId, oldPsw and password are forwarded unchanged. The boolean result is the delegate's
     * only success signal apart from a thrown BusinessException.
     */
    @Override
    public boolean updatePassword(String userId, String oldPsw, String password) throws BusinessException {
        return mDataAdapterInterface.updatePassword(userId, oldPsw, password);
    }

    @Override
    public boolean resetPassword(String phoneNumber, String code, String md5Pwd) throws BusinessException {
        return mDataAdapterInterface.resetPassword(phoneNumber, code, md5Pwd);
    }

    /**
     * The flag is not remembered here. The boolean returned is the delegate's result, not an echo
     * of enable.
     */
    @Override
    public boolean setSubscribeMessageState(boolean enable) throws BusinessException {
        return mDataAdapterInterface.setSubscribeMessageState(enable);
    }

    /**
     * count is passed without checking, so what zero or a negative value returns depends on the
     * delegate.
     */
    @Override
    public List<ClientLoginInfo> getClientLoginInfo(int count) throws BusinessException {
        return mDataAdapterInterface.getClientLoginInfo(count);
    }

    /**
     * alarmId, readType, chanShort and count are forwarded as given. This layer imposes no paging
     * rule, so any meaning of alarmId as a starting point and of count as a limit is set by the
     * delegate.
     */
    @Override
    public List<AlarmMessageInfo> getAlarmMessages(String deviceId, String channelId, long alarmId,
                                                   AlarmMessageInfo.ReadType readType, String chanShort,
                                                   int count) throws BusinessException {
        return mDataAdapterInterface.getAlarmMessages(deviceId, channelId, alarmId, readType, chanShort, count);
    }

    @Override
    public List<AlarmVideoUrlInfo> getAlarmVideoUrl(long alarmId) throws BusinessException {
        return mDataAdapterInterface.getAlarmVideoUrl(alarmId);
    }

    /**
     * Returns the delegate's count directly. There is no local counter that the mark or delete
     * methods below update.
     */
    @Override
    public int getUnreadAlarmMessageNumber() throws BusinessException {
        return mDataAdapterInterface.getUnreadAlarmMessageNumber();
    }

    /**
     * The list of ids goes to the delegate as the same reference. A null or empty list is not
     * filtered out here, and channelSort is the last argument even though it is named differently
     * from chanShort above.
     */
    @Override
    public boolean delAlarmMessages(String deviceId, String channelId, List<Long> deleteIds,
                                    AlarmMessageInfo.ReadType readType, String channelSort) throws BusinessException {
        return mDataAdapterInterface.delAlarmMessages(deviceId, channelId, deleteIds, readType, channelSort);
    }

    /**
     * markids is forwarded like deleteIds above. Afterwards, getUnreadAlarmMessageNumber reflects
     * the change only through the delegate, since nothing here is updated.
     */
    @Override
    public boolean markAlarmMessages(String deviceId, String channelId, List<Long> markids,
                                     AlarmMessageInfo.ReadType readType) throws BusinessException {
        return mDataAdapterInterface.markAlarmMessages(deviceId, channelId, markids, readType);
    }

    /**
     * messageId and count are forwarded unchanged; the list returned is the delegate's.
     */
    @Override
    public List<SystemMessageInfo> getSystemMessages(long messageId, int count) throws BusinessException {
        return mDataAdapterInterface.getSystemMessages(messageId, count);
    }

    @Override
    public boolean checkDeviceOnline(String devSncode) throws BusinessException {
        return mDataAdapterInterface.checkDeviceOnline(devSncode);
    }

    /**
     * This one-argument overload forwards to the delegate's one-argument method. It does not call
     * the two-argument overload below, so any default for isMine is decided by the delegate.
     */
    @Override
    public boolean checkDevcieBind(String deviceSnCode) throws BusinessException {
        return mDataAdapterInterface.checkDevcieBind(deviceSnCode);
    }

    /**
     * Adds isMine, passed as a plain boolean. The two checkDevcieBind overloads are separate
     * routes to the delegate.
     */
    @Override
    public boolean checkDevcieBind(String devSncode, boolean isMine) throws BusinessException {
        return mDataAdapterInterface.checkDevcieBind(devSncode, isMine);
    }

    /**
     * deviceKey, devSncode and groupId are all Strings, forwarded by position. The BindDeviceInfo
     * result is returned without inspection.
     */
    @Override
    public BindDeviceInfo addDevice(String deviceKey, String devSncode, String groupId) throws BusinessException {
        return mDataAdapterInterface.addDevice(deviceKey, devSncode, groupId);
    }

    /**
     * deleteCloudRecords comes first in the parameter list, ahead of the device code. The boolean
     * reaches the delegate unchanged.
     */
    @Override
    public boolean delDevice(boolean deleteCloudRecords, String devSncode) throws BusinessException {
        return mDataAdapterInterface.delDevice(deleteCloudRecords, devSncode);
    }

    /**
     * Returns nothing. Progress for devId must be read separately through getUpgradeProgress, as
     * often as the caller needs.
     */
    @Override
    public void upgrade(String packageUrl, String devId) throws BusinessException {
        mDataAdapterInterface.upgrade(packageUrl, devId);
    }

    /**
     * Each call reaches the delegate again. Nothing here remembers the upgrade started above, so
     * devId must match the one passed to upgrade.
     */
    @Override
    public UpgradeInfo getUpgradeProgress(String devId) throws BusinessException {
        return mDataAdapterInterface.getUpgradeProgress(devId);
    }

    /**
     * The parameter type is ArrayList rather than List, matching the interface, so callers holding
     * another List implementation must convert first.
     */
    @Override
    public DeviceWithChannelList queryDeviceList(ArrayList<String> filter, boolean bind) throws BusinessException {
        return mDataAdapterInterface.queryDeviceList(filter, bind);
    }

    /**
     * There are three getDeviceList overloads: no arguments, an id list, and the paged form
     * further down. Each forwards to the delegate method with the same signature, so any
     * difference in behaviour between them comes from the delegate.
     */
    @Override
    public DeviceWithChannelList getDeviceList() throws BusinessException {
        return mDataAdapterInterface.getDeviceList();
    }

    @Override
    public DeviceWithChannelList getDeviceList(List<String> devIdList) throws BusinessException {
        return mDataAdapterInterface.getDeviceList(devIdList);
    }

    /**
     * Looks devices up from channel ids instead of device ids. The list is forwarded as the same
     * reference.
     */
    @Override
    public DeviceWithChannelList getDeviceListByChannelList(List<String> channelList) throws BusinessException {
        return mDataAdapterInterface.getDeviceListByChannelList(channelList);
    }

    @Override
    public WifiInfo getConnectedWifi(String devId) throws BusinessException {
        return mDataAdapterInterface.getConnectedWifi(devId);
    }

    /**
     * Returns the delegate's ArrayList directly; getConnectedWifi above is a separate call and is
     * not derived from this list.
     */
    @Override
    public ArrayList<WifiInfo> getWifiList(String devId) throws BusinessException {
        return mDataAdapterInterface.getWifiList(devId);
    }

    @Override
    public void setWifiEnable(String snCode, boolean enable) throws BusinessException {
        mDataAdapterInterface.setWifiEnable(snCode, enable);
    }

    /**
     * The int returned here and the soundIndex accepted by setAlarmEffect below are both passed
     * straight through. Any mapping between them is the delegate's.
     */
    @Override
    public int getAlarmEffect(String option, String snCode) throws BusinessException {
        return mDataAdapterInterface.getAlarmEffect(option, snCode);
    }

    @Override
    public void setAlarmEffect(int soundIndex, String option, String snCode) throws BusinessException {
        mDataAdapterInterface.setAlarmEffect(soundIndex, option, snCode);
    }

    /**
     * recoverSdcard, initSdcard and QuerySDCardStatus all take the same snCode and int index pair.
     * Only recoverSdcard returns the nested ChannelInfo.FormatSdcardResult type.
     */
    @Override
    public ChannelInfo.FormatSdcardResult recoverSdcard(String snCode, int index) throws BusinessException {
        return mDataAdapterInterface.recoverSdcard(snCode, index);
    }

    @Override
    public boolean initSdcard(String snCode, int index) throws BusinessException {
        return mDataAdapterInterface.initSdcard(snCode, index);
    }

    @Override
    public SDCardStatusInfo QuerySDCardStatus(String snCode, int index) throws BusinessException {
        return mDataAdapterInterface.QuerySDCardStatus(snCode, index);
    }

    /**
     * getFrameParameters returns a boolean, and setFrameParameters below takes the same kind of
     * value as reverse. Both forward snCode and index unchanged.
     */
    @Override
    public boolean getFrameParameters(String snCode, int index) throws BusinessException {
        return mDataAdapterInterface.getFrameParameters(snCode, index);
    }

    @Override
    public void setFrameParameters(String snCode, int index, boolean reverse) throws BusinessException {
        mDataAdapterInterface.setFrameParameters(snCode, index, reverse);
    }

    /**
     * Unlike its neighbours, index is a String here, so a caller holding an int channel index must
     * convert it before calling.
     */
    @Override
    public boolean setName(String snCode, String index, String name, String channelShort) throws BusinessException {
        return mDataAdapterInterface.setName(snCode, index, name, channelShort);
    }

    /**
     * Returns ArrayList, while getAuthorityUserList below returns List for the same snCode and
     * index pair.
     */
    @Override
    public ArrayList<ShareInfo> getShareUserList(String snCode, int index) throws BusinessException {
        return mDataAdapterInterface.getShareUserList(snCode, index);
    }

    @Override
    public List<ShareInfo> getAuthorityUserList(String snCode, int index) throws BusinessException {
        return mDataAdapterInterface.getAuthorityUserList(snCode, index);
    }

    /**
     * shareDevice is overloaded on ShareInfo versus List<ShareInfo>. A bare null as the third
     * argument would be ambiguous at a call site and would not compile without a cast.
     */
    @Override
    public void shareDevice(String snCode, int index, ShareInfo info) throws BusinessException {
        mDataAdapterInterface.shareDevice(snCode, index, info);
    }

    @Override
    public void shareDevice(String snCode, int index, List<ShareInfo> infos) throws BusinessException {
        mDataAdapterInterface.shareDevice(snCode, index, infos);
    }

    /**
     * Takes the same List<ShareInfo> shape as the list overload of shareDevice but reaches a
     * different delegate method.
     */
    @Override
    public void authorizeDevice(String snCode, int index, List<ShareInfo> infos) throws BusinessException {
        mDataAdapterInterface.authorizeDevice(snCode, index, infos);
    }

    @Override
    public void deleteSharedDevice(String snCode, int index) throws BusinessException {
        mDataAdapterInterface.deleteSharedDevice(snCode, index);
    }

    /**
     * The image bytes are passed by reference. The String result comes from the delegate.
     */
    @Override
    public String setBackgroundImg(String snCode, int index, byte[] bytes) throws BusinessException {
        return mDataAdapterInterface.setBackgroundImg(snCode, index, bytes);
    }

    /**
     * streamType and encrypt are plain ints forwarded without range checks. The address string is
     * produced entirely by the delegate.
     */
    @Override
    public String getRealVideoPlayAddress(String devSncode, String chnl, int streamType, int encrypt) throws BusinessException {
        return mDataAdapterInterface.getRealVideoPlayAddress(devSncode, chnl, streamType, encrypt);
    }

    /**
     * There are two getRecordPlayAddress overloads: this one by file name (three arguments) and
     * one by channel and time range (five arguments). The different argument counts keep calls
     * unambiguous.
     */
    @Override
    public String getRecordPlayAddress(String devSncode, String fileName, int encrypt) throws BusinessException {
        return mDataAdapterInterface.getRecordPlayAddress(devSncode, fileName, encrypt);
    }

    @Override
    public String getTalkPlayAddress(String devSncode, int encrypt) throws BusinessException {
        return mDataAdapterInterface.getTalkPlayAddress(devSncode, encrypt);
    }

    /**
     * startTime and endTime are longs forwarded as given. This layer does not check that endTime
     * is after startTime.
     */
    @Override
    public String getRecordPlayAddress(String devSncode, String chnl, long startTime, long endTime, int encrypt) throws BusinessException {
        return mDataAdapterInterface.getRecordPlayAddress(devSncode, chnl, startTime, endTime, encrypt);
    }

    /**
     * queryRecord has four overloads: this one, two taking RecordInfo enums below, and one taking
     * ints further down. This one and the int form return ArrayList, while the enum forms return
     * List. Each goes to its own delegate counterpart.
     */
    @Override
    public ArrayList<RecordInfo> queryRecord(String devSncode, String devProtocalVersion, String chnl, long startTime,
                                             long endTime, RecordInfo.RecordEventType type, int startIndex,
                                             int endIndex) throws BusinessException {
        return mDataAdapterInterface.queryRecord(devSncode, devProtocalVersion, chnl, startTime, endTime, type,
                startIndex, endIndex);
    }

    /**
     * Returns a boolean array for a year and month. Its length and indexing are set by the
     * delegate, and month is not range-checked here.
     */
    @Override
    public boolean[] queryRecordMask(String devSncode, String chnl, int year, int month) throws BusinessException {
        return mDataAdapterInterface.queryRecordMask(devSncode, chnl, year, month);
    }

    /**
     * The cloud counterpart of the device queryRecord above, minus devProtocalVersion. startIndex
     * and endIndex are forwarded unchanged.
     */
    @Override
    public ArrayList<RecordInfo> queryCloudRecord(String devSncode, String chnl, long startTime, long endTime,
                                                  RecordInfo.RecordEventType type, int startIndex, int endIndex) throws BusinessException {
        return mDataAdapterInterface.queryCloudRecord(devSncode, chnl, startTime, endTime, type, startIndex, endIndex);
    }

    @Override
    public boolean[] queryCloudRecordMask(String devSncode, String chnl, int year, int month) throws BusinessException {
        return mDataAdapterInterface.queryCloudRecordMask(devSncode, chnl, year, month);
    }

    /**
     * The shorter enum form does not call the seven-argument overload below, so no default value
     * for subordinateQuery is supplied at this layer.
     */
    @Override
    public List<RecordInfo> queryRecord(String cameraId, RecordInfo.RecordResource resource, RecordInfo.RecordEventType recordType,
                                        long beiginTime, long endTime, RecordInfo.StreamType streamType) throws BusinessException {
        return mDataAdapterInterface.queryRecord(cameraId, resource, recordType, beiginTime, endTime, streamType);
    }

    /**
     * Same as the overload above, plus subordinateQuery as a trailing int.
     */
    @Override
    public List<RecordInfo> queryRecord(String cameraId, RecordInfo.RecordResource resource, RecordInfo.RecordEventType recordType,
                                        long beiginTime, long endTime, RecordInfo.StreamType streamType,
                                        int subordinateQuery) throws BusinessException {
        return mDataAdapterInterface.queryRecord(cameraId, resource, recordType, beiginTime, endTime, streamType,
                subordinateQuery);
    }

    /**
     * days is an int forwarded without checking, and the result is a String built by the delegate.
     */
    @Override
    public String queryRecordDate(String cameraId, RecordInfo.RecordResource resource, RecordInfo.RecordEventType recordType,
                                  long beginTime, int days) throws BusinessException {
        return mDataAdapterInterface.queryRecordDate(cameraId, resource, recordType, beginTime, days);
    }

    @Override
    public List<RecordInfo> queryAlarmRecord(String alarmId) throws BusinessException {
        return mDataAdapterInterface.queryAlarmRecord(alarmId);
    }

    /**
     * Here channelId comes before deviceId, the reverse of getAlarmModeConfig further down. Both
     * are Strings, so a swapped call still compiles.
     */
    @Override
    public List<AlarmPlanInfo> getAlarmPlanFromService(String channelId, String deviceId, String channelSort)
            throws BusinessException {
        return mDataAdapterInterface.getAlarmPlanFromService(channelId, deviceId, channelSort);
    }

    /**
     * The optional list, deviceId and plan list are forwarded as the same references. The boolean
     * is the delegate's verdict.
     */
    @Override
    public boolean setAlarmPlanToService(List<String> optional, String deviceId, List<AlarmPlanInfo> list)
            throws BusinessException {
        return mDataAdapterInterface.setAlarmPlanToService(optional, deviceId, list);
    }

    /**
     * getValidCode and verifyValidCode below are independent forwards. No code is stored here
     * between the two calls.
     */
    @Override
    public boolean getValidCode(String phoneNumber) throws BusinessException {
        return mDataAdapterInterface.getValidCode(phoneNumber);
    }

    @Override
    public boolean verifyValidCode(String phoneNumber, String validCode) throws BusinessException {
        return mDataAdapterInterface.verifyValidCode(phoneNumber, validCode);
    }

    @Override
    public AppVersionInfo getAppVersionInfo() throws BusinessException {
        return mDataAdapterInterface.getAppVersionInfo();
    }

    @Override
    public AdverVersionInfo getAdverVersionInfo() throws BusinessException {
        return mDataAdapterInterface.getAdverVersionInfo();
    }

    @Override
    public boolean feedback(String message) throws BusinessException {
        return mDataAdapterInterface.feedback(message);
    }

    /**
     * Five arguments are forwarded in order: operation, speed, duration, optional, devId. No speed
     * or duration limits are enforced here.
     */
    @Override
    public boolean controlPTZ(ChannelInfo.PtzOperation operation, int speed, int duration, int optional, String devId)
            throws BusinessException {
        return mDataAdapterInterface.controlPTZ(operation, speed, duration, optional, devId);
    }

    @Override
    public void setStep(int step) throws BusinessException {
        mDataAdapterInterface.setStep(step);
    }

    /**
     * operatePTZ carries its own step argument, which is forwarded as given. This layer keeps no
     * step value from setStep above.
     */
    @Override
    public int operatePTZ(ChannelInfo.PtzOperation operation, String cameraId, int step,
                          boolean isStop) throws BusinessException {
        return mDataAdapterInterface.operatePTZ(operation, cameraId, step, isStop);
    }

    @Override
    public List<PtzPrePointInfo> queryPtzPrePoints(String cameraId) throws BusinessException {
        return mDataAdapterInterface.queryPtzPrePoints(cameraId);
    }

    /**
     * The operation enum, prePointId and prePointName are forwarded unchanged, and the int result
     * is the delegate's.
     */
    @Override
    public int operatePtzPrePoint(PtzPrePointInfo.PtzPrePointOperation operation, String cameraId, int prePointId,
                                  String prePointName, String pNetSN) throws BusinessException {
        return mDataAdapterInterface.operatePtzPrePoint(operation, cameraId, prePointId, prePointName, pNetSN);
    }

    /**
     * Spelled Postion and taking String coordinates. The int-coordinate form operateSitPosition
     * below is a separate interface method, not an overload, and each forwards to its own
     * counterpart.
     */
    @Override
    public void operateSitPostion(String pointZ, String pointX, String pointY, String channelId, String extend)
            throws BusinessException {
        mDataAdapterInterface.operateSitPostion(pointZ, pointX, pointY, channelId, extend);
    }

    /**
     * Eight arguments are forwarded in order. The rectangle given by startX, startY, endX and
     * endY, and the width and height, are not checked against each other here.
     */
    @Override
    public void operateSitPosition(String channelId, int startX, int startY, int endX, int endY, int width, int height, String extend)
            throws BusinessException {
        mDataAdapterInterface.operateSitPosition(channelId, startX, startY, endX, endY, width, height, extend);
    }

    /**
     * strategyId is a long while channelIndex is a String. getStorageOrder below reads back
     * through the delegate, not from anything stored here.
     */
    @Override
    public boolean setStorageOrder(String deviceSnCode, String channelIndex, long strategyId) throws BusinessException {
        return mDataAdapterInterface.setStorageOrder(deviceSnCode, channelIndex, strategyId);
    }

    @Override
    public OrderInfo getStorageOrder(String deviceSnCode, String channelIndex) throws BusinessException {
        return mDataAdapterInterface.getStorageOrder(deviceSnCode, channelIndex);
    }

    @Override
    public List<OrderInfo> getAllStorageOrder() throws BusinessException {
        return mDataAdapterInterface.getAllStorageOrder();
    }

    /**
     * queryUserRole, queryGroupInfo and queryGroup each return the delegate's objects directly,
     * with no caching between calls.
     */
    @Override
    public List<UserRoleInfo> queryUserRole() throws BusinessException {
        return mDataAdapterInterface.queryUserRole();
    }

    @Override
    public GroupInfo queryGroupInfo(String groupId) throws BusinessException {
        return mDataAdapterInterface.queryGroupInfo(groupId);
    }

    @Override
    public List<GroupInfo> queryGroup(String groupId) throws BusinessException {
        return mDataAdapterInterface.queryGroup(groupId);
    }

    /**
     * The paged getDeviceList forwards pageNo and pageSize straight through, so whether pages
     * start at 0 or 1 is up to the delegate. Example: pageNo 2 with pageSize 50 reaches the
     * delegate as exactly those two ints.
     */
    @Override
    public DeviceWithChannelList getDeviceList(ArrayList<String> filter, boolean bind, String groupId,
                                               int pageNo, int pageSize, String type) throws BusinessException {
        return mDataAdapterInterface.getDeviceList(filter, bind, groupId, pageNo, pageSize, type);
    }

    /**
     * Same paging arguments as the overload above, without the filter and bind pair.
     */
    @Override
    public DeviceWithChannelList queryGroupWithDeviceEx(String groupId, int pageNo, int pageSize, String type)
            throws BusinessException {
        return mDataAdapterInterface.queryGroupWithDeviceEx(groupId, pageNo, pageSize, type);
    }

    @Override
    public DeviceWithChannelList queryGroupDevices(String groupId, List<String> deviceId) throws BusinessException {
        return mDataAdapterInterface.queryGroupDevices(groupId, deviceId);
    }

    /**
     * Pairs with unSubscribeZBDeviceDiscovery below. This layer tracks no subscription state, so
     * an unsubscribe is forwarded even without an earlier subscribe.
     */
    @Override
    public boolean subscribeZBDeviceDiscovery(String phoneId, String devId) throws BusinessException {
        return mDataAdapterInterface.subscribeZBDeviceDiscovery(phoneId, devId);
    }

    @Override
    public void unSubscribeZBDeviceDiscovery(String phoneId, String devId) throws BusinessException {
        mDataAdapterInterface.unSubscribeZBDeviceDiscovery(phoneId, devId);
    }

    @Override
    public void renameChannelPart(String devId, int channelndex, String zbMac, String channelPartName) throws BusinessException {
        mDataAdapterInterface.renameChannelPart(devId, channelndex, zbMac, channelPartName);
    }

    /**
     * Six String arguments are forwarded by position, and the boolean result is the delegate's.
     */
    @Override
    public boolean addChannelPart(String zbDeviceName, String zbDeviceId, String deviceId, String channelId,
                                  String zbDeviceType, String zbDeviceModel) throws BusinessException {
        return mDataAdapterInterface.addChannelPart(zbDeviceName, zbDeviceId, deviceId, channelId, zbDeviceType, zbDeviceModel);
    }

    @Override
    public void delChannelPart(String devSnCode, int channelIndex, String channelMac) throws BusinessException {
        mDataAdapterInterface.delChannelPart(devSnCode, channelIndex, channelMac);
    }

    @Override
    public ChannelInfo searchPartChannel(String phoneId, String devSnCode) throws BusinessException {
        return mDataAdapterInterface.searchPartChannel(phoneId, devSnCode);
    }

    /**
     * addressType is passed through, and the address string comes from the delegate.
     */
    @Override
    public String getServerAddress(String addressType) throws BusinessException {
        return mDataAdapterInterface.getServerAddress(addressType);
    }

    @Override
    public boolean setOnceChannelPartPlan(String snCode, int index, String operation, String state)
            throws BusinessException {
        return mDataAdapterInterface.setOnceChannelPartPlan(snCode, index, operation, state);
    }

    /**
     * operation and zbDeviceId are Strings, and optional is an int, forwarded in that order.
     */
    @Override
    public boolean switchZBDevice(String operation, String zbDeviceId, int optional, String devId) throws BusinessException {
        return mDataAdapterInterface.switchZBDevice(operation, zbDeviceId, optional, devId);
    }

    @Override
    public void addComment(String shareVideoId, String content, String replayCommentId) throws BusinessException {
        mDataAdapterInterface.addComment(shareVideoId, content, replayCommentId);
    }

    /**
     * commentId and commentPageSize are forwarded unchanged. getVideoShareDetail below takes a
     * page number instead of a comment id.
     */
    @Override
    public List<CommentInfo> getComments(VideoShareInfo videoInfo, long commentId, int commentPageSize) throws BusinessException {
        return mDataAdapterInterface.getComments(videoInfo, commentId, commentPageSize);
    }

    @Override
    public VideoShareInfo getVideoShareDetail(VideoShareInfo info, int commentPageNo, int commentPageSize, String userName)
            throws BusinessException {
        return mDataAdapterInterface.getVideoShareDetail(info, commentPageNo, commentPageSize, userName);
    }

    /**
     * Reads an int status for devSnCode and chnlId. setBreathingLight below takes the same pair
     * plus the status to write.
     */
    @Override
    public int getBreathingLight(String devSnCode, String chnlId) throws BusinessException {
        return mDataAdapterInterface.getBreathingLight(devSnCode, chnlId);
    }

    @Override
    public boolean setBreathingLight(String devSnCode, String chnlId, int status) throws BusinessException {
        return mDataAdapterInterface.setBreathingLight(devSnCode, chnlId, status);
    }

    @Override
    public int getBreathingLightByDahua3(String devSnCode, String chnlId) throws BusinessException {
        return mDataAdapterInterface.getBreathingLightByDahua3(devSnCode, chnlId);
    }

    @Override
    public boolean setBreathingLightByDahua3(String devSnCode, String chnlId, int status) throws BusinessException {
        return mDataAdapterInterface.setBreathingLightByDahua3(devSnCode, chnlId, status);
    }

    /**
     * This overload returns void, so it hands no URL back through its return value. The long
     * overload below returns the String directly.
     */
    @Override
    public void getVideoShowUrl(VideoShareInfo info) throws BusinessException {
        mDataAdapterInterface.getVideoShowUrl(info);
    }

    @Override
    public String getVideoShowUrl(long shareVideoId) throws BusinessException {
        return mDataAdapterInterface.getVideoShowUrl(shareVideoId);
    }

    /**
     * The two arrays are passed by reference, and a null or empty array reaches the delegate
     * unchanged.
     */
    @Override
    public List<VideoShareInfo> getVideoShareInfos(int pageNo, int pageCount, VideoShareInfo.VideoType[] videoType,
                                                   VideoShareInfo.CategoryType categoryType,
                                                   VideoShareInfo.QueryCondition[] queryCondition) throws BusinessException {
        return mDataAdapterInterface.getVideoShareInfos(pageNo, pageCount, videoType, categoryType, queryCondition);
    }

    @Override
    public int updatePrize(String sharedVideoId, int type) throws BusinessException {
        return mDataAdapterInterface.updatePrize(sharedVideoId, type);
    }

    /**
     * The share times are longs, while the video times are Strings. Both are forwarded without
     * conversion, and the Map returned is the delegate's.
     */
    @Override
    public Map<String, String> addVideoShare(VideoShareInfo videoShareInfo, long shareStartTime, long shareEndTime,
                                             String videoStartTime,
                                             String videoEndTime) throws BusinessException {
        return mDataAdapterInterface.addVideoShare(videoShareInfo, shareStartTime, shareEndTime, videoStartTime, videoEndTime);
    }

    @Override
    public void delShortVideo(String shareVideoId) throws BusinessException {
        mDataAdapterInterface.delShortVideo(shareVideoId);
    }

    @Override
    public void updateShareCover(String shareVideoId, String imgType, String img64) throws BusinessException {
        mDataAdapterInterface.updateShareCover(shareVideoId, imgType, img64);
    }

    @Override
    public ShareStateInfo isShowedToVideoSquare(String devSnCode, int index) throws BusinessException {
        return mDataAdapterInterface.isShowedToVideoSquare(devSnCode, index);
    }

    @Override
    public String getChannelPartStatus(String zbDeviceId, int index) throws BusinessException {
        return mDataAdapterInterface.getChannelPartStatus(zbDeviceId, index);
    }

    /**
     * number and the deviceIds list are forwarded as given. getPowerConsumption below uses the
     * list alone.
     */
    @Override
    public List<PowerInfo> getMonthPowerConsumption(int number, List<String> deviceIds) throws BusinessException {
        return mDataAdapterInterface.getMonthPowerConsumption(number, deviceIds);
    }

    @Override
    public PowerStatisticsInfo getPowerConsumption(List<String> deviceIds) throws BusinessException {
        return mDataAdapterInterface.getPowerConsumption(deviceIds);
    }

    @Override
    public int getPowerPercent(String devId, String index) throws BusinessException {
        return mDataAdapterInterface.getPowerPercent(devId, index);
    }

    @Override
    public boolean delOnlineOfflineMessages(List<Long> deleteIds, String deviceId, String channelId) throws BusinessException {
        return mDataAdapterInterface.delOnlineOfflineMessages(deleteIds, deviceId, channelId);
    }

    /**
     * alarmId, count, deviceCode and channelSeq are forwarded in this order, which differs from
     * getAlarmMessages.
     */
    @Override
    public List<OnlineOfflineMessageInfo> getOnlineOfflineMessages(long alarmId, int count,
                                                                   String deviceCode, String channelSeq) throws BusinessException {
        return mDataAdapterInterface.getOnlineOfflineMessages(alarmId, count, deviceCode, channelSeq);
    }

    /**
     * The fourth queryRecord overload, with streamType and sourceType as plain ints instead of
     * enums.
     */
    @Override
    public ArrayList<RecordInfo> queryRecord(String chnlUuid, String cameraId, long startTime, long endTime, int streamType, int sourceType) throws BusinessException {
        return mDataAdapterInterface.queryRecord(chnlUuid, cameraId, startTime, endTime, streamType, sourceType);
    }

    @Override
    public DeviceGatewayInfo getGatewayInfo(String deviceId) throws BusinessException {
        return mDataAdapterInterface.getGatewayInfo(deviceId);
    }

    /**
     * endDate comes before beginDate in this signature and is forwarded in that order, so callers
     * must place them accordingly.
     */
    @Override
    public DeviceHistoryInfo getDeviceHistoryInfo(List<String> queryType, String endDate, String beginDate,
                                                  String deviceI) throws BusinessException {
        return mDataAdapterInterface.getDeviceHistoryInfo(queryType, endDate, beginDate, deviceI);
    }

    @Override
    public int updateWFRnouse(String portalDetail, String deviceId) throws BusinessException {
        return mDataAdapterInterface.updateWFRnouse(portalDetail, deviceId);
    }

    @Override
    public String uploadWfrPortalURL(String pictureType, List<String> pictureData, String deviceId) throws BusinessException {
        return mDataAdapterInterface.uploadWfrPortalURL(pictureType, pictureData, deviceId);
    }

    @Override
    public boolean getNewsList() throws BusinessException {
        return mDataAdapterInterface.getNewsList();
    }

    @Override
    public List<SoundInfo> getDeviceVolume(String devId, String optional) throws BusinessException {
        return mDataAdapterInterface.getDeviceVolume(devId, optional);
    }

    /**
     * The raw Map type gives no compile-time check on key or value types. The map is forwarded as
     * the same reference.
     */
    @Override
    public boolean setDeviceVolume(String devId, String optional, Map soundInfoMap) throws BusinessException {
        return mDataAdapterInterface.setDeviceVolume(devId, optional, soundInfoMap);
    }

    @Override
    public ARSServerInfo getARServerInfo(String deviceCode) throws BusinessException {
        return mDataAdapterInterface.getARServerInfo(deviceCode);
    }

    /**
     * The WifiInfo list is forwarded with devId and optional, and the String result is the
     * delegate's.
     */
    @Override
    public String ConnectResultWifi(String devId, String optional, List<WifiInfo> list) throws BusinessException {
        return mDataAdapterInterface.ConnectResultWifi(devId, optional, list);
    }

    @Override
    public String getAlarmModeConfig(String devId, String channelId, String channelSort) throws BusinessException {
        return mDataAdapterInterface.getAlarmModeConfig(devId, channelId, channelSort);
    }

    @Override
    public boolean setAlarmModeConfig(String devId, String channelId, String channelSort, String mode)
            throws BusinessException {
        return mDataAdapterInterface.setAlarmModeConfig(devId, channelId, channelSort, mode);
    }

    /**
     * The userInfo object and the shareType enum pass straight through. getMineShareVideoInfo
     * below takes only the enum.
     */
    @Override
    public List<ShareVideoInfo> getUserShareVideoInfo(UserInfo userInfo, ShareVideoInfo.ShareType shareType) throws BusinessException {
        return mDataAdapterInterface.getUserShareVideoInfo(userInfo, shareType);
    }

    @Override
    public void cancelShareVideo(ShareVideoInfo videoInfo, List<String> nums) throws BusinessException {
        mDataAdapterInterface.cancelShareVideo(videoInfo, nums);
    }

    @Override
    public void setShareVideo(long shareVideoId, List<String> phoneNumbers) throws BusinessException {
        mDataAdapterInterface.setShareVideo(shareVideoId, phoneNumbers);
    }

    @Override
    public long saveShareVideoInfo(ShareVideoInfo videoInfo) throws BusinessException {
        return mDataAdapterInterface.saveShareVideoInfo(videoInfo);
    }

    @Override
    public List<ShareVideoInfo> getMineShareVideoInfo(ShareVideoInfo.ShareType shareType) throws BusinessException {
        return mDataAdapterInterface.getMineShareVideoInfo(shareType);
    }

    /**
     * The callback goes to the current delegate only. This layer keeps no copy and does not
     * re-register it if createDataAdapter later swaps the delegate.
     */
    @Override
    public void registerMessageCallback(IMessageCallback callback) throws BusinessException {
        mDataAdapterInterface.registerMessageCallback(callback);
    }

    /**
     * Same rule as registerMessageCallback: the registration lives only in the delegate that was
     * current at the time of the call.
     */
    @Override
    public void registerAlarmMessageCallback(IMessageCallback callback) throws BusinessException {
        mDataAdapterInterface.registerAlarmMessageCallback(callback);
    }

    /**
     * AlarmSrcType is the nested enum of DataAdapterInterface. The three ints and the enum are
     * forwarded in order.
     */
    @Override
    public String getSourceIdByAlarmType(String devId, int channleNo, int alarmInputNo, int alarmType, DataAdapterInterface.AlarmSrcType type) throws BusinessException {
        return mDataAdapterInterface.getSourceIdByAlarmType(devId, channleNo, alarmInputNo, alarmType, type);
    }

    @Override
    public List<SchemeBaseInfo> getSchemeList() throws BusinessException {
        return mDataAdapterInterface.getSchemeList();
    }

    @Override
    public AlarmSchemeDetail getSchemeDetail(int schemeId) throws BusinessException {
        return mDataAdapterInterface.getSchemeDetail(schemeId);
    }

    @Override
    public void setSchemeEnable(String schemeXML) throws BusinessException {
        mDataAdapterInterface.setSchemeEnable(schemeXML);
    }

    /**
     * Six arguments are forwarded. The int result and the dbId taken by delScheme below are both
     * passed through without interpretation.
     */
    @Override
    public int saveScheme(int dbId, String schemeName, int state, int timeTemplate, String description, String schemeXml)
            throws BusinessException {
        return mDataAdapterInterface.saveScheme(dbId, schemeName, state, timeTemplate, description, schemeXml);
    }

    @Override
    public int delScheme(int dbId) throws BusinessException {
        return mDataAdapterInterface.delScheme(dbId);
    }

    /**
     * firstIndex and queryCount form the window and are forwarded as is. Example: firstIndex 20
     * with queryCount 10 reaches the delegate as those two ints, with no conversion to page
     * numbers here.
     */
    @Override
    public List<AlarmMessageInfo> queryAlarm(String channelId, int srcType, int devType, long startTime,
                                             long endTime, List<Integer> alarmTypes, List<Integer> handleStatus,
                                             int firstIndex, int queryCount) throws BusinessException {
        return mDataAdapterInterface.queryAlarm(channelId, srcType, devType, startTime, endTime, alarmTypes, handleStatus,
                firstIndex, queryCount);
    }

    /**
     * Uses pageNo rather than a first index, unlike queryAlarm. Eleven arguments are forwarded by
     * position, ending with the byFaceAlarm flag.
     */
    @Override
    public List<AlarmMessageInfo> queryMulSrcAlarm(List<String> devIds, List<String> chlIds, long startTime,
                                                   long endTime, List<Integer> alarmTypes, List<Integer> alarmGrade,
                                                   List<Integer> handleStatus, String handleUser, int pageNo, int queryCount,
                                                   boolean byFaceAlarm) throws BusinessException {
        return mDataAdapterInterface.queryMulSrcAlarm(devIds, chlIds, startTime, endTime, alarmTypes, alarmGrade, handleStatus,
                handleUser, pageNo, queryCount, byFaceAlarm);
    }

    /**
     * The confirmInfo object is forwarded, and the int result is the delegate's.
     */
    @Override
    public int dealAlarm(AlarmConfirmInfo confirmInfo) throws BusinessException {
        return mDataAdapterInterface.dealAlarm(confirmInfo);
    }

    @Override
    public AlarmMessageInfo.FaceInfo queryFaceAlarmDetailInfo(String alarmCode) throws BusinessException {
        return mDataAdapterInterface.queryFaceAlarmDetailInfo(alarmCode);
    }

    @Override
    public List<AlarmHandleInfo> getAlarmProcedures(String alarmCode) throws BusinessException {
        return mDataAdapterInterface.getAlarmProcedures(alarmCode);
    }

    /**
     * Returns the delegate's long unchanged.
     */
    @Override
    public long getDPSDKEntityHandle() throws BusinessException {
        return mDataAdapterInterface.getDPSDKEntityHandle();
    }

    @Override
    public int queryChannelStatus(String deviceId, int channelNum) throws BusinessException {
        return mDataAdapterInterface.queryChannelStatus(deviceId, channelNum);
    }

    @Override
    public FtpServerInfo queryAlarmImageFtpInfo() throws BusinessException {
        return mDataAdapterInterface.queryAlarmImageFtpInfo();
    }

    /**
     * The boolean is not stored here; it affects only the delegate that is current when this is
     * called.
     */
    @Override
    public void setCompressDeviceTreeXMLData(boolean isCompress) throws BusinessException {
        mDataAdapterInterface.setCompressDeviceTreeXMLData(isCompress);
    }

    @Override
    public String getUUIdByDevId(String deviceId) throws BusinessException {
        return mDataAdapterInterface.getUUIdByDevId(deviceId);
    }

    /**
     * alarmType and eventType are ints, and alarmTime is a long, all forwarded without checks.
     */
    @Override
    public int sendAlarmToServer(String cameraId, int alarmType, int eventType, long alarmTime, String alarmMsg) throws BusinessException {
        return mDataAdapterInterface.sendAlarmToServer(cameraId, alarmType, eventType, alarmTime, alarmMsg);
    }

    /**
     * The JSONObject is passed by reference, and this layer neither serialises nor inspects it.
     * mdlType and transType are forwarded as plain ints.
     */
    @Override
    public String sendGeneralJsonReq(String method, JSONObject param, int mdlType, int transType)
            throws BusinessException {
        return mDataAdapterInterface.sendGeneralJsonReq(method, param, mdlType, transType);
    }

    /**
     * doorCmd is an int forwarded with the time window. The window order is not checked here.
     */
    @Override
    public boolean setDoorCmd(String doorChannelId, int doorCmd, long startTime, long endTime) throws BusinessException {
        return mDataAdapterInterface.setDoorCmd(doorChannelId, doorCmd, startTime, endTime);
    }

    /**
     * page and pageSize are forwarded unchanged. getDoorPersonPicList below uses the same pair
     * plus a list of person ids.
     */
    @Override
    public List<DoorPersonInfo> getDoorPeopleList(int page, int pageSize) throws BusinessException {
        return mDataAdapterInterface.getDoorPeopleList(page, pageSize);
    }

    @Override
    public List<DoorDepartmentInfo> getDoorDepartment(String keyword) throws BusinessException {
        return mDataAdapterInterface.getDoorDepartment(keyword);
    }

    @Override
    public boolean deleteDoorPeople(List<String> personIds) throws BusinessException {
        return mDataAdapterInterface.deleteDoorPeople(personIds);
    }

    @Override
    public DoorPersonDetailInfo getDoorPeopleDetail(String personId) throws BusinessException {
        return mDataAdapterInterface.getDoorPeopleDetail(personId);
    }

    @Override
    public List<String> getVideoIds(String sourceId) throws BusinessException {
        return mDataAdapterInterface.getVideoIds(sourceId);
    }

    @Override
    public List<DoorPersonPiclInfo> getDoorPersonPicList(int page, int pageSize, List<String> personIds) throws BusinessException {
        return mDataAdapterInterface.getDoorPersonPicList(page, pageSize, personIds);
    }

    /**
     * Alarm types and handle statuses are String lists here, whereas queryAlarm takes Integer
     * lists, so the two calls are not interchangeable.
     */
    @Override
    public List<DoorQueryAlarmInfo> queryDoorAlarm(String channelId, List<String> alarmTypes, List<String> handleStatus, long startTime, long endTime, int pageIndex, int pageSize) throws BusinessException {
        return mDataAdapterInterface.queryDoorAlarm(channelId, alarmTypes, handleStatus, startTime, endTime, pageIndex, pageSize);
    }

    /**
     * mailReceivers is passed by reference, and a null or empty list is not handled separately
     * here.
     */
    @Override
    public boolean handleDoorAlarm(String alarmCode, String handleUser, int handleStatus, String handleMessage, List<String> mailReceivers) throws BusinessException {
        return mDataAdapterInterface.handleDoorAlarm(alarmCode, handleUser, handleStatus, handleMessage, mailReceivers);
    }

    @Override
    public PltOrgUserInfo getUserOrg() throws BusinessException {
        return mDataAdapterInterface.getUserOrg();
    }

    @Override
    public List<AlarmTypeGroupInfo> queryAlarmTyps(String localLag) throws BusinessException {
        return mDataAdapterInterface.queryAlarmTyps(localLag);
    }

    /**
     * Declares no checked exception and returns nothing. The list goes to the delegate as the same
     * reference.
     */
    @Override
    public void initAlarmTypesFromConfig(List<AlarmTypeGroupInfo> alarmTypeGroupInfos) {
        mDataAdapterInterface.initAlarmTypesFromConfig(alarmTypeGroupInfos);
    }

    @Override
    public boolean callElevator(String floorNum) throws BusinessException {
        return mDataAdapterInterface.callElevator(floorNum);
    }

    /**
     * Eight arguments, six of them Strings, are forwarded by position. beginTime and endTime are
     * Strings here, not longs.
     */
    @Override
    public List<VideoTalkLogInfo> expressloggetVideoTalkLog(int pageNo, int pageSize, String keyWord, String channelIds, String eventType, String subeventType, String beginTime, String endTime) throws BusinessException {
        return mDataAdapterInterface.expressloggetVideoTalkLog(pageNo, pageSize, keyWord, channelIds, eventType, subeventType, beginTime, endTime);
    }

    /**
     * Thirteen arguments are forwarded in declared order. Most are Strings, so a misplaced
     * argument still compiles.
     */
    @Override
    public List<AccessControlLogInfo> expressloggetAccessControlLog(int pageNo, int pageSize, List<String> deviceCodes, List<String> channelIds, String eventType, String subeventType, String cardNum, String personNum, String queryType, String personName, String departmentId, String beginTime, String endTime) throws BusinessException {
        return mDataAdapterInterface.expressloggetAccessControlLog(pageNo, pageSize, deviceCodes, channelIds, eventType, subeventType, cardNum, personNum, queryType, personName, departmentId, beginTime, endTime);
    }

    /**
     * setGlobalOpen takes a list plus a state String. getGloblalOpen and getGloblalChannels below
     * read back through the delegate, not from local state.
     */
    @Override
    public void setGlobalOpen(List<String> channelIds, String state) throws BusinessException {
        mDataAdapterInterface.setGlobalOpen(channelIds, state);
    }

    @Override
    public String getGloblalOpen() throws BusinessException {
        return mDataAdapterInterface.getGloblalOpen();
    }

    @Override
    public List<String> getGloblalChannels() throws BusinessException {
        return mDataAdapterInterface.getGloblalChannels();
    }

    @Override
    public String getUserSubscribeStatus() throws BusinessException {
        return mDataAdapterInterface.getUserSubscribeStatus();
    }

    @Override
    public void setUserSubscribeStatus(String subscribeStatus) throws BusinessException {
        mDataAdapterInterface.setUserSubscribeStatus(subscribeStatus);
    }

    /**
     * Takes three Strings. registerDevice and setDeviceToken further down are separate delegate
     * methods with their own parameters.
     */
    @Override
    public void setUserDeviceToken(String deviceToken, String deviceType, String macAddress) throws BusinessException {
        mDataAdapterInterface.setUserDeviceToken(deviceToken, deviceType, macAddress);
    }

    @Override
    public Map<String, String> queryVtCallNumbersByCodes(List<String> userIds, List<String> deviceCodes) throws BusinessException {
        return mDataAdapterInterface.queryVtCallNumbersByCodes(userIds, deviceCodes);
    }

    /**
     * Declares no checked exception. msgType and the flag are forwarded as given.
     */
    @Override
    public void setSubscribeMsg(int msgType, boolean isSubscribe) {
        mDataAdapterInterface.setSubscribeMsg(msgType, isSubscribe);
    }

    @Override
    public PlatformInfo getPlatform() throws BusinessException {
        return mDataAdapterInterface.getPlatform();
    }

    /**
     * getCurrentMediaVK takes only the device code, while getMediaVKs below adds a long time range
     * and returns a list.
     */
    @Override
    public VictoryKey getCurrentMediaVK(String deviceCode) throws BusinessException {
        return mDataAdapterInterface.getCurrentMediaVK(deviceCode);
    }

    @Override
    public List<VictoryKey> getMediaVKs(String deviceCode, long startTime, long endTime) throws BusinessException {
        return mDataAdapterInterface.getMediaVKs(deviceCode, startTime, endTime);
    }

    @Override
    public MenuRightInfo getUserGetMenuRights() throws BusinessException {
        return mDataAdapterInterface.getUserGetMenuRights();
    }

    /**
     * Declares no checked exception and returns the delegate's boolean for key. Nothing is cached
     * here.
     */
    @Override
    public boolean hasMenuRight(String key) {
        return mDataAdapterInterface.hasMenuRight(key);
    }

    @Override
    public List<UserInfo> getUsersTree() throws BusinessException {
        return mDataAdapterInterface.getUsersTree();
    }

    @Override
    public List<String> getUsersByResourceId(String resourceId) throws BusinessException {
        return mDataAdapterInterface.getUsersByResourceId(resourceId);
    }

    /**
     * isHttps is forwarded, and the MapServerInfo returned is the delegate's object.
     */
    @Override
    public MapServerInfo getMapServerInfo(boolean isHttps) throws BusinessException {
        return mDataAdapterInterface.getMapServerInfo(isHttps);
    }

    /**
     * allowNoGPS is forwarded with the channel id, and the point returned is the delegate's.
     */
    @Override
    public EMapChannelPoint queryEMapChannel(String channelId, boolean allowNoGPS) throws BusinessException {
        return mDataAdapterInterface.queryEMapChannel(channelId, allowNoGPS);
    }

    @Override
    public List<EMapPoint> queryRegionsPoints(EMapQueryEntity mapQueryEntity) throws BusinessException {
        return mDataAdapterInterface.queryRegionsPoints(mapQueryEntity);
    }

    @Override
    public List<EMapChannelPoint> queryClusterChannels(String geomBbox) throws BusinessException {
        return mDataAdapterInterface.queryClusterChannels(geomBbox);
    }

    @Override
    public EMapConfigInfo getEMapConfigInfo() throws BusinessException {
        return mDataAdapterInterface.getEMapConfigInfo();
    }

    @Override
    public int queryChannelCounts(EMapQueryEntity mapQueryEntity) throws BusinessException {
        return mDataAdapterInterface.queryChannelCounts(mapQueryEntity);
    }

    /**
     * Returns the delegate's map directly. This layer does not copy it, and
     * setChannelPointsMapOutSide below is the matching way to hand one in.
     */
    @Override
    public Map<String, List<EMapChannelPoint>> getCacheChannelPointsMap() {
        return mDataAdapterInterface.getCacheChannelPointsMap();
    }

    /**
     * These grating-map methods declare no checked exception, so delegate failures can surface
     * only as unchecked exceptions.
     */
    @Override
    public List<GratingMap> queryGratingMaps(boolean isFlush) {
        return mDataAdapterInterface.queryGratingMaps(isFlush);
    }

    @Override
    public List<EMapPoint> queryGratingChannels(String mapId) {
        return mDataAdapterInterface.queryGratingChannels(mapId);
    }

    @Override
    public List<GratingMap> queryGratingChildMaps(String mapId) {
        return mDataAdapterInterface.queryGratingChildMaps(mapId);
    }

    /**
     * The map is passed by reference to the delegate.
     */
    @Override
    public void setChannelPointsMapOutSide(Map<String, List<EMapChannelPoint>> channelPointsMap) {
        mDataAdapterInterface.setChannelPointsMapOutSide(channelPointsMap);
    }

    /**
     * operateType is an int forwarded unchanged with the GratingMap object.
     */
    @Override
    public void modifyGratingMap(int operateType, GratingMap gratingMap) {
        mDataAdapterInterface.modifyGratingMap(operateType, gratingMap);
    }

    @Override
    public String getMapServerAddress() {
        return mDataAdapterInterface.getMapServerAddress();
    }

    /**
     * beginTime and endTime are Strings, and intervalForRecords is an int. None is checked here.
     */
    @Override
    public List<EMapPoint> getHistoryGisinfo(String deviceCode, String beginTime, String endTime, int intervalForRecords) {
        return mDataAdapterInterface.getHistoryGisinfo(deviceCode, beginTime, endTime, intervalForRecords);
    }

    /**
     * Returns the delegate's int without interpreting it.
     */
    @Override
    public int getPlatformType() {
        return mDataAdapterInterface.getPlatformType();
    }

    /**
     * The three queryVdoAys methods share the pageNo, pageSize, searchInfo shape, each with its
     * own search type.
     */
    @Override
    public List<VAHumanInfo> queryVdoAysHumanList(int pageNo, int pageSize, HumanSearchInfo searchInfo) throws BusinessException {
        return mDataAdapterInterface.queryVdoAysHumanList(pageNo, pageSize, searchInfo);
    }

    @Override
    public List<VAVehicleInfo> queryVdoAysVehicleList(int pageNo, int pageSize, VehicleSearchInfo searchInfo) throws BusinessException {
        return mDataAdapterInterface.queryVdoAysVehicleList(pageNo, pageSize, searchInfo);
    }

    @Override
    public List<VANonVehicleInfo> queryVdoAysNonVehicleList(int pageNo, int pageSize, NonVehicleSearchInfo searchInfo) throws BusinessException {
        return mDataAdapterInterface.queryVdoAysNonVehicleList(pageNo, pageSize, searchInfo);
    }

    /**
     * localLag and type are forwarded, and the dictionary list is the delegate's.
     */
    @Override
    public List<PltmDictionaryInfo> queryDictionary(String localLag, String type) throws BusinessException {
        return mDataAdapterInterface.queryDictionary(localLag, type);
    }

    /**
     * The search key and paging values are forwarded. locale is the first parameter here but the
     * second in queryFaceRepositoryPersons below.
     */
    @Override
    public List<FaceRepositoryInfo> queryFaceRepositories(String locale, String searchKey, int pageNo, int pageSize)
            throws BusinessException {
        return mDataAdapterInterface.queryFaceRepositories(locale, searchKey, pageNo, pageSize);
    }

    @Override
    public List<FacePersonInfo> queryFaceRepositoryPersons(String repositoryId, String locale, String searchKey, int pageNo, int pageSize) throws BusinessException {
        return mDataAdapterInterface.queryFaceRepositoryPersons(repositoryId, locale, searchKey, pageNo, pageSize);
    }

    @Override
    public boolean deleteFacePerson(String repositoryId, String personId, String locale) throws BusinessException {
        return mDataAdapterInterface.deleteFacePerson(repositoryId, personId, locale);
    }

    /**
     * updateFacePerson and addFacePerson below have the same parameters but reach different
     * delegate methods. Both return the delegate's String.
     */
    @Override
    public String updateFacePerson(String repositoryId, String locale, FacePersonInfo facePersonInfo) throws BusinessException {
        return mDataAdapterInterface.updateFacePerson(repositoryId, locale, facePersonInfo);
    }

    @Override
    public String addFacePerson(String repositoryId, String locale, FacePersonInfo facePersonInfo) throws BusinessException {
        return mDataAdapterInterface.addFacePerson(repositoryId, locale, facePersonInfo);
    }

    @Override
    public List<FacePersonType> getFacePersonTypes(String locale) throws BusinessException {
        return mDataAdapterInterface.getFacePersonTypes(locale);
    }

    @Override
    public FacePersonInfo getFacePersonDetail(String repositoryId, String personId) throws BusinessException {
        return mDataAdapterInterface.getFacePersonDetail(repositoryId, personId);
    }

    /**
     * Ten arguments are forwarded in this unusual order: endAge comes after personTypeIds, and
     * pageSize comes before personId and page. Callers must follow it exactly.
     */
    @Override
    public List<FacePersonInfo> queryFacePersonsByFeature(String personName, String beginAge, List<String> personTypeIds, String endAge, String gender, String repositoryId, String pageSize, String personId, String page, String locale) throws BusinessException {
        return mDataAdapterInterface.queryFacePersonsByFeature(personName, beginAge, personTypeIds, endAge, gender, repositoryId, pageSize, personId, page, locale);
    }

    @Override
    public List<SnapFaceInfo> querySnapFacePersonsByFeature(RecordSearchInfo recordSearchInfo) throws BusinessException {
        return mDataAdapterInterface.querySnapFacePersonsByFeature(recordSearchInfo);
    }

    /**
     * imageData is a String, and pageSize comes before page, as in queryFacePersonsByFeature.
     */
    @Override
    public List<FacePersonInfo> queryFacePersonsByPicture(String imageData, String similarity, String repositoryId, String pageSize, String page, String locale) throws BusinessException {
        return mDataAdapterInterface.queryFacePersonsByPicture(imageData, similarity, repositoryId, pageSize, page, locale);
    }

    @Override
    public List<SnapFaceInfo> querySnapFacePersonsByPicture(RecordSearchInfo recordSearchInfo) throws BusinessException {
        return mDataAdapterInterface.querySnapFacePersonsByPicture(recordSearchInfo);
    }

    /**
     * Seven arguments are forwarded. orderBy and order are adjacent Strings.
     */
    @Override
    public List<VideoShareDataInfo> accessVideoShareList(int pageNo, int pageSize, String currentUserCode, int queryType, int status, String orderBy, String order) throws BusinessException {
        return mDataAdapterInterface.accessVideoShareList(pageNo, pageSize, currentUserCode, queryType, status, orderBy, order);
    }

    /**
     * Both lists are passed by reference with type, sharerCode and memo.
     */
    @Override
    public List<VideoShareAddInfo> accessVideoShareAdd(List<VideoShareUserInfo> videoShareUserInfoList, List<VideoShareChannelInfo> videoShareChannelInfoList,
                                                       int type, String sharerCode, String memo) throws BusinessException {
        return mDataAdapterInterface.accessVideoShareAdd(videoShareUserInfoList, videoShareChannelInfoList, type, sharerCode, memo);
    }

    /**
     * recordId is an int, and the call returns nothing.
     */
    @Override
    public void accessVideoShareCancel(int recordId) throws BusinessException {
        mDataAdapterInterface.accessVideoShareCancel(recordId);
    }

    @Override
    public AlarmMessageInfo getAlarmDetailByCode(String alarmCode) throws BusinessException {
        return mDataAdapterInterface.getAlarmDetailByCode(alarmCode);
    }

    @Override
    public List<MenuItem> getMenuAuths(String userId) throws BusinessException {
        return mDataAdapterInterface.getMenuAuths(userId);
    }

    /**
     * loadFavOrgs takes no arguments; loadFavChannels below takes an org id. Neither keeps results
     * here.
     */
    @Override
    public List<FavOrgInfo> loadFavOrgs() throws BusinessException {
        return mDataAdapterInterface.loadFavOrgs();
    }

    @Override
    public List<FavChannelInfo> loadFavChannels(String favOrgId) throws BusinessException{
        return mDataAdapterInterface.loadFavChannels(favOrgId);
    }

    @Override
    public boolean renameFavOrg(FavOrgInfo favOrgInfo, String newName) throws BusinessException{
        return mDataAdapterInterface.renameFavOrg(favOrgInfo, newName);
    }

    /**
     * sort is forwarded as an int, and the FavOrgInfo returned is the delegate's.
     */
    @Override
    public FavOrgInfo addFavOrg(String parentId, String name, int sort) throws BusinessException{
        return mDataAdapterInterface.addFavOrg(parentId, name, sort);
    }

    @Override
    public boolean addChannelsToFavOrg(String parentFavOrgId, List<ChannelInfo> channelInfos) throws BusinessException{
        return mDataAdapterInterface.addChannelsToFavOrg(parentFavOrgId, channelInfos);
    }

    /**
     * Either list may be null or empty as far as this layer is concerned; both are forwarded
     * unchanged.
     */
    @Override
    public boolean batchDeleteFavData(List<FavOrgInfo> favOrgCodeList, List<FavChannelInfo> channelIdList) throws BusinessException{
        return mDataAdapterInterface.batchDeleteFavData(favOrgCodeList, channelIdList);
    }

    @Override
    public boolean deleteSingleChannel(String channelCode, String orgCode) throws BusinessException{
        return mDataAdapterInterface.deleteSingleChannel(channelCode, orgCode);
    }

    /**
     * The three lists are forwarded by reference in declared order.
     */
    @Override
    public boolean shareFavData(List<String> favOrgCodeList, List<String> userIds, List<FavChannelInfo> favChannelInfoList) throws BusinessException{
        return mDataAdapterInterface.shareFavData(favOrgCodeList, userIds, favChannelInfoList);
    }

    @Override
    public List<FavShareUserInfo> getFavShareUsers() throws BusinessException{
        return mDataAdapterInterface.getFavShareUsers();
    }

    @Override
    public String getServiceStatus() throws BusinessException {
        return mDataAdapterInterface.getServiceStatus();
    }

    /**
     * page and pagesize are Strings here, not ints, and are forwarded without parsing.
     */
    @Override
    public List<VideoTalkInfo> getCallLogList(String page, String pagesize, String callStartTime, String callEndTime, List<String> deviceCodes) throws BusinessException {
        return mDataAdapterInterface.getCallLogList(page, pagesize, callStartTime, callEndTime, deviceCodes);
    }

    @Override
    public String vtTalkUserRegister(String userName, String password, String roomId) throws BusinessException {
        return mDataAdapterInterface.vtTalkUserRegister(userName, password, roomId);
    }

    @Override
    public String checkVtTalkUpdate() throws BusinessException {
        return mDataAdapterInterface.checkVtTalkUpdate();
    }

    @Override
    public String getCallNumber() throws BusinessException {
        return mDataAdapterInterface.getCallNumber();
    }

    @Override
    public String getReusedStatus() throws BusinessException {
        return mDataAdapterInterface.getReusedStatus();
    }

    /**
     * Returns the delegate's int. stopSCS below is a separate call, and this layer keeps no
     * connection state between them.
     */
    @Override
    public int connectSCS(String ip, String localIp, int port, String callNumber) throws BusinessException {
        return mDataAdapterInterface.connectSCS(ip, localIp, port, callNumber);
    }

    @Override
    public void stopSCS() throws BusinessException {
        mDataAdapterInterface.stopSCS();
    }

    /**
     * The callback is passed as a long value, forwarded unchanged.
     */
    @Override
    public int setRecvAudioCallBack(long callBack) throws BusinessException {
        return mDataAdapterInterface.setRecvAudioCallBack(callBack);
    }

    /**
     * startVtCall and inviteVtCall take request objects and return the delegate's response
     * objects.
     */
    @Override
    public StartVtCallRespInfo startVtCall(StartVtCallInfo startVtCallInfo) throws BusinessException {
        return mDataAdapterInterface.startVtCall(startVtCallInfo);
    }

    @Override
    public CallConnectInfo inviteVtCall(InviteVtCallInfo callInfo) throws BusinessException {
        return mDataAdapterInterface.inviteVtCall(callInfo);
    }

    /**
     * byeVtCall, rejectVtCall, cancelVtCall and stopVtCall take different id sets and all return
     * the delegate's int.
     */
    @Override
    public int byeVtCall(String szUserId, int audioSessionId, int videoSessionId, long handle) throws BusinessException {
        return mDataAdapterInterface.byeVtCall(szUserId, audioSessionId, videoSessionId, handle);
    }

    @Override
    public int rejectVtCall(String szUserId, int nCallId, int dlgId, int nTid) throws BusinessException {
        return mDataAdapterInterface.rejectVtCall(szUserId, nCallId, dlgId, nTid);
    }

    @Override
    public int cancelVtCall(String szUserId, int audioSessionId, int videoSessionId, int nCallId, int dlgId) throws BusinessException {
        return mDataAdapterInterface.cancelVtCall(szUserId, audioSessionId, videoSessionId, nCallId, dlgId);
    }

    @Override
    public int stopVtCall(String szUserId, int audioSessionId, int videoSessionId, int nCallId, int dlgId, long handle) throws BusinessException {
        return mDataAdapterInterface.stopVtCall(szUserId, audioSessionId, videoSessionId, nCallId, dlgId, handle);
    }

    @Override
    public List<DeptGroupInfo> getDeptInfos(String deptCode) throws BusinessException {
        return mDataAdapterInterface.getDeptInfos(deptCode);
    }

    /**
     * The two condition objects, id and pageSize are forwarded by position.
     */
    @Override
    public List<DeptUserInfo> getDeptUserInfos(DeptUserInfosCondition deptUserInfosCondition, DeptUserInfosCondition rasDeptUserInfosKeyCondition, int id, int pageSize)
            throws BusinessException {
        return mDataAdapterInterface.getDeptUserInfos(deptUserInfosCondition, rasDeptUserInfosKeyCondition, id,
                pageSize);
    }

    @Override
    public DeptGroupInfo getDeptDetailedInfo(String deptCode) throws BusinessException {
        return mDataAdapterInterface.getDeptDetailedInfo(deptCode);
    }

    /**
     * userCodes is forwarded as the same reference, with no deduplication here.
     */
    @Override
    public List<DeptUserDetailedInfo> getUserDetailedInfos(List<String> userCodes) throws BusinessException {
        return mDataAdapterInterface.getUserDetailedInfos(userCodes);
    }

    /**
     * getCountsDataByChannels and getCountsDataByRule take the same countType and date but select
     * by a channel list or a rule id respectively.
     */
    @Override
    public PassengerFlowInfo getCountsDataByChannels(String countType, String date, List<String> channelIds) throws BusinessException {
        return mDataAdapterInterface.getCountsDataByChannels(countType, date, channelIds);
    }

    @Override
    public PassengerFlowInfo getCountsDataByRule(String countType, String date, int ruleId) throws BusinessException {
        return mDataAdapterInterface.getCountsDataByRule(countType, date, ruleId);
    }

    /**
     * page and pageSize are ints here, unlike getCallLogList.
     */
    @Override
    public List<PassengerRuleInfo> getRuleList(int page, int pageSize, String param) throws BusinessException {
        return mDataAdapterInterface.getRuleList(page, pageSize, param);
    }

    @Override
    public List<PassengerRuleInfo> queryAlarmRules() throws BusinessException {
        return mDataAdapterInterface.queryAlarmRules();
    }

    @Override
    public PassengerRuleInfo queryAlarmRuleDetailById(int ruleId) throws BusinessException {
        return mDataAdapterInterface.queryAlarmRuleDetailById(ruleId);
    }

    @Override
    public AlarmStayNumberRuleInfo queryAlarmStayNumberRuleInfo(String alarmCode) throws BusinessException {
        return mDataAdapterInterface.queryAlarmStayNumberRuleInfo(alarmCode);
    }

    /**
     * createVisitor and updateVisitor take a VisitorInfo and return the delegate's String.
     */
    @Override
    public String createVisitor(VisitorInfo visitorInfo) throws BusinessException {
        return mDataAdapterInterface.createVisitor(visitorInfo);
    }

    /**
     * The query object is forwarded unchanged; queryVisitor below fetches one record by id.
     */
    @Override
    public List<VisitorInfo> queryVisitors(VisitorQueryInfo queryInfo) throws BusinessException {
        return mDataAdapterInterface.queryVisitors(queryInfo);
    }

    @Override
    public VisitorInfo queryVisitor(String visitorId) throws BusinessException {
        return mDataAdapterInterface.queryVisitor(visitorId);
    }

    @Override
    public String updateVisitor(VisitorInfo visitorInfo) throws BusinessException {
        return mDataAdapterInterface.updateVisitor(visitorInfo);
    }

    @Override
    public List<VisitorInfo> queryAppUserVisitorRecords() throws BusinessException {
        return mDataAdapterInterface.queryAppUserVisitorRecords();
    }

    /**
     * deviceToken and mac are forwarded as given. setDeviceToken below is a separate delegate
     * method.
     */
    @Override
    public void registerDevice(String deviceToken, String mac) throws BusinessException {
        mDataAdapterInterface.registerDevice(deviceToken, mac);
    }

    /**
     * Three Strings are forwarded. getAlarmSubscribeStatus below reads back through the delegate
     * for msgType.
     */
    @Override
    public void setAlarmSubscribeStatus(String msgType, String status, String msgData) throws BusinessException {
        mDataAdapterInterface.setAlarmSubscribeStatus(msgType, status, msgData);
    }

    @Override
    public AlarmSubscribeStatus getAlarmSubscribeStatus(String msgType) throws BusinessException {
        return mDataAdapterInterface.getAlarmSubscribeStatus(msgType);
    }

    /**
     * This layer stores no token, so getDeviceToken returns whatever the current delegate holds.
     * After createDataAdapter swaps the delegate, a token set earlier is visible only if the new
     * delegate has it.
     */
    @Override
    public void setDeviceToken(String deviceToken) {
        mDataAdapterInterface.setDeviceToken(deviceToken);
    }

    @Override
    public String getDeviceToken() {
        return mDataAdapterInterface.getDeviceToken();
    }

    /**
     * Returns the delegate's AlarmMessageInfo for sourceId without caching.
     */
    @Override
    public AlarmMessageInfo getLastAlarmBySourceId(String sourceId) throws BusinessException {
        return mDataAdapterInterface.getLastAlarmBySourceId(sourceId);
    }

    /**
     * The categories list is forwarded as the same reference, so a null or empty list reaches the
     * delegate unchanged.
     */
    @Override
    public void setDevCategories(List<String> categories) throws BusinessException {
        mDataAdapterInterface.setDevCategories(categories);
    }
}
