/*
 * Adapter delegate that claims list positions holding a BasketPlayerProfileCard and shows that
 * card's profile fields in one inflated layout. The adapter calls isForViewType to choose this
 * delegate, createViewHolder to inflate the row, and bindViewHolder to fill it. The holder is an
 * inner class so that bind can use the delegate's AgeFormatter for the birth date.
 */
package h.n.i.b2.d.n.d.player.profile

import android.view.ViewGroup
import app.datetime.AgeFormatter
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.basketball.player.profile.row.BasketPlayerProfileCard
import perform.goal.android.ui.main.GoalTextView

class PlayerProfileDelegate(private val playerUtils: AgeFormatter) : AdapterDelegate<Any>() {
    /**
     * items must be a List, or the cast throws ClassCastException, and position must be a valid
     * index in it.
     */
    override fun isForViewType(items: Any, position: Int): Boolean {
        return (items as List<Any>)[position] is BasketPlayerProfileCard
    }

    /**
     * Assumes the holder came from createViewHolder and the item passed isForViewType; if not,
     * either cast throws.
     */
    override fun bindViewHolder(items: Any, position: Int, holder: BindableViewHolder<*>) {
        @Suppress("UNCHECKED_CAST")
        (holder as PlayerProfileViewHolder)
                .bind((items as List<Any>)[position] as BasketPlayerProfileCard)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return PlayerProfileViewHolder(parent)
    }

    inner class PlayerProfileViewHolder(parent: ViewGroup) : BindableViewHolder<BasketPlayerProfileCard>(parent, R.layout.paper_basket_player_profile) {
        private val nameView: GoalTextView = itemView.findViewById(R.id.paper_basket_player_profile_name)
        private val surnameView: GoalTextView = itemView.findViewById(R.id.paper_basket_player_profile_surname)
        private val clubView: GoalTextView = itemView.findViewById(R.id.paper_basket_player_profile_club)
        private val nationalityView: GoalTextView = itemView.findViewById(R.id.paper_basket_player_profile_nationality)
        private val dateOfBirthView: GoalTextView = itemView.findViewById(R.id.paper_basket_player_profile_date_of_birth)
        private val placeOfBirthView: GoalTextView = itemView.findViewById(R.id.paper_basket_player_profile_place_of_birth)
        private val positionView: GoalTextView = itemView.findViewById(R.id.paper_basket_player_profile_position)
        private val heightView: GoalTextView = itemView.findViewById(R.id.paper_basket_player_profile_height)
        private val weightView: GoalTextView = itemView.findViewById(R.id.paper_basket_player_profile_weight)

        override fun bind(basketPlayerProfileCard: BasketPlayerProfileCard) {
            // When content is null nothing is assigned, so a reused holder keeps the text from its
            // previous binding.
            basketPlayerProfileCard.content?.let { content ->
                nameView.text = content.name
                surnameView.text = content.lastName
                clubView.text = content.club
                nationalityView.text = content.nationality
                // The birth date is shown as AgeFormatter.formatWithAge returns it, not as the raw
                // value.
                dateOfBirthView.text = playerUtils.formatWithAge(content.birthdate)
                placeOfBirthView.text = content.placeOfBirth
                // position carries a string resource id that is resolved to text here, while
                // height and weight are shown exactly as given.
                positionView.text = context.getString(content.position.stringResId)
                heightView.text = content.height
                weightView.text = content.weight
            }
        }
    }
}
