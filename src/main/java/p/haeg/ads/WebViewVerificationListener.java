/*
 * Callback contract for verifying ad WebViews: URL loads, readiness, verification items found, and
 * block decisions with their reasons.
 */
package p.haeg.ads;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdBlockReason;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

public interface WebViewVerificationListener {
    void onUrlLoaded(@Nullable String url);
    void onWebViewReady(@Nullable WeakReference<WebView> webViewReference);
    /**
     * Two overloads deliver verification items: this one is tied to an AdTask, and the next flags
     * whether the items came from the URL-loaded flow or the native VAST flow.
     */
    void onVerificationItems(@Nullable WeakReference<WebView> webViewReference, @NonNull List<VerificationItem> verificationItems, @NonNull AdTask adTask);
    void onVerificationItems(@Nullable WeakReference<WebView> webViewReference, @NonNull List<VerificationItem> verificationItems, boolean fromUrlLoadedFlow, boolean fromNativeVastFlow);
    void onBlocked(@NonNull WeakReference<WebView> webViewReference, @NonNull Set<AdBlockReason> reasons);
    /**
     * This overload also carries nested block reasons alongside the main set.
     */
    void onBlocked(@NonNull WeakReference<WebView> webViewReference, @NonNull Set<AdBlockReason> blockReasons, @NonNull Set<AdBlockReason> nestedReason);

}
