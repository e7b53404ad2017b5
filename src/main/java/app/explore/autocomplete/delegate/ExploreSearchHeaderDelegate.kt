/*
 * Supplies the search header of the explore list as an adapter delegate that claims
 * ExploreAutoSearchRow items. Its inner holder sets up an AutoCompleteTextView with an
 * AutoCompleteAdapter when it is created. On each bind it passes the row's search requests and
 * favourite ids to that adapter. The holder is itself the adapter's AutoCompleteListener, so taps
 * on suggestion rows come back to it. Depending on which constructor built the delegate, each tap
 * is routed to an ExploreFragment presenter or to an ExploreSearchFragment, after which the
 * dropdown closes and the keyboard hides.
 */
package app.explore.autocomplete.delegate

import android.app.Activity
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import app.datetime.AppUtils
import app.datetime.InputUtils
import app.explore.autocomplete.AutoCompleteAdapter
import app.explore.autocomplete.AutoCompleteListener
import app.explore.content.SearchResultContent
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.nornera.dependency.ads.R as AdsR
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreAutoSearchRow
import explore.ExploreFragment
import explore.ExploreMarker
import explore.search.ExploreSearchFragment
import explore.search.ExploreSearchListener
import perform.goal.android.ui.main.GoalTextView

open class ExploreSearchHeaderDelegate : AdapterDelegate<Any> {
    /**
     * Assumes the adapter's items are a List; the delegate matches a position only when the
     * element there is a search row.
     */
    override fun isForViewType(items: Any, position: Int) =
            (items as List<*>)[position] is ExploreAutoSearchRow

    /**
     * Each constructor sets only one of basketDelegate and navigator; the other stays null, and
     * that choice decides the routing in the click handlers.
     */
    var basketDelegate: ExploreSearchListener? = null
    var navigator: ExploreMarker? = null
    var categoryId: String? = null
    var sectionTitle: String? = null
    var subtitle: String? = null

    /**
     * Football-side constructor: no subtitle is given, so the search bar starts empty.
     */
    constructor(categoryId: String?, sectionTitle: String?, navigator: ExploreMarker?) {
        this.categoryId = categoryId
        this.sectionTitle = sectionTitle
        this.navigator = navigator;
    }

    /**
     * Search-screen constructor: secondaryText is stored as subtitle and prefilled into the search
     * bar when the holder is created.
     */
    constructor(categoryId: String?, sectionTitle: String?, secondaryText: String?, basketDelegate: ExploreSearchListener?) {
        this.categoryId = categoryId
        this.sectionTitle = sectionTitle
        subtitle = secondaryText;
        this.basketDelegate = basketDelegate
    }

    /**
     * The element is passed to the holder unchanged; the holder's bind does the cast to
     * ExploreAutoSearchRow.
     */
    override fun bindViewHolder(items: Any, position: Int, holder: BindableViewHolder<*>) {
        (holder as BindableViewHolder<Any?>).bind((items as List<*>)[position])
    }

    /**
     * navigator and basketDelegate are read when the holder is created, so changing them later
     * does not affect holders that already exist.
     */
    override fun createViewHolder(parent: ViewGroup) = ExploreSearchViewHolder(parent, navigator, basketDelegate)

