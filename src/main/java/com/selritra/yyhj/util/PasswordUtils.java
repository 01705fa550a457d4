package com.selritra.yyhj.util;

/**
 * Password rule of the app: 6 to 20 characters, letters and digits only, with at least one of
 * each.
 */
public class PasswordUtils {

    private static final String PASSWORD_REGEX = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";

    public static boolean isValidPassword(String password) {
        return password != null && password.matches(PASSWORD_REGEX);
    }

    public static boolean isLettersAndDigits(String password) {
        return isValidPassword(password);
    }
}
