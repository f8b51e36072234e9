/*
 * Shows a short toast through the application context, so callers need no activity.
 */
package com.pelbelor.qiaokao.aphone.common.util;

import android.widget.Toast;

import com.pelbelor.qiaokao.aphone.App;

public class ToastUtil {

    public static void show(String message) {
        Toast.makeText(App.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
