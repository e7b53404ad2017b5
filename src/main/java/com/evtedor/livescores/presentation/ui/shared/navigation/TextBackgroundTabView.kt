/*
 * Defines a text tab that switches both its background drawable and its text color between two
 * states read from two separate attribute sets. onPrevious applies the selected background and
 * color, and onNext applies the unselected ones. The click listener is built with this view, and
 * onClickAction is left for other code to set.
 */
package com.evtedor.livescores.presentation.ui.shared.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.navigation.actions.PageAttrs
import app.ui.clickaction.ClickActionHolder
import app.ui.clickaction.TextBackgroundTabClickListener
import perform.goal.android.ui.main.GoalTextView

class TextBackgroundTabView(context: Context, attributeSet: AttributeSet) :
    GoalTextView(context, attributeSet), ClickActionHolder {
    override var onClickAction: ((View) -> Unit)? = null

    @ColorRes
    private var selectedBackground: Int = DEFAULT_VALUE

    @ColorRes
    private var unselectedBackground: Int = DEFAULT_VALUE

    @ColorRes
    private var selectedTextColor: Int = DEFAULT_VALUE

    @ColorRes
    private var unselectedTextColor: Int = DEFAULT_VALUE

    init {
        // Each attribute set gets its own TypedArray, which is read and then recycled before the
        // next one is obtained.
        context.obtainStyledAttributes(attributeSet, PageAttrs.BACKGROUND_DRAWABLE_TAB).apply {
            selectedBackground = getResourceId(0, 0)
            unselectedBackground = getResourceId(1, 0)
            recycle()
        }
        context.obtainStyledAttributes(attributeSet, PageAttrs.TEXT_COLOR_TAB).apply {
            selectedTextColor = getResourceId(0, 0)
            unselectedTextColor = getResourceId(1, 0)
            recycle()
        }
        setOnClickListener(TextBackgroundTabClickListener(this))
    }

    override fun onPrevious() {
        // Background and text color change together, so both pairs of attributes must be set,
        // because an id left at 0 cannot be resolved.
        background = ContextCompat.getDrawable(context, selectedBackground)
        setTextColor(ContextCompat.getColor(context, selectedTextColor))
    }

    override fun onNext() {
        background = ContextCompat.getDrawable(context, unselectedBackground)
        setTextColor(ContextCompat.getColor(context, unselectedTextColor))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
