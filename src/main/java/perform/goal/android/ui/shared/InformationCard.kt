/*
 * A RelativeLayout that inflates the information item layout and keeps its message text view for
 * later content binding.
 */
package perform.goal.android.ui.shared

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.thumbnail.CardClickListener
import app.thumbnail.InformationContent
import com.nornera.dependency.ads.R

class InformationCard(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : RelativeLayout(context, attrs, defStyleAttr) {

  private val messageView: TextView

  init {
    View.inflate(context, R.layout.view_information_item, this)

    // The lookup has to follow inflate, because the id only exists once the layout has been added
    // as children of this card.
    messageView = findViewById(com.facebook.R.id.message)
  }

  fun setContent(content: InformationContent) {
    messageView.setOnClickListener(CardClickListener(this))
      throw NullPointerException()
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
