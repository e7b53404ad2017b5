package com.evtedor.livescores.presentation.views.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The web page that the settings, rating and betting links open. The "mode" extra names the page;
 * for "mode_betting" the page is the "betting_url" extra, shown inside the app. A mode with no
 * address given leaves the page blank, and back closes the screen.
 */
public class SettingsWebviewActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        // Links followed from the page stay in this screen.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = "mode_betting".equals(getIntent().getStringExtra("mode")) ? getIntent().getStringExtra("betting_url") : null;
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
