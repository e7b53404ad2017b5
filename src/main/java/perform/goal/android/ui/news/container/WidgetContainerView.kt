/*
 * Linear layout whose content comes entirely from the news widget container layout, inflated into
 * itself when the view is constructed.
 */
package perform.goal.android.ui.news.container

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.nakko.android.voetbalzone.R
import perform.goal.android.ui.news.prompt.NextArticlePromptView

class WidgetContainerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.view_news_widget_container, this)

        val nextArticlePrompt: NextArticlePromptView = findViewById(R.id.next_article_prompt)

    }
}
