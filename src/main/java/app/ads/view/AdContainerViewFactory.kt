/*
 * Builds an AdContainerView for a given Context and ad view type.
 */
package app.ads.view

import android.content.Context

interface AdContainerViewFactory {

    fun create(context: Context, adViewType: AdViewType) : AdContainerView

}
