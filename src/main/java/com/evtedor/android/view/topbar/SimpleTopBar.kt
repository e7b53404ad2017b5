package com.evtedor.android.view.topbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import app.ui.topbar.TopBarClickListener
import com.nakko.android.voetbalzone.R

/**
 * Top bar with a back navigation icon; a tap on the icon runs clickAction.
 */
class SimpleTopBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Read on every tap, so a later setOnNavigationIconClick replaces the earlier action.
     */
    @JvmField
    var clickAction: () -> Unit = {}

    init {
        // Every bar shows the back icon without any XML attribute for it.
        setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        // The listener is set once here; later changes go through clickAction, not a new listener.
        setNavigationOnClickListener(TopBarClickListener(this))
    }

    /**
     * Replaces only the action; the navigation listener stays as set in init.
     */
    fun setOnNavigationIconClick(action: () -> Unit) {
        clickAction = action
    }
}
