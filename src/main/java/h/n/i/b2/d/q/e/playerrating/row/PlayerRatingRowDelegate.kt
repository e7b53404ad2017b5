/*
 * Draws one player row in the ratings list and routes its clicks. The delegate is built with
 * either a MatchPlayerRatingListener or a SummaryListener; the field set by the other constructor
 * stays null, and onClick calls whichever is set. bind fills the holder from the row's
 * LineupMember: a photo loaded with Glide, initials, name, nationality or a hidden number field,
 * and a rating with one decimal. Rows in card mode get side margins and a shadow background.
 */
package h.n.i.b2.d.q.e.playerrating.row

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.datetime.AppUtils
import app.lineup.delegates.LineupsPlayerDelegate
import h.n.i.b2.d.q.e.playerrating.MatchPlayerRatingListener
import app.matchdetail.nav.ViewMarker
import app.matchsummary.predictor.PaperSummaryFragment
import app.matchsummary.predictor.SummaryListener
import app.tooltip2.CircleCropTransformation
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.bumptech.glide.Glide
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.domain.capabilities.football.player.LineupMember
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.presentation.ui.football.match.playerrating.row.MatchPlayerRatingRow
import perform.goal.android.ui.main.GoalTextView
import com.nornera.dependency.ads.R as AdsR

class PlayerRatingRowDelegate : AdapterDelegate<List<ViewMarker>> {
    /**
     * Set only by the first constructor; each holder captures it in createViewHolder.
     */
    private var listener: MatchPlayerRatingListener? = null
    /**
     * Set only by the second constructor; onClick passes the row to it as a PaperSummaryFragment.
     */
    private var rowClickHandler: SummaryListener? = null

    constructor(listener: MatchPlayerRatingListener?) {
        this.listener = listener
    }

    constructor(rowClickHandler: SummaryListener?) {
        this.rowClickHandler = rowClickHandler
    }

    override fun isForViewType(items: List<ViewMarker>, position: Int): Boolean {
        return items[position] is MatchPlayerRatingRow
    }

    override fun bindViewHolder(items: List<ViewMarker>, position: Int, holder: BindableViewHolder<*>) {
        val castHolder: PlayerRatingViewHolder = holder as PlayerRatingViewHolder
        val row: MatchPlayerRatingRow = items[position] as MatchPlayerRatingRow
        castHolder.bind(row)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return PlayerRatingViewHolder(parent, listener)
    }

    /**
     * The listener is fixed per holder when the holder is created, while rowClickHandler is read
     * from the outer delegate when a click happens.
     */
    inner class PlayerRatingViewHolder internal constructor(parent: ViewGroup, private val listener: MatchPlayerRatingListener?) : BindableViewHolder<MatchPlayerRatingRow>(parent, R.layout.cardview_match_player_rating), View.OnClickListener {
        private val rowLayout: ConstraintLayout
        private val playerImage: ImageView
        private val initialText: GoalTextView
        private val numberText: GoalTextView
        private val nameText: GoalTextView
        private val rateText: GoalTextView
        /**
         * Built in bind for valid members and read by onClick to open the profile.
         */
        private lateinit var playerContent: PlayerContent
        private lateinit var matchPlayerRatingRow: MatchPlayerRatingRow
        override fun bind(item: MatchPlayerRatingRow) {
            val member: LineupMember = item.lineupMember
            // Members missing an id or short name get a cleared row with no click target.
            if (!member.playerId.isNullOrEmpty() && !member.shortName.isNullOrEmpty()) {
                // Set only here; the click target is attached only once these lateinit fields
                // are initialized.
                matchPlayerRatingRow = item
                itemView.setOnClickListener(this)
                // Card rows get recyclerview_margin on both sides plus the shadow_side drawable;
                // other rows get the plain surface colour.
                if (item.isCard) {
                    val layoutParams: RecyclerView.LayoutParams = rowLayout.layoutParams as RecyclerView.LayoutParams
                    val margin: Int = context.resources.getDimension(AdsR.dimen.recyclerview_margin).toInt()
                    layoutParams.leftMargin = margin
                    layoutParams.rightMargin = margin
                    rowLayout.setLayoutParams(layoutParams)
                    rowLayout.setBackground(ContextCompat.getDrawable(context, AdsR.drawable.shadow_side))
                } else {
                    rowLayout.setBackgroundColor(ContextCompat.getColor(context, AdsR.color.color_surface))
                }
                playerContent = PlayerContent(member.playerId, member.name, member.shortName)
                initialText.setText(LineupsPlayerDelegate.InitialsHelper.initials(member.shortName))
                // Outside card mode the number field shows member.nationality; in card mode it is
                // GONE and takes no space.
                if (!item.isCard) {
                    numberText.visibility = View.VISIBLE
                    numberText.setText(member.nationality)
                } else {
                    numberText.visibility = View.GONE
                }
                nameText.setText(member.shortName)
                // The same no_player drawable is shown while loading and on failure, and the photo
                // is cropped to a circle.
                Glide.with(context)
                        .load(AppUtils.soccerPlayerImageUrl(member.playerId, context))
                        .placeholder(ContextCompat.getDrawable(context, AdsR.drawable.no_player))
                        .error(ContextCompat.getDrawable(context, AdsR.drawable.no_player))
                        .transform(CircleCropTransformation())
                        .into(playerImage)
                // Only positive ratings are shown, with one decimal in the default locale: 6.84
                // becomes "6.8", while 0 leaves the field empty.
                val rating: Float = member.rating
                rateText.setText(
                    if (rating > 0.0f) "%.1f".format(rating) else ""
                )
            } else {
                // Removing the listener stops a recycled holder from opening the previous player's
                // profile.
                itemView.setOnClickListener(null)
                initialText.setText("")
                numberText.setText("")
                nameText.setText("")
                rateText.setText("")
                // Cancels any load still pending from an earlier bind, so it cannot replace the
                // placeholder set next.
                Glide.with(context).clear(playerImage)
                playerImage.setImageDrawable(ContextCompat.getDrawable(context, AdsR.drawable.no_player))
            }
        }

        /**
         * If both callbacks are set, both run: the listener gets the player built in bind, and the
         * summary handler gets the whole row.
         */
        override fun onClick(view: View?) {
            if (listener != null) {
                listener.onPlayerSelected(playerContent)
            }
            if (rowClickHandler != null) {
                (rowClickHandler as PaperSummaryFragment).onItemClick(matchPlayerRatingRow)
            }
        }

        init {
            // The views are looked up once per holder and reused on every bind.
            rowLayout = itemView.findViewById(R.id.match_player_rating_layout)
            playerImage = itemView.findViewById(R.id.match_player_rating_image)
            initialText = itemView.findViewById(R.id.match_player_rating_initial)
            numberText = itemView.findViewById(R.id.match_player_rating_number)
            nameText = itemView.findViewById(R.id.match_player_rating_name)
            rateText = itemView.findViewById(R.id.match_player_rating_rate)
        }
    }
}
