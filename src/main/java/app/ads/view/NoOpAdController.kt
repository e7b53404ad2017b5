/*
 * An ad SDK provider that does nothing: createAdView always returns null, and binding and
 * lifecycle calls never invoke the load, fail or close callbacks.
 */
package app.ads.view

import android.view.View

class NoOpAdController: AdSdkProvider {
    override fun createAdView(adViewType: AdViewType,
                              onLoad: () -> Unit,
                              onFail: (Int) -> Unit): View? {
        return null
    }

    override fun bindAd(onLoad: () -> Unit,
                        onFail: (Int) -> Unit,
                        onClose: () -> Unit) {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }

    override fun onResume() {
    }
}
