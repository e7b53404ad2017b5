/*
 * Defines a tab container that switches between two background colors from layout attributes and
 * forwards each state change to direct children that implement PagerControls. Only onPrevious,
 * which applies the selected color, also runs onClickAction with this view; onNext just restores
 * the unselected color.
 */
package com.evtedor.livescores.presentation.ui.shared.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.navigation.actions.PageAttrs
import app.ui.clickaction.ClickActionHolder
import app.ui.clickaction.FrameTabClickListener
import app.thumbnail.PagerControls

class FrameTabView(
    context: Context,
    attributeSet: AttributeSet
) : RelativeLayout(context, attributeSet), ClickActionHolder {
    /**
     * Set by outside code; while it is null, selecting the tab only restyles it.
     */
    override var onClickAction: ((View) -> Unit)? = null

    @ColorRes
    private var selectedColor: Int = DEFAULT_VALUE

    @ColorRes
    private var unselectedColor: Int = DEFAULT_VALUE

    init {
        context.obtainStyledAttributes(attributeSet, PageAttrs.BACKGROUND_COLOR_TAB).apply {
            // A missing attribute leaves id 0, which getColor cannot resolve.
            selectedColor = getResourceId(0, 0)
            unselectedColor = getResourceId(1, 0)
            recycle()
        }

        setOnClickListener(FrameTabClickListener(this))
    }


    override fun onPrevious() {
        setBackgroundColor(ContextCompat.getColor(context, selectedColor))
        applyToTabs { it.onPrevious() }

        // Runs after the tab and its children have been restyled, so the action sees the selected
        // state.
        onClickAction?.invoke(this)
    }

    override fun onNext() {
        setBackgroundColor(ContextCompat.getColor(context, unselectedColor))
        applyToTabs { it.onNext() }
    }


    // Passes the selection state on to the child views that support it.
    private fun applyToTabs(action: (PagerControls) -> Unit) {
        (0 until childCount).map {
            (getChildAt(it) as? PagerControls)?.let { action(it) }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
