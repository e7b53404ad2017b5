package com.evtedor.livescores.presentation.views.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.config3.ConfigHolder;
import dagger.android.AndroidInjection;

/**
 * The web page that the settings, rating and betting links open. The "mode" extra names the page:
 * for "mode_betting" the page is the "betting_url" extra, for "rating_url" (the home list's rating
 * card) the rating survey of the app's config, both shown inside the app. The settings' terms,
 * privacy and licences pages ("mode_terms", "mode_privacy", "mode_licences") show the app's own
 * documents from its assets (terms.html, privacy.html, licences.html). A mode with no address
 * given leaves the page blank, and back closes the screen.
 */
public class SettingsWebviewActivity extends AppCompatActivity {
    public WebView webView;
    public ConfigHolder configHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        // Links followed from the page stay in this screen.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // A missing or unknown mode leaves url null, so nothing loads.
        String mode = getIntent().getStringExtra("mode");
        String url = null;
        if ("mode_betting".equals(mode)) {
            url = getIntent().getStringExtra("betting_url");
        } else if ("rating_url".equals(mode)) {
            // The survey address is read from the config held when the screen opens; a null or
            // empty address leaves the page blank.
            url = configHolder.getConfig().ratingSurvey;
        } else if ("mode_terms".equals(mode) || "mode_privacy".equals(mode) || "mode_licences".equals(mode)) {
            // Example: "mode_privacy" loses its five-character "mode_" prefix and loads
            // privacy.html from the assets.
            url = "file:///android_asset/" + mode.substring("mode_".length()) + ".html";
        }
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history; the screen closes only when there is no
        // earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
