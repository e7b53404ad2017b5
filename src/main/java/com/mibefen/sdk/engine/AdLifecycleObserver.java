/*
 * Ties an ad object to an Android Lifecycle so that the ad is removed when that lifecycle is
 * destroyed. The Companion builds an observer only when a lifecycle is given, holds the ad and the
 * lifecycle weakly, and adds the observer to AdObserverRegistry. The constructor subscribes the
 * observer to the lifecycle. On destroy, release unregisters it, asks MibeFen to remove the ad
 * according to its format, then drops all references and unsubscribes. On each resume it
 * dispatches AdEvent.onUserConsumed with the ad, or with null once the ad has been collected.
 */
package com.mibefen.sdk.engine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

import engine.core.internal.AdEvent;
import engine.core.internal.AdObserverRegistry;
import engine.core.internal.EngineComponents;
import engine.core.internal.Logger;

public final class AdLifecycleObserver implements DefaultLifecycleObserver {

    /**
     * Selects which MibeFen removal call removeAd makes; with null or an unlisted format the ad is
     * left in place.
     */
    @Nullable
    public AdFormat adFormat;
    /**
     * Weak references, so this observer keeps neither the ad nor the lifecycle alive; either may
     * read as null once collected.
     */
    @Nullable
    public WeakReference<Object> adReference;
    @Nullable
    public WeakReference<Lifecycle> lifecycleReference;

    public AdLifecycleObserver(
            @Nullable AdFormat adFormat,
            @Nullable WeakReference<Object> adReference,
            @Nullable WeakReference<Lifecycle> lifecycleReference
    ) {
        this.adFormat = adFormat;
        this.adReference = adReference;
        this.lifecycleReference = lifecycleReference;

        // Subscribes only if the lifecycle is still reachable; otherwise the observer never gets
        // callbacks and only an error is logged.
        Lifecycle lifecycle = this.lifecycleReference != null ? this.lifecycleReference.get() : null;
        if (lifecycle != null) {
            lifecycle.addObserver(this);
            Logger.logDebug("AdLifecycleObserver is observing Ad: " + "format[" + this.adFormat + "] " + "Ad[" + (this.adReference != null ? this.adReference.get() : null) + ']', true);
        } else {
            Logger.logError("Can not start observing ad: " + "WeakRefOfAd[" + this.adReference + "] " + "Ad[" + (this.adReference != null ? this.adReference.get() : null) + ']', true);
        }
    }

    /**
     * Order matters: removeAd reads adReference and adFormat, which clearReferences then nulls, so
     * swapping the last two calls would skip removing the ad.
     */
    public final void release() {
        AdObserverRegistry.INSTANCE.removeObserver(this);
        removeAd();
        clearReferences();
    }

    @Nullable
    public final WeakReference<Object> getAdReference() {
        return adReference;
    }

    @Nullable
    public final WeakReference<Lifecycle> getLifecycleReference() {
        return lifecycleReference;
    }


    /**
     * Also unsubscribes from the lifecycle, so no later resume or destroy callback reaches this
     * observer; a second call finds null fields and does nothing more.
     */
    public final void clearReferences() {
        adFormat = null;
        if (adReference != null) {
            adReference.clear();
        }
        adReference = null;

        if (lifecycleReference != null) {
            Lifecycle lifecycle = lifecycleReference.get();
            if (lifecycle != null)
                lifecycle.removeObserver(this);
            lifecycleReference.clear();
        }
        lifecycleReference = null;
    }

    public final void removeAd() {
        Object ad = adReference != null ? adReference.get() : null;
        if (ad != null) {
            Logger.logDebug("Removing ad by AdLifecycleObserver: " + "format[" + adFormat + "] " + "Ad[" + ad + ']', true);
            // A null format and any format not matched below are only logged, and the ad stays in
            // place; the log text names native ads as one such case.
            if (adFormat == null) {
                Logger.logDebug("Something else [" + adFormat + "], can not remove native automatically", true);
            } else {
                switch (adFormat) {
                    case BANNER:
                        MibeFen.removeBannerView(ad);
                        return;
                    case INTERSTITIAL:
                        MibeFen.removeInterstitial(ad);
                        return;
                    case REWARDED:
                        MibeFen.removeRewardedAd(ad);
                        return;
                    case REWARDED_INTERSTITIAL:
                        MibeFen.removeRewardedInterstitialAd(ad);
                        return;
                    default:
                        Logger.logDebug("Something else [" + adFormat + "], can not remove native automatically", true);
                }
            }
        } else {
            Logger.logError("Can not removing ad: " +
                    "WeakRefOfAd[" + adReference + "] " +
                    "Ad[" + (adReference != null ? adReference.get() : null) + ']', true);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Destroy triggers the full teardown; after release this observer is no longer subscribed
        // to the lifecycle.
        DefaultLifecycleObserver.super.onDestroy(owner);
        release();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        // Fires on every resume while the observer stays subscribed, not just the first one.
        EngineComponents.instance.getEventDispatcher().dispatch(AdEvent.onUserConsumed, adReference != null ? adReference.get() : null);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Unlike the other start methods, this one does not call removeObserversOfAd before adding
         * the new observer.
         */
        public final void startBannerObserver(@NonNull Object banner, @Nullable Lifecycle lifecycle) {
            AdLifecycleObserver observer = createObserver(AdFormat.BANNER, banner, lifecycle);
            if (observer != null)
                AdObserverRegistry.INSTANCE.addObserver(observer);
        }

        public final void startInterstitialObserver(@NonNull Object interstitialAd, @Nullable Lifecycle lifecycle) {
            // Clears earlier observers of this ad through the registry before adding one for the
            // new lifecycle.
            AdObserverRegistry.INSTANCE.removeObserversOfAd(interstitialAd);
            AdLifecycleObserver observer = createObserver(AdFormat.INTERSTITIAL, interstitialAd, lifecycle);
            if (observer != null)
                AdObserverRegistry.INSTANCE.addObserver(observer);
        }

        public final void startRewardedObserver(@NonNull Object rewardedAd, @Nullable Lifecycle lifecycle) {
            AdObserverRegistry.INSTANCE.removeObserversOfAd(rewardedAd);
            AdLifecycleObserver observer = createObserver(AdFormat.REWARDED, rewardedAd, lifecycle);
            if (observer != null)
                AdObserverRegistry.INSTANCE.addObserver(observer);
        }

        /**
         * General form of the start methods for any format; a format that removeAd does not handle
         * still gets resume events but is not removed on destroy.
         */
        public final void startObserver(@NonNull Object ad, @NonNull AdFormat adFormat, @Nullable Lifecycle lifecycle) {
            AdObserverRegistry.INSTANCE.removeObserversOfAd(ad);
            AdLifecycleObserver observer = createObserver(adFormat, ad, lifecycle);
            if (observer != null)
                AdObserverRegistry.INSTANCE.addObserver(observer);
        }

        /**
         * Returns null without a lifecycle, which the start methods treat as nothing to register;
         * when it returns an observer, the constructor has already subscribed it to the lifecycle.
         */
        public final AdLifecycleObserver createObserver(
                AdFormat adFormat,
                @NonNull Object inspected,
                @Nullable Lifecycle lifecycle
        ) {
            return lifecycle != null ?
                    new AdLifecycleObserver(
                            adFormat,
                            new WeakReference<>(inspected),
                            new WeakReference<>(lifecycle)) :
                    null;
        }
    }

    /**
     * Shared entry point for the start methods; Companion holds no state.
     */
    public static final AdLifecycleObserver.Companion companion = new AdLifecycleObserver.Companion();
}
