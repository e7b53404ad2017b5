/*
 * A full-screen dialog fragment that shows either a thank-you message or a content-forbidden
 * message, chosen by the integer argument that newInstance stores. Back press and outside touch
 * cannot cancel it, so it closes only through the close wrapper and icon listeners. Those
 * listeners read isThankYouMessage to decide whether to notify the activity.
 */
package app.pelnefen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.nakko.android.voetbalzone.R

class AgeResultDialog : DialogFragment() {

    /**
     * Set in onViewCreated and stays false until then.
     */
    var isThankYouMessage = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_age_result_dialog, container)

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)

        // Only a stored value of 1 means thank you; a missing bundle, a missing key or 0 gives
        // false.
        isThankYouMessage = arguments?.getInt(IS_THANK_YOU_MESSAGE_PARAM, 0)?.let { it == 1} ?: false

        view.findViewById<TextView>(R.id.age_gate_content_forbidden)?.setText(
            if (isThankYouMessage) {
                R.string.age_gate_thank_you_message
            } else {
                R.string.age_gate_content_forbidden
            }
        )

        view.findViewById<View>(R.id.age_gate_close_wrapper)?.setOnClickListener(ResultWrapperClickListener(this))
        view.findViewById<ImageView>(R.id.age_gate_close_icon)?.setOnClickListener(ResultIconClickListener(this))
    }

    companion object {
        private const val IS_THANK_YOU_MESSAGE_PARAM = "IS_THANK_YOU_MESSAGE_PARAM"

        /**
         * The boolean is stored as 1 or 0 in the arguments bundle, which, unlike a field, survives
         * fragment recreation.
         */
        fun newInstance(isThankYouMessage: Boolean) = AgeResultDialog().apply {
            arguments = Bundle().apply {
                putInt(IS_THANK_YOU_MESSAGE_PARAM, if (isThankYouMessage) 1 else 0)
            }
        }
    }
}
