/*
 * Activity that loads the url passed to start into a WebView. It is also the base of
 * ProgressWebViewActivity, which reuses EXTRA_URL and the webView that this onCreate sets up.
 */
package com.pelbelor.qiaokao.aphone.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelbelor.zjqk.aphone.R;

/**
 * Shows a web page (an http url or a file url of the app's web bundle) in a WebView.
 */
public class CommonWebViewActivity extends AppCompatActivity {
    protected static final String EXTRA_URL = "url";
    protected WebView webView;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_web_view_activity);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // File access must stay on for file urls such as those that AppConfig.getCacheFilePath
        // builds.
        webView.getSettings().setAllowFileAccess(true);
        // With a WebViewClient set, links open inside this view and not in another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
