package app.registration.view.widget.listeners

import android.text.Editable
import android.text.TextWatcher
import com.evtedor.registration.view.widget.AuthenticationEditText

/**
 * Mediates between text change events on the underlying text field and events of compliant
 * Authentication Text Fields.
 */
class AuthenticationTextWatcher(private val editText: AuthenticationEditText) : TextWatcher {

    // region Methods.
    override fun afterTextChanged(s: Editable?) {
        // Passes the field's full current text rather than the Editable it was given.
        editText.onTextChanged.invoke(editText.text)
    }

    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {
        // Intentionally left empty.
    }

    
    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
        // Intentionally left empty.
    }
    // endregion
}
