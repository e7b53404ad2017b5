/*
 * Builds LivescoresAdView instances through the ViewInflater contract. Three collaborators come
 * from providers resolved inside inflate, while the AdSessionFactory is held directly and reused.
 */
package app.ads.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.nornera.framework.ads.dfp.LivescoresAdView
import app.ads.omid.AdSessionFactory
import app.logging.PageAdListener
import javax.inject.Provider
import ui.overlay.popup.ViewInflater

/**
 * Each inflate gets fresh instances from the providers, so views built by one factory do not share
 * these collaborators unless the providers return the same instance.
 */
class LivescoresAdViewInflater(
    private val nativeAdContainerViewFactory: Provider<AdContainerViewFactory>,
    private val debugLoggerProvider: Provider<PageAdListener>,
    private val sevenOneAdProvider: Provider<AdSdkProvider>,
    private val adSessionProvider: AdSessionFactory
) : ViewInflater {

    /**
     * The AttributeSet is passed through so XML attributes reach the new ad view.
     */
    override fun inflate(context: Context, attrs: AttributeSet): View {
        // These local vals shadow the properties of the same name, so from here on the names mean
        // the resolved instances, not the providers.
        val nativeAdContainerViewFactory = nativeAdContainerViewFactory.get()
        val debugLogger = debugLoggerProvider.get()
        // The providers are read in this order before the view is built, so a provider that fails
        // stops inflation before any view exists.
        val sevenOneAdProvider = sevenOneAdProvider.get()

        // The same AdSessionFactory instance is handed to every view this factory inflates.
        return LivescoresAdView(context, attrs, nativeAdContainerViewFactory, debugLogger, sevenOneAdProvider, adSessionProvider)
    }
}
