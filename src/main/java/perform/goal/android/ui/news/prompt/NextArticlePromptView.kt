/*
 * Shows a tappable prompt with the next article's title; swiping up or clicking asks the assigned
 * AnimationController to animate the prompt out, and a click also runs onClickAction first. The
 * host sets the callbacks and controller after construction, since the touch listener reads them
 * only when a gesture arrives.
 */
package perform.goal.android.ui.news.prompt

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.news.prompt.NextArticleDismissAction
import app.news.prompt.SwipeTouchListener
import com.nakko.android.voetbalzone.R
import perform.goal.content.news.capabilities.News

class NextArticlePromptView @JvmOverloads constructor(context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

  private val titleView: TextView

  init {
    View.inflate(context, R.layout.view_next_article_prompt, this)

    titleView = findViewById(R.id.next_article_prompt_title)

    setOnTouchListener(SwipeTouchListener(context, onSwipeUp = {
      animationController?.animateOut(NextArticleDismissAction(this))
    }, onClick = {
      if (animationController?.isAnimating() == false) {
        onClickAction?.invoke()

        animationController?.animateOut(NextArticleDismissAction(this))
      }
    }))
  }

  var onClickAction: (() -> Unit)? = null
  var animationController: AnimationController? = null
  var dismissListener: DismissListener? = null

  fun setContent(news: News) = with(titleView) {
    text = news.title
  }

  interface DismissListener {
    fun onDismiss()
  }

  interface AnimationController {
    fun animateOut(action: () -> Unit)
    fun isAnimating(): Boolean
  }
}
