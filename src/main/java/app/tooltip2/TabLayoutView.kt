/*
 * Bottom-tab item that inflates its layout into itself and shows an icon glyph and a label as
 * text. setup stores the label and both icons. Every selection change through setSelected redraws
 * the icon and applies the selected or unselected colour to both text views.
 */
package app.tooltip2

import android.content.Context
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.nornera.dependency.ads.R
import perform.goal.android.ui.main.GoalTextView

class TabLayoutView(context: Context) : RelativeLayout(context) {

    private val iconView: GoalTextView
    private val labelView: GoalTextView

    /**
     * Assigning these fields alone changes nothing on screen until updateSelection runs.
     */
    var unselectedIcon: String = ""
    var selectedIcon: String = ""
    var label: String = ""

    init {
        val tab = inflate(context, R.layout.tab_layout, this)
        iconView = tab.findViewById(R.id.tab_layout_icon)
        labelView = tab.findViewById(R.id.tab_layout_label)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        updateSelection(selected)
    }

    fun updateSelection(selected: Boolean) {
        val icon = if (selected) selectedIcon else unselectedIcon
        // These are colour resource ids, resolved against the context only when they are applied
        // below.
        val color = if (selected) {
            R.color.DesignColorBottomTabSelected
        } else {
            R.color.DesignColorBottomTabUnselected
        }

        iconView.text = icon
        labelView.text = label
        iconView.setTextColor(ContextCompat.getColor(context, color))
        labelView.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Sets the label and both icons, then shows the current selection state.
     */
    fun setup(label: String, selectedIcon: String, unselectedIcon: String) {
        this.label = label
        this.selectedIcon = selectedIcon
        this.unselectedIcon = unselectedIcon
        updateSelection(isSelected)
    }
}
