/*
 * Defines an image view whose background switches between two drawables read from layout
 * attributes: onPrevious shows the selected one and onNext the unselected one.
 */
package com.evtedor.livescores.presentation.ui.shared.navigation

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.navigation.actions.PageAttrs
import app.thumbnail.PagerControls

class SelectableImageView(context: Context, attributeSet: AttributeSet) :
    ImageView(context, attributeSet), PagerControls {

    @DrawableRes
    private var selectedDrawable: Int = 0

    @DrawableRes
    private var unselectedDrawable: Int = 0

    init {
        context.obtainStyledAttributes(attributeSet, PageAttrs.SELECTABLE_IMAGE).apply {
            // A missing attribute leaves id 0, and setBackgroundResource(0) removes the
            // background.
            selectedDrawable = getResourceId(0, 0)
            unselectedDrawable = getResourceId(1, 0)
            recycle()
        }

        // Clears any background to transparent until onPrevious or onNext sets a drawable.
        setBackgroundColor(0)
    }

    override fun onPrevious() {
        setBackgroundResource(selectedDrawable)
    }

    override fun onNext() {
        setBackgroundResource(unselectedDrawable)
    }
}
