/*
 * Defines a clickable tab container that toggles between two background colors read from layout
 * attributes. onPrevious sets selected to true and applies the selected color, while onNext clears
 * it and applies the other color. Each call is passed on to direct children that implement
 * PagerControls, so child icons and labels switch together with the tab.
 */
package com.evtedor.livescores.presentation.ui.shared.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.navigation.actions.PageAttrs
import app.ui.clickaction.FilterTabClickListener
import app.thumbnail.PagerControls

class FilterTabView(
    context: Context,
    attributeSet: AttributeSet
) : RelativeLayout(context, attributeSet), PagerControls {
    @JvmField var onSelectAction: @JvmSuppressWildcards ((View) -> Unit)? = null
    @JvmField var onDeselectAction: @JvmSuppressWildcards ((View) -> Unit)? = null

    @ColorRes
    private var selectedColor: Int = DEFAULT_VALUE

    @ColorRes
    private var unselectedColor: Int = DEFAULT_VALUE

    @JvmField var selected = false

    init {
        context.obtainStyledAttributes(attributeSet, PageAttrs.BACKGROUND_COLOR_TAB).apply {
            // Indexes 0 and 1 follow the order of PageAttrs.BACKGROUND_COLOR_TAB. A missing
            // attribute leaves 0, which ContextCompat.getColor cannot resolve, so layouts must set
            // both.
            selectedColor = getResourceId(0, 0)
            unselectedColor = getResourceId(1, 0)
            recycle()
        }

        setOnClickListener(FilterTabClickListener(this))
    }


    override fun onPrevious() {
        selected = true
        setBackgroundColor(ContextCompat.getColor(context, selectedColor))

        applyToTabs { it.onPrevious() }
    }

    override fun onNext() {
        selected = false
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
