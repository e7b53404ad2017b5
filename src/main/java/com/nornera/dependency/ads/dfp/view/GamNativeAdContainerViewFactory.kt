/*
 * Builds GamNativeAdContainerView instances by combining the context and ad type given for each
 * call with the dependencies it holds. Every call returns a new view and nothing is cached, so
 * each container keeps its own loader, flags and ad references.
 */
package com.nornera.dependency.ads.dfp.view

import android.content.Context
import app.ads2.AdvertisingState
import app.ads.id.AdvertisingIdStore
import app.session.AppSession
import app.logging.PageAdListener
import app.preferences.SharedPreferenceStore
import app.setup.ConfigInitializer
import app.ads.view.AdContainerViewFactory
import app.ads.view.AdSizeProvider
import app.ads.view.AdViewType
import app.ads.view.AdContainerView
import app.media.control.MediaController

class GamNativeAdContainerViewFactory(
    private val validAdSizeProvider: AdSizeProvider,
    private val applicationManager: AppSession,
    private val advertisingIdHelper: AdvertisingIdStore,
    private val dataManager: AdvertisingState,
    private val debugLogger: PageAdListener,
    private val trackingIdManager: ConfigInitializer,
    private val pelneFenStorage: MediaController,
    private val dataStorage: SharedPreferenceStore
) : AdContainerViewFactory {

    /**
     * Dependencies are passed in the order the view's constructor declares them.
     */
    override fun create(context: Context, type: AdViewType): AdContainerView {
        return GamNativeAdContainerView(
            context,
            type,
            validAdSizeProvider,
            applicationManager,
            advertisingIdHelper,
            dataManager,
            debugLogger,
            trackingIdManager,
            pelneFenStorage,
            dataStorage
        )
    }
}
