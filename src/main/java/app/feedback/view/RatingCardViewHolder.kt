/*
 * Shows a five-star rate-the-app card in a list and keeps the chosen star count in rating. The
 * constructor inflates cardview_rate_app, finds its views, hides the submit button and wires the
 * cross button. bind then refreshes submit visibility and attaches a click listener to each star
 * and to submit. Each of those listeners receives this holder, so it can reach rating,
 * updateSubmitVisibility and collapseHeight.
 */
package app.feedback.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.EventTracker
import app.ui.adapter.BindableViewHolder
import ui.rating.RatingListener
import app.feed.rating.PromptActions
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.home.row.RatingCard

class RatingCardViewHolder(parent: ViewGroup,
    @JvmField val eventsAnalyticsLogger: EventTracker,
    @JvmField val promptListener: RatingListener?,
    @JvmField val ratingPromptListener: PromptActions
) : BindableViewHolder<RatingCard>(parent, R.layout.cardview_rate_app) {
    // 0 means no star has been selected yet
    @JvmField var rating = 0
    @JvmField val topText: TextView = itemView.findViewById(R.id.cardview_rate_app_top_text)
    val crossButton: TextView = itemView.findViewById(R.id.cardview_rate_app_cross)
    @JvmField val questionText: TextView = itemView.findViewById(R.id.cardview_rate_app_question)
    val star1: TextView = itemView.findViewById(R.id.cardview_rate_app_star_1)
    val star2: TextView = itemView.findViewById(R.id.cardview_rate_app_star_2)
    val star3: TextView = itemView.findViewById(R.id.cardview_rate_app_star_3)
    val star4: TextView = itemView.findViewById(R.id.cardview_rate_app_star_4)
    val star5: TextView = itemView.findViewById(R.id.cardview_rate_app_star_5)
    @JvmField val starContainer: View = itemView.findViewById(R.id.star_container)
    val selectStarText: TextView = itemView.findViewById(R.id.cardview_rate_app_select_star)
    @JvmField val submitButton: TextView = itemView.findViewById(R.id.cardview_rate_app_submit)

    /**
     * Index order matters: bind passes each star's position to StarClickListener, so star1 gets
     * index 0 and star5 gets index 4.
     */
    @JvmField val starViews = listOf(star1, star2, star3, star4, star5)

    init {
        // Submit starts hidden and stays so until bind runs updateSubmitVisibility.
        submitButton.visibility = View.GONE

        crossButton.setOnClickListener(CloseClickListener(this))
    }

    override fun bind(item: RatingCard) {
        updateSubmitVisibility()
        // Listeners are set again on every bind, replacing any left from an earlier item when the
        // holder is recycled.
        starViews.forEachIndexed { index, textView -> textView.setOnClickListener(StarClickListener(this, index)) }
        submitButton.setOnClickListener(SubmitClickListener(this))
    }

    // Hides the card by shrinking its row to zero height
    fun collapseHeight() {
        // The cast requires the item view to sit in a RecyclerView. Assigning layoutParams back,
        // not only changing height, makes the view request a new layout so the zero height takes
        // effect.
        itemView.layoutParams = (itemView.layoutParams as RecyclerView.LayoutParams).apply {
            height = 0
        }
    }

    fun updateSubmitVisibility() {
        // Any nonzero rating shows submit and hides the select-a-star hint. A rating of 0 shows
        // the hint and hides submit, so exactly one of the two is visible.
        if (rating != 0) {
            selectStarText.visibility = View.GONE
            submitButton.visibility = View.VISIBLE
        } else {
            selectStarText.visibility = View.VISIBLE
            submitButton.visibility = View.GONE
        }
    }
}
