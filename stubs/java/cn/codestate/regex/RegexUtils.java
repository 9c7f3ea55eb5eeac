/*
 * Stand-in for the codestate library's RegexUtils (cn.codestate.regex), written from this app's
 * calls; not the library's code.
 */
package cn.codestate.regex;

import java.util.regex.Pattern;

public class RegexUtils {
    private static final Pattern PHONE_NUMBER = Pattern.compile("1[3-9]\\d{9}");

    /**
     * Whether the text is an 11-digit mainland mobile number (1, then 3-9, then 9 digits).
     */
    public static boolean checkPhoneNumber(String phoneNumber) {
        return phoneNumber != null && PHONE_NUMBER.matcher(phoneNumber).matches();
    }
}
