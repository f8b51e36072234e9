package com.pelbelor.qiaokao.aphone.me.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

public class PersonInfoActivity extends AppCompatActivity {

    public static void start(Context context, com.pelbelor.qiaokao.aphone.common.entity.UserEntity user) {
        Intent intent = new Intent(context, PersonInfoActivity.class);
        context.startActivity(intent);
    }
}
