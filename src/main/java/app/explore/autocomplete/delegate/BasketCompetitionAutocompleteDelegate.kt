/*
 * Binds one basketball competition search result into a reusable autocomplete row. getView
 * inflates the row layout once, caches its child views in a CompetitionViewHolder stored as the
 * view's tag, and on later calls reads the holder back instead of searching the view tree again.
 * For a SearchResultContent it shows the competition name, either a category header or a
 * separator, the area flag loaded through Glide, and a favourite star whose look depends on
 * favoriteIds. A click on the star goes to the shared AutoCompleteListener along with the whole
 * item.
 */
package app.explore.autocomplete.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.nornera.dependency.ads.R as AdsR
import com.nakko.android.voetbalzone.R
import app.explore.autocomplete.AutoCompleteListener
import app.explore.content.SearchResultContent
import app.datetime.AppUtils
import perform.goal.android.ui.main.GoalTextView

class BasketCompetitionAutocompleteDelegate(private val context: Context) : AutoCompleteDelegate {
    /**
     * Ids of favourited competitions, filled from outside the class; a row shows the filled star
     * when its competition id is in this list. The list is read on each getView call, so changes
     * show only after rows are bound again.
     */
    internal var favoriteIds : MutableList<String> = ArrayList()

    override fun getView(position: Int, view: View?, group: ViewGroup?, layoutInflater: LayoutInflater,
                         item: Any, autoCompleteListener: AutoCompleteListener) : View {
        var retView : View? = view
        var viewHolder : CompetitionViewHolder

        // A null view means there is no row to recycle; otherwise its tag must be a
        // CompetitionViewHolder set here, or the cast throws ClassCastException.
        if(retView == null) {
            retView = layoutInflater.inflate(R.layout.adapter_autocomplete_search, group, false)
            viewHolder = CompetitionViewHolder()
            viewHolder.categoryView = retView.findViewById(R.id.adapter_autocomplete_item_category) as GoalTextView
            viewHolder.logoView = retView.findViewById(R.id.adapter_autocomplete_logo) as ImageView
            viewHolder.flagView = retView.findViewById(R.id.adapter_autocomplete_flag) as ImageView
            viewHolder.playerPictureView = retView.findViewById(R.id.adapter_autocomplete_pic_player) as ImageView
            viewHolder.playerInitialView = retView.findViewById(R.id.adapter_autocomplete_player_initial) as GoalTextView
            viewHolder.clubCompetitionNameView =
                    retView.findViewById(R.id.adapter_autocomplete_club_competition_name) as GoalTextView
            viewHolder.starView = retView.findViewById(R.id.adapter_autocomplete_star) as GoalTextView
            viewHolder.separatorView = retView.findViewById(R.id.adapter_autocomplete_item_separator) as View
            retView.tag = viewHolder
        } else {
            viewHolder = retView.tag as CompetitionViewHolder
        }

        // Items of any other type leave the row as inflated or as last bound. Visibilities are set
        // on every bind so a recycled row carries nothing over from its previous item.
        if(item is SearchResultContent) {
            viewHolder.logoView?.visibility = View.GONE
            viewHolder.starView?.visibility = View.VISIBLE
            viewHolder.playerPictureView?.visibility = View.GONE
            viewHolder.playerInitialView?.visibility = View.GONE

            viewHolder.flagView?.visibility = View.VISIBLE
            val basketCompetition = item.basketCompetitionContent
            viewHolder.clubCompetitionNameView?.text = basketCompetition.name

            // Show either the category header or the separator
            viewHolder.categoryView?.setText(AdsR.string.basketball_popular_competitions)
            val categoryView = viewHolder.categoryView
            val separatorView = viewHolder.separatorView
            // The header and the separator never show together: showHeader decides which one is
            // visible.
            if (item.showHeader) {
                categoryView?.visibility = View.VISIBLE
                separatorView?.visibility = View.GONE
            } else {
                categoryView?.visibility = View.GONE
                separatorView?.visibility = View.VISIBLE
            }

            // The flag URL is built from the area uuid; while it loads, and if loading fails, the
            // grey crest drawable shows instead.
            viewHolder.flagView?.let { flagView ->
                Glide.with(context)
                    .load(AppUtils.flagImageUrl(basketCompetition.area.uuid, context))
                    .placeholder(ContextCompat.getDrawable(context, AdsR.drawable.crest_grey))
                    .error(ContextCompat.getDrawable(context, AdsR.drawable.crest_grey))
                    .into(flagView)
            }

            val starView = viewHolder.starView
            if (favoriteIds.contains(basketCompetition.id)) {
                starView?.text = context.getString(AdsR.string.ico_favourite_fill_18)
                starView?.setTextColor(ContextCompat.getColor(context, AdsR.color.DesignColorFavoriteStarSelected))
            } else {
                starView?.text = context.getString(AdsR.string.ico_favourite_18)
                starView?.setTextColor(ContextCompat.getColor(context, AdsR.color.DesignColorFavoriteStarNormal))
            }
            viewHolder.starView?.setOnClickListener(AutoCompleteRowClickListener(autoCompleteListener, item))
        }

        // Not null here: either the caller passed a view or one was inflated above.
        return retView!!
    }

    /**
     * Holds the child views found once per inflated row; the fields stay null until the first
     * getView call for that row fills them.
     */
    class CompetitionViewHolder {
        var logoView : ImageView? = null
        var flagView : ImageView? = null
        var playerPictureView: ImageView? = null
        var categoryView : GoalTextView? = null
        var clubCompetitionNameView : GoalTextView? = null
        var playerInitialView : GoalTextView? = null
        var separatorView : View? = null
        var starView: GoalTextView? = null
    }

}
