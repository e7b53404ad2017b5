/*
 * Watches an ad's WebView: it finds the view, waits for page content if asked to, wraps its
 * clients with delegates that feed webEventListener, and injects a script whose results go to an
 * AdCallback. After injection it keeps collecting entries, either over a WebMessage channel on
 * devices that support it or by polling window.getEntries(), and queues a readiness notice two
 * seconds on. Work moves between a private four-thread scheduler, TaskScheduler and the UI thread;
 * the enabled and destroyed flags gate the checks, polls, port fetches and injection. destroy,
 * onDetach and releaseWebView undo the hooks and close the ports.
 */
package p.haeg.ads;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebViewAdController {

    /**
     * Shut down by destroy and onDetach and never recreated, so afterwards scheduleCheck,
     * schedulePollAfter and scheduleFetchPorts return at once.
     */
    public final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(4);
    /**
     * Cancelled and cleared by reset, destroy and onDetach; scheduledRetry is kept separately and
     * only destroy cancels it.
     */
    public final List<Future<?>> futures = new ArrayList<>();
    public final AdFormat adFormat;
    /**
     * When true, attachWebView waits until the page has nodes before injecting; otherwise it
     * injects straight away.
     */
    public final boolean useDelayedRetry;
    public final AtomicBoolean enabled = new AtomicBoolean(true);
    /**
     * Besides teardown, swapWebView sets this when it replaces a view, and injectScript clears it
     * while skipping one injection.
     */
    public final AtomicBoolean destroyed = new AtomicBoolean(false);
    public WebView webView;
    public AdCallback callback;
    public AdViewHolder adHolder;
    /**
     * delayIndex drives nextPollDelay and retryIndex drives nextRetryDelay; reset puts both back
     * to zero.
     */
    public int delayIndex = 0;
    public int retryIndex = 0;
    public ScheduledFuture<?> scheduledRetry;
    /**
     * While this is null or empty, tryAttach and attachView refuse to attach.
     */
    public String script;
    public WebClientDelegate webClient;
    public WebChromeClientWrapper chromeClient;
    public WebMessagePort messagePort;
    public WebMessagePort replyPort;
    public ViewHierarchyListener hierarchyWatcher;

    public final ViewGroup.OnHierarchyChangeListener childListener = new ViewGroup.OnHierarchyChangeListener() {
        @Override
        public void onChildViewAdded(View parent, View child) {
            // Each added child is searched for a WebView; only when one is newly attached is the
            // holder told of the load and are image URLs gathered from the child.
            if (attachView(child)) {
                if (adHolder != null) adHolder.onAdLoaded(webView);
                ImageUrlCollector.collectUrls(child, 10, this::onChildUrls);
            }
        }
        @Override
        public void onChildViewRemoved(View parent, View child) { }

        private void onChildUrls(@NonNull Set<String> urls) {
            if (callback != null && !urls.isEmpty()) {
                callback.onUrlsReported(new WeakReference<>(webView), urls);
            }
        }
    };

    public final WebEventListener webEventListener = new WebEventListener() {
        @Override
        public void onUriChanged(@Nullable Uri newUrl) {
            if (newUrl != null) reportEntryAsync(newUrl.toString());
        }

        @Override
        public void onUrlChanged(@Nullable String newUrl) {
            reportEntryAsync(newUrl);
        }

        @Override
        public void onDetach(@Nullable SafeTask task) {
            // Same teardown as destroy, except that callback is kept and scheduledRetry is not
            // cancelled; the WebView goes through detachWebView so the page's port can be closed
            // before the task is released.
            enabled.set(false);
            destroyed.set(true);
            for (int i = 0; i < futures.size(); i++) {
                if (futures.get(i) != null) {
                    futures.get(i).cancel(true);
                }
            }
            futures.clear();
            scheduler.shutdownNow();
            if (adHolder != null && adHolder.getView() != null) {
                if (hierarchyWatcher != null) {
                    hierarchyWatcher.clearDelegate();
                    hierarchyWatcher = null;
                }
                adHolder.getView().setOnHierarchyChangeListener(null);
            }
            if (webView != null && isDeviceSupported()) {
                detachWebView(task);
            } else {
                // Without a WebView or without port support, the field is just cleared and the
                // task released here.
                webView = null;
                if (task != null) TaskScheduler.getInstance().release(task);
            }
        }

        @Override
        public void onDestroyed() {
            // Each wrapper drops its references before its field is cleared; callback hears
            // onDestroyed before it and adHolder are cleared.
            if (webClient != null) {
                webClient.clearReferences();
                webClient = null;
            }
            if (chromeClient != null) {
                chromeClient.clearReferences();
                chromeClient = null;
            }
            if (callback != null) {
                callback.onDestroyed();
            }
            callback = null;
            adHolder = null;
        }
    };

    public WebViewAdController(@NonNull AdCallback callback, @NonNull AdFormat adFormat, boolean useDelayedRetry) {
        this.callback = callback;
        this.adFormat = adFormat;
        this.useDelayedRetry = useDelayedRetry;
    }

    public final void loadScript() {
        this.script = SdkConfigHolder.INSTANCE.getConfigStore().getScript();
    }

    /**
     * The flags are set after reset, so the controller ends up enabled and not marked
     * destroyed.
     */
    public void resume() {
        // The release is posted to the UI thread, so it may run after reset has returned.
        releaseWebViewAsync(true);
        reset(false);

        enabled.set(true);
        destroyed.set(false);
    }

    public void destroy() {
        // callback is cleared first, so tasks already queued find it null and report nothing.
        callback = null;
        enabled.set(false);
        destroyed.set(true);
        for (int i = 0; i < futures.size(); i++) {
            if (futures.get(i) != null) {
                futures.get(i).cancel(true);
            }
        }
        if (scheduledRetry != null && !scheduledRetry.isDone()) {
            scheduledRetry.cancel(false);
        }
        futures.clear();
        scheduler.shutdownNow();
        if (adHolder != null && adHolder.getView() != null) {
            if (hierarchyWatcher != null) {
                hierarchyWatcher.clearDelegate();
                hierarchyWatcher = null;
            }
            adHolder.getView().setOnHierarchyChangeListener(null);
        }
        // The release is posted and still reads webView, so that field is left for it and not
        // cleared here.
        releaseWebViewAsync(true);
        adHolder = null;
    }

    public final void attachHierarchyListener() {
        // adHolder must already be set; only its view is checked for null.
        if (adHolder.getView() == null) return;

        // An earlier wrapper loses its delegate so it stops forwarding, and the old listener is
        // removed before the new one is set.
        if (hierarchyWatcher != null) {
            hierarchyWatcher.clearDelegate();
        }

        hierarchyWatcher = ViewHierarchyListener.wrap(childListener);
        adHolder.getView().setOnHierarchyChangeListener(null);
        adHolder.getView().setOnHierarchyChangeListener(hierarchyWatcher);
    }

    // Message ports need Android M and a Chrome WebView of version 85 or newer.
    public final boolean isDeviceSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ViewUtils.getChromeVersion(SdkRuntimeInfo.INSTANCE.getUserAgent()) >= 85;
    }

    /**
     * Runs after each injection result: it picks message ports when supported, otherwise an
     * immediate poll that keeps rescheduling itself, and in both cases queues notifyReady two
     * seconds on.
     */
    public final void scheduleRetry() {
        if (AdSdkManager.INSTANCE.isDisabled()) return;
        if (webView == null) return;

        if (isDeviceSupported()) {
            scheduleFetchPorts();
        } else {
            schedulePollAfter(0);
        }

        scheduledRetry = TaskScheduler.getInstance().schedule(
                new AdTask(() -> notifyReady()), 2, TimeUnit.SECONDS);
    }

    private void setupWebView(WebView webView) {
        installClients(webView);
        injectScript();
    }

    private void pollEntries() {
        try {
            if (webView != null && enabled.get() && !destroyed.get()) {
                // The result goes to onEntriesReceived, which schedules the next poll, so one call
                // starts a chain that ends only when a check here fails or the scheduler is shut
                // down.
                webView.evaluateJavascript("window.getEntries();",
                        new SafeValueCallback<>(this::onEntriesReceived));
            }
        } catch (Exception ignored) { /* ignored */ }
    }

    private void pollEntriesAsync() {
        CommonUtils.runOnUiThread(this::pollEntries);
    }

    private void notifyReady() {
        if (callback != null) {
            callback.onReady();
        }
    }

    public final void releaseWebViewAsync(boolean behindScreen) {
        CommonUtils.runOnUiThread(() -> releaseWebView(behindScreen));
    }

    private void releaseClients(@NonNull WebView oldView) {
        if (webClient != null) {
            // The original clients kept as delegates are put back on the old view before the
            // wrappers drop their references.
            oldView.setWebViewClient(webClient.getDelegate());
            webClient.clearReferences();
            webClient = null;
        }
        if (chromeClient != null) {
            oldView.setWebChromeClient(chromeClient.getDelegate());
            chromeClient.clearReferences();
            chromeClient = null;
        }
    }

    public WebView getCurrentWebView() {
        return this.webView;
    }

    public boolean reportUrls(@NonNull Set<String> urls) {
        if (this.callback == null) return false;
        return this.callback.onUrlsReported(new WeakReference<>(webView), urls);
    }

    @RequiresApi(Build.VERSION_CODES.M)
    public final void closePorts(@Nullable SafeTask task) {
        if (messagePort != null) {
            // The callback is removed before closing, so MessageCallback gets nothing more from
            // this port.
            messagePort.setWebMessageCallback(null);
            try {
                messagePort.close();
            } catch (IllegalStateException ignored) { /* ignored */ }
            messagePort = null;
        }
        if (replyPort != null) {
            try {
                replyPort.close();
            } catch (IllegalStateException ignored) { /* ignored */ }
            replyPort = null;
        }
        // The task is released even when no port was open.
        if (task != null) TaskScheduler.getInstance().release(task);
    }

    public boolean tryAttach(@NonNull WebView webView) {
        if (!enabled.get() || TextUtils.isEmpty(script)) return false;
        return attachWebView(webView);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public boolean attachView(@Nullable View view) {
        if (view != null && enabled.get() && !TextUtils.isEmpty(script)) {
            // A null from findWebView makes swapWebView return false, so nothing is attached.
            return attachWebView(ViewUtils.findWebView(view));
        }
        return false;
    }

    public final boolean attachWebView(WebView webView) {
        // A null view or the view already held returns false here, so one page is not set up
        // twice.
        if (!swapWebView(webView)) return false;

        if (useDelayedRetry) {
            // The first check waits nextRetryDelay, which also advances retryIndex for later
            // checks.
            scheduleCheck(webView, 0, nextRetryDelay());
        } else {
            setupWebViewAsync(webView);
        }

        return true;
    }

    public final void setupWebViewAsync(@NonNull WebView webView) {
        CommonUtils.runOnUiThread(() -> setupWebView(webView));
    }

    @TargetApi(Build.VERSION_CODES.M)
    public final void scheduleFetchPorts() {
        if (scheduler.isShutdown()) return;

        // A zero-delay task on the scheduler is used so the fetch is cancelled along with the
        // other futures.
        ScheduledFuture<?> future = scheduler.schedule(() -> fetchPortsAsync(), 0, TimeUnit.MILLISECONDS);
        futures.add(future);
    }

    private void fetchPortsAsync() {
        CommonUtils.runOnUiThread(this::fetchPorts);
    }

    private void fetchPorts() {
        if (webView == null || !enabled.get() || destroyed.get()) {
            return;
        }

        WebMessagePort[] ports = webView.createWebMessageChannel();
        // A failed channel, null or with fewer than two ports, is retried through
        // scheduleFetchPorts after 100 ms on TaskScheduler.
        if (ports != null && ports.length >= 2) {
            // Any earlier pair is closed first so an old channel stops delivering.
            closePorts(null);

            messagePort = ports[0];
            replyPort = ports[1];

            // replyPort is transferred into the page with the request message; answers come back
            // on messagePort.
            WebMessage message = new WebMessage("ge_request", new WebMessagePort[]{replyPort});
            webView.postWebMessage(message, Uri.EMPTY);

            messagePort.setWebMessageCallback(new MessageCallback(this), new CallbackDispatcher(ThreadMode.MAIN));
        } else {
            TaskScheduler.getInstance().submitDelayed(new AdTask(this::scheduleFetchPorts), 100, TimeUnit.MILLISECONDS);
        }
    }

    public final boolean isNewWebView(@Nullable WebView webView) {
        return enabled.get() && webView != null && (this.webView == null || !this.webView.equals(webView));
    }

    public void bindAdHolder(@NonNull AdViewHolder adViewHolder) {
        this.adHolder = adViewHolder;
        loadScript();
        // Only banners are hooked at bind time: the container is watched for WebViews added later,
        // and one already inside is reported as loaded and attached.
        if (AdFormat.BANNER == adFormat) {
            attachHierarchyListener();

            // attachWebView checks neither enabled nor script, so both are checked here.
            if (enabled.get() && this.script != null && this.adHolder.getView() != null) {
                WebView webView = ViewUtils.findWebView(this.adHolder.getView());
                if (webView != null) {
                    notifyAdLoaded(webView);
                    attachWebView(webView);
                }
            }
        }
    }

    public void onWebViewReady(@Nullable WebView webView) {
        if (isNewWebView(webView)) {
            // A new view resets the indices and cancels pending futures before it is reported and
            // attached.
            reset(false);
            notifyAdLoaded(webView);
            tryAttach(webView);
        }
    }

    private void onEntriesReceived(String content) {
        if (!ViewUtils.isBlank(content) && enabled.get()) {
            callback.onEntryReported(new WeakReference<>(webView), content);
        }

        // The next poll is scheduled even after a blank result, with a delay that grows as
        // nextPollDelay advances.
        schedulePollAfter(nextPollDelay());
    }

    private void closeWebPort(SafeTask task) {
        if (webView == null) return;

        // The page's answer is ignored; once it arrives, closing the ports and clearing the field
        // move to a TaskScheduler task.
        webView.evaluateJavascript("window.closePort();",
                new SafeValueCallback<>(s -> scheduleClose(task, s)));
    }

    public final int nextRetryDelay() {
        // The index is clamped to the last entry: with a three-entry table, calls 0, 1 and 2 read
        // entries 0, 1 and 2, and call 5 reads entry 2 again.
        int delay = RetryDelays.RETRY_DELAYS[Math.min(retryIndex, RetryDelays.RETRY_DELAYS.length - 1)];
        retryIndex++;

        return delay;
    }

    private void clearWebView(SafeTask task) {
        // closePorts needs Android M, so below it only the field is cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            closePorts(task);
        }
        this.webView = null;
    }

    private void reportEntry(String newUrl) {
        if (newUrl != null && enabled.get() && webView != null) {
            // The location is reported as null, then the new URL goes out as a one-element set.
            if (callback != null) callback.onLocationChanged(new WeakReference<>(webView), null);

            Set<String> urls = new HashSet<>();
            urls.add(newUrl);

            if (callback != null) callback.onUrlsReported(new WeakReference<>(webView), urls);
        }
    }

    public final void reportEntryAsync(@Nullable String newUrl) {
        CommonUtils.runOnUiThread(() -> reportEntry(newUrl));
    }

    private void releaseWebView(boolean behindScreen) {
        if (webClient != null) {
            if (webView != null) {
                webView.setWebViewClient(webClient.getDelegate());
            }
            webClient.clearReferences();
            webClient = null;
        }

        if (chromeClient != null) {
            if (webView != null) {
                webView.setWebChromeClient(chromeClient.getDelegate());
            }
            chromeClient.clearReferences();
            chromeClient = null;
        }

        if (webView == null) return;

        // Only a device with port support goes through detachWebView to close them; otherwise the
        // field is just cleared.
        if (behindScreen && isDeviceSupported()) {
            detachWebView(null);
        } else {
            webView = null;
        }
    }

    public final void detachWebView(@Nullable SafeTask task) {
        if (webView == null) return;

        // With no task on Android M or later, the ports close and the field clears at once, so the
        // queued closeWebPort finds webView null and returns unless a new view was attached first.
        if (task == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            closePorts(null);
            webView = null;
        }

        CommonUtils.runOnUiThread(() -> closeWebPort(task));
    }

    private void scheduleClose(SafeTask task, String json) {
        TaskScheduler.getInstance().submit(new AdTask(() -> clearWebView(task)));
    }

    public final void injectScript() {
        // A set destroyed flag uses up this call: the flag is cleared and nothing is injected, so
        // only a later call injects.
        if (destroyed.get()) {
            destroyed.set(false);
            return;
        }

        if (this.webView != null && enabled.get()) {
            // DOM storage and JavaScript are switched on before the script runs, and its result
            // goes to handleEntriesJson.
            this.webView.getSettings().setDomStorageEnabled(true);
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.evaluateJavascript(script, new SafeValueCallback<>(this::handleEntriesJson));
        }
    }

    public final void reset(boolean resetScript) {
        if (resetScript) {
            // Once script is cleared, tryAttach and attachView refuse until loadScript runs again.
            script = null;
        }
        enabled.set(true);
        destroyed.set(false);
        for (int i = 0; i < futures.size(); i++) {
            futures.get(i).cancel(true);
        }
        futures.clear();
        delayIndex = 0;
        retryIndex = 0;
        if (callback != null) {
            callback.onReset();
        }
    }

    // The poll delay steps to the next entry every 20 polls.
    public final long nextPollDelay() {
        // Calls with delayIndex 0 to 19 read entry 0, calls 20 to 39 read entry 1, and so on,
        // clamped at the last entry; delayIndex 44 gives interval 2.
        int interval = delayIndex / 20;
        int last = RetryDelays.POLL_DELAYS[Math.min(interval, RetryDelays.POLL_DELAYS.length - 1)];
        delayIndex++;
        return last;
    }

    public final void scheduleCheck(@NonNull WebView webView, int attempt, int delayMs) {
        // attempt runs from 0 to 20, so a page gets at most 21 readiness checks before setup is
        // given up.
        if (webView == null || attempt > 20) return;
        if (scheduler.isShutdown()) return;

        ScheduledFuture<?> future = scheduler.schedule(() -> checkLoadedAsync(webView, attempt), delayMs, TimeUnit.MILLISECONDS);
        futures.add(future);
    }

    private void checkLoadedAsync(WebView webView, int attempt) {
        CommonUtils.runOnUiThread(() -> checkDocumentReady(webView, attempt));
    }

    private void checkDocumentReady(WebView webView, int attempt) {
        if (!enabled.get() || webView == null || destroyed.get()) return;

        // The expression is true once head or body has at least one child node, and
        // evaluateJavascript returns it as the string true or false.
        webView.evaluateJavascript("(document.head && document.head.childNodes.length > 0 || document.body && document.body.childNodes.length > 0)",
                new SafeValueCallback<>(s -> onDocumentReadyResult(webView, attempt, s)));
    }

    private void onDocumentReadyResult(WebView webView, int attempt, String s) {
        // Anything other than true, null included, schedules another check with the next retry
        // delay.
        if (s != null && s.equalsIgnoreCase("true")) {
            setupWebViewAsync(webView);
        } else {
            int nextDelay = nextRetryDelay();
            scheduleCheck(webView, attempt + 1, nextDelay);
        }
    }

    public final void notifyAdLoaded(Object adObject) {
        if (adHolder != null) {
            adHolder.onAdLoaded(adObject);
        }

        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    public final void handleEntriesJson(@Nullable String json) {
        try {
            // Even after these early returns the finally block calls scheduleRetry, which itself
            // returns when webView is null.
            if (webView == null || !enabled.get() || destroyed.get() || callback == null) return;

            // evaluateJavascript hands back the string null when the script yields null or
            // undefined, so that case is skipped.
            if (json != null && !json.equalsIgnoreCase("null")) {
                JSONObject root = new JSONObject(json);
                // A missing location is reported as an empty string.
                String currentUrl = root.optString("location", "");
                callback.onLocationChanged(new WeakReference<>(webView), currentUrl);
                JSONArray entries = root.optJSONArray("entries");
                if (entries != null) {
                    // The entries are reported from a TaskScheduler task, not from this thread.
                    TaskScheduler.getInstance().submit(new AdTask(() -> reportEntries(entries)));
                }
            }
        } catch (JSONException e) {
            ErrorLogger.logException(e);
        } finally {
            scheduleRetry();
        }
    }

    private void reportEntries(JSONArray entries) {
        if (this.callback != null) {
            this.callback.onEntriesReported(new WeakReference<>(webView), entries);
        }
    }

    public void reload() {
        // reset(true) clears script, so loadScript has to follow before tryAttach can pass its
        // script check.
        reset(true);
        loadScript();

        if (callback != null) {
            callback.onReloaded();
        }
        tryAttach(webView);
    }

    public final void schedulePollAfter(long delayMs) {
        if (scheduler.isShutdown()) return;

        ScheduledFuture<?> future = scheduler.schedule(() -> pollEntriesAsync(), delayMs, TimeUnit.MILLISECONDS);
        futures.add(future);
    }

    public final void installClients(WebView webView) {
        // getWebViewClient and getWebChromeClient exist only from Android O, so older devices get
        // no wrappers and no URL change events.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        // The current clients are kept as delegates so releaseClients and releaseWebView can
        // restore them later.
        webClient = new WebClientDelegate(webView.getWebViewClient(), webEventListener);
        webView.setWebViewClient(webClient);

        chromeClient = new WebChromeClientWrapper(webView.getWebChromeClient(), webEventListener);
        webView.setWebChromeClient(chromeClient);
    }

    public final boolean swapWebView(@Nullable WebView webView) {
        if (webView == null) return false;

        if (this.webView == null) {
            this.webView = webView;
        } else if (!this.webView.equals(webView)) {
            // The old view is released asynchronously while the field already points to the new
            // one; the release works on the old view captured here.
            WebView oldView = this.webView;
            CommonUtils.runOnUiThread(() -> releaseClients(oldView));
            // Setting destroyed makes the next injectScript skip once and makes checkDocumentReady
            // return while the flag stays set.
            this.destroyed.set(true);
            this.webView = webView;
        } else {
            // The same view is already held, so nothing changes.
            return false;
        }

        return true;
    }
}
