/*
 * Implements the user account calls by posting each one through the CivilClient singleton, using
 * the method name as the request path and the arguments as name/value pairs, then reading the
 * reply's data as the return type. The rights fetched by accountUserGetAllMenus are kept so that
 * hasMenuRight can answer without a request. setWebPort and setCallback send nothing.
 */
package com.android.business.adapter.userevc;

import com.android.business.callback.IMessageCallback;
import com.android.business.client.civilevc.CivilClient;
import com.android.business.entity.MenuItem;
import com.android.business.entity.MenuRightInfo;
import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

public class UserAdapterImp implements UserAdapterInterface {

    /**
     * Holder class: the JVM creates the single instance the first time getInstance touches this
     * class, and class initialization makes that thread-safe.
     */
    static class Instance {
        static UserAdapterImp instance = new UserAdapterImp();
    }

    private MenuRightInfo mMenuRights;
    private IMessageCallback mCallback;

    private UserAdapterImp() {
    }

    public static UserAdapterInterface getInstance() {
        return Instance.instance;
    }

    /**
     * The port already reaches the client in the host given to CivilClient.setHost, so nothing is
     * kept here.
     */
    @Override
    public void setWebPort(int port) {
    }

    @Override
    public UserInfo login(String name, String pwd, String serverIp, String clientMac) throws BusinessException {
        return CivilClient.instance().post("login", UserInfo.class,
                "name", name, "pwd", pwd, "serverIp", serverIp, "clientMac", clientMac);
    }

    @Override
    public UserInfo oauthLogin(String appId, String clientType, String userName, String cardNumber, String ipAddress,
                               String clientMac, String token) throws BusinessException {
        return CivilClient.instance().post("oauthLogin", UserInfo.class, "appId", appId, "clientType", clientType,
                "userName", userName, "cardNumber", cardNumber, "ipAddress", ipAddress, "clientMac", clientMac,
                "token", token);
    }

    @Override
    public boolean logout() throws BusinessException {
        // The reply's data is read as a boolean; a non-zero reply code throws a BusinessException
        // instead of returning false.
        return CivilClient.instance().post("logout", boolean.class);
    }

    @Override
    public void delUserSession(String name, String token) throws BusinessException {
        CivilClient.instance().post("delUserSession", Object.class, "name", name, "token", token);
    }

    @Override
    public MenuRightInfo accountUserGetAllMenus() throws BusinessException {
        // The assignment runs only when post returns, so a failed fetch keeps the previously
        // stored rights.
        mMenuRights = CivilClient.instance().post("accountUserGetAllMenus", MenuRightInfo.class);
        return mMenuRights;
    }

    @Override
    public boolean hasMenuRight(String moduleKey) {
        // This is false until a fetch succeeds, then a plain list lookup: with keys [a, b], b
        // gives true and c gives false.
        return mMenuRights != null && mMenuRights.moduleKeys.contains(moduleKey);
    }

    @Override
    public void setCallback(IMessageCallback callback) {
        mCallback = callback;
    }

    @Override
    public List<MenuItem> getUserMenuAuths(String userId) throws BusinessException {
        // listOf builds the List<MenuItem> type so that Gson reads the data as MenuItem objects,
        // not generic maps.
        return CivilClient.instance().post("getUserMenuAuths", CivilClient.listOf(MenuItem.class), "userId", userId);
    }
}
