/*
 * Renders a list row of betting partner promotion cards. The adapter claims positions whose item
 * is a BettingMpuCard, and its view holder fills a LinearLayout with one
 * BettingPartnerPromotionCard per partner. Each card gets an image loaded by Glide from a URL
 * built from the partner id, a background color, a bonus text and a link. The holder listens to
 * card clicks and opens the link with an ACTION_VIEW intent started from the navigator fragment.
 */
package app.betting.partners

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.ViewGroup
import android.widget.LinearLayout
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.shared.betting.row.BettingMpuCard
import com.evtedor.livescores.presentation.views.widget.BettingPartnerPromotionCard
import app.datepicker.MatchesFragment
import app.datepicker.TabFragment
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import app.datetime.AppUtils
import com.bumptech.glide.Glide

class BettingPartnersAdapter(var navigator: TabFragment?) : AdapterDelegate<Any>() {

    /**
     * The items argument is typed Any but cast to List, so any other type throws
     * ClassCastException here and in bindViewHolder.
     */
    override fun isForViewType(items: Any, position: Int): Boolean =
        (items as List<*>)[position] is BettingMpuCard

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<Any> =
        BettingPartnerViewHolder(parent) as BindableViewHolder<Any>

    override fun bindViewHolder(items: Any, position: Int, holder: BindableViewHolder<Any>) {
        val item = (items as List<*>)[position]
        holder.bind(item as BettingMpuCard)
    }

    inner class BettingPartnerViewHolder(parent: ViewGroup) :
            BindableViewHolder<Any>(parent, R.layout.betting_partners_list_promotion_card), BettingPartnerPromotionCard.Listener {

        var bookiesLayout: LinearLayout = itemView.findViewById(R.id.betting_partners_list_promotion_card_bookies_layout)

        override fun bind(item: Any) {
            val betting  = item as BettingMpuCard
            // Holders are recycled, so cards from an earlier bind are cleared first; without this,
            // cards would pile up across binds.
            bookiesLayout.removeAllViews()
            betting.partners.forEach {
                val promotionCard = BettingPartnerPromotionCard(context, null, 0)
                promotionCard.setListener(this@BettingPartnerViewHolder)
                val bookmakerId = it.id
                val backgroundColor = it.color
                Glide.with(promotionCard.context)
                        .load(AppUtils.rectangularBettingImageUrl(bookmakerId.toString()))
                        .into(promotionCard.bookieImage)

                // Color.parseColor throws IllegalArgumentException on an unparseable string; only
                // an empty color falls back to the card's defaultColor.
                if (backgroundColor.isNotEmpty()) promotionCard.bookieImage.setBackgroundColor(Color.parseColor(backgroundColor)) else promotionCard.bookieImage.setBackgroundColor(Color.parseColor(promotionCard.defaultColor))

                promotionCard.bonusText.setText(it.catchphrase)

                // The odds comparator link wins only when it is non-null and non-empty; otherwise
                // the partner's plain link is used.
                promotionCard.link = if (it.linkOddsComparator != null && it.linkOddsComparator!!.isNotEmpty()) it.linkOddsComparator else it.link

                bookiesLayout.addView(promotionCard)
            }
        }


        /**
         * This does nothing when navigator is null or the link is empty; a non-null navigator must
         * be a MatchesFragment, or the cast below throws ClassCastException.
         */
        override fun onLinkClicked(link: String) {
            if (navigator != null && link.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW,
                        Uri.parse(link))

                navigator?.let {
                    it as MatchesFragment
                    it.startActivity(intent)
                }
            }
        }

    }

}
