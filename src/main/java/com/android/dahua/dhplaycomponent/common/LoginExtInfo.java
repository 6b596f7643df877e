/*
 * Carries the parameters of a device login: address, port, login type, device serial, device type,
 * a TCP relay flag and an OpenUserInfo. It is a plain Serializable holder, and each field keeps
 * its Java default (null, 0 or false) until its setter runs.
 */
package com.android.dahua.dhplaycomponent.common;

import java.io.Serializable;

public class LoginExtInfo implements Serializable {
    private String IP;
    private int port;
    private int loginType;
    private String deviceSN;
    private boolean isTcpRelay;
    private int deviceType;
    /**
     * Default serialization also writes this field, so a non-null value must itself be
     * Serializable, or writing the object fails with NotSerializableException.
     */
    private OpenUserInfo openUserInfo;

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getPort() {
        return port;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public String getIP() {
        return IP;
    }

    public void setIsTcpRelay(boolean isTcpRelay) {
        this.isTcpRelay = isTcpRelay;
    }

    public boolean isTcpRelay() {
        return isTcpRelay;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getLoginType() {
        return loginType;
    }

    public OpenUserInfo getOpenUserInfo() {
        return openUserInfo;
    }

    public void setOpenUserInfo(OpenUserInfo openUserInfo) {
        this.openUserInfo = openUserInfo;
    }

    /**
     * Writes the same field as setIsTcpRelay, so whichever of the two runs last decides what
     * isTcpRelay() returns.
     */
    public void setTcpRelay(boolean tcpRelay) {
        isTcpRelay = tcpRelay;
    }
}
