// Stand-in for the Google Mobile Ads SDK (not served by Maven): a loaded native ad and its assets.
// The stand-in fills no ad, so no instance is ever made by it.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.ads.ResponseInfo;

import java.util.List;

public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract Image getIcon();

    public abstract List<Image> getImages();

    public abstract Bundle getExtras();

    public abstract ResponseInfo getResponseInfo();

    public abstract void destroy();

    /**
     * One image asset of an ad.
     */
    public abstract static class Image {

        public abstract Drawable getDrawable();

        public abstract Uri getUri();
    }

    /**
     * Told when an AdLoader loads a native ad.
     */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
