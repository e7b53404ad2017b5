/*
 * Compound header view that inflates its own layout into itself and exposes one text view, filled
 * first from a styled attribute and later replaceable through setText.
 */
package perform.goal.android.ui.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.nornera.dependency.ads.R
import app.core.ui.tabs.attrs.TabAttrs

class GoalHeaderView : RelativeLayout {
    private val headerText: GoalTextView

    /**
     * Both constructors take an AttributeSet, which may be null; null skips the attribute read
     * below.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.view_goal_header, this, true)

        headerText = findViewById(R.id.header_text)
        if (attrs != null) {
            // Index 0 of TabAttrs.ATTRS_FIRST supplies the header text; a missing attribute gives
            // null, which clears the text.
            val attributes = context.obtainStyledAttributes(attrs, TabAttrs.ATTRS_FIRST)

            headerText.text = attributes.getString(0)

            // Returns the TypedArray for reuse; the text has already been copied out.
            attributes.recycle()
        }
    }

    fun setText(text: String) {
        headerText.text = text
    }
}
