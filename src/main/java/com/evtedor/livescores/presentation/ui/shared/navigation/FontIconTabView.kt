/*
 * Defines a font icon tab that swaps both its text and its text color between a selected pair and
 * an unselected pair read from layout attributes: onPrevious applies the selected pair and onNext
 * the unselected one.
 */
package com.evtedor.livescores.presentation.ui.shared.navigation

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.navigation.actions.PageAttrs
import app.thumbnail.PagerControls
import perform.goal.android.ui.shared.FontIconView

class FontIconTabView(context: Context, attributeSet: AttributeSet) :
    FontIconView(context, attributeSet, 0), PagerControls {

    @StringRes
    private var selectedText: Int = 0

    @StringRes
    private var unselectedText: Int = 0
    @ColorRes
    private var selectedColor: Int = 0

    @ColorRes
    private var unselectedColor: Int = 0

    init {
        context.obtainStyledAttributes(attributeSet, PageAttrs.FONT_ICON_TAB).apply {
            // Indexes are positions in PageAttrs.FONT_ICON_TAB, so 0 and 2 are the texts and 1 and
            // 3 are the colors. Any missing attribute stays 0, which setText and getColor cannot
            // resolve.
            selectedText = getResourceId(0, 0)
            unselectedText = getResourceId(2, 0)
            selectedColor = getResourceId(1, 0)
            unselectedColor = getResourceId(3, 0)
            recycle()
        }
    }

    override fun onPrevious() {
        setTextColor(ContextCompat.getColor(context, selectedColor))
        setText(selectedText)
    }

    override fun onNext() {
        setTextColor(ContextCompat.getColor(context, unselectedColor))
        setText(unselectedText)
    }


}
