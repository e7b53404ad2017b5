/*
 * Weak reference to a WebView: holding it does not keep the view from collection, and get()
 * returns null after it is collected.
 */
package com.iab.omid.library.footballcocom1.weakreference;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewReference extends WeakReference<WebView> {
    public WebViewReference(WebView referent) {
        super(referent);
    }
}
