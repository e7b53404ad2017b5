/*
 * Asks the user, in a non-cancelable dialog, to accept social media consent before signing in, and
 * reports the answer through resultListener. Dependencies are injected in onCreate. The button
 * handlers read the loggers and the listener straight from this fragment. Dismissal clears the
 * listener and hands the fragment to the scheduler's dispose.
 */
package app.consent.social.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.consent.ConsentFeature
import app.consent.analytics.ConsentEventTracker
import app.consent.model2.ConsentAction
import app.fragment.sync.FragmentAction
import app.rx.RxSubscriptionBridge
import app.setup.ErrorHandler
import com.nornera.dependency.ads.R
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection

class SocialMediaConfirmDialog : DialogFragment() {

    lateinit var presenter: FragmentAction
        @Inject set
    lateinit var scheduler: RxSubscriptionBridge
        @Inject set
    lateinit var oneTrustAnalyticsLogger: ConsentEventTracker
        @Inject set
    lateinit var consentAnalytics: ConsentFeature
        @Inject set
    lateinit var exceptionLogger: ErrorHandler
        @Inject set
    /**
     * Set by the caller before showing. As a plain field it is null after the fragment is
     * recreated, and answers then reach nobody.
     */
    @JvmField var resultListener: ((ConsentAction) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects the dependencies above before the fragment is created
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Blocks back-press and outside-tap dismissal, so the dialog closes through its buttons.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialog = AlertDialog.Builder(activity)
            .setTitle(R.string.consent_dialog_warning_title)
            .setMessage(R.string.consent_dialog_social_sign_in_description)
            .setPositiveButton(R.string.consent_dialog_accept, null)
            .setNegativeButton(R.string.consent_dialog_decline, DeclineClickListener(this))
            .setNeutralButton(
                R.string.see_more,
                SeeMoreClickListener(this)
            )
            .create()
        alertDialog.setOnShowListener(ButtonSetupOnShowListener(alertDialog, this))
        return alertDialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        resultListener = null
        scheduler.dispose(this)
    }

    companion object {
        const val STATE_NONE = 0
    }
}
