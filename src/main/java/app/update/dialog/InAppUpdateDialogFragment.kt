/*
 * Shows an update prompt whose description, button label and cancel behaviour come from an
 * InAppUpdateDialogConfig read from the "CONFIG_PARAM" argument. Both buttons hand off to click
 * listeners that call back into the hosting activity and then dismiss the dialog. The skip button
 * is only wired up for the OPTIONAL update type.
 */
package app.update.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.consent.state2.ConsentCategory
import com.nornera.dependency.forced.update.data.InAppUpdateDialogConfig
import com.nakko.android.voetbalzone.R

/**
 * This dialog fragment is used as an in app update UI
 */
class InAppUpdateDialogFragment : DialogFragment() {

    companion object {
        const val NO_FLAGS = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_app_update_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The transparent window background lets the inflated layout draw its own frame in place
        // of the default dialog background.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // arguments will not be null but just to be on the safe side
        val config: InAppUpdateDialogConfig? = arguments?.getParcelable("CONFIG_PARAM")

        // Without a config nothing is bound, so the layout stays as inflated and neither button
        // has a listener.
        config?.let {
            // A mandatory update cannot be cancelled, neither with Back nor with a touch outside.
            isCancelable = !it.mandatory
            dialog?.setCanceledOnTouchOutside(!it.mandatory)

            with(view) {
                findViewById<TextView>(R.id.forced_update_text_view_description)?.text = it.description

                findViewById<Button>(R.id.forced_update_button)?.apply {
                    text = it.ctaText

                    setOnClickListener(RestartClickListener(it, this@InAppUpdateDialogFragment))
                }

                findViewById<Button>(R.id.forced_update_skip)?.apply {
                    if (it.updateType == ConsentCategory.OPTIONAL) {
                        // Visibility is only ever set to visible here, so for any other update
                        // type the skip button keeps the layout's own visibility.
                        visibility = View.VISIBLE
                        setOnClickListener(SkipClickListener(this@InAppUpdateDialogFragment))
                    }
                }
            }
        }
    }

    /**
     * The click listeners cast the host activity to this type, so a host that does not implement
     * it throws ClassCastException on click.
     */
    interface InAppUpdateDialogInteractionListener {
        fun onUpdate()

        fun onSkip()

        fun onOutdatedUpdate()
    }
}
