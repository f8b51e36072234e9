/*
 * Campaign screen opened through start with an id and a title; only the title is read back from
 * the intent and shown.
 */
package com.pelbelor.qiaokao.aphone.assistant.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.pelbelor.zjqk.aphone.R;

/**
 * A campaign screen: shows the campaign's title.
 */
public class ReadBookCampaignActivity extends AppCompatActivity {
    private static final String EXTRA_ID = "id";
    private static final String EXTRA_TITLE = "title";

    public static void start(Context context, int id, String title) {
        Intent intent = new Intent(context, ReadBookCampaignActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or the title view cannot be found.
        setContentView(R.layout.assistant_read_book_campaign_activity);
        ((TextView) findViewById(R.id.campaign_tv_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
    }
}
