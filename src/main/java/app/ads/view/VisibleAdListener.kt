/*
 * Shows the view when its ad loads and removes it from layout (GONE) when loading fails.
 */
package app.ads.view

import android.view.View

class VisibleAdListener(private val view: View) : AdViewListener {
    override fun onAdLoaded(isFirstLoad: Boolean, isRefresh: Boolean, unitId: String) {
        view.visibility = View.VISIBLE
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        view.visibility = View.GONE
    }
}
