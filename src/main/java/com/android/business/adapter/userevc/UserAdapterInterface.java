package com.android.business.adapter.userevc;

import com.android.business.callback.IMessageCallback;
import com.android.business.entity.MenuItem;
import com.android.business.entity.MenuRightInfo;
import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * The user's account on the platform: login, logout and menu rights.
 */
public interface UserAdapterInterface {
    /**
     * UserAdapterImp ignores the port, so it must already be part of the host given to
     * CivilClient.setHost.
     */
    void setWebPort(int port);
    UserInfo login(String name, String pwd, String serverIp, String clientMac) throws BusinessException;
    UserInfo oauthLogin(String appId, String clientType, String userName, String cardNumber, String ipAddress,
                        String clientMac, String token) throws BusinessException;
    boolean logout() throws BusinessException;
    void delUserSession(String name, String token) throws BusinessException;
    /**
     * The reply's moduleKeys are what hasMenuRight checks later.
     */
    MenuRightInfo accountUserGetAllMenus() throws BusinessException;
    /**
     * Answers from the menu rights that accountUserGetAllMenus fetched last; false before that.
     */
    boolean hasMenuRight(String moduleKey);
    void setCallback(IMessageCallback callback);
    /**
     * Fetched on each call and not cached.
     */
    List<MenuItem> getUserMenuAuths(String userId) throws BusinessException;
}
