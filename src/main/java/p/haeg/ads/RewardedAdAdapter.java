/*
 * Wraps an AppLovin MAX rewarded ad so every MAX event goes through rewardedListener before
 * reaching the publisher's own listener. When MAX reports a load, a scheduled task works out which
 * network served the ad, finds that network's own ad object inside the MAX object and builds a
 * network-specific lifecycle delegate; the publisher's onAdLoaded is posted to the main thread
 * from the task's result callback. Display, reward-start, hide and click events then drive that
 * delegate, with the adDisplayed flag making sure it is attached once per loaded ad.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.adnetworks.inappbidding.InAppBidding;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class RewardedAdAdapter extends AdWrapperBase<MaxRewardedAd> {

    /**
     * Shared by onAdDisplayed and onRewardedVideoStarted so only the first of the two attaches the
     * delegate; resetState and clearState set it back to false.
     */
    public final AtomicBoolean adDisplayed = new AtomicBoolean(false);

    /**
     * The publisher's listener from the params; the cast fails if it is not a
     * MaxRewardedAdListener.
     */
    public final MaxRewardedAdListener callbackListener;
    /**
     * Time of the last forwarded click; set at construction, so a click within 200 ms of creating
     * the adapter is dropped.
     */
    public long lastClickTime;

    public RewardedAdAdapter(@NonNull MediationParams params) {
        super(params);
        callbackListener = (MaxRewardedAdListener) params.getAdListener();
        initialize();
        lastClickTime = System.currentTimeMillis();
    }

    @Nullable
    @Override
    public Object getAdListener() {
        // Returns the wrapping listener rather than the publisher's callbackListener, so events
        // pass through this adapter first.
        return rewardedListener;
    }

    /**
     * A field initializer, so it is assigned right after super(params) returns and before the
     * constructor body calls initialize().
     */
    public final MaxRewardedAdListener rewardedListener = new MaxRewardedAdListener() {

        @Override
        public void onAdLoaded(MaxAd ad) {
            // Clears the displayed flag before the new ad is processed so its display can attach a
            // fresh delegate.
            resetState();
            TaskScheduler.getInstance().schedule(new AdTask(() -> {
                // The publisher's onAdLoaded is only forwarded from the result callback, after
                // this delegate setup has been handed to the scheduler.
                handleLoadedAd(ad);
            }), bool -> {
                handleLoadedResult(ad, bool);
            });
        }

        private void handleLoadedAd(MaxAd ad) {
            // Skips all setup if the weak reference is missing or the MAX ad object has already
            // been collected.
            if (getAdRef(RewardedAdAdapter.this) != null && getAdRefForLoad(RewardedAdAdapter.this).get() != null) {
                // createAdInfo also records the ad unit id on this adapter as a side effect.
                AdInfo adInfo = createAdInfo((MaxRewardedAd) getAdRefForRequest(RewardedAdAdapter.this).get(), null, null);
                adInfo.setCreativeId(ad.getCreativeId());
                adInfo.setPlacement(ad.getNetworkPlacement());
                adInfo.setCredentials(MaxAdParser.INSTANCE.getCredentials(ad));
                // With bidding, the adapter class comes from the extras; missing extras give an empty name
                String unitTag = getBidding(RewardedAdAdapter.this) == null
                        ? MaxAdParser.INSTANCE.getAdapterClassName(ad)
                        : (adInfo.getExtras() != null
                        ? (adInfo.getExtras().getString("adapter_class") != null
                        ? adInfo.getExtras().getString("adapter_class")
                        : MaxAdParser.INSTANCE.getAdapterClassName(ad))
                        : "");

                // Maps MAX plus the unit tag to the network that actually served the ad, for the
                // rewarded format.
                AdSdk effectiveNetwork = AdNetworkHandlerFactory.resolveSdk(
                        AdSdk.MAX, adInfo.getUnitTag(), false, unitTag, AdFormat.REWARDED
                );
                // Setup stops here when checkSdkAvailability returns true, leaving the delegate
                // unchanged.
                if (checkSdkAvailability(RewardedAdAdapter.this, effectiveNetwork, AdFormat.REWARDED)) return;

                // Falls back to the MAX ad itself when the network's own object cannot be found.
                Object adObject = resolveAdObject(RewardedAdAdapter.this, effectiveNetwork, ad);

                AdNetworkParams adInfo1 = new AdNetworkParams(
                        getAdConfigForLoad(RewardedAdAdapter.this), adInfo, adObject, getAdData(RewardedAdAdapter.this), getListener(RewardedAdAdapter.this), null, null, null, getBiddingForLoad(RewardedAdAdapter.this)
                );
                adInfo1.setUnitTag(unitTag);
                // The new delegate replaces any earlier one and receives the network object on
                // load.
                setDelegate(RewardedAdAdapter.this, AdNetworkHandlerFactory.createRewardedAdapter(effectiveNetwork, adInfo1));
                if (getLoadedDelegate(RewardedAdAdapter.this) != null) {
                    getLoadedCallbackDelegate(RewardedAdAdapter.this).onAdLoaded(adObject);
                }
            }
        }

        private void handleLoadedResult(MaxAd ad, Object bool) {
            // Publisher callbacks are delivered on the main thread.
            CommonUtils.postToMainThread(() -> {
                forwardLoadedAd(ad);
            });
        }

        private void forwardLoadedAd(MaxAd ad) {
            if (getCallback(RewardedAdAdapter.this) != null) {
                getCallback(RewardedAdAdapter.this).onAdLoaded(ad);
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            if (getCallback(RewardedAdAdapter.this) != null) {
                getCallback(RewardedAdAdapter.this).onAdLoadFailed(adUnitId, error);
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            // Stops the verification reporter before any delegate or publisher work.
            getAdConfigForDisplay(RewardedAdAdapter.this).stop();
            if (getDisplayDelegate(RewardedAdAdapter.this) != null) {
                // Already attached for this ad, possibly by onRewardedVideoStarted, so only the
                // publisher is told.
                if (getDisplayedFlag(RewardedAdAdapter.this).get()) {
                    if (getCallback(RewardedAdAdapter.this) != null)
                        getCallback(RewardedAdAdapter.this).onAdDisplayed(ad);
                    return;
                }
                getDisplayedFlag(RewardedAdAdapter.this).set(true);
                // First display of this ad: the delegate attaches to the MAX ad object held in
                // adRef.
                getShownDelegate(RewardedAdAdapter.this).onAdAttached(getAdRefForDisplay(RewardedAdAdapter.this).get());
            }
            // Reached after the first attach, or whenever no delegate exists; the publisher is
            // notified in both cases.
            if (getCallback(RewardedAdAdapter.this) != null)
                getCallback(RewardedAdAdapter.this).onAdDisplayed(ad);
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            if (getCallback(RewardedAdAdapter.this) != null)
                getCallback(RewardedAdAdapter.this).onAdDisplayFailed(ad, error);
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            if (getHiddenDelegate(RewardedAdAdapter.this) != null) {
                // Close is sent before stop so the delegate sees the ad finish before its tracking
                // ends.
                getClosedDelegate(RewardedAdAdapter.this).onAdClosed();
                getStopDelegate(RewardedAdAdapter.this).onStop();
            }
            if (getCallback(RewardedAdAdapter.this) != null)
                getCallback(RewardedAdAdapter.this).onAdHidden(ad);
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            long currentTime = System.currentTimeMillis();
            long timeElapsed = currentTime - getLastClickTime(RewardedAdAdapter.this);
            // Debounce: with the last click at 1000 ms, a click at 1150 ms (150 elapsed) is
            // dropped for both delegate and publisher; one at 1250 ms is forwarded and becomes the
            // new last click time.
            if (timeElapsed < 200) return;
            setLastClickTime(RewardedAdAdapter.this, currentTime);
            if (getClickDelegate(RewardedAdAdapter.this) != null) {
                getClickedDelegate(RewardedAdAdapter.this).onAdClicked();
            }
            if (getCallback(RewardedAdAdapter.this) != null)
                getCallback(RewardedAdAdapter.this).onAdClicked(ad);
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            if (getCallback(RewardedAdAdapter.this) != null)
                getCallback(RewardedAdAdapter.this).onUserRewarded(ad, reward);
        }

        @Override
        public void onRewardedVideoStarted(MaxAd ad) {
            // Same reporter and same flag as onAdDisplayed, so whichever of the two arrives first
            // does the single attach.
            getAdConfig(RewardedAdAdapter.this).stop();
            if (getRewardDelegate(RewardedAdAdapter.this) != null) {
                if (getDisplayedFlag(RewardedAdAdapter.this).get()) {
                    if (getCallback(RewardedAdAdapter.this) != null)
                        getCallback(RewardedAdAdapter.this).onRewardedVideoStarted(ad);
                    return;
                }
                getDisplayedFlag(RewardedAdAdapter.this).set(true);
                getRewardStartDelegate(RewardedAdAdapter.this).onAdAttached(getAdRefForReward(RewardedAdAdapter.this).get());
            }
            if (getCallback(RewardedAdAdapter.this) != null)
                getCallback(RewardedAdAdapter.this).onRewardedVideoStarted(ad);
        }

        @Override
        public void onRewardedVideoCompleted(MaxAd ad) {
            if (getCallback(RewardedAdAdapter.this) != null)
                getCallback(RewardedAdAdapter.this).onRewardedVideoCompleted(ad);
        }
    };

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @NonNull
    @Override
    public AdInfo createAdInfo(@NonNull MaxRewardedAd adObject, String encryptedCid, Object eventTracker) {
        // Recorded on the adapter so later code can read the unit id; the other two parameters are
        // not used.
        adUnitId = adObject.getAdUnitId();
        return new AdInfo(AdSdk.MAX, adObject, AdFormat.REWARDED, adUnitId);
    }

    @Override
    public void resetState() {
        super.resetState();
        // Lets the next loaded ad attach its delegate again.
        adDisplayed.set(false);
    }

    @Override
    public void clearState() {
        super.clearState();
        adDisplayed.set(false);
    }

    public final Object createSdkAd(AdSdk sdk, Object maxAdObject) {
        // Picks the network's own ad object from inside the MAX ad using that network's stored
        // config md value; when the search finds nothing, or the network is not listed, the MAX
        // object is returned unchanged.
        switch (sdk) {
            case ADMOB:
                AdMobRewardedAdapter admobRewarded = (AdMobRewardedAdapter) AdapterStore.getAdapterStoreDelegate().getAdObject(AdSdk.ADMOB, AdFormat.REWARDED);
                RewardedAd admobRewardedAd = ViewFinder2.find(ReflectionId.ADMOB_REWARDED_OBJECT, RewardedAd.class, maxAdObject, admobRewarded.getObjConfig().getMd());
                return admobRewardedAd != null ? admobRewardedAd : maxAdObject;
            case GAM:
                GamRewardedAdapter gamRewarded = (GamRewardedAdapter) AdapterStore.getAdapterStoreDelegate().getAdObject(AdSdk.GAM, AdFormat.REWARDED);
                RewardedAd gamRewardedAd = ViewFinder2.find(ReflectionId.GAM_REWARDED_OBJECT, RewardedAd.class, maxAdObject, gamRewarded.getObjConfig().getMd());
                return gamRewardedAd != null ? gamRewardedAd : maxAdObject;
            case MINTEGRAL:
                MintegralConfig mintegralRewarded = (MintegralConfig) AdapterStore.getAdapterStoreDelegate().getAdObject(AdSdk.MINTEGRAL, AdFormat.REWARDED);
                // Mintegral and Pangle are only searched when their SDK class is present;
                // otherwise the switch breaks and the MAX object is returned. The Mintegral search
                // starts from the MaxRewardedAd held in adRef rather than from maxAdObject.
                if (CommonUtils.classExists("com.mbridge.msdk.out.MBBidRewardVideoHandler")) {
                    MBBidRewardVideoHandler value = ViewFinder2.find(ReflectionId.MINTEGRAL_MAX_REWARDED_OBJECT, MBBidRewardVideoHandler.class, adRef.get(), mintegralRewarded.getConfig().getMd());
                    return value != null ? value : maxAdObject;
                }
                break;
            case PANGLE:
                if (CommonUtils.classExists("com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd")) {
                    RewardedConfig2 pangleRewardedAdapter = (RewardedConfig2) AdapterStore.getAdapterStoreDelegate().getAdObject(AdSdk.PANGLE, AdFormat.REWARDED);
                    PAGRewardedAd pangleAd = ViewFinder2.find(ReflectionId.PANGLE_MAX_OBJECT, PAGRewardedAd.class, maxAdObject, pangleRewardedAdapter.getObjConfig().getMd());
                    return pangleAd != null ? pangleAd : maxAdObject;
                }
                break;
            default:
                break;
        }
        return maxAdObject;
    }

    /**
     * The static helpers below each read or set one field of the given adapter; several names
     * return the same delegate, adRef, verificationReporter or inAppBidding field.
     */
    public static MaxRewardedAdListener getCallback(RewardedAdAdapter rewardedAdapter) {
        return rewardedAdapter.callbackListener;
    }

    public static long getLastClickTime(RewardedAdAdapter rewardedAdapter) {
        return rewardedAdapter.lastClickTime;
    }

    public static long setLastClickTime(RewardedAdAdapter rewardedAdapter, long lastClickTime) {
        rewardedAdapter.lastClickTime = lastClickTime;
        return rewardedAdapter.lastClickTime;
    }

    public static AdLifecycleListener getClickDelegate(RewardedAdAdapter rewardedAdapter) {
        return rewardedAdapter.delegate;
    }

    public static AdLifecycleListener getClickedDelegate(RewardedAdAdapter rewardedAdapter) {
        return rewardedAdapter.delegate;
    }

    public static WeakReference getAdRef(RewardedAdAdapter rewardedAdapter) {
        return rewardedAdapter.adRef;
    }

    public static WeakReference getAdRefForLoad(RewardedAdAdapter rewardedAdapter) {
        return rewardedAdapter.adRef;
    }

    public static WeakReference getAdRefForRequest(RewardedAdAdapter rewardedAdapter) {
        return rewardedAdapter.adRef;
    }

    public static InAppBidding getBidding(RewardedAdAdapter rewardedAdapter) {
        return rewardedAdapter.inAppBidding;
    }

    public static boolean checkSdkAvailability(RewardedAdAdapter rewardedAdapter, AdSdk effectiveNetwork, AdFormat adFormat) {
        return rewardedAdapter.isSdkAvailable(effectiveNetwork, adFormat);
    }

    public static Object resolveAdObject(RewardedAdAdapter rewardedAdapter, AdSdk effectiveNetwork, Object ad) {
        return rewardedAdapter.createSdkAd(effectiveNetwork, ad);
    }

    public static AdVerificationReporter getAdConfigForLoad(RewardedAdAdapter rewardedAdapter) {
        return rewardedAdapter.verificationReporter;
    }

    public static EventBus2 getAdData(RewardedAdAdapter rewardedAdapter) {
        return rewardedAdapter.eventBus;
    }

    public static AHListener getListener(RewardedAdAdapter rewardedAdapter) {
        return rewardedAdapter.ahListener;
    }

    public static InAppBidding getBiddingForLoad(RewardedAdAdapter rewardedAdapter) {
        return rewardedAdapter.inAppBidding;
    }

    public static AdLifecycleListener setDelegate(RewardedAdAdapter rewardedAdapter, AdLifecycleListener delegate) {
        rewardedAdapter.delegate = delegate;
        return rewardedAdapter.delegate;
    }

    public static AdLifecycleListener getClosedDelegate(RewardedAdAdapter rewardedAdapter) {
        return rewardedAdapter.delegate;
    }

    public static AdLifecycleListener getLoadedCallbackDelegate(RewardedAdAdapter rewardedAdapter) {
        return rewardedAdapter.delegate;
    }

    public static AdLifecycleListener getStopDelegate(RewardedAdAdapter rewardedAdapter) {
        return rewardedAdapter.delegate;
    }

    public static AdLifecycleListener getHiddenDelegate(RewardedAdAdapter rewardedAdapter) {
        return rewardedAdapter.delegate;
    }

    public static AdLifecycleListener getLoadedDelegate(RewardedAdAdapter rewardedAdapter) {
        return rewardedAdapter.delegate;
    }

    public static AdVerificationReporter getAdConfig(RewardedAdAdapter rewardedAdapter) {
        return rewardedAdapter.verificationReporter;
    }

    public static AdLifecycleListener getRewardDelegate(RewardedAdAdapter rewardedAdapter) {
        return rewardedAdapter.delegate;
    }

    public static AtomicBoolean getDisplayedFlag(RewardedAdAdapter rewardedAdapter) {
        return rewardedAdapter.adDisplayed;
    }

    public static AdLifecycleListener getRewardStartDelegate(RewardedAdAdapter rewardedAdapter) {
        return rewardedAdapter.delegate;
    }

    public static WeakReference getAdRefForReward(RewardedAdAdapter rewardedAdapter) {
        return rewardedAdapter.adRef;
    }

    public static AdVerificationReporter getAdConfigForDisplay(RewardedAdAdapter rewardedAdapter) {
        return rewardedAdapter.verificationReporter;
    }

    public static AdLifecycleListener getDisplayDelegate(RewardedAdAdapter rewardedAdapter) {
        return rewardedAdapter.delegate;
    }

    public static WeakReference getAdRefForDisplay(RewardedAdAdapter rewardedAdapter) {
        return rewardedAdapter.adRef;
    }

    public static AdLifecycleListener getShownDelegate(RewardedAdAdapter rewardedAdapter) {
        return rewardedAdapter.delegate;
    }
}
