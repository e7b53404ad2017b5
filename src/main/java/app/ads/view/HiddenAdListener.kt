/*
 * The inverse of VisibleAdListener: makes the view invisible, keeping its space, once an ad loads,
 * and shows it when loading fails.
 */
package app.ads.view

import android.view.View

class HiddenAdListener(private val view: View) : AdViewListener {
    override fun onAdLoaded(isFirstLoad: Boolean, isRefresh: Boolean, unitId: String) {
        view.visibility = View.INVISIBLE
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        view.visibility = View.VISIBLE
    }
}
