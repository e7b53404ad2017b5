/*
 * Runs the accept-all path through the presenter's collaborators in a fixed order: it logs the
 * landing-page action, marks consent completed, stores a completion timestamp and then finishes
 * the consent flow.
 */
package app.consent.main

import android.os.Build
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar

internal class AcceptAllAction(
    val presenter: MainPresenterImpl
) : () -> Unit {

    override fun invoke() {
        presenter.run {
            analyticsLogger.logPageAction(MainPresenterImpl.landingScreen, navigator.getStartingPoint())
            userConsentDataStorage.markConsentCompleted()
            // The getter runs at this call, so the stored text is the local time at the moment of
            // saving.
            userConsentDataStorage.saveCompletionDate(completionDate)
            navigator.finishConsent()
        }
    }

    /**
     * Both branches give the same yyyy-MM-dd HH:mm:ss text in local time; java.time is used only
     * from API 26 (O), and older devices fall back to Calendar with SimpleDateFormat.
     */
    private val MainPresenterImpl.completionDate: String get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val current = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        current.format(formatter)
    } else {
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val current = Calendar.getInstance().time
        date.format(current)
    }
}
