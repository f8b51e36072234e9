package com.pelbelor.qiaokao.aphone.common.util;

import java.util.Locale;

public class NumberUtil {

    /**
     * A count as short text: below 10000 the number itself, otherwise in units of 万 with one
     * decimal; for example, 12345 becomes "1.2万".
     */
    public static String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(Locale.US, "%.1f万", count / 10000f);
    }
}
