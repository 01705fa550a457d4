/*
 * Checks phone number strings against two regular expressions and accepts a number if either one
 * matches.
 */
package com.selritra.yyhj.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class PhoneValidator {
    public PhoneValidator() {
    }

    public static boolean isValidPhoneNumber(String number) throws PatternSyntaxException {
        return isValidMobile(number) || isValidHkPhone(number);
    }

    public static boolean isValidMobile(String number) throws PatternSyntaxException {
        // Eleven digits: a 1, then a digit from 3 to 9, then nine more. For example, 13912345678
        // passes and 12912345678 fails.
        String regExp1 = "^[1][3-9][0-9]{9}$";
        Pattern p1 = Pattern.compile(regExp1);
        Matcher m = p1.matcher(number);
        return m.matches();
    }

    public static boolean isValidHkPhone(String number) throws PatternSyntaxException {
        // Eight digits starting with 5, 6, 8 or 9; for example, 91234567 passes and 71234567
        // fails.
        String regExp1 = "^(5|6|8|9)\\d{7}$";
        Pattern p1 = Pattern.compile(regExp1);
        Matcher m = p1.matcher(number);
        return m.matches();
    }
}
