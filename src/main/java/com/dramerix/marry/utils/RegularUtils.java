/*
 * Checks strings against fixed patterns for mobile numbers and 15- and 18-digit ID numbers. Each
 * check must match the whole string.
 */
package com.dramerix.marry.utils;

import java.util.regex.Pattern;

public class RegularUtils {

    /** 11 位大陆手机号。 */
    private static final String MOBILE_EXACT = "^1(3\\d|4[5-9]|5[0-35-9]|6[2567]|7[0-8]|8\\d|9[0-35-9])\\d{8}$";
    /** 15 位身份证号。 */
    private static final String ID_CARD15 = "^[1-9]\\d{7}(0\\d|1[0-2])([012]\\d|3[01])\\d{3}$";
    /** 18 位身份证号（末位可为 X）。 */
    private static final String ID_CARD18 = "^[1-9]\\d{5}[1-9]\\d{3}(0\\d|1[0-2])([012]\\d|3[01])\\d{3}[0-9Xx]$";

    public static boolean isMobileExact(String input) {
        return matches(MOBILE_EXACT, input);
    }

    public static boolean isIDCard15(String input) {
        return matches(ID_CARD15, input);
    }

    public static boolean isIDCard18(String input) {
        return matches(ID_CARD18, input);
    }

    /**
     * Null input gives false instead of reaching the matcher; the pattern is compiled anew on each
     * call.
     */
    private static boolean matches(String regex, String input) {
        return input != null && Pattern.matches(regex, input);
    }
}
