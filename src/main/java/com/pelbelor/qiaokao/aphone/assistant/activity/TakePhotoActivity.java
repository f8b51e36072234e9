package com.pelbelor.qiaokao.aphone.assistant.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

public class TakePhotoActivity extends AppCompatActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, TakePhotoActivity.class);
        context.startActivity(intent);
    }
}
