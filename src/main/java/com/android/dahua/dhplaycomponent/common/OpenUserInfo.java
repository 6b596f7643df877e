package com.android.dahua.dhplaycomponent.common;

import java.io.Serializable;

/**
 * User information of the open platform, carried in login, RTSP and HTTP extension info.
 */
public class OpenUserInfo implements Serializable {
}
