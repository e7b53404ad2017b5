package com.evtedor.livescores.presentation.ui.shared.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.nakko.android.voetbalzone.R

/**
 * Two tabs side by side (such as home and away). The start tab is selected at first; tapping a
 * tab selects it, unselects the other and then runs the tab's action.
 */
class TwoTabsNavigation @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val startTab: TextTabView
    private val endTab: TextTabView

    init {
        orientation = HORIZONTAL
        View.inflate(context, R.layout.view_two_tabs_navigation, this)
        startTab = findViewById(R.id.two_tabs_navigation_start)
        endTab = findViewById(R.id.two_tabs_navigation_end)
        // The start tab begins selected and the end tab unselected, as the class comment
        // describes.
        startTab.onPrevious()
        endTab.onNext()
        // Without an action a tap still moves the selection.
        startTab.onClickAction = { endTab.onNext() }
        endTab.onClickAction = { startTab.onNext() }
    }

    fun setStartTabText(text: String?) {
        startTab.text = text
    }

    fun setEndTabText(text: String?) {
        endTab.text = text
    }

    /**
     * This replaces the default click handler. The other tab is unselected before the caller's
     * action runs.
     */
    fun setStartTabAction(action: (View) -> Unit) {
        startTab.onClickAction = { view ->
            endTab.onNext()
            action(view)
        }
    }

    /**
     * This mirrors setStartTabAction. Calling either setter again replaces the earlier action.
     */
    fun setEndTabAction(action: (View) -> Unit) {
        endTab.onClickAction = { view ->
            startTab.onNext()
            action(view)
        }
    }
}
