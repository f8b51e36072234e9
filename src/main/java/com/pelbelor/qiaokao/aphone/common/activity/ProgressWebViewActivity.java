package com.pelbelor.qiaokao.aphone.common.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

public class ProgressWebViewActivity extends AppCompatActivity {

    public static void start(Context context, String url, boolean showProgress) {
        Intent intent = new Intent(context, ProgressWebViewActivity.class);
        context.startActivity(intent);
    }
}
