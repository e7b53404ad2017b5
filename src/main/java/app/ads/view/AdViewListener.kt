/*
 * Reports an ad view's load success with its unit id, or a failure code.
 */
package app.ads.view

interface AdViewListener {
    fun onAdLoaded(isFirstLoad: Boolean, isRefresh: Boolean, unitId: String)
    fun onAdFailedToLoad(errorCode: Int)
}