    /**
     * Inner, so that init can read the outer delegate's categoryId, sectionTitle and subtitle.
     */
    inner class ExploreSearchViewHolder(parent: ViewGroup, @JvmField val footballNavigator: ExploreMarker?, @JvmField val basketNavigator: ExploreSearchListener?) :
            BindableViewHolder<Any>(parent, R.layout.explore_header),  AutoCompleteListener  {

        @JvmField val searchBar: AutoCompleteTextView = itemView.findViewById(R.id.explore_search_bar)
        @JvmField val searchIcon: GoalTextView = itemView.findViewById(R.id.explore_search_icon)
        // Created once per holder in init and kept for the holder's life; bind only updates its
        // tasks and favourite ids.
        val suggestionAdapter: AutoCompleteAdapter

        init {
            searchBar.typeface = AppUtils.getTypeface(context,
                    context.getString(AdsR.string.font_regular))
            searchIcon.text = context.getString(AdsR.string.ico_search_32)
            // The holder passes itself as the listener, which is how suggestion taps reach the
            // click methods below.
            suggestionAdapter = AutoCompleteAdapter(categoryId, sectionTitle, this, context);

            if (InputUtils.isNotEmptyString(subtitle)) {
                searchBar.setText(subtitle)
            }

            // Suggestions are requested only after at least three characters have been typed.
            searchBar.threshold = 3
            searchBar.setAdapter(suggestionAdapter)
            searchBar.hint = context.getString(AdsR.string.search_sentence)
            searchIcon.setOnClickListener(ClearSearchClickListener(this))
            searchBar.onItemClickListener = AutoCompleteItemClickListener(this)
            searchBar.addTextChangedListener(AutoCompleteTextWatcher(this))
            searchBar.setOnEditorActionListener(SearchEditorActionListener(this))
        }

        override fun bind(viewModel: Any) {
            val searchRow = viewModel as ExploreAutoSearchRow
            // When favCompetitionIds is null, the whole update is skipped and the adapter keeps
            // its previous tasks and ids, even if other fields of the row are set.
            if (searchRow.favCompetitionIds != null) {
                suggestionAdapter.searchTask = searchRow.suggestionRequest
                suggestionAdapter.basketSearchTask = searchRow.basketSuggestionRequest
                // Each favourite list is passed with its matching content type: football or
                // basketball, and competitions, teams or matches.
                suggestionAdapter.setFavCompetitionIds(searchRow.favCompetitionIds, SearchResultContent.ContentType.FOOT_COMPETITIONS)
                suggestionAdapter.setFavTeamIds(searchRow.favTeamIds, SearchResultContent.ContentType.FOOT_TEAMS)
                suggestionAdapter.setFavMatchIds(searchRow.favMatchIds, SearchResultContent.ContentType.FOOT_MATCHES)
                suggestionAdapter.setFavBasketCompetitionUuids(searchRow.favBasketCompetitionUuids, SearchResultContent.ContentType.BASKET_COMPETITIONS)
                suggestionAdapter.setFavBasketTeamUuids(searchRow.favBasketTeamUuids, SearchResultContent.ContentType.BASKET_TEAMS)
                suggestionAdapter.setFavBasketMatchUuids(searchRow.favBasketMatchUuids, SearchResultContent.ContentType.BASKET_MATCHES)
            }
        }

        // Routing rule shared by every click handler: a non-null footballNavigator takes priority
        // and must be an ExploreFragment; otherwise basketNavigator must be an
        // ExploreSearchFragment; with both null the tap does nothing. Either path then closes the
        // dropdown and hides the keyboard, which requires the holder's context to be an Activity.
        override fun onBasketMatchClick(basketMatchContent: BasketMatchContent) {
            if (footballNavigator != null) {
                (footballNavigator as ExploreFragment).presenter.onBasketMatchFavoriteClicked(basketMatchContent)
                searchBar.dismissDropDown()
                InputUtils.hideKeyboard(context as Activity)
            } else if (basketNavigator != null) {
                (basketNavigator as ExploreSearchFragment).toggleBasketMatchFavorite(basketMatchContent)
                searchBar.dismissDropDown()
                InputUtils.hideKeyboard(context as Activity)
            }
        }

        // Football competition tap, passed to the owning screen's favourite handling by the same
        // routing.
        override fun onFootballCompetitionClick(competitionContent: CompetitionContent) {
            if (footballNavigator != null) {
                (footballNavigator as ExploreFragment).presenter.onCompetitionFavoriteClicked(competitionContent)
                searchBar.dismissDropDown()
                InputUtils.hideKeyboard(context as Activity)
            } else if (basketNavigator != null) {
                (basketNavigator as ExploreSearchFragment).toggleCompetitionFavorite(competitionContent)
                searchBar.dismissDropDown()
                InputUtils.hideKeyboard(context as Activity)
            }
        }

        override fun onFootballTeamClick(teamContent: TeamContent) {
            if (footballNavigator != null) {
                (footballNavigator as ExploreFragment).presenter.onTeamFavoriteClicked(teamContent)
                searchBar.dismissDropDown()
                InputUtils.hideKeyboard(context as Activity)
            } else if (basketNavigator != null) {
                (basketNavigator as ExploreSearchFragment).toggleTeamFavorite(teamContent)
                searchBar.dismissDropDown()
                InputUtils.hideKeyboard(context as Activity)
            }
        }

        override fun onBasketTeamClick(basketTeamContent: BasketTeamContent) {
            if (footballNavigator != null) {
                (footballNavigator as ExploreFragment).presenter.onBasketTeamFavoriteClicked(basketTeamContent)
                searchBar.dismissDropDown()
                InputUtils.hideKeyboard(context as Activity)
            } else if (basketNavigator != null) {
                (basketNavigator as ExploreSearchFragment).toggleBasketTeamFavorite(basketTeamContent)
                searchBar.dismissDropDown()
                InputUtils.hideKeyboard(context as Activity)
            }
        }

        override fun onFootballMatchClick(matchContent: MatchContent) {
            if (footballNavigator != null) {
                (footballNavigator as ExploreFragment).presenter.onMatchFavoriteClicked(matchContent)
                searchBar.dismissDropDown()
                InputUtils.hideKeyboard(context as Activity)
            } else if (basketNavigator != null) {
                (basketNavigator as ExploreSearchFragment).toggleMatchFavorite(matchContent)
                searchBar.dismissDropDown()
                InputUtils.hideKeyboard(context as Activity)
            }
        }

        // Basketball competition tap, routed the same way as the handlers above.
        override fun onBasketCompetitionClick(basketCompetitionContent: BasketCompetitionContent) {
            if (footballNavigator != null) {
                (footballNavigator as ExploreFragment).presenter.onBasketCompetitionFavoriteClicked(basketCompetitionContent)
                searchBar.dismissDropDown()
                InputUtils.hideKeyboard(context as Activity)
            } else if (basketNavigator != null) {
                (basketNavigator as ExploreSearchFragment).toggleBasketCompetitionFavorite(basketCompetitionContent)
                searchBar.dismissDropDown()
                InputUtils.hideKeyboard(context as Activity)
            }
        }
    }
}
