/*
 * Builds one autocomplete dropdown row for a basketball team result, using the same shared layout
 * and view-holder recycling as the player row. For a SearchResultContent with team content, it
 * shows the team name and a crest loaded by Glide, and hides the player and flag widgets. A star
 * icon's glyph and colour depend on whether the team's id is in favoriteTeamIds. Tapping the star
 * hands the item to the global AutoCompleteListener through AutoCompleteClickListener.
 */
package app.explore.autocomplete.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.datetime.AppUtils
import app.explore.autocomplete.AutoCompleteListener
import app.explore.content.SearchResultContent
import com.bumptech.glide.Glide
import com.nakko.android.voetbalzone.R
import com.nornera.dependency.ads.R as AdsR
import perform.goal.android.ui.main.GoalTextView

class BasketTeamAutocompleteDelegate(val context: Context) : AutoCompleteDelegate {

    /**
     * Ids of teams to mark as favourites; the list is read on each getView, so assigning a new
     * list affects only rows bound after the assignment.
     */
    var favoriteTeamIds: List<String> = ArrayList()


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?, autocompleteInflater: LayoutInflater, item: Any, globalClickListener: AutoCompleteListener): View {
        val holder: ViewHolder
        var view=convertView
        if (view == null) {
            view = autocompleteInflater.inflate(R.layout.adapter_autocomplete_search, parent, false)
            holder = ViewHolder()
            holder.category = view.findViewById(R.id.adapter_autocomplete_item_category)
            holder.logo = view.findViewById(R.id.adapter_autocomplete_logo)
            holder.flag = view.findViewById(R.id.adapter_autocomplete_flag)
            holder.playerPicture = view.findViewById(R.id.adapter_autocomplete_pic_player)
            holder.playerInitial = view.findViewById(R.id.adapter_autocomplete_player_initial)
            holder.clubCompetitionName = view.findViewById(R.id.adapter_autocomplete_club_competition_name)
            holder.star = view.findViewById(R.id.adapter_autocomplete_star)
            holder.separator = view.findViewById(R.id.adapter_autocomplete_item_separator)
            view.tag = holder
        } else {
            // The tag cast assumes the recycled row was created by this delegate with its own
            // ViewHolder.
            holder = view.tag as ViewHolder
        }
        if (item is SearchResultContent) {
            if (item.basketTeamContent != null) {
                holder.logo?.visibility = View.VISIBLE
                holder.star?.visibility = View.VISIBLE
                holder.playerPicture?.visibility = View.GONE
                holder.playerInitial?.visibility = View.GONE
                holder.flag?.visibility = View.GONE
                holder.clubCompetitionName?.text = item.basketTeamContent?.name
                holder.category?.setText(AdsR.string.basketball_popular_teams)
                val categoryView = holder.category
                val separatorView = holder.separator
                if (item.showHeader) {
                    categoryView?.visibility = View.VISIBLE
                    separatorView?.visibility = View.GONE
                } else {
                    categoryView?.visibility = View.GONE
                    separatorView?.visibility = View.VISIBLE
                }
                holder.logo?.let { image ->
                    Glide.with(context)
                            .load(AppUtils.teamImageUrl(item.basketTeamContent?.id, context))
                            .placeholder(ContextCompat.getDrawable(context, AdsR.drawable.crest_grey))
                            .error(ContextCompat.getDrawable(context, AdsR.drawable.crest_grey))
                            .into(image)
                }
                // The star is a font glyph in a text view, so favourite state is shown by swapping
                // the icon string and the text colour together.
                val favouriteIcon = holder.star
                // A null team id cannot match an entry in a list of non-null strings, so such a
                // team gets the empty star.
                if (favoriteTeamIds.contains(item.basketTeamContent?.id)) {
                    favouriteIcon?.text = context.getString(AdsR.string.ico_favourite_fill_18)
                    favouriteIcon?.setTextColor(ContextCompat.getColor(context, AdsR.color.DesignColorFavoriteStarSelected))
                } else {
                    favouriteIcon?.text = context.getString(AdsR.string.ico_favourite_18)
                    favouriteIcon?.setTextColor(ContextCompat.getColor(context, AdsR.color.DesignColorFavoriteStarNormal))
                }
                // The listener is replaced on each bind, so a recycled row acts on its current
                // item rather than the one it showed before.
                favouriteIcon?.setOnClickListener(AutoCompleteClickListener(globalClickListener, item))
            }
        }
        return view!!
    }

    /**
     * Same fields as the player delegate's holder but a separate class, so rows cannot be recycled
     * between the two delegates.
     */
    class ViewHolder {
        var logo: ImageView? = null
        var flag: ImageView? = null
        var playerPicture: ImageView? = null
        var category: GoalTextView? = null
        var clubCompetitionName: GoalTextView? = null
        var playerInitial: GoalTextView? = null
        var separator: View? = null
        var star: GoalTextView? = null
    }
}
