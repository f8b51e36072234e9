package com.pelbelor.qiaokao.aphone.me.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

public class SchoolSelectActivity extends AppCompatActivity {

    public static void start(Context context, boolean save) {
        Intent intent = new Intent(context, SchoolSelectActivity.class);
        context.startActivity(intent);
    }
}
