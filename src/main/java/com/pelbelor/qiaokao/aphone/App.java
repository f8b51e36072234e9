package com.pelbelor.qiaokao.aphone;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pelbelor.qiaokao.aphone.common.entity.UserEntity;

/**
 * The application. The signed-in user is stored in the app's preferences.
 */
public class App extends BaseApplication {
    private static final String KEY_USER = "user";

    public static Context getContext() {
        return get();
    }

    /**
     * The stored user, or an empty one before any is stored; never null.
     */
    public static UserEntity getUserInfo() {
        UserEntity user = new Gson().fromJson(preferences().getString(KEY_USER, null), UserEntity.class);
        return user != null ? user : new UserEntity();
    }

    public static void setUserInfo(UserEntity user) {
        preferences().edit().putString(KEY_USER, new Gson().toJson(user)).apply();
    }

    private static SharedPreferences preferences() {
        return get().getSharedPreferences("app", Context.MODE_PRIVATE);
    }
}
