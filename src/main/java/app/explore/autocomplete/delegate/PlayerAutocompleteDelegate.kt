/*
 * Binds rows of the autocomplete list for player search results, using the same row layout as the
 * team rows. getView either inflates the layout and keeps its child views in a PlayerViewHolder
 * stored as the view's tag, or reuses a recycled view through that tag. It then fills the row from
 * the item's player content. Because rows are recycled, every bind sets each view's visibility
 * itself instead of relying on the layout's defaults.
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
import app.tooltip2.CircleCropTransformation
import com.bumptech.glide.Glide
import com.nakko.android.voetbalzone.R
import perform.goal.android.ui.main.GoalTextView

class PlayerAutocompleteDelegate(val context: Context) : AutoCompleteDelegate {

    /**
     * Keeps the row's child views so a recycled row is rebound without searching the hierarchy
     * again; every field is nullable and each use goes through a safe call.
     */
    class PlayerViewHolder {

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
        var playerViewHolder: PlayerViewHolder

        // A recycled view must carry a PlayerViewHolder tag, or the cast in the else branch throws
        // ClassCastException.
        if (currentView == null) {
            currentView = inflater.inflate(R.layout.adapter_autocomplete_search, parent, false)
            playerViewHolder = PlayerViewHolder().apply {
                category = currentView?.findViewById(R.id.adapter_autocomplete_item_category)
                logo = currentView?.findViewById(R.id.adapter_autocomplete_logo)
                flag = currentView?.findViewById(R.id.adapter_autocomplete_flag)
                playerPicture = currentView?.findViewById(R.id.adapter_autocomplete_pic_player)
                playerInitial = currentView?.findViewById(R.id.adapter_autocomplete_player_initial)
                clubCompetitionName = currentView?.findViewById(R.id.adapter_autocomplete_club_competition_name)
                star = currentView?.findViewById(R.id.adapter_autocomplete_star)
                separator = currentView?.findViewById(R.id.adapter_autocomplete_item_separator)
            }
            currentView?.tag = playerViewHolder
        } else {
            playerViewHolder = currentView.getTag() as PlayerViewHolder
        }

        // When the item is not a SearchResultContent or has no player content, the view is
        // returned as inflated or recycled, without being rebound.
        if (item is SearchResultContent) {

            val playerContentItem = item.playerContent
            playerContentItem?.let {
                // Hides the team-only logo, star and flag and shows the picture and initials,
                // undoing whatever an earlier bind of this recycled row left visible.
                playerViewHolder.logo?.visibility = View.GONE
                playerViewHolder.star?.visibility = View.GONE
                playerViewHolder.flag?.visibility = View.GONE
                playerViewHolder.playerInitial?.visibility = View.VISIBLE
                playerViewHolder.playerPicture?.visibility = View.VISIBLE
                playerViewHolder.category?.setText(R.string.football_popular_players)
                playerViewHolder.clubCompetitionName?.setText(it.name)

                // Initials: first letter of every word of the name
                playerViewHolder.playerInitial?.text = it.name?.takeIf { it.isNotEmpty() }?.let { name ->
                    val initialsBuilder = StringBuilder()

                    // Dots and commas are dropped and hyphens become spaces, so "Jean-Pierre M.
                    // Dupont" becomes "Jean Pierre M Dupont" and, split on runs of whitespace,
                    // yields "JPMD"; a null or empty name gives an empty string.
                    val reducedPlayerName = name.replace("[.,]".toRegex(), "").replace("[-]".toRegex(), " ")
                    val splittedName = AppUtils.splitToList(reducedPlayerName, "\\s+")
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    // Empty pieces, such as the one a leading space leaves, are skipped so no
                    // character is read from an empty string.
                    splittedName.forEach {
                        it.takeIf { it.isNotEmpty() }?.let { initialsBuilder.append(it[0]) }
                    }
                    initialsBuilder.toString()
                } ?: ""


                // The picture URL is built from the player's id, and the same placeholder shows
                // while loading and on failure; loading into the same ImageView replaces any
                // request a recycled row started.
                playerViewHolder.playerPicture?.let { playerPicture ->
                    Glide.with(context)
                            .load(AppUtils.soccerPlayerImageUrl(it.id, context))
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.no_player))
                            .error(ContextCompat.getDrawable(context, R.drawable.no_player))
                            .transform(CircleCropTransformation())
                            .into(playerPicture)
                }

                playerViewHolder.run {
                    // Only a row flagged showHeader displays the category heading; other rows show
                    // the separator instead.
                    if (item.showHeader) {
                        category?.visibility = View.VISIBLE
                        separator?.visibility = View.GONE
                    } else {
                        category?.visibility = View.GONE
                        separator?.visibility = View.VISIBLE
                    }
                }

            }

        }

        // Non-null here, since the view was either passed in or just inflated.
        return currentView!!
    }

}
