// Stand-in for the Google Mobile Ads SDK (not served by Maven): told when an AdLoader loads an Ad
// Manager banner.
package com.google.android.gms.ads.admanager;

public interface OnAdManagerAdViewLoadedListener {
    void onAdManagerAdViewLoaded(AdManagerAdView adManagerAdView);
}
