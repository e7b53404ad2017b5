/*
 * Enforces a maximum on-screen time for fullscreen ads. canShowAd checks the SDK configuration,
 * sets limitDuration and marks the watcher active. reload registers handlers: dialog and activity
 * display events store a weak reference and restart a one-shot timer of limitDuration seconds,
 * while close and block events stop it. When the timer fires, checkLimits hides a showing dialog,
 * or else finishes the current allowed activity, and posts limit-exceeded events. In forced mode
 * it first waits on an async BEFORE_AD_FORCE_CLOSED post, and release stops the timer and drops
 * every handler.
 */
package p.haeg.ads;

import android.app.Activity;
import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdBlockReason;
import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class FullscreenWatcher implements Releasable, AdCollectionProvider {
    public final AdSdk adSdk;
    public final AdFormat adFormat;
    public final boolean forced;
    /**
     * Null until reload builds it; release clears it and sets it back to null.
     */
    public List<EventData<?>> listeners;
    public AdEventDispatcher listener;
    public WeakReference<Dialog> dialogRef;
    public WeakReference<Activity> activityRef;
    /**
     * An empty list, the default when none is passed, turns off the activity branch of
     * checkLimits.
     */
    public List<String> allowedActivities = new ArrayList<>();
    public ScheduledFuture<?> scheduledTimeout;
    /**
     * Measured in seconds, because scheduleTimeout schedules with TimeUnit.SECONDS.
     */
    public long limitDuration = 0;
    /**
     * False until canShowAd succeeds. The display handlers, restartTimer and checkLimits all do
     * nothing while it is false.
     */
    public boolean active;

    public FullscreenWatcher(@NonNull AdEventDispatcher eventBus, AdSdk adSdk, AdFormat adFormat, boolean forced, @Nullable List<String> allowedActivities) {
        this.listener = eventBus;
        this.adSdk = adSdk;
        this.adFormat = adFormat;
        this.forced = forced;
        if (allowedActivities != null) {
            this.allowedActivities = allowedActivities;
        }
    }

    /**
     * Runs on the UI thread through forceClose. It hides the dialog, then posts the
     * exceeded-duration event with limitDuration, followed by the after-force-close event with the
     * dialog.
     */
    private void forceCloseDialog() {
        dialogRef.get().hide();
        if (listener != null) {
            listener.post(AdEvent.ON_FULLSCREEN_AD_EXCEEDED_LIMIT_DURATION, limitDuration);
            listener.post(AdEvent.AFTER_AD_FORCE_CLOSED, dialogRef.get());
        }
    }

    /**
     * Returns null, not Unit, when inactive. A null activity keeps the previous reference but
     * still restarts the timer.
     */
    public final kotlin.Unit setActivity(@Nullable Activity activity) {
        if (!active)
            return null;
        if (activity != null) {
            activityRef = new WeakReference<>(activity);
        }
        restartTimer();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void reload() {
        listeners = new ArrayList<>();
        listeners.add(new EventData<>(AdEvent.ON_AD_ACTIVITY_DISPLAYED, this::setActivity));
        listeners.add(new EventData<>(AdEvent.ON_AD_DIALOG_DISPLAYED, this::setDialog));
        listeners.add(new EventData<>(AdEvent.ON_AD_CLOSED, this::onDialogDismissed));
        listeners.add(new EventData<>(AdEvent.ON_AD_BLOCKED, this::onAdBlocked));
    }

    @Override
    public @NonNull List<EventData<?>> getAdEntries() {
        return listeners;
    }

    /**
     * cancel(false) lets a check that is already running finish.
     */
    public final void cancelTimer() {
        if (scheduledTimeout == null) {
            return;
        }
        scheduledTimeout.cancel(false);
        scheduledTimeout = null;
    }

    public final void checkLimits() {
        if (!active)
            return;
        // A referenced dialog takes precedence: if it is not showing, the check ends here without
        // looking at activities.
        if (dialogRef != null && dialogRef.get() != null) {
            if (dialogRef.get().isShowing()) {
                // In forced mode, forceClose runs as the completion of the async
                // BEFORE_AD_FORCE_CLOSED post; otherwise it runs at once.
                if (forced) {
                    listener.postAsync(
                            AdEvent.BEFORE_AD_FORCE_CLOSED,
                            dialogRef.get(),
                            this::forceClose
                    );
                } else {
                    forceClose();
                }
            }
            return;
        }
        if (allowedActivities != null && !allowedActivities.isEmpty()) {
            if (activityRef != null && activityRef.get() != null) {
                String className = activityRef.get().getClass().getName();
                // A tracked activity that is not in the list is dropped, so the lookup below moves
                // to the current activity.
                if (!allowedActivities.contains(className)) {
                    activityRef.clear();
                    onBlockedActivity(className);
                }
            }
            // For example, with allowed ["A"] and B tracked, B is cleared. If the current activity
            // is A, it becomes tracked and is closed; if it is B, onBlockedActivity runs and
            // nothing closes.
            if (activityRef == null || activityRef.get() == null) {
                Activity current = ReflectionUtils.getCurrentActivity();
                if (current == null)
                    return;
                String className = current.getClass().getName();
                if (!allowedActivities.contains(className)) {
                    onBlockedActivity(className);
                    return;
                } else {
                    activityRef = new WeakReference<>(current);
                }
            }
            if (forced) {
                listener.postAsync(
                        AdEvent.BEFORE_AD_FORCE_CLOSED,
                        activityRef.get(),
                        this::notifyLimitExceeded
                );
            } else {
                notifyLimitExceeded();
            }
        }
    }

    public final void onBlockedActivity(String name) {
    }

    /**
     * Sets active to false first, so any early null return leaves the watcher inactive. It bails
     * out when blocking is disabled or the manager is idle, when adSdk is among the registry's
     * supported SDKs, when the configuration is missing, its limit is below 1 or its formats lack
     * adFormat, and when a non-empty SDK list lacks adSdk.
     */
    @Nullable
    public Releasable canShowAd() {
        active = false;
        if (!AdapterRegistry.getInstance().isBlockingEnabled() || AdSdkManager.INSTANCE.isIdle()) {
            return null;
        }
        if (AdapterRegistry.getInstance().getSupportedSdks().contains(adSdk)) {
            return null;
        }
        if (
                AdSdkManager.INSTANCE.getConfiguration() == null ||
                        AdSdkManager.INSTANCE.getConfiguration().getLimitDuration() < 1 ||
                        !CommonUtils.containsFormat(
                                AdSdkManager.INSTANCE.getConfiguration().getAdFormats(),
                                adFormat)
        ) {
            return null;
        }
        AdSdk[] supportedStrings = AdSdkManager.INSTANCE.getConfiguration().getAdSdks();
        if (supportedStrings.length > 0 && !CommonUtils.arrayContainsOrEmpty(supportedStrings, adSdk)) {
            return null;
        }
        // The larger of the two numbers wins: a limit of 30 and a refresh interval of 45 give 45.
        limitDuration = Math.max(
                AdSdkManager.INSTANCE.getConfiguration().getLimitDuration(),
                AdapterRegistry.getInstance().getRefreshInterval());
        active = true;
        return this;
    }

    public final kotlin.Unit notifyLimitExceeded() {
        // The event is posted only when finishActivityLater returns true and a listener is still
        // attached.
        if (CommonUtils.finishActivityLater(activityRef) && listener != null) {
            listener.post(AdEvent.ON_FULLSCREEN_AD_EXCEEDED_LIMIT_DURATION, limitDuration);
        }
        return kotlin.Unit.INSTANCE;
    }

    public final kotlin.Unit forceClose() {
        CommonUtils.runOnUiThread(this::forceCloseDialog);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Because it does nothing while inactive, display events before a successful canShowAd never
     * start a timer.
     */
    public final void restartTimer() {
        if (!active)
            return;
        cancelTimer();
        scheduleTimeout();
    }

    public final void stopTimer() {
        active = false;
        cancelTimer();
    }

    /**
     * One-shot: each display event cancels the pending check and schedules a new one limitDuration
     * seconds away.
     */
    public final void scheduleTimeout() {
        scheduledTimeout = TaskScheduler.getInstance()
                .schedule(
                        new AdTask(this::checkLimits),
                        limitDuration,
                        TimeUnit.SECONDS
                );
    }

    /**
     * Mirrors setActivity: it returns null when inactive, and a null dialog keeps the old
     * reference but still restarts the timer.
     */
    public final kotlin.Unit setDialog(@Nullable Dialog dialog) {
        if (!active)
            return null;
        if (dialog != null) {
            dialogRef = new WeakReference<>(dialog);
        }
        restartTimer();
        return kotlin.Unit.INSTANCE;
    }

    public final kotlin.Unit onDialogDismissed(@Nullable Object obj) {
        stopTimer();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The reasons are ignored; any block stops the timer.
     */
    public final kotlin.Unit onAdBlocked(@NonNull AdBlockReason[] reason) {
        stopTimer();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void release() {
        stopTimer();
        if (activityRef != null) {
            activityRef.clear();
        }
        if (listeners != null) {
            listeners.clear();
        }
        listeners = null;
        listener = null;
    }
}
