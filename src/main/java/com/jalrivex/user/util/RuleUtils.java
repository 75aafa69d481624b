package com.jalrivex.user.util;

import java.security.MessageDigest;

/**
 * Password rules: what a login password may look like, and how a pay password is sent (its MD5).
 */
public class RuleUtils {

    /**
     * A password is 6 to 20 digits or letters.
     */
    public static boolean pwdRule(String pwd) {
        return pwd != null && pwd.matches("^[0-9A-Za-z]{6,20}$");
    }

    /**
     * The MD5 of the password, as 32 lower-case hex digits ("" for null).
     */
    public static String cyPWSMD5(String pwd) {
        if (pwd == null) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = md.digest(pwd.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
