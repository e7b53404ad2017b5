package app.ui.clickaction

import android.view.View

/** Alternative to [ViewClickIgnorer] with a distinct type; also does nothing on invoke **/
object ViewClickIgnorerAlt : (View) -> Unit {
    /**
     * Intentionally empty, like ViewClickIgnorer, but a separate object.
     */
    override fun invoke(view: View) {
    }
}
