/*
 * Builds one row of the search autocomplete dropdown for a basketball player result, reusing
 * recycled rows through a view-holder kept in the view tag. getView inflates the shared
 * autocomplete layout once and caches its child views in ViewHolder. For a SearchResultContent
 * that carries player content, it hides the team-only widgets and shows the player's name,
 * computed initials and a circle-cropped photo loaded by Glide. It then shows either the category
 * header or the separator, according to showHeader.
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
import com.nornera.dependency.ads.R as AdsR
import perform.goal.android.ui.main.GoalTextView

class BasketPlayerAutocompleteDelegate(val context: Context) : AutoCompleteDelegate {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?, autocompleteInflater: LayoutInflater, item: Any, globalClickListener: AutoCompleteListener): View {
        val holder: ViewHolder
        var view=convertView
        // A recycled convertView must have been created by this delegate, because its tag is cast
        // straight to this class's ViewHolder; a row from a delegate with a different holder class
        // would fail the cast.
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
            holder = view.tag as ViewHolder
        }
        // Any other item, or one without player content, leaves the row as it was inflated or last
        // bound.
        if (item is SearchResultContent) {
            if (item.basketPlayerContent != null) {
                holder.logo?.visibility = View.GONE
                holder.star?.visibility = View.GONE
                holder.flag?.visibility = View.GONE
                holder.playerInitial?.visibility = View.VISIBLE
                holder.playerPicture?.visibility = View.VISIBLE
                holder.category?.setText(AdsR.string.basketball_popular_players)
                holder.clubCompetitionName?.text = item.basketPlayerContent?.name
                // Initials: first letter of each word of the name, ignoring dots and commas, hyphens as word breaks
                holder.playerInitial?.text = item.basketPlayerContent?.name.let {
                    var initials = ""
                    if (!it.isNullOrEmpty()) {
                        val firstLetters = StringBuilder()
                        // Worked example: "Jean-Luc O'Neil Jr." becomes "Jean Luc O'Neil Jr",
                        // which splits into Jean, Luc, O'Neil and Jr and gives "JLOJ"; a null or
                        // empty name yields an empty string.
                        val words = it.replace("[.,]".toRegex(), "")
                                .replace("[-]".toRegex(), " ")
                                .split("\\s+".toRegex())
                                .dropLastWhile { word -> word.isEmpty() }
                                .toTypedArray()
                        for (word in words) {
                            // Leading whitespace makes split return an empty first element, which
                            // this check skips; trailing empty elements were already dropped
                            // above.
                            if (word.isNotEmpty()) {
                                firstLetters.append(word[0])
                            }
                        }
                        initials = firstLetters.toString()
                    }
                    initials
                }
                // The same no_player drawable is used while loading and when the load fails, so a
                // failed request still shows an image.
                holder.playerPicture?.let { image ->
                    Glide.with(context)
                            .load(AppUtils.playerImageUrl(item.basketPlayerContent?.id, context))
                            .placeholder(ContextCompat.getDrawable(context, AdsR.drawable.no_player))
                            .error(ContextCompat.getDrawable(context, AdsR.drawable.no_player))
                            .transform(CircleCropTransformation())
                            .into(image)
                }
                val categoryView = holder.category
                val separatorView = holder.separator
                // Exactly one of the category title and the separator is visible for each bound
                // row.
                if (item.showHeader) {
                    categoryView?.visibility = View.VISIBLE
                    separatorView?.visibility = View.GONE
                } else {
                    categoryView?.visibility = View.GONE
                    separatorView?.visibility = View.VISIBLE
                }
            }
        }
        return view!!
    }


    /**
     * Holds the child views found once at inflation; a field stays null when the layout lacks that
     * id, which is why getView uses safe calls on each one.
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
