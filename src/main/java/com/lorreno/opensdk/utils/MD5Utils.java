package com.lorreno.opensdk.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    /**
     * @return the MD5 of the UTF-8 bytes of text, as upper-case hex
     */
    public static String getMD5(String text) throws NoSuchAlgorithmException {
        // A null text throws NullPointerException here.
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // %02X keeps the leading zero and prints a negative byte unsigned: 10 gives 0A and -1
            // gives FF. The result is always 32 characters.
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
