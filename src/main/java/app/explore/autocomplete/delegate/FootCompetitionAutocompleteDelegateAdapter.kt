/*
 * Builds one row of a search autocomplete list for a football competition result, acting as one
 * AutoCompleteDelegate. getView reuses a recycled row when it gets one and keeps the row's child
 * views in a holder stored as the row's tag, so lookups happen only once per row. It then fills
 * the row from the item's competitionContent: the name, a fixed category label, an area flag
 * loaded through Glide, and a star whose icon and color depend on favouriteIds. A click on the
 * star goes back to the AutoCompleteListener passed into that getView call.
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
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import perform.goal.android.ui.main.GoalTextView

class FootCompetitionAutocompleteDelegateAdapter(context: Context) :
    AutoCompleteDelegate {

    val context: Context = context
    /**
     * Competition ids that get a filled star. The list is read on every bind, so a new list shows
     * only once rows are bound again. It is empty by default, which leaves every star unfilled.
     */
    var favouriteIds: List<String> = ArrayList<String>()

    /**
     * Caches the row's child views so a recycled row skips findViewById. The fields are nullable
     * because findViewById returns null for an id the layout lacks, and every use below goes
     * through a safe call.
     */
    class ViewHolderCompetitionAutocomplete {
        var logo: ImageView? = null
        var flag: ImageView? = null
        var playerPicture: ImageView? = null
        var itemCategory: GoalTextView? = null
        var clubCompetitionName: GoalTextView? = null
        var playerInitial: GoalTextView? = null
        var separator: View? = null
        var star: GoalTextView? = null
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
        inflater: LayoutInflater,
        item: Any,
        autoCompleteListener: AutoCompleteListener
    ): View {
        var rowView: View
        val holder: ViewHolderCompetitionAutocomplete

        if (convertView == null) {
            // With no row to recycle, the shared autocomplete layout is inflated without being
            // attached, because the list view attaches the returned row itself.
            rowView = inflater.inflate(R.layout.adapter_autocomplete_search, parent, false)
            holder = ViewHolderCompetitionAutocomplete()
            holder.itemCategory = rowView.findViewById(R.id.adapter_autocomplete_item_category)
            holder.logo = rowView.findViewById(R.id.adapter_autocomplete_logo)
            holder.flag = rowView.findViewById(R.id.adapter_autocomplete_flag)
            holder.playerPicture = rowView.findViewById(R.id.adapter_autocomplete_pic_player)
            holder.playerInitial = rowView.findViewById(R.id.adapter_autocomplete_player_initial)
            holder.clubCompetitionName =
                rowView.findViewById(R.id.adapter_autocomplete_club_competition_name)
            holder.star = rowView.findViewById(R.id.adapter_autocomplete_star)
            holder.separator = rowView.findViewById(R.id.adapter_autocomplete_item_separator)
            rowView.tag = holder
        } else {
            rowView = convertView
            val tag = rowView.tag
            // A recycled row must have been created by this delegate, since any other tag type
            // makes this cast throw ClassCastException.
            holder = tag as ViewHolderCompetitionAutocomplete
        }

        // Rows for other item types, or without competition content, are returned without any
        // field being set.
        if (item is SearchResultContent) {
            val competitionContent: CompetitionContent? = item.competitionContent

            if (competitionContent != null) {

                // Every visibility is set on each bind because a recycled row may still carry the
                // state of its previous item. For a competition, the logo and player views are
                // hidden and the flag and star are shown.
                holder.logo?.visibility = View.GONE
                holder.star?.visibility = View.VISIBLE
                holder.playerPicture?.visibility = View.GONE
                holder.playerInitial?.visibility = View.GONE
                holder.flag?.visibility = View.VISIBLE
                holder.clubCompetitionName?.text = competitionContent.name
                holder.itemCategory?.setText(R.string.football_popular_competitions)

                // showHeader decides between the category label and the separator, so exactly one
                // of the two is visible.
                if (item.showHeader) {
                    holder.itemCategory?.visibility = View.VISIBLE
                    holder.separator?.visibility = View.GONE
                } else {
                    holder.itemCategory?.visibility = View.GONE
                    holder.separator?.visibility = View.VISIBLE
                }

                if (holder.flag != null) {

                    // The flag URL is derived from the competition's area id, not from the
                    // competition id.
                    val flagImageUrl: String = AppUtils.flagImageUrl(competitionContent.area.id, context)

                    // crest_grey is used both while loading and when the load fails, so the flag
                    // slot shows the grey crest instead of nothing.
                    Glide.with(context)
                        .load(flagImageUrl)
                        .placeholder(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.crest_grey
                            )
                        )
                        .error(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.crest_grey
                            )
                        )
                        .into(holder.flag!!)
                }

                val star = holder.star

                // Favourites are matched on competitionContent.id. For example, with favouriteIds
                // ["12"], a competition with id "12" gets the filled icon and the selected color,
                // and any other id gets the outline icon and the normal color.
                if (favouriteIds.contains(competitionContent.id)) {
                    star?.text = context.getString(R.string.ico_favourite_fill_18)

                    star?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.DesignColorFavoriteStarSelected
                        )
                    )
                } else {
                    star?.text = context.getString(R.string.ico_favourite_18)

                    star?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.DesignColorFavoriteStarNormal
                        )
                    )
                }

                // A new listener is attached on every bind so a click refers to the item now
                // shown, not to the one the recycled row held before.
                holder.star?.setOnClickListener(
                    ItemDetailClickListener(autoCompleteListener, item))
            }
        }

        return rowView
    }

}
