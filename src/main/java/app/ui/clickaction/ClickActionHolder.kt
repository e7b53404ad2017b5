/*
 * Adds a settable, nullable view click callback to the pager controls.
 */
package app.ui.clickaction

import android.view.View
import app.thumbnail.PagerControls

interface ClickActionHolder : PagerControls {
    var onClickAction: ((view: View) -> Unit)?
}
