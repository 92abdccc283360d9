package com.brivono.mylocation.utils;

import java.util.regex.Pattern;

public class RegExpUtil {

    //大陆手机号：1开头，第二位3-9，共11位
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhone(String phone) {
        // null is rejected; 13800000000 passes, 12800000000 fails on the second digit.
        return phone != null && PHONE.matcher(phone).matches();
    }
}
