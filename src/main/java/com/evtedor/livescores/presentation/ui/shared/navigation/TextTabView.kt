/*
 * Defines a text tab that switches its background color and its text color between a selected pair
 * and an unselected pair. The colors come from two attribute sets read once at construction.
 * onPrevious applies the selected pair, onNext applies the unselected pair, and clicks go to a
 * TextTabClickListener built with this view.
 */
package com.evtedor.livescores.presentation.ui.shared.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.navigation.actions.PageAttrs
import app.ui.clickaction.ClickActionHolder
import app.ui.clickaction.TextTabClickListener
import perform.goal.android.ui.main.GoalTextView

class TextTabView(
    context: Context,
    attributeSet: AttributeSet
) : GoalTextView(context, attributeSet), ClickActionHolder {
    override var onClickAction: ((View) -> Unit)? = null

    @ColorRes
    private var selectedColor: Int = DEFAULT_VALUE

    @ColorRes
    private var unselectedColor: Int = DEFAULT_VALUE

    @ColorRes
    private var selectedTextColor: Int = DEFAULT_VALUE

    @ColorRes
    private var unselectedTextColor: Int = DEFAULT_VALUE


    init {
        context.obtainStyledAttributes(attributeSet, PageAttrs.BACKGROUND_COLOR_TAB).apply {
            // Indexes 0 and 1 follow PageAttrs.BACKGROUND_COLOR_TAB, and the same positions in
            // TEXT_COLOR_TAB below give the text colors.
            selectedColor = getResourceId(0, 0)
            unselectedColor = getResourceId(1, 0)
            recycle()
        }
        context.obtainStyledAttributes(attributeSet, PageAttrs.TEXT_COLOR_TAB).apply {
            selectedTextColor = getResourceId(0, 0)
            unselectedTextColor = getResourceId(1, 0)
            recycle()
        }

        setOnClickListener(TextTabClickListener(this))
    }

    override fun onPrevious() {
        // Any id still 0 because its attribute was missing makes getColor fail, so all four colors
        // must be set in the layout.
        setBackgroundColor(ContextCompat.getColor(context, selectedColor))
        setTextColor(ContextCompat.getColor(context, selectedTextColor))
    }

    override fun onNext() {
        setBackgroundColor(ContextCompat.getColor(context, unselectedColor))
        setTextColor(ContextCompat.getColor(context, unselectedTextColor))
    }



    companion object {
        const val DEFAULT_VALUE = 0
    }

}
