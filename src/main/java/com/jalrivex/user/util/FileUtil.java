package com.jalrivex.user.util;

/**
 * Checks of text that the forms take in.
 */
public class FileUtil {

    /**
     * True for an e-mail address such as name@example.com.
     */
    public static boolean isEmail(String email) {
        return email != null && email.trim().matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    }
}
