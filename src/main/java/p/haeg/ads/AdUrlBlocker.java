package p.haeg.ads;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdBlockReason;
import com.mibefen.sdk.engine.AdResult;
import com.mibefen.sdk.engine.AdStateResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdUrlBlocker {
    public AdSession adSession;
    public WebViewVerificationListener blockListener;
    public final UrlTracker handledUrls = new UrlTracker();
    public UrlTracker reportedUrls = new UrlTracker();
    public AdResult adResult = new AdResult(AdStateResult.UNKNOWN);

    /**
     * Constructs an AdUrlBlocker.
     *
     * @param adSession     Manages blocking rules and determines whether to block and/or report URLs.
     * @param blockCallback Defines how blocking and reporting events are handled.
     */
    public AdUrlBlocker(@Nullable AdSession adSession, @NonNull WebViewVerificationListener blockCallback) {
        this.adSession = adSession != null ? adSession : new AdSession();
        this.blockListener = blockCallback;
    }

    /**
     * Returns the current result of ad blocking/reporting.
     *
     * @return The current result of ad blocking/reporting
     */
    @NonNull
    public AdResult getAdResult() {
        return adResult;
    }

    /**
     * Releases all resources held by this blocker.
     */
    public void release() {
        handledUrls.clear();
        reportedUrls.clear();
        adSession.release();
        adResult.releaseResources();
    }

    /**
     * Destroys this blocker, releasing resources and removing listeners.
     */
    public void destroy() {
        blockListener = null;
        handledUrls.clear();
        reportedUrls.clear();
        if (adSession != null) {
            adSession.destroy();
            adSession = null;
        }
        adResult.releaseResources();
    }

    /**
     * Evaluates each URL in the provided set against the AdSession rules
     * and determines whether it should be blocked and/or reported.
     *
     * @param webViewRef Weak reference to the WebView being monitored.
     * @param urls       Set of URLs to evaluate for blocking or reporting.
     * @return True if at least one URL was blocked; false otherwise.
     */
    public boolean blockUrls(@NonNull WeakReference<WebView> webViewRef, @NonNull Set<String> urls) {
        if (webViewRef == null || webViewRef.get() == null || urls == null || urls.isEmpty()) {
            return false;
        }
        // The incoming set is copied so removing already-reported URLs never changes the caller's
        // set.
        final Set<String> filtered = new HashSet<>(urls);
        // URLs reported earlier are dropped here; processUrlArray repeats this check, so this only
        // saves building JSON when nothing is new.
        filtered.removeAll(reportedUrls.getUrls());
        if (filtered.isEmpty()) {
            return false;
        }
        try {
            final JSONArray array = new JSONArray();
            for (final String url : filtered) {
                final JSONObject obj = new JSONObject();
                obj.put("url", url);
                array.put(obj);
            }
            // Each URL becomes an object with only a "url" field, so evaluate receives a null type
            // and no autoplay callback fires for these.
            return processUrlArray(webViewRef, array);
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Parses a JSON string containing URLs to block and processes the results.
     *
     * @param webViewRef Weak reference to the WebView.
     * @param json       A JSON array string of objects with a 'url' field.
     */
    public void blockUrlsFromJson(@NonNull WeakReference<WebView> webViewRef, @NonNull String json) {
        // A payload starting with "null" is ignored. Malformed JSON is swallowed below, so the
        // caller gets no signal either way.
        if (webViewRef == null || json.startsWith("null")) {
            return;
        }
        try {
            processUrlArray(webViewRef, new JSONArray(json));
        } catch (JSONException ignored) {
        }
    }

    /**
     * Processes an array of URL JSON objects, evaluates them, and triggers listener callbacks.
     *
     * @param webViewRef Weak reference to the WebView.
     * @param urls       JSONArray containing objects with 'url' and optional 'type'.
     * @return True if one or more are blocked; false otherwise.
     */
    public boolean processUrlArray(@NonNull WeakReference<WebView> webViewRef, @NonNull JSONArray urls) {
        if (webViewRef == null || webViewRef.get() == null || urls.length() < 1) {
            return false;
        }
        boolean isAutoplayDetected = false;
        boolean shouldBlock = false;
        try {
            final Set<String> urlsStrings = new HashSet<>();
            final JSONArray filteredArray = new JSONArray();
            for (int i = 0; i < urls.length(); i++) {
                // optString returns an empty string for a missing "url", so such entries are
                // tracked under the empty string.
                String url = urls.getJSONObject(i).optString("url");
                if (!reportedUrls.contains(url)) {
                    urlsStrings.add(url);
                    filteredArray.put(urls.getJSONObject(i));
                }
            }
            if (urlsStrings.isEmpty()) {
                return false;
            }
            // URLs are marked reported before evaluation, so a URL is evaluated at most once even
            // if evaluation throws partway.
            reportedUrls.addAll(urlsStrings);
            final Set<AdBlockReason> blockReasons = new HashSet<>();
            final List<BlockDecision> blockDecisions = new ArrayList<>();

            final Set<AdBlockReason> reportReasons = new HashSet<>();
            final List<BlockDecision> reportDecisions = new ArrayList<>();
            for (int i = 0; i < filteredArray.length(); i++) {
                JSONObject blacklistUrlJson = filteredArray.getJSONObject(i);
                final String url = blacklistUrlJson.optString("url");
                final String type = blacklistUrlJson.optString("type");

                // Skip if the URL was already handled
                if (handledUrls.contains(url)) {
                    // A URL already handled still counts as blocked, so repeated sightings of a
                    // blocked URL keep returning true.
                    shouldBlock = true;
                    continue;
                }
                // Return if adSession is not defined (no listeners/networks)
                if (adSession == null) {
                    // adSession is null only after destroy(); later URLs are then left unevaluated
                    // even though they are already marked reported.
                    return false;
                }
                // The type is passed as null when absent, unlike the empty-string "type" local
                // used for the autoplay test.
                final BlockDecision decision = adSession.evaluate(url, blacklistUrlJson.optString("type", null));
                switch (decision.getAction()) {
                    case BLOCK_AND_SEND:
                        handledUrls.add(url);
                        blockDecisions.add(decision);
                        blockReasons.add(decision.getReason());
                        shouldBlock = true;
                        break;
                    case BLOCK_ONLY:
                        handledUrls.add(url);
                        shouldBlock = true;
                        // BLOCK_ONLY blocks without a reason or decision to send, and signals
                        // notifyBlockOnly only when nothing else was blocked.
                        isAutoplayDetected = true;
                        break;
                    case REPORT_AND_SEND:
                        handledUrls.add(url);
                        reportReasons.add(decision.getReason());
                        reportDecisions.add(decision);
                        break;
                    default:
                        break;
                }

                // Autoplay is announced for every entry of that type, whatever the session
                // decided.
                if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("autoplay")) {
                    if (blockListener != null) {
                        blockListener.onAutoplay(url);
                    }
                }
            }
            // Without a listener, nothing is recorded in adResult; only the block flag is
            // returned.
            if (blockListener == null) {
                return shouldBlock;
            }

            adResult.blockReasons.addAll(blockReasons);
            adResult.reportReasons.addAll(reportReasons);

            if (!blockDecisions.isEmpty()) {
                // With blocks present, report notifications and state changes are deferred to the
                // task, so they happen after the block decisions are handled.
                blockListener.notifyDecisions(webViewRef, blockDecisions, new AdTask(() -> notifyResults(reportDecisions, webViewRef, blockReasons, reportReasons)));
            } else {
                if (!reportDecisions.isEmpty()) {
                    adResult.changeAdStateIfNeeded(AdStateResult.REPORTED);
                    // The two false flags are passed as given to the listener's overload for
                    // report-only decisions.
                    blockListener.notifyDecisions(webViewRef, reportDecisions, false, false);
                }
                if (isAutoplayDetected) {
                    blockListener.notifyBlockOnly(webViewRef);
                }
                if (!reportReasons.isEmpty()) {
                    blockListener.notifyReasons(webViewRef, blockReasons, reportReasons);
                }
            }
        } catch (JSONException e) {
            Logger2.log(e);
        }
        // A JSON failure mid-loop still returns whatever blocking was detected before it.
        return shouldBlock;
    }

    /**
     * Runs as the follow-up to block notification. BLOCKED is set before REPORTED, and
     * changeAdStateIfNeeded decides whether the later state replaces the earlier.
     */
    private void notifyResults(List<BlockDecision> reportDecisions, WeakReference<WebView> webViewRef, Set<AdBlockReason> blockReasons, Set<AdBlockReason> reportReasons) {
        if (blockListener == null) return;
        if (!reportDecisions.isEmpty()) {
            blockListener.notifyDecisions(webViewRef, reportDecisions, false, false);
        }
        if (!blockReasons.isEmpty()) {
            adResult.changeAdStateIfNeeded(AdStateResult.BLOCKED);
            blockListener.notifyBlockReasons(webViewRef, blockReasons);
        }
        if (!reportReasons.isEmpty()) {
            adResult.changeAdStateIfNeeded(AdStateResult.REPORTED);
            blockListener.notifyReasons(webViewRef, blockReasons, reportReasons);
        }
    }
}
