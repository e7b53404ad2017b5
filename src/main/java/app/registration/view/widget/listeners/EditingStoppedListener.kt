package app.registration.view.widget.listeners

import com.evtedor.registration.view.widget.AuthenticationEditText

/**
 * Called when the user's editing is interrupted.
 */
class EditingStoppedListener(val editText: AuthenticationEditText) : (String) -> Unit {

    /**
     * Forwards the text to the field's editing-stopped callback.
     */
    override fun invoke(text: String) {
        editText.onEditingStopped.invoke(text)
    }
}
