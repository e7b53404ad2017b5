/*
 * Renders the header row of a betting screen. The delegate claims list positions that hold a
 * BettingHeaderRow, builds a HeaderHolder on the betting_paper_header layout and hands the row to
 * it. The holder fills the catchphrase, warning, button color and partner logo from the row's
 * BettingPartner. It also keeps the bound row, so a later tap on the logo or the odds button can
 * pick the partner's URL and pass it to the BettingScreenTag listener.
 */
package app.betting.paper

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.betting.rows.BettingFragment
import app.betting.rows.BettingScreenTag
import app.datetime.AppUtils
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.bumptech.glide.Glide
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.domain.capabilities.config.betting.BettingPartner
import com.evtedor.livescores.presentation.ui.football.match.betting.row.BettingHeaderRow
import perform.goal.android.ui.main.GoalTextView

/**
 * The listener given here is passed unchanged into every holder this delegate creates.
 */
class BettingHeaderAdapter constructor(private val mListener: BettingScreenTag) : AdapterDelegate<List<Any?>>() {

    override fun isForViewType(items: List<Any?>, position: Int): Boolean {
        return items[position] is BettingHeaderRow
    }

    override fun bindViewHolder(items: List<Any?>, position: Int, holder: BindableViewHolder<*>) {
        (holder as HeaderHolder).bind(items[position] as BettingHeaderRow)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<BettingHeaderRow> {
        return HeaderHolder(parent, mListener)
    }

    class HeaderHolder(parent: ViewGroup, private val listener: BettingScreenTag?)
        : BindableViewHolder<BettingHeaderRow>(parent, R.layout.betting_paper_header), View.OnClickListener {

        /**
         * Set in bind and read in onClick. It stays null until the first bind, so a click before
         * then yields a null URL.
         */
        private var currentRow: BettingHeaderRow? = null

        private val partnerPicture: ImageView = itemView
                .findViewById(R.id.betting_paper_header_partner_picture)
        private val catchphraseText: GoalTextView = itemView
                .findViewById(R.id.betting_paper_header_text)
        private val warningText: GoalTextView = itemView
                .findViewById(R.id.betting_paper_header_warning)
        private val oddsButton: GoalTextView = itemView
                .findViewById(R.id.betting_paper_header_button)


        /**
         * The logo and the odds button share this holder's onClick, so either one opens the same
         * URL.
         */
        init {
            partnerPicture.setOnClickListener(this)
            oddsButton.setOnClickListener(this)
        }

        override fun bind(item: BettingHeaderRow) {

            currentRow = item

            // With no partner, only currentRow changes, and the views keep whatever an earlier
            // bind put in them.
            item.bettingPartner?.also { partner: BettingPartner ->
                if (partner.catchphrase.isNotEmpty()) {
                    catchphraseText.text = partner.catchphrase
                    catchphraseText.visibility = View.VISIBLE

                } else {
                    catchphraseText.visibility = View.GONE
                }

                val warning = partner.warning
                if (warning.isNotEmpty()) {
                    warningText.visibility = View.VISIBLE
                    warningText.text = warning

                } else {
                    warningText.visibility = View.GONE
                }

                val color = partner.color
                // Color.parseColor throws IllegalArgumentException on text it cannot parse. Only
                // shape, gradient and plain color backgrounds are tinted; any other drawable keeps
                // its color.
                if (color.isNotEmpty()) {
                    val bg = oddsButton.background
                    if (bg is ShapeDrawable) {
                        val paint = bg.paint
                        paint.color = Color.parseColor(color)
                    } else if (bg is GradientDrawable) {
                        bg.setColor(Color.parseColor(color))
                    } else if (bg is ColorDrawable) {
                        bg.color = Color.parseColor(color)
                    }
                }

                Glide.with(context)
                        .load(AppUtils.bettingImageUrl(partner.id.toString()))
                        .into(partnerPicture)
            }
        }

        override fun onClick(view: View) {
            // Prefers the odds comparator link. For example, a linkOddsComparator of null or ""
            // falls back to link.
            val url = if (currentRow?.bettingPartner?.linkOddsComparator.isNullOrEmpty()) {
                currentRow?.bettingPartner?.link
            } else {
                currentRow?.bettingPartner?.linkOddsComparator
            }
            listener?.let { (it as BettingFragment).openBettingUrl(url) }
        }


    }
}
