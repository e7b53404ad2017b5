package app.ui.extensions

import android.widget.CompoundButton
import consent.ui.preferences.CheckedChangeListener

/**
 * Sets the checked state without reporting it, then reports only the user's later changes, so a
 * recycled row never fires the listener of the item it showed before.
 */
fun CompoundButton.setCheckedWithListener(checked: Boolean, onCheckedChanged: (Boolean) -> Unit) {
    // The listener is cleared first so that setting isChecked below fires no callback.
    setOnCheckedChangeListener(null)
    isChecked = checked
    // From here on, only later changes, such as user taps, reach onCheckedChanged.
    setOnCheckedChangeListener(CheckedChangeListener(onCheckedChanged))
}
