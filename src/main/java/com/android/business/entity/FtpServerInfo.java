package com.android.business.entity;

/**
 * The FTP server of alarm images.
 */
public class FtpServerInfo {
}
