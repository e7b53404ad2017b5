/*
 * Subscribes at construction to AFTER_AD_FORCE_CLOSED and, for each dialog delivered, calls
 * Prebid's private AdBaseDialog.handleCloseClick through reflection on the main dispatcher.
 */
package p.haeg.ads

import android.app.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.prebid.mobile.rendering.interstitial.AdBaseDialog

class DialogForceCloseHandler(private val adParams: AdNetworkParams) {

    init {
        adParams.eventBus.subscribe(AdEvent2.AFTER_AD_FORCE_CLOSED, ::beforeAdForceClosed)
    }

    fun beforeAdForceClosed(dialog: Dialog?) {
        // A null dialog ends the call with no effect.
        val targetDialog = dialog ?: return

        try {
            val method = AdBaseDialog::class.java.getDeclaredMethod("handleCloseClick")
            method.isAccessible = true

            adParams.scope.launch(Dispatchers.Main) {
                method.invoke(targetDialog)
            }
        } catch (e: Exception) {
        }
    }


    fun registerCloseListener() {
        // Removes the subscription made in init.
        adParams.eventBus.unsubscribe(AdEvent2.AFTER_AD_FORCE_CLOSED, ::beforeAdForceClosed)
    }
}
