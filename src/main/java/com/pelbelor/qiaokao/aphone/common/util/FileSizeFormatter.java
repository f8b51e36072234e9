/*
 * Formats byte counts for display.
 */
package com.pelbelor.qiaokao.aphone.common.util;

import java.util.Locale;

/**
 * 文件大小
 */
public class FileSizeFormatter {

    /**
     * Bytes as "512B", "1.5KB", "12.3MB" or "1.2GB".
     */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size;
        int unit = -1;
        // Divides by 1024 until the value is below 1024 or the unit is GB: 1536 gives 1.5KB, and 5
        // TB stays in GB as 5120.0GB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }
}
