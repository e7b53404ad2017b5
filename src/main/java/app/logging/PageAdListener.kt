/*
 * Declares callbacks for requesting and loading an ad on a page.
 */
package app.logging

interface PageAdListener {
    fun requestAd(page: String, adUnitProvider: () -> String)
    fun loadAd(page: String, adUnitId: String)
}
