package com.pelbelor.qiaokao.aphone.common.config;

import com.pelbelor.qiaokao.aphone.App;

import java.io.File;

public class AppConfig {

    /**
     * The file url of a page of the web bundle kept in the app's cache folder, such as
     * "views/pages/order.html".
     */
    public static String getCacheFilePath(String path) {
        return "file://" + new File(App.getContext().getCacheDir(), path).getAbsolutePath();
    }
}
