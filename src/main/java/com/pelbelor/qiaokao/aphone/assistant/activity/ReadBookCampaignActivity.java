package com.pelbelor.qiaokao.aphone.assistant.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

public class ReadBookCampaignActivity extends AppCompatActivity {

    public static void start(Context context, int id, String title) {
        Intent intent = new Intent(context, ReadBookCampaignActivity.class);
        context.startActivity(intent);
    }
}
