package com.pelbelor.qiaokao.aphone.assistant.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

public class VideoPlayActivity extends AppCompatActivity {

    public static void start(Context context, String quesGuid) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        context.startActivity(intent);
    }
}
