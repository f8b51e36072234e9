package com.pelbelor.qiaokao.aphone;

import android.app.Application;

/**
 * Keeps the running application for code that has no Context at hand.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication get() {
        return instance;
    }

    /**
     * In pixels.
     */
    public static int getScreenWidth() {
        return instance.getResources().getDisplayMetrics().widthPixels;
    }
}
