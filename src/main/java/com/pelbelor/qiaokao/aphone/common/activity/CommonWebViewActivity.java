package com.pelbelor.qiaokao.aphone.common.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

public class CommonWebViewActivity extends AppCompatActivity {

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        context.startActivity(intent);
    }
}
