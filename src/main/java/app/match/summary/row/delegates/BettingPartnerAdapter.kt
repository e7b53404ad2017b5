/*
 * Turns a betting-partner row into a list item that shows up to three odds and the partner's image
 * on its colour, and opens the partner's link on a tap. The delegate claims rows of that type from
 * a shared list, creates a holder with whichever listener the chosen constructor set, and binds
 * the row into it. The holder keeps the last bound row, so a later tap reads the link from it. The
 * link goes to each non-null listener, and when a navigator is set, a web view activity is also
 * started with that link.
 */
package app.match.summary.row.delegates

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.betting.list.BettingFragment
import app.betting.list.BettingRowListener
import app.betting.rows.BettingScreenTag
import app.datetime.AppUtils
import app.datetime.InputUtils
import app.matchsummary.predictor.SummaryListener
import com.bumptech.glide.Glide
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.football.match.summary.row.BettingPartnerRow
import com.evtedor.livescores.presentation.views.activities.SettingsWebviewActivity
import com.evtedor.livescores.presentation.views.widget.MultipleBettingWidget
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder

/**
 * Each constructor fills exactly one of the three listener fields and leaves the other two null.
 * Holders copy all three values when they are created, so a later change to these fields reaches
 * only holders created after it.
 */
class BettingPartnerAdapter : AdapterDelegate<Any> {

    var navigator: BettingRowListener? = null
    var linkListener: SummaryListener? = null
    var externalListener: BettingScreenTag? = null

    constructor(navigator: BettingRowListener?) {
        this.navigator = navigator
    }

    constructor(externalListener: BettingScreenTag?) {
        this.externalListener = externalListener
    }

    constructor(linkListener: SummaryListener?) {
        this.linkListener = linkListener
    }

    /**
     * Assumes items is a List and position is in range; any other type throws ClassCastException.
     */
    override fun isForViewType(items: Any, position: Int): Boolean {
        return (items as List<*>)[position] is BettingPartnerRow
    }

