/*
 * A home-page add-on that receives screen lifecycle, view attach and data callbacks, plus each
 * date-picker interaction.
 */
package app.feed

import android.view.View
import app.core.mvp.ScreenLifecycle
import app.core.mvp.ViewAttacher
import app.core.mvp.ViewDataListener
import app.datepicker.DatePickerState

interface HomePageExtension : ScreenLifecycle, ViewAttacher<View>, ViewDataListener {
    fun onInteraction(interaction: DatePickerState)
}
