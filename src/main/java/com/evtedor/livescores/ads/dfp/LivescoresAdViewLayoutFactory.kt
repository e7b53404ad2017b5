/*
 * Builds LivescoresAdView instances for layout inflation and supplies the injected dependencies
 * that the view's constructor needs beyond context and attributes.
 */
package com.evtedor.livescores.ads.dfp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.evtedor.android.ui.factory.ViewLayoutFactory
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper
import com.evtedor.livescores.presentation.views.activities.ApplicationManager
import com.evtedor.logger.DebugLogger
import javax.inject.Provider

class LivescoresAdViewLayoutFactory constructor(
    private val applicationManagerProvider: Provider<ApplicationManager>,
    private val advertisingIdHelperProvider: Provider<AdvertisingIdHelper>,
    private val dataManagerProvider: Provider<DataManager>,
    private val debugLoggerProvider: Provider<DebugLogger>,
    private val validAdSizeProvider: Provider<ValidAdSize>,
    private val sevenOneAdProvider: Provider<SevenOneAd>
) : ViewLayoutFactory {

    /**
     * Each create call asks every Provider again, so whether views share a dependency instance
     * depends on how each Provider is bound.
     */
    override fun create(context: Context, attrs: AttributeSet): View = LivescoresAdView(
        context, attrs,
        applicationManagerProvider.get(),
        advertisingIdHelperProvider.get(),
        dataManagerProvider.get(),
        debugLoggerProvider.get(),
        validAdSizeProvider.get(),
        sevenOneAdProvider.get()
    )
}
