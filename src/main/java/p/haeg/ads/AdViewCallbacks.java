/*
 * Contract for driving an ad's WebView. It covers attaching the view, optionally with a URL or
 * with block decisions and tasks to run, loading URLs, and delivering results and lifecycle
 * events. It also covers pausing, resuming, hiding and destroying the view.
 */
package p.haeg.ads;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.List;

public interface AdViewCallbacks {

    void destroy();

    void setDelay(long delayInSeconds);

    void loadUrl(@Nullable String urlString);

    /**
     * The WebView arrives through a WeakReference, which by itself does not keep the view alive,
     * and the reference itself may be null.
     */
    void attachWebView(@Nullable WeakReference<WebView> refWebView);

    void attachWebViewWithUrl(@Nullable WeakReference<WebView> refWebView,
                              @Nullable String url);

    void attachBlockDecisions(@Nullable WeakReference<WebView> refWebView,
                              @NonNull List<AdBlockDecision> adBlockDecisions,
                              @NonNull AdTask callback);

    void attachBlockDecisionsWithFlags(@Nullable WeakReference<WebView> refWebView,
                                       @NonNull List<AdBlockDecision> adBlockDecisions,
                                       boolean executeOnBlockedView,
                                       boolean executeOnAllowedView,
                                       @Nullable AdTask extraTask);

    void setResultCallback(@NonNull ResultCallback<String> resultCallback);

    void setLifecycleListener(@NonNull AdLifecycleListener lifecycleListener);

    void pause();

    void resume();

    void hide();

}
