/*
 * Web page screen that takes the same url extra as its parent plus a flag; when the flag is set, a
 * progress bar follows the page's load progress.
 */
package com.pelbelor.qiaokao.aphone.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.pelbelor.zjqk.aphone.R;

/**
 * A CommonWebViewActivity that can show a progress bar while the page loads.
 */
public class ProgressWebViewActivity extends CommonWebViewActivity {
    private static final String EXTRA_SHOW_PROGRESS = "show_progress";

    public static void start(Context context, String url, boolean showProgress) {
        Intent intent = new Intent(context, ProgressWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_SHOW_PROGRESS, showProgress);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent's onCreate sets the layout and webView, so it must run before the progress
        // bar and webView are used here.
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(EXTRA_SHOW_PROGRESS, false)) {
            ProgressBar progressBar = findViewById(R.id.web_progress);
            progressBar.setVisibility(View.VISIBLE);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    progressBar.setProgress(newProgress);
                    // The bar stays visible below 100 and hides when loading finishes: for
                    // example, 40 shows it and 100 hides it. Without the flag, the bar keeps the
                    // visibility that the layout gives it.
                    progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
            });
        }
    }
}
