package com.nornera.dependency.ads.dfp.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.nornera.dependency.ads.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Native ad in an MPU slot: icon, headline, body and call to action. The asset views are
 * registered before setNativeAd, as in BannerNativeAd.
 */
class MediumNativeAd(context: Context) : FrameLayout(context) {

    private val unifiedNativeAdView: NativeAdView
    private val icon: ImageView
    private val headline: TextView
    private val body: TextView
    private val callToAction: TextView

    init {
        View.inflate(context, R.layout.medium_native_ad, this)
        unifiedNativeAdView = findViewById(R.id.unified_native_ad)
        icon = findViewById(R.id.ad_icon)
        headline = findViewById(R.id.ad_headline)
        body = findViewById(R.id.ad_body)
        callToAction = findViewById(R.id.ad_call_to_action)
        // The asset views are registered once here, before any setNativeAd binds an ad to them.
        unifiedNativeAdView.headlineView = headline
        unifiedNativeAdView.iconView = icon
        unifiedNativeAdView.callToActionView = callToAction
    }

    /**
     * An empty asset hides its view but keeps its space, so the MPU keeps its layout.
     */
    fun populate(nativeAd: NativeAd) {
        show(headline, nativeAd.headline)
        show(body, nativeAd.body)
        show(callToAction, nativeAd.callToAction)
        icon.visibility = if (nativeAd.icon == null) View.INVISIBLE else View.VISIBLE
        icon.setImageDrawable(nativeAd.icon?.drawable)
        // Called last, so the views already hold this ad's assets when the SDK binds it.
        unifiedNativeAdView.setNativeAd(nativeAd)
    }

    private fun show(view: TextView, text: String?) {
        view.visibility = if (text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        // The text is reset even when it is hidden, so a reused view never shows an earlier ad's
        // text.
        view.text = text ?: ""
    }
}
