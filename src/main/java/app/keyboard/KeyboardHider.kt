/*
 * Hides an Activity's soft keyboard using an InputMethodManager fetched once from the
 * constructor's context.
 */
package app.keyboard

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

class KeyboardHider(context: Context) {

    private val inputMethodManager: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun hideKeyboard(target: Activity) {
        // With no focused view, nothing is hidden.
        target.currentFocus?.let {
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}
