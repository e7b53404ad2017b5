/*
 * Creates rating card holders and hands over a listener that may be null.
 */
package ui.rating

import android.view.ViewGroup
import app.ui.adapter.BindableViewHolder
import com.evtedor.livescores.presentation.ui.home.row.RatingCard

interface RatingViewHolderFactory {
    fun createViewHolder(parent: ViewGroup, listener: RatingListener?): BindableViewHolder<RatingCard>
}
