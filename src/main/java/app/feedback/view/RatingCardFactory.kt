/*
 * Builds rating-card view holders for a RatingViewHolderFactory, handing each new
 * RatingCardViewHolder the parent view group, the shared event tracker, the caller's rating
 * listener and the prompt actions.
 */
package app.feedback.view

import android.view.ViewGroup
import app.analytics.tracking.EventTracker
import app.ui.adapter.BindableViewHolder
import ui.rating.RatingListener
import ui.rating.RatingViewHolderFactory
import app.feed.rating.PromptActions
import com.evtedor.livescores.presentation.ui.home.row.RatingCard

class RatingCardFactory(
    val eventsAnalyticsLogger: EventTracker,
    val ratingPromptListener: PromptActions
) : RatingViewHolderFactory {

    override fun createViewHolder(viewGroup: ViewGroup,
        ratingListener: RatingListener?
    ): BindableViewHolder<RatingCard> {
        // The nullable ratingListener is passed on unchanged, so the holder's promptListener may
        // be null.
        return RatingCardViewHolder(viewGroup, eventsAnalyticsLogger, ratingListener, ratingPromptListener)
    }

}