    override fun bindViewHolder(items: Any, position: Int, holder: BindableViewHolder<*>) {
        // The cast to BettingPartnerRow relies on isForViewType having matched this position.
        val bettingPartnerRow = (items as List<*>)[position] as BettingPartnerRow
        (holder as BettingPartnerViewHolder).bind(bettingPartnerRow)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<BettingPartnerRow> {
        return BettingPartnerViewHolder(parent, linkListener, navigator, externalListener)
    }

    /**
     * These listener parameters shadow the adapter's fields of the same names, so the holder uses
     * the copies it received at creation.
     */
    inner class BettingPartnerViewHolder(parent: ViewGroup, val linkListener: SummaryListener?,
                                         val navigator: BettingRowListener?, val externalListener: BettingScreenTag?)
        : BindableViewHolder<BettingPartnerRow>(parent, R.layout.betting_partner_paper_row), View.OnClickListener {

        var firstOddWidget: MultipleBettingWidget = itemView.findViewById(R.id.betting_partner_first_odd)
        var secondOddWidget: MultipleBettingWidget = itemView.findViewById(R.id.betting_partner_second_odd)
        var thirdOddWidget: MultipleBettingWidget = itemView.findViewById(R.id.betting_partner_third_odd)
        var pictureView: ImageView = itemView.findViewById(R.id.betting_partner_picture)
        var rowLayout: ConstraintLayout = itemView.findViewById(R.id.betting_partner_paper_row_layout)
        /**
         * Null until the first bind; a tap before that sends a null link to the listeners.
         */
        private var bettingRow: BettingPartnerRow? = null

        init {
            // Registered once per holder, not per bind, so onClick reads bettingRow at tap time
            // and sees the most recently bound row.
            itemView.setOnClickListener(this)
        }

        override fun bind(bettingRow: BettingPartnerRow) {
            this@BettingPartnerViewHolder.bettingRow = bettingRow

            // Each widget is filled only when the list holds that index: with two odds the third
            // widget is hidden, so a recycled holder does not show the previous row's text and
            // state.
            if (bettingRow.bettingOdds != null && !bettingRow.bettingOdds.isEmpty()) {
                firstOddWidget.visibility = View.VISIBLE
                // Pre-match rows mark the best odd; otherwise the widget's selected state follows
                // the odd's highlight flag.
                if(bettingRow.matchContent.matchStatus.isPreMatch) {
                    firstOddWidget.setPreMatch(bettingRow.bettingOdds.get(0).bestOdd)
                }else {
                    firstOddWidget.setSelected(bettingRow.bettingOdds.get(0).highlight)
                }
                firstOddWidget.setText(bettingRow.bettingOdds.get(0).value)
            } else {
                // INVISIBLE rather than GONE keeps the widget's space in the layout.
                firstOddWidget.visibility = View.INVISIBLE
            }

            if (bettingRow.bettingOdds != null && bettingRow.bettingOdds.size > 1) {
                secondOddWidget.visibility = View.VISIBLE
                if(bettingRow.matchContent.matchStatus.isPreMatch) {
                    secondOddWidget.setPreMatch(bettingRow.bettingOdds.get(1).bestOdd)
                }else {
                    secondOddWidget.setSelected(bettingRow.bettingOdds.get(1).highlight)
                }
                secondOddWidget.setText(bettingRow.bettingOdds.get(1).value)
            } else {
                secondOddWidget.visibility = View.INVISIBLE
            }

            if (bettingRow.bettingOdds != null && bettingRow.bettingOdds.size > 2) {
                thirdOddWidget.visibility = View.VISIBLE
                if(bettingRow.matchContent.matchStatus.isPreMatch) {
                    thirdOddWidget.setPreMatch(bettingRow.bettingOdds.get(2).bestOdd)
                }else {
                    thirdOddWidget.setSelected(bettingRow.bettingOdds.get(2).highlight)
                }
                thirdOddWidget.setText(bettingRow.bettingOdds.get(2).value)
            } else {
                thirdOddWidget.visibility = View.INVISIBLE
            }

            val imageColor = bettingRow.bettingPartner.color
            // The colour is applied only when the string is non-empty; Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            if (imageColor.length > 0) {
                pictureView.setBackgroundColor(Color.parseColor(imageColor))
            }

            // The partner's id, turned to text, builds the image URL, and Glide loads that URL
            // into pictureView.
            val image = bettingRow.bettingPartner.id.toString()
            Glide.with(context).load(AppUtils.rectangularBettingImageUrl(image)).into(pictureView)

            // Rows not shown as cards lose their side margins and get a white background;
            // assigning layoutParams back makes the margin change take effect.
            if (bettingRow.isCard == false) {
                val layoutParams = rowLayout.layoutParams as RecyclerView.LayoutParams
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
                rowLayout.setBackgroundColor(ContextCompat.getColor(context, com.nornera.dependency.ads.R.color.DesignColorWhite))
                rowLayout.layoutParams = layoutParams
            }
        }

        override fun onClick(view: View) {
            val bettingLink: String?
            if (bettingRow?.bettingPartner?.linkOddsComparator.isNullOrEmpty()) {
                bettingLink = bettingRow?.bettingPartner?.link
            } else {
                bettingLink = bettingRow?.bettingPartner?.linkOddsComparator
            }
            linkListener?.openBettingUrl(bettingLink)
            externalListener?.openBettingUrl(bettingLink)
            // The navigator is cast to BettingFragment, so any other BettingRowListener
            // implementation throws ClassCastException here.
            navigator?.let { navigator ->
                (navigator as BettingFragment).apply {
                    // Only a non-empty link starts the activity, with extras carrying the betting
                    // mode and the URL.
                    if (InputUtils.isNotEmptyString(bettingLink)) {
                        val intent = Intent(context, SettingsWebviewActivity::class.java).apply {
                            putExtra("mode", "mode_betting")
                            putExtra("betting_url", bettingLink)
                        }
                        context.startActivity(intent)
                    }
                }
            }
        }
    }
}
