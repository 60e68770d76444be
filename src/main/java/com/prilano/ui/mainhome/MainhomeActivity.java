/*
 * Shows the page named by the KEY_BUNDLE_URL extra in a WebView with JavaScript on. Before
 * loading, it logs that URL and the KEY_BUNDLE_LOGIN flag.
 */
package com.prilano.ui.mainhome;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class MainhomeActivity extends AppCompatActivity {

    private final String TAG = MainhomeActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("KEY_BUNDLE_URL");
        Log.d(TAG, "Open " + url + " login : " + getIntent().getBooleanExtra("KEY_BUNDLE_LOGIN", false));
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, links would open in an outside browser instead of in this view.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(url);
    }
}
