/*
 * Shows a Google native ad as a compact banner that inflates its own layout into this FrameLayout.
 * Construction finds the headline, icon, advertiser and call-to-action views and registers them
 * with the NativeAdView. populate() then fills each view from the ad, makes empty assets INVISIBLE
 * so their space is kept, and only then binds the ad to the NativeAdView.
 */
package com.nornera.dependency.ads.dfp.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import java.util.Locale

import com.nornera.dependency.ads.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class BannerNativeAd(context: Context) : FrameLayout(context) {

    private val unifiedNativeAdView: NativeAdView
    private val icon: ImageView
    private val headline: TextView
    private val advertiser: TextView
    private val callToAction: TextView

    init {
        // The layout is attached to this view, so the findViewById calls below search it and the
        // views must exist under these ids.
        View.inflate(context, R.layout.banner_native_ad, this)
        unifiedNativeAdView = findViewById(R.id.unified_native_ad)
        icon = findViewById(R.id.ad_icon)
        headline = findViewById(R.id.ad_headline)
        advertiser = findViewById(R.id.ad_advertiser)
        callToAction = findViewById(R.id.ad_call_to_action)
        prepareNativeAdView()
    }

    fun populate(nativeAd: NativeAd) {
        populateHeadline(nativeAd)
        populateBody(nativeAd)
        populateCallToAction(nativeAd)
        populateIcon(nativeAd)
        // Binding comes after the asset views have been registered in init and filled above, so
        // the NativeAdView knows which views belong to the ad.
        unifiedNativeAdView.setNativeAd(nativeAd)
    }

    /**
     * Fills the advertiser view. A "social_context" extra wins whenever its key exists, even with
     * an empty or null value, which leaves the text as "" and hides the view instead of falling
     * back to the advertiser name.
     */
    private fun populateBody(unifiedNativeAd: NativeAd) {
        val text =
            if (unifiedNativeAd.extras.containsKey("social_context")) unifiedNativeAd.extras.getString(
                "social_context"
            ) ?: ""
            else if (!unifiedNativeAd.advertiser.isNullOrEmpty()) unifiedNativeAd.advertiser
            else ""

        // INVISIBLE rather than GONE keeps the view's space, so the banner layout does not shift
        // between ads.
        if (text.isNullOrEmpty()) setInvisible(advertiser)
        else {
            setVisible(advertiser)
            advertiser.text = text
        }
    }

    private fun populateCallToAction(unifiedNativeAd: NativeAd) {
        if (unifiedNativeAd.callToAction.isNullOrEmpty()) setInvisible(callToAction)
        else {
            setVisible(callToAction)
            // uppercase uses the default locale, so the label case can differ by device
            // language.
            callToAction.text = unifiedNativeAd.callToAction?.uppercase(Locale.getDefault()) ?: ""
        }
    }

    private fun populateHeadline(unifiedNativeAd: NativeAd) {
        if (unifiedNativeAd.headline.isNullOrEmpty()) setInvisible(headline)
        else {
            setVisible(headline)
            headline.text = unifiedNativeAd.headline
        }
    }

    /**
     * A missing icon image hides the view. If the image is present but its drawable is null, the
     * view is shown with no image.
     */
    private fun populateIcon(unifiedNativeAd: NativeAd) {
        if (unifiedNativeAd.icon == null) setInvisible(icon)
        else {
            setVisible(icon)
            icon.setImageDrawable(unifiedNativeAd.icon?.drawable)
        }
    }

    /**
     * Tells the NativeAdView which child views show which assets. It runs once from init, before
     * any populate call.
     */
    private fun prepareNativeAdView() {
        unifiedNativeAdView.headlineView = headline
        unifiedNativeAdView.iconView = icon
        unifiedNativeAdView.advertiserView = advertiser
        unifiedNativeAdView.callToActionView = callToAction
    }

    private fun setInvisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    private fun setVisible(view: View) {
        view.visibility = View.VISIBLE
    }
}
