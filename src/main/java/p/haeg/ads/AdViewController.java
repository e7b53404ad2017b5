/*
 * Drives tracking for one ad shown in a WebView. It gathers request data such as the page URL,
 * tag, HTML and timing by running JavaScript in the page, optionally enriches that data through a
 * DataEnricher, and posts params, stats and batch requests on the event bus. Each page read runs
 * on the UI thread and then continues by scheduling an AdTask follow-up on the TaskScheduler. The
 * callbacks share and change requestData and the atomic flags. initialize must run before tracking
 * starts, and release nulls the references so that later callbacks stop at their null checks.
 */
package p.haeg.ads;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.adformat.AdFormat;

import functions.UnitValue;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class AdViewController implements AdViewCallbacks {

	public final long timeoutMillis = 150L;
	public final AdFormat adFormat;
	/**
	 * Makes onTagReceived act only once; release sets it back to false.
	 */
	public final AtomicBoolean responseHandled = new AtomicBoolean(false);
	public final AtomicBoolean renderedFlag = new AtomicBoolean(false);
	/**
	 * Set by trackViewable so that trackAdView does not stop the ad a second time; cleared by
	 * resetFlags and release.
	 */
	public final AtomicBoolean viewableFlag = new AtomicBoolean(false);
	/**
	 * Lets the body of stopAndTrack run only once until resetFlags clears the flag.
	 */
	public final AtomicBoolean stoppedFlag = new AtomicBoolean(false);
	/**
	 * Allows only one getHtml read at a time; tasks that arrive during the read wait in
	 * htmlTaskQueue until onHtmlReceived releases them.
	 */
	public final AtomicBoolean htmlInProgress = new AtomicBoolean(false);
	/**
	 * Allows only one getTag read at a time; tasks that arrive during the read wait in
	 * tagTaskQueue until onTagResult releases them.
	 */
	public final AtomicBoolean tagInProgress = new AtomicBoolean(false);
	/**
	 * Taken from the "duc" config key in loadDucFlag. While it is true, requests are held until
	 * the user-consumed event arrives.
	 */
	public AtomicBoolean ducEnabled;
	public TaskQueue<AdTask> tagTaskQueue = new TaskQueue<>();
	public TaskQueue<AdTask> htmlTaskQueue = new TaskQueue<>();
	/**
	 * Requests held back by sendParamsEvent and dispatchEvent. flushPendingRequests posts them in
	 * the order they were added.
	 */
	public TaskQueue<BaseRequest> pendingRequests = new TaskQueue<>();
	/**
	 * Set by onUserConsumed when the ON_USER_CONSUMED event arrives.
	 */
	public AtomicBoolean consumedFlag = new AtomicBoolean(false);
	public final boolean prefetchEnabled;
	public final AtomicBoolean updateOnLoad;
	public final Boolean bannerAutoRefresh;
	public AdRequestData requestData;
	public AdViewHolder adView;
	public AdType interactionListener;
	public AdLifecycleListener2 lifecycleListener;
	public EventBus2 eventSink;
	public EventData<Object> eventSubscription;
	/**
	 * Set by onDataConsumed. Until it is set, batch requests without a URL stay queued.
	 */
	public AtomicBoolean paramsReady;
	public DataEnricher dataProcessor;

	/**
	 * Loads the "duc" flag straight away so that canSendRequests has a value before the first
	 * request is built.
	 */
	public AdViewController(@NonNull AdFormat adFormat, @NonNull EventBus2 eventSink, boolean prefetchEnabled, boolean updateOnLoad, boolean bannerRefresh) {
		this.adFormat = adFormat;
		this.eventSink = eventSink;
		this.prefetchEnabled = prefetchEnabled;
		this.updateOnLoad = new AtomicBoolean(updateOnLoad);
		this.paramsReady = new AtomicBoolean(false);
		this.bannerAutoRefresh = bannerRefresh;
		loadDucFlag();
	}

	public void setInteractionListener(AdType interactionListener) {
		this.interactionListener = interactionListener;
	}

	/**
	 * Uses adView without a null check, so it relies on initialize having set adView together with
	 * requestData.
	 */
	public final void fillRequestData(@Nullable WeakReference<WebView> weakWebView) {
		if (requestData == null) return;
		if (weakWebView != null && weakWebView.get() != null) {
			requestData.setWebViewInfo(adView.getWebViewInfo(weakWebView.get()));
		}
		requestData.setNetworkInfo(adView.getNetworkInfo());
		requestData.setPlacementInfo(adView.getPlacementInfo());
		requestData.setAdType(interactionListener);
		requestData.setAdFormat(adFormat);
		requestData.setAdFormatClass(adFormat);
		requestData.setSdkInfo(adView.getSdkInfo());
		requestData.setAppInfo(adView.getAppInfo());
		requestData.setDeviceInfo(adView.getExtras());
	}

	/**
	 * Sends the params by scheduling a task, so the request is built from requestData as it stands
	 * when the task runs.
	 */
	public final void postParamsReady(@Nullable WeakReference<WebView> weakWebView) {
		if (weakWebView == null || weakWebView.get() == null) return;
		if (requestData == null) return;
		TaskScheduler.getInstance().schedule(new AdTask(() -> sendParamsReady(weakWebView)));
	}

	/**
	 * The adView check also covers a released controller, in which eventSink is null.
	 */
	private void sendParamsReady(@Nullable WeakReference<WebView> weakWebView) {
		if (weakWebView == null || weakWebView.get() == null) return;
		if (adView == null) return;
		try {
			eventSink.post(AdEvent2.ON_PARAMS_READY, requestData);
			sendParamsEvent(requestData);
		} catch (JSONException e) {
			Logger2.logError(e);
		}
	}

	/**
	 * Fills the request data first, so that the params, impression and timing steps that follow
	 * all see the network, placement and device info.
	 */
	public final void initTracking(@Nullable WeakReference<WebView> weakWebView) {
		AdSdkManager.INSTANCE.refresh();
		fillRequestData(weakWebView);
		postParamsReady(weakWebView);
		trackImpression(weakWebView);
		requestTimingIfEnabled(weakWebView);
	}

	/**
	 * Sends an impression with no params, urlIncluded false and complete true. It is sent only
	 * when the per-format rate roll passes.
	 */
	public final void trackImpression(@Nullable WeakReference<WebView> weakWebView) {
		if (weakWebView == null || weakWebView.get() == null) return;
		if (requestData == null) return;
		if (!CommonUtils.passesFormatRateRoll(adFormat)) return;
		requestTracking(weakWebView, new ArrayList<>(), false, true, null);
	}

	private void startTracking(WeakReference<WebView> weakWebView) {
		initTracking(weakWebView);
	}

	/**
	 * Sampled by the "statRate" config value. The WebView is touched only on the UI thread.
	 */
	public final void requestTimingIfEnabled(@Nullable WeakReference<WebView> weakWebView) {
		if (weakWebView == null || weakWebView.get() == null) return;
		if (requestData == null) return;
		if (CommonUtils.passesRateRoll(SdkConfigHolder.Companion.get().getDouble("statRate"))) {
			CommonUtils.runOnUiThread(() -> requestTiming(weakWebView));
		}
	}

	private void requestTiming(WeakReference<WebView> weakWebView) {
		weakWebView.get().evaluateJavascript("window.getTiming();",
				new SafeValueCallback<String>(value -> parseTimingResponse(weakWebView, value)));
	}

	/**
	 * A missing "cr" becomes 0.0. Empty or malformed JSON ends the step silently, so no stats
	 * request is sent for it.
	 */
	private void parseTimingResponse(WeakReference<WebView> weakWebView, String value) {
		try {
			if (requestData == null || ViewUtils.isEmptyResponse(value)) return;
			JSONObject response = new JSONObject(value);
			requestData.setClickRate(response.optDouble("cr", 0.0));
			requestData.setPlayerTiming(response.optJSONObject("pt"));
			queueDelayedTracking(weakWebView);
		} catch (JSONException ignored) {
		}
	}

	/**
	 * The stats request is built later, when the scheduled task runs, so it includes the click
	 * rate and player timing that were just set.
	 */
	public final void queueDelayedTracking(@Nullable WeakReference<WebView> weakWebView) {
		TaskScheduler.getInstance().schedule(new AdTask(() -> sendLoadEvent(weakWebView)));
	}

	public void loadDucFlag() {
		ducEnabled = new AtomicBoolean(SdkConfigHolder.Companion.get().getBoolean("duc"));
	}

	private void readTag(WeakReference<WebView> weakWebView, AdTask task) {
		weakWebView.get().evaluateJavascript("window.getTag();",
				new SafeValueCallback<String>(value -> onTagResult(task, value)));
	}

	private void readHtml(WeakReference<WebView> weakWebView, AdTask task) {
		weakWebView.get().evaluateJavascript("window.getHtml();",
				new SafeValueCallback<String>(value -> onHtmlReceived(task, value)));
	}

	/**
	 * Whatever the outcome of the read, this task and every task that waited are scheduled and the
	 * in-progress flag is cleared, so no caller stalls. For example, two waiting tasks plus this
	 * one make three scheduled tasks. An html value equal to the text "null" in any case is not
	 * stored.
	 */
	private void onHtmlReceived(AdTask task, String value) {
		try {
			if (!ViewUtils.isEmptyResponse(value)) {
				String html = new JSONObject(value).optString("html");
				if (requestData != null && !html.equalsIgnoreCase("null")) {
					requestData.setHtml(html);
				}
			}
		} catch (JSONException e) {
			Logger2.logError(e);
		}
		htmlTaskQueue.add(task);
		for (int i = 0; i < htmlTaskQueue.size(); i++) {
			TaskScheduler.getInstance().schedule(htmlTaskQueue.get(i));
		}
		htmlTaskQueue.clear();
		htmlInProgress.set(false);
	}

	private void readPageUrl(WeakReference<WebView> weakWebView, AdTask task) {
		weakWebView.get().evaluateJavascript("window.location.href",
				new SafeValueCallback<String>(value -> onPageUrlReceived(task, weakWebView, value)));
	}

	/**
	 * The task is always scheduled, whether or not a URL could be stored.
	 */
	private void onPageUrlReceived(AdTask task, WeakReference<WebView> weakWebView, String value) {
		if (requestData == null) {
			TaskScheduler.getInstance().schedule(task);
			return;
		}
		// Falls back to the WebView's own URL when the script returned nothing
		if (!TextUtils.isEmpty(value)) {
			requestData.setPageUrl(value);
		} else {
			requestData.setPageUrl(weakWebView.get().getUrl());
		}
		TaskScheduler.getInstance().schedule(task);
	}

	/**
	 * Builds a separate AdRequestData from the shared data and its params and prepares that one,
	 * so prepare() acts on that object rather than on the shared field. The response callback does
	 * nothing.
	 */
	private void sendLoadEvent(@Nullable WeakReference<WebView> weakWebView) {
		if (weakWebView == null || weakWebView.get() == null) return;
		if (adView == null || requestData == null) return;
		AdRequestData requestDataToSend = new AdRequestData(requestData, requestData.getParams());
		requestDataToSend.prepare();
		AdStatsRequest request = new AdStatsRequest(
				requestDataToSend,
				DefaultHttpSuccess.class,
				(requestId, response, error) -> {
				});
		EventBus.getInstance().post(request);
	}

	/**
	 * ltag is stored even when it is empty, but tag must be non-empty. For example,
	 * {"ltag":"","tag":""} sets ltag to "" and leaves tag unchanged. The task queue is released
	 * just as in onHtmlReceived.
	 */
	private void onTagResult(AdTask task, String value) {
		try {
			if (requestData != null && !ViewUtils.isEmptyResponse(value)) {
				JSONObject response = new JSONObject(value);
				String ltag = response.optString("ltag");
				if (!ltag.equalsIgnoreCase("null")) {
					requestData.setLtag(ltag);
				}
				String tag = response.optString("tag", "");
				if (!TextUtils.isEmpty(tag) && !tag.equalsIgnoreCase("null")) {
					requestData.setTag(tag);
				}
			}
		} catch (JSONException e) {
			Logger2.logError(e);
		}
		tagTaskQueue.add(task);
		for (int i = 0; i < tagTaskQueue.size(); i++) {
			TaskScheduler.getInstance().schedule(tagTaskQueue.get(i));
		}
		tagTaskQueue.clear();
		tagInProgress.set(false);
	}

	@Override
	public void onDataConsumed(@NonNull DataResult<String> data) {
		if (requestData != null) {
			requestData.setData(data.getValue());
		}
		paramsReady.set(true);
		if (canSendRequests()) return;
		flushPendingRequests();
	}

	@Override
	public void trackViewable(@Nullable WeakReference<WebView> weakWebView, @NonNull List<RequestParam> params, @NonNull AdTask task) {
		viewableFlag.set(true);
		requestTracking(weakWebView, params, true, false, task);
	}

	@Override
	public void requestTracking(@Nullable WeakReference<WebView> weakWebView, @NonNull List<RequestParam> params, boolean urlIncluded, boolean complete, @Nullable AdTask task) {
		if (weakWebView == null || weakWebView.get() == null) {
			TaskScheduler.getInstance().schedule(task);
			return;
		}
		if (urlIncluded) {
			resumeBanner();
		}
		queueTrackingTask(weakWebView, new AdTask(() -> fetchTagThenTrack(weakWebView, params, urlIncluded, complete, task)));
	}

	private void fetchTagThenTrack(WeakReference<WebView> weakWebView, List<RequestParam> params, boolean urlIncluded, boolean complete, AdTask task) {
		resolveTag(weakWebView, new AdTask(() -> processWithRequestData(weakWebView, params, urlIncluded, complete, task)));
	}

	/**
	 * Reads the requestData field when this step runs, not when tracking was requested, so it
	 * picks up the tag and URL found by the earlier steps.
	 */
	private void processWithRequestData(WeakReference<WebView> weakWebView, List<RequestParam> params, boolean urlIncluded, boolean complete, AdTask task) {
		processRequest(weakWebView, params, urlIncluded, complete, requestData, task);
	}

	/**
	 * Complete requests skip the HTML read and go straight to enrichment or sending. Other
	 * requests first wait for the page HTML through fetchParamsOnce.
	 */
	public final void processRequest(@Nullable WeakReference<WebView> weakWebView, @NonNull List<RequestParam> params, boolean urlIncluded, boolean complete, AdRequestData requestData, @Nullable AdTask task) {
		if (complete) {
			if (dataProcessor != null) {
				dataProcessor.enrich(requestData, updatedRequest -> sendEnrichedRequest(weakWebView, params, urlIncluded, complete, task, updatedRequest));
			} else {
				sendRequests(weakWebView, params, urlIncluded, complete, requestData, task);
			}
			return;
		}
		fetchParamsOnce(weakWebView, new AdTask(() -> dispatchRequest(requestData, weakWebView, params, urlIncluded, complete, task)));
	}

	/**
	 * Copies the HTML just read into the given data object before it is enriched. The follow-up is
	 * wrapped so that a URL-bearing request stops the ad and shows the banner after sending.
	 */
	private void dispatchRequest(AdRequestData requestData, WeakReference<WebView> weakWebView, List<RequestParam> params, boolean urlIncluded, boolean complete, AdTask task) {
		if (this.requestData != null) {
			requestData.setHtml(this.requestData.getHtml());
		}
		if (dataProcessor != null) {
			dataProcessor.enrich(requestData, updatedRequest -> resumeTracking(weakWebView, params, urlIncluded, complete, task, updatedRequest));
		} else {
			sendRequests(weakWebView, params, urlIncluded, complete, requestData, new AdTask(() -> completeIfNeeded(urlIncluded, weakWebView, task)));
		}
	}

	private void sendEnrichedRequest(WeakReference<WebView> weakWebView, List<RequestParam> params, boolean urlIncluded, boolean complete, AdTask task, AdRequestData updatedRequest) {
		sendRequests(weakWebView, params, urlIncluded, complete, updatedRequest, task);
	}

	private void resumeTracking(WeakReference<WebView> weakWebView, List<RequestParam> params, boolean urlIncluded, boolean complete, AdTask task, AdRequestData updatedRequest) {
		sendRequests(weakWebView, params, urlIncluded, complete, updatedRequest, new AdTask(() -> finishAfterStop(urlIncluded, weakWebView, task)));
	}

	/**
	 * Writes tag, ltag, HTML and page URL from the enriched data back into the shared field, then
	 * sends from the field. A complete request sends one event. Otherwise each param gets its own
	 * event, so an empty params list sends nothing but still schedules the task.
	 */
	public final void sendRequests(@Nullable WeakReference<WebView> weakWebView, @NonNull List<RequestParam> params, boolean urlIncluded, boolean complete, AdRequestData updatedRequest, @Nullable AdTask task) {
		if (weakWebView == null || weakWebView.get() == null || adView == null || requestData == null) {
			TaskScheduler.getInstance().schedule(task);
			return;
		}
		requestData.setTag(updatedRequest.getTag());
		requestData.setLtag(updatedRequest.getLtag());
		requestData.setHtml(updatedRequest.getHtml());
		requestData.setPageUrl(updatedRequest.getPageUrl());
		try {
			if (complete) {
				dispatchEvent(urlIncluded, complete, requestData);
			} else {
				// One request per parameter, each on its own copy of the request data
				for (RequestParam param : params) {
					AdRequestData requestCopy = new AdRequestData(requestData, requestData.getParams());
					requestCopy.addParam(param);
					dispatchEvent(urlIncluded, complete, requestCopy);
				}
			}
			TaskScheduler.getInstance().schedule(task);
		} catch (JSONException e) {
			Logger2.logError(e);
		}
	}

	/**
	 * Runs after an enriched request has been sent: stops the ad with the original task as
	 * follow-up, then restores the banner's visibility.
	 */
	private void finishAfterStop(boolean urlIncluded, @Nullable WeakReference<WebView> weakWebView, @Nullable AdTask task) {
		if (urlIncluded) {
			stopAndTrack(weakWebView, task);
			onBannerShown();
		}
	}

	/**
	 * Same as finishAfterStop, for the path without an enricher.
	 */
	private void completeIfNeeded(boolean urlIncluded, WeakReference<WebView> weakWebView, AdTask task) {
		if (urlIncluded) {
			stopAndTrack(weakWebView, task);
			onBannerShown();
		}
	}

	@Override
	public void resetFlags() {
		renderedFlag.set(false);
		viewableFlag.set(false);
		stoppedFlag.set(false);
	}

	@Override
	public void trackAdView(@Nullable WeakReference<WebView> weakWebView) {
		if (viewableFlag.get()) return;
		stopAndTrack(weakWebView, null);
	}

	/**
	 * The follow-up is scheduled on every branch, either directly or after the blank page loads,
	 * so a chain waiting on it always continues. Formats other than banner have their view
	 * detached. For banners, the content is replaced on the UI thread.
	 */
	public final void stopAndTrack(@Nullable WeakReference<WebView> weakWebView, @Nullable AdTask followUp) {
		if (stoppedFlag.get()) {
			TaskScheduler.getInstance().schedule(followUp);
			return;
		}
		stoppedFlag.set(true);
		if (lifecycleListener != null) {
			lifecycleListener.onStop();
		}
		if (adFormat != AdFormat.BANNER) {
			if (adView != null) {
				adView.detach();
			}
			TaskScheduler.getInstance().schedule(followUp);
			return;
		}
		if (weakWebView == null || weakWebView.get() == null) {
			TaskScheduler.getInstance().schedule(followUp);
			return;
		}
		CommonUtils.runOnUiThread(() -> loadHtml(weakWebView, followUp));
	}

	/**
	 * Checks the WebView again because it may have been collected between posting this runnable
	 * and running it.
	 */
	private void loadHtml(WeakReference<WebView> weakWebView, AdTask followUp) {
		if (weakWebView == null || weakWebView.get() == null) {
			TaskScheduler.getInstance().schedule(followUp);
			return;
		}
		loadBlankPage(weakWebView, followUp);
	}

	// Replaces the banner content with an empty page that stubs the active-view hook
	public void loadBlankPage(WeakReference<WebView> weakWebView, AdTask followUp) {
		String blankHtml = "<!doctype HTML><html><head><script>function AFMA_updateActiveView() { return null; }</script></head><body></body></html>";
		// Loads the stub page with about:blank as the base URL and no history URL, and then
		// schedules the follow-up.
		weakWebView.get().loadDataWithBaseURL("about:blank", blankHtml, "text/html", "UTF-8", null);
		TaskScheduler.getInstance().schedule(followUp);
	}

	@Override
	public void reportDuration(long durationMillis) {
		if (dataProcessor != null) {
			dataProcessor.enrich(requestData, updated -> onDurationData(durationMillis, updated));
		} else {
			EventBus.getInstance().post(new DurationEvent(durationMillis, requestData));
		}
	}

	private void onDurationData(long durationMillis, AdRequestData fullData) {
		try {
			requestData.setTimingData(fullData.getTimingData());
			EventBus.getInstance().post(new DurationEvent(durationMillis, requestData));
		} catch (Exception e) {
			Logger2.logError(e);
		}
	}

	@Override
	public void setTag(@Nullable String tag) {
		if (this.requestData == null) return;
		this.requestData.setUnitId(tag);
		EventBus.getInstance().post(new GeoedgeReportRequest(requestData));
	}

	/**
	 * Hides a banner that auto-refreshes, by making it INVISIBLE, while URL-bearing tracking runs.
	 * onBannerShown makes it visible again.
	 */
	public void resumeBanner() {
		if (adFormat != AdFormat.BANNER) return;
		if (bannerAutoRefresh) {
			CommonUtils.runOnUiThread(this::hideBannerView);
		}
	}

	private void hideBannerView() {
		if (adView != null && adView.getView() != null) {
			adView.getView().setVisibility(View.INVISIBLE);
		}
	}

	public void onBannerShown() {
		if (adFormat != AdFormat.BANNER) return;
		CommonUtils.runOnUiThread(this::showBannerView);
	}

	/**
	 * Only turns INVISIBLE back to VISIBLE, so a view set to GONE elsewhere stays as it is.
	 */
	private void showBannerView() {
		if (adView == null || adView.getView() == null) return;
		if (adView.getView().getVisibility() != View.INVISIBLE) return;
		adView.getView().setVisibility(View.VISIBLE);
	}

	/**
	 * Skips the read when the HTML is already known or the view is gone, and runs the task
	 * straight away. Otherwise only one read runs at a time.
	 */
	public final void fetchParamsOnce(@Nullable WeakReference<WebView> weakWebView, @NonNull AdTask task) {
		if (requestData == null || !TextUtils.isEmpty(requestData.getHtml()) || weakWebView == null || weakWebView.get() == null || adView == null) {
			TaskScheduler.getInstance().schedule(task);
			return;
		}
		if (htmlInProgress.get()) {
			htmlTaskQueue.add(task);
			return;
		}
		htmlInProgress.set(true);
		CommonUtils.runOnUiThread(() -> readHtml(weakWebView, task));
	}

	/**
	 * Looks for the tag in order: a tag already stored, then the holder's ad tag, then a
	 * JavaScript read in the page. The task runs immediately whenever no read is needed.
	 */
	public final void resolveTag(@Nullable WeakReference<WebView> weakWebView, @NonNull AdTask task) {
		if (requestData == null || !TextUtils.isEmpty(requestData.getTag())) {
			TaskScheduler.getInstance().schedule(task);
			return;
		}
		String tag = (adView != null) ? adView.getAdTag() : "";
		if (!TextUtils.isEmpty(tag)) {
			requestData.setTag(tag);
			TaskScheduler.getInstance().schedule(task);
			return;
		}
		if (weakWebView == null || weakWebView.get() == null || adView == null) {
			TaskScheduler.getInstance().schedule(task);
			return;
		}
		if (tagInProgress.get()) {
			tagTaskQueue.add(task);
			return;
		}
		tagInProgress.set(true);
		CommonUtils.runOnUiThread(() -> readTag(weakWebView, task));
	}

	/**
	 * When the page URL is already known or the WebView is gone, the tracking task is scheduled
	 * directly.
	 */
	public final void queueTrackingTask(@Nullable WeakReference<WebView> weakWebView, @NonNull AdTask trackingTask) {
		// Reads the page URL from the WebView first when it is not known yet
		if (weakWebView != null && weakWebView.get() != null && requestData != null && TextUtils.isEmpty(requestData.getPageUrl())) {
			CommonUtils.runOnUiThread(() -> readPageUrl(weakWebView, trackingTask));
			return;
		}
		TaskScheduler.getInstance().schedule(trackingTask);
	}

	@Override
	public void copyRequestData() {
		this.requestData = new AdRequestData(requestData);
	}

	@Override
	public void onTagReceived(@Nullable WeakReference<WebView> weakWebView, @Nullable String pageUrl) {
		if (responseHandled.get()) return;
		responseHandled.set(true);
		if (requestData != null && !TextUtils.isEmpty(pageUrl)) {
			requestData.setPageUrl(pageUrl);
		}
		if (prefetchEnabled) {
			fetchParamsOnce(weakWebView, new AdTask(() -> {
			}));
			resolveTag(weakWebView, new AdTask(() -> startTracking(weakWebView)));
		} else {
			initTracking(weakWebView);
			if (updateOnLoad.get()) {
				fetchParamsOnce(weakWebView, new AdTask(() -> {
				}));
				resolveTag(weakWebView, new AdTask(() -> {
				}));
			}
		}
	}

	public void setAdView(@NonNull AdViewHolder adView) {
		this.adView = adView;
	}

	@Override
	public void setLifecycleListener(@NonNull AdLifecycleListener2 callback) {
		this.lifecycleListener = callback;
	}

	/**
	 * Must run before any tracking, since most methods stop when requestData or adView is null.
	 * The ON_USER_CONSUMED subscription made here is removed in release.
	 */
	public void initialize(@NonNull String tag, @NonNull AdViewHolder adView, @Nullable AdType adTypes, DataEnricher dataProcessor) {
		setAdView(adView);
		requestData = new AdRequestData(tag, adView.getExtras());
		interactionListener = adTypes;
		this.dataProcessor = dataProcessor;
		eventSubscription = new EventData<>(
				AdEvent2.ON_USER_CONSUMED,
				this::onUserConsumed);
		AdSdkManager.INSTANCE.getEventBus().subscribe(eventSubscription);
		if (AdSdkManager.INSTANCE.isReady()) {
			resumeBanner();
		}
	}

	public void reloadConfig() {
		loadDucFlag();
	}

	// Requests are held back while the flag is on and the user data has not been consumed
	public boolean canSendRequests() {
		// For example, duc true with no consumed event returns true and requests are held; duc
		// false always returns false.
		return ducEnabled.get() && !consumedFlag.get();
	}

	/**
	 * Posts the held requests in the order they were added, then empties the queue.
	 */
	public void flushPendingRequests() {
		pendingRequests.size();
		for (int i = 0; i < pendingRequests.size(); i++) {
			EventBus bus = EventBus.getInstance();
			bus.post(pendingRequests.get(i));
		}
		pendingRequests.clear();
	}

	/**
	 * Flushes only if the params data has already arrived; otherwise onDataConsumed flushes later.
	 * It returns UnitValue to fit the event callback signature.
	 */
	public UnitValue onUserConsumed(@Nullable Object value) {
		consumedFlag.set(true);
		if (paramsReady.get()) {
			flushPendingRequests();
		}
		return UnitValue.INSTANCE;
	}

	@Override
	public void resetRequestData() {
		requestData.clear();
	}

	@Override
	public void release() {
		if (pendingRequests.size() > 0 && !canSendRequests()) {
			flushPendingRequests();
		}
		lifecycleListener = null;
		adView = null;
		renderedFlag.set(false);
		viewableFlag.set(false);
		requestData = null;
		dataProcessor = null;
		responseHandled.set(false);
		AdSdkManager.INSTANCE.getEventBus().unsubscribe(eventSubscription);
		eventSubscription = null;
		if (eventSink != null) {
			eventSink = null;
		}
		pendingRequests.clear();
	}

	/**
	 * The params request is queued while requests are being held back, and posted otherwise.
	 */
	public final void sendParamsEvent(AdRequestData modifiedRequestData) throws JSONException {

		ParamsRequest request = new ParamsRequest(modifiedRequestData,
				DefaultHttpSuccess.class,
				(requestId, response, error) -> {
				});
		if (canSendRequests()) {
			pendingRequests.add(request);
		} else {
			EventBus.getInstance().post(request);
		}
	}

	/**
	 * Here subscribe is the urlIncluded value and skipSubscription is the complete value. Besides
	 * the duc hold, requests without a URL also wait for paramsReady. For example, an impression
	 * sent before onDataConsumed is queued, while a viewable request is posted.
	 */
	public final void dispatchEvent(boolean subscribe, boolean skipSubscription, AdRequestData modifiedRequestData) throws JSONException {
		BatchRequest request = new BatchRequest(subscribe, skipSubscription, true, modifiedRequestData,
				DefaultHttpSuccess.class,
				(requestId, response, error) -> {
				});
		if (canSendRequests()) {
			pendingRequests.add(request);
			return;
		}
		if (!paramsReady.get() && !subscribe) {
			pendingRequests.add(request);
		} else {
			EventBus.getInstance().post(request);
		}
	}
}
