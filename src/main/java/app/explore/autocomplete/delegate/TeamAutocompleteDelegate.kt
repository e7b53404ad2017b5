/*
 * Binds rows of the autocomplete list for team search results, using the same row layout as the
 * player rows. getView inflates the layout and keeps its child views in a TeamViewHolder stored as
 * the tag, or reuses a recycled row through that tag. It then shows the crest and a favourite star
 * whose look depends on favouriteTeamIds. Taps on the star go to the autocomplete listener
 * together with the item.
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
import perform.goal.android.ui.main.GoalTextView

class TeamAutocompleteDelegate(val context: Context) : AutoCompleteDelegate {

    /**
     * Ids of favourite teams, empty at start; the list is read on every bind, so changes appear
     * only when rows are rebound.
     */
    var favouriteTeamIds: MutableList<String> = ArrayList()

    /**
     * Holds the same child views as the player holder but is a distinct class, so a recycled row
     * must carry a TeamViewHolder tag or the cast in the else branch throws.
     */
    class TeamViewHolder {

        var logo: ImageView? = null
        var flag: ImageView? = null
        var playerPicture: ImageView? = null
        var clubCompetitionName: GoalTextView? = null
        var category: GoalTextView? = null
        var playerInitial: GoalTextView? = null
        var separator: View? = null
        var star: GoalTextView? = null

    }

    override fun getView(position: Int, oldView: View?, parent: ViewGroup?, inflater: LayoutInflater,
                         item: Any, autoCompleteListener: AutoCompleteListener): View {
        var currentView = oldView
        var teamViewHolder: TeamViewHolder

        if (currentView == null) {
            currentView = inflater.inflate(R.layout.adapter_autocomplete_search, parent, false)
            teamViewHolder = TeamViewHolder().apply {
                category = currentView?.findViewById(R.id.adapter_autocomplete_item_category)
                logo = currentView?.findViewById(R.id.adapter_autocomplete_logo)
                flag = currentView?.findViewById(R.id.adapter_autocomplete_flag)
                playerPicture = currentView?.findViewById(R.id.adapter_autocomplete_pic_player)
                playerInitial = currentView?.findViewById(R.id.adapter_autocomplete_player_initial)
                clubCompetitionName = currentView?.findViewById(R.id.adapter_autocomplete_club_competition_name)
                star = currentView?.findViewById(R.id.adapter_autocomplete_star)
                separator = currentView?.findViewById(R.id.adapter_autocomplete_item_separator)
            }
            currentView?.tag = teamViewHolder
        } else {
            teamViewHolder = currentView.getTag() as TeamViewHolder
        }

        // Items that are not a SearchResultContent or have no team content return the view without
        // being rebound.
        if (item is SearchResultContent) {

            val teamContentItem = item.teamContent
            teamContentItem?.let {
                // Shows the logo and star and hides the player picture, initials and flag,
                // resetting whatever a recycled player row left visible.
                teamViewHolder.logo?.visibility = View.VISIBLE
                teamViewHolder.star?.visibility = View.VISIBLE
                teamViewHolder.playerPicture?.visibility = View.GONE
                teamViewHolder.playerInitial?.visibility = View.GONE

                teamViewHolder.flag?.visibility = View.GONE

                // The row's title text comes from the team content's logo field.
                teamViewHolder.clubCompetitionName?.setText(it.logo)
                teamViewHolder.category?.setText(R.string.football_popular_teams)

                teamViewHolder.run {
                    if (item.showHeader) {
                        category?.visibility = View.VISIBLE
                        separator?.visibility = View.GONE
                    } else {
                        category?.visibility = View.GONE
                        separator?.visibility = View.VISIBLE
                    }
                }

                // Inside this let, it is the ImageView, so the team's id is read through
                // teamContentItem; the grey crest shows while loading and on failure.
                teamViewHolder.logo?.let {
                    Glide.with(context)
                            .load(AppUtils.soccerTeamImageUrl(teamContentItem.id, context))
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.crest_grey))
                            .error(ContextCompat.getDrawable(context, R.drawable.crest_grey))
                            .into(it)
                }

                val starTeamTextView = teamViewHolder.star

                // A listed id gives the filled star icon in the selected colour; any other id
                // gives the outline icon in the normal colour.
                if (favouriteTeamIds.contains(teamContentItem.id)) {
                    starTeamTextView?.text = context.getString(R.string.ico_favourite_fill_18)
                    starTeamTextView?.setTextColor(ContextCompat.getColor(context, R.color.DesignColorFavoriteStarSelected))
                } else {
                    starTeamTextView?.text = context.getString(R.string.ico_favourite_18)
                    starTeamTextView?.setTextColor(ContextCompat.getColor(context, R.color.DesignColorFavoriteStarNormal))
                }

                // Set on every bind so a recycled row's star reports the current item rather than
                // the one the row showed before.
                teamViewHolder.star?.setOnClickListener(ItemNameClickListener(autoCompleteListener, item))

            }
        }

        // Non-null here, since the view was either passed in or just inflated.
        return currentView!!
    }

}
