/*
 * Error code strings for a bad phone format, an unregistered account, a missing password, and an
 * expired or invalid access token.
 */
package com.jalrivex.user.config;

public class ErrorCode {
    //手机号格式错误
    public static final String PHONE_FORMART_ERROR = "PHONE_FORMART_ERROR";
    public static final String NO_REGISTER = "NO_REGISTER";
    public static final String NO_PASSWORD = "NO_PASSWORD";

    /*==========token过期==========*/
    /**
     * accessToken过期
     */
    public static final String EXPIRED_ACCESS_TOKEN = "EXPIRED_ACCESS_TOKEN";
    /**
     * 无效accessToken
     */
    public static final String INVALID_ACCESS_TOKEN = "INVALID_ACCESS_TOKEN";
}
