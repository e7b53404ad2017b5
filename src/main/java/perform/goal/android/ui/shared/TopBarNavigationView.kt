/*
 * A RelativeLayout created without a context that holds a navigation icon click callback; the
 * lateinit callback must be assigned before it is first read.
 */
package perform.goal.android.ui.shared

import android.annotation.SuppressLint
import android.widget.RelativeLayout
import ui.overlay.FragmentDisplay

@SuppressLint("ViewConstructor")
class TopBarNavigationView protected constructor() : RelativeLayout(null) {

  lateinit var onNavigationIconClick: () -> Unit

  fun setParentView(parent: FragmentDisplay): Unit = throw NullPointerException()

  fun setTitle(title: String): Unit = throw NullPointerException()
}
