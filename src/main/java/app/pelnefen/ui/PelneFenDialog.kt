package app.pelnefen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.nakko.android.voetbalzone.R

/**
 * The age question of the betting age gate; the hosting activity gets the answer through
 * PelneFenInteractionListener (see AgeConfirmClickListener and AgeDenyClickListener).
 */
class PelneFenDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_age_gate_dialog, container)

    override fun onStart() {
        // super.onStart shows the dialog; the full-screen size is applied once the dialog is
        // shown.
        super.onStart()
        // Like AgeResultDialog, the gate fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A transparent window background lets the layout cover the screen without the dialog's
        // default frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Only an answer closes the gate.
        isCancelable = false
        // isCancelable blocks the back button; this also blocks taps outside the dialog.
        dialog?.setCanceledOnTouchOutside(false)

        // If a button id is missing from the layout, that answer stays unwired instead of
        // throwing.
        view.findViewById<View>(R.id.age_gate_confirm)?.setOnClickListener(AgeConfirmClickListener(this))
        view.findViewById<View>(R.id.age_gate_deny)?.setOnClickListener(AgeDenyClickListener(this))
    }
}
