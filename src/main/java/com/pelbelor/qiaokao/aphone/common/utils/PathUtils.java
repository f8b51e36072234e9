package com.pelbelor.qiaokao.aphone.common.utils;

import com.pelbelor.qiaokao.aphone.App;

import java.io.File;

public class PathUtils {

    /**
     * The path where a downloaded copy of the url is kept: the url's file name in the app's files
     * directory. For example, "http://host/skins/red.png" gives red.png in the files directory.
     */
    public static String getLocalPath(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        return new File(App.getContext().getFilesDir(), name).getPath();
    }
}
