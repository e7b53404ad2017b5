/*
 * Wraps an optional WebViewClient so that each overridden WebView callback is observed and then
 * forwarded. Tracked events are page start, finish and commit, resource loads, request
 * interception, URL overrides, client-cert requests and the request-based error; for these the
 * WebEventListener first gets trackUrl or trackUri, then the base WebViewClient runs, then the
 * wrapped delegate. Methods that return a value still call the base implementation, but the
 * delegate's answer replaces it whenever a delegate is set. When the render process dies and a
 * listener exists, a deferred callback schedules the view's release, which tells the listener and
 * detaches both clients from the WebView. After clearReferences(), callbacks reach only the base
 * class.
 */
package p.haeg.ads;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class WebClientDelegate extends WebViewClient {

    /**
     * Null is allowed, and every forwarding call checks it, so the wrapper then behaves as the
     * base WebViewClient plus tracking.
     */
    @Nullable
    public WebViewClient delegate;
    /**
     * Null when the one-argument constructor is used or after clearReferences(); every listener
     * call checks for it.
     */
    public WebEventListener listener;

    /**
     * Without a listener nothing is tracked, and a lost render process schedules no release.
     */
    public WebClientDelegate(@Nullable WebViewClient delegate) {
        this.delegate = delegate;
    }

    public WebClientDelegate(@Nullable WebViewClient delegate, @NonNull WebEventListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

        // The URL is reported before either client sees the event, so tracking happens even if the
        // delegate later throws.
        if (listener != null) {
            listener.trackUrl(url);
        }

        super.onPageStarted(view, url, favicon);

        if (delegate != null) {
            delegate.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (listener != null) {
            listener.trackUrl(url);
        }

        super.onPageFinished(view, url);

        if (delegate != null) {
            delegate.onPageFinished(view, url);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (listener != null) {
            listener.trackUrl(url);
        }

        super.onLoadResource(view, url);

        if (delegate != null) {
            delegate.onLoadResource(view, url);
        }
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        // super is still called, but its answer counts only when there is no delegate;
        // shouldInterceptRequest and shouldOverrideUrlLoading follow the same pattern.
        boolean result = super.shouldOverrideKeyEvent(view, event);

        return delegate != null ? delegate.shouldOverrideKeyEvent(view, event) : result;
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        super.onFormResubmission(view, dontResend, resend);

        if (delegate != null) {
            delegate.onFormResubmission(view, dontResend, resend);
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);

        if (delegate != null) {
            delegate.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);

        if (delegate != null) {
            delegate.onReceivedSslError(view, handler, error);
        }
    }

    @RequiresApi(api = 21)
    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {

        // ClientCertRequest.getHost() gives only a host name, so this reports a host rather than a
        // full URL.
        if (request != null && listener != null) {
            listener.trackUrl(request.getHost());
        }

        super.onReceivedClientCertRequest(view, request);

        if (delegate != null) {
            delegate.onReceivedClientCertRequest(view, request);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm);

        if (delegate != null) {
            delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        super.onScaleChanged(view, oldScale, newScale);

        if (delegate != null) {
            delegate.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, @Nullable String account, String args) {
        super.onReceivedLoginRequest(view, realm, account, args);

        if (delegate != null) {
            delegate.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    @RequiresApi(api = 23)
    @Override
    public void onPageCommitVisible(WebView view, String url) {
        if (listener != null) {
            listener.trackUrl(url);
        }

        super.onPageCommitVisible(view, url);

        if (delegate != null) {
            delegate.onPageCommitVisible(view, url);
        }
    }

    @RequiresApi(api = 21)
    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // This API 21 overload reports the request's Uri through trackUri, while the String
        // overload below reports through trackUrl.
        if (request != null && listener != null) {
            listener.trackUri(request.getUrl());
        }

        WebResourceResponse result = super.shouldInterceptRequest(view, request);

        return delegate != null ? delegate.shouldInterceptRequest(view, request) : result;
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (listener != null) {
            listener.trackUrl(url);
        }

        WebResourceResponse result = super.shouldInterceptRequest(view, url);

        return delegate != null ? delegate.shouldInterceptRequest(view, url) : result;
    }


    @RequiresApi(api = 24)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        // A null request skips tracking but is still passed to super and to the delegate.
        if (request != null && listener != null) {
            listener.trackUri(request.getUrl());
        }

        boolean result = super.shouldOverrideUrlLoading(view, request);

        return delegate != null ? delegate.shouldOverrideUrlLoading(view, request) : result;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        if (listener != null) {
            listener.trackUrl(url);
        }

        boolean result = super.shouldOverrideUrlLoading(view, url);

        return delegate != null ? delegate.shouldOverrideUrlLoading(view, url) : result;
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        super.onUnhandledKeyEvent(view, event);

        if (delegate != null) {
            delegate.onUnhandledKeyEvent(view, event);
        }
    }

    @RequiresApi(api = 23)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only the request-based error overload reports to the listener.
        if (request != null && listener != null) {
            listener.trackUri(request.getUrl());
        }

        super.onReceivedError(view, request, error);

        if (delegate != null) {
            delegate.onReceivedError(view, request, error);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // This older overload carries failingUrl but does not report it to the listener.
        super.onReceivedError(view, errorCode, description, failingUrl);

        if (delegate != null) {
            delegate.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @RequiresApi(api = 26)
    @Override
    public boolean onRenderProcessGone(final WebView view, final RenderProcessGoneDetail detail) {
        // The delegate's answer, or super's result when there is no delegate, is returned to WebView.
        final boolean superResult = super.onRenderProcessGone(view, detail);
        // The delegate is asked after super, and its answer is captured so that the deferred
        // callback can carry the same value.
        final boolean result = delegate != null ? delegate.onRenderProcessGone(view, detail) : superResult;

        // The release is only submitted here, wrapped in a DeferredCallback; when it runs depends
        // on how the listener executes it.
        if (listener != null) {
            // Without a listener the view is not released.
            listener.submitCallback(new DeferredCallback(()->handleRenderProcessGone(result, view, detail)));
        }

        return result;
    }


    /**
     * Runs when the listener executes the deferred callback. It returns the result already given
     * to WebView and then schedules the view's release.
     */
    private Boolean handleRenderProcessGone(boolean superResult, final WebView view, final RenderProcessGoneDetail detail) {
        boolean originalResult = superResult;

        // The release goes through Scheduler.runDelayed with a delay value of 10 instead of
        // running inside the callback.
        Scheduler.runDelayed(()-> releaseWebView(view), 10L);

        return originalResult;
    }


    @Nullable
    public WebViewClient getDelegate() {
        return delegate;
    }

    @RequiresApi(api = 27)
    @Override
    public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        super.onSafeBrowsingHit(view, request, threatType, callback);

        if (delegate != null) {
            delegate.onSafeBrowsingHit(view, request, threatType, callback);
        }
    }

    /**
     * After this, a release already scheduled skips onRelease but still detaches the view's
     * clients.
     */
    public void clearReferences() {
        delegate = null;
        listener = null;
    }

    /**
     * Once the WebViewClient is cleared, the WebView no longer calls into this wrapper or, through
     * it, the delegate; a null view skips only that step.
     */
    private void releaseWebView(final WebView view) {
        // notify the listener first
        if (listener != null) {
            listener.onRelease();
        }

        // detach both clients from the view
        if (view != null) {
            view.setWebViewClient(null);
            view.setWebChromeClient(null);
        }
    }



    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        // Forwarded like the other void callbacks, with the base class first and the delegate
        // second.
        super.onTooManyRedirects(view, cancelMsg, continueMsg);

        if (delegate != null) {
            delegate.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }
}
