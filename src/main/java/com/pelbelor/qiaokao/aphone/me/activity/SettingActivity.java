/*
 * Shows the installed package's version name after the label 版本 on the settings screen; start only
 * opens the screen.
 */
package com.pelbelor.qiaokao.aphone.me.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.pelbelor.zjqk.aphone.R;

/**
 * 设置: shows the app's version.
 */
public class SettingActivity extends AppCompatActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_setting_activity);
        try {
            // Flag 0 asks only for the basic package info; a version name of 1.0 shows as 版本 1.0.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.setting_tv_version)).setText("版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e); // the app's own package is always installed
        }
    }
}
