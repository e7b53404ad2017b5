/*
 * Frame layout that inflates its own content and hands clicks on the comments icon to a
 * ScrollingWidgetClickListener built around this view.
 */
package perform.goal.android.ui.news.comment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.decoration.comment.ScrollingWidgetClickListener
import com.nakko.android.voetbalzone.R

class ScrollingWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Settable callback, an empty lambda until assigned.
     */
    var onClickAction : () -> Unit = {}

    init {
        inflate(context, R.layout.view_scrolling_widget, this)
        findViewById<View>(R.id.comments_widget_icon).apply {
            setOnClickListener(ScrollingWidgetClickListener(this@ScrollingWidgetView))
        }
    }
}
