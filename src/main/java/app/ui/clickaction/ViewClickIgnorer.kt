package app.ui.clickaction

import android.view.View

/** Simple view click action which ignores the click. Does nothing on invoke */
object ViewClickIgnorer : (View) -> Unit {
    /**
     * Intentionally empty so it can be passed wherever a click action is required.
     */
    override fun invoke(view: View) {
    }
}
