/*
 * Builds the app's screens as fragments. Each method creates a new fragment and stores its inputs
 * in a fresh Bundle under string keys that the target fragment reads back. Content objects go in
 * as Parcelables, so a fragment that the system recreates gets them back from its arguments. The
 * sport and match screens are built here directly. The news, web, placeholder and tab-host slots
 * return EmptyFragment, and DefaultFragmentFactory overrides them with real screens.
 * newCompetitionFragmentWithOptions, invoke and newCompetitionFragmentSimple are not open, so
 * subclasses cannot change them.
 */
package app.matchdetail.nav

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.match.tabs.CompetitionFragment as BasketCompetitionFragment
import app.basketball.match.summary.rows.BasketMatchSummaryFragment
import app.basketball.team.BasketTeamFragment
import app.competition.fragments.CompetitionFragment
import app.match.paper.content.MatchFragment
import app.matchsummary.predictor.PaperSummaryFragment
import match.details.MatchDetailsFragment
import app.player.career.PlayerFragment
import app.team.page.TeamFragment
import basketball.competition.ui.EmptyFragment
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent
import app.favorites.ui.FavoritesFragment

open class FragmentFactory {
    open fun newBasketCompetitionFragment(
        content: BasketCompetitionContent,
        deepLinkingTab: String?
    ): Fragment {
        // BasketCompetitionFragment is an import alias for app.match.tabs.CompetitionFragment,
        // needed because app.competition.fragments.CompetitionFragment is imported under its own
        // name.
        val fragment = BasketCompetitionFragment()
        val bundle = Bundle()
        bundle.putParcelable("basket_competition", content)
        // The deep linking tab is not forwarded for basketball
        bundle.putString("deepLinkingTab", null)
        fragment.arguments = bundle
        return fragment
    }

    open fun newBasketMatchFragment(content: BasketMatchContent): Fragment {
        val fragment = BasketMatchSummaryFragment()
        val bundle = Bundle()
        bundle.putParcelable("basket_match", content)
        fragment.arguments = bundle
        return fragment
    }

    open fun newBasketTeamFragment(teamContent: BasketTeamContent, deepLinkingTab: String?): Fragment {
        val fragment = BasketTeamFragment()
        val bundle = Bundle()
        bundle.putParcelable("basket_team", teamContent)
        // The deep linking tab is not forwarded for basketball
        bundle.putString("deepLinkingTab", null)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * deepLinkingTab is stored unchanged and may be null. The defaults give back navigation on and
     * the tabs filter off, so a call with only content and a tab stores backNavigationEnabled=true
     * and shouldUseTabsFilter=false.
     */
    fun newCompetitionFragmentWithOptions(
        content: CompetitionContent,
        deepLinkingTab: String?,
        backNavigationEnabled: Boolean = true,
        shouldUseTabsFilter: Boolean = false
    ): Fragment {
        val fragment = CompetitionFragment()
        val bundle = Bundle()
        bundle.putParcelable("competition", content)
        bundle.putString("deepLinkingTab", deepLinkingTab)
        bundle.putBoolean("backNavigationEnabled", backNavigationEnabled)
        bundle.putBoolean("shouldUseTabsFilter", shouldUseTabsFilter)
        fragment.arguments = bundle
        return fragment
    }

    open fun newWidgetFragment(type: FavoritesFragment.FavoritesMode): Fragment {
        val fragment = FavoritesFragment()
        val bundle = Bundle()
        // The mode is stored as its ordinal, so the stored int depends on the declaration order of
        // FavoritesMode; reordering its constants changes what an already stored value means.
        bundle.putInt("type", type.ordinal)
        fragment.arguments = bundle
        return fragment
    }

    open fun newMatchFragment(matchContent: MatchContent): Fragment {
        val fragment = MatchFragment()
        val bundle = Bundle()
        bundle.putParcelable("match", matchContent)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * The first page of the match screen: the summary of the match.
     */
    operator fun invoke(matchContent: MatchContent): Fragment {
        val fragment = PaperSummaryFragment()
        val bundle = Bundle()
        // Uses the same "match" key as newMatchFragment and newMatchDetailsFragment, so one
        // MatchContent parcel can feed all three screens.
        bundle.putParcelable("match", matchContent)
        fragment.arguments = bundle
        return fragment
    }

    open fun newMatchDetailsFragment(matchContent: MatchContent): Fragment {
        val fragment = MatchDetailsFragment()
        val bundle = Bundle()
        bundle.putParcelable("match", matchContent)
        fragment.arguments = bundle
        return fragment
    }

    open fun newPlayerFragment(content: PlayerContent): Fragment {
        val fragment = PlayerFragment()
        val bundle = Bundle()
        bundle.putParcelable("player", content)
        fragment.arguments = bundle
        return fragment
    }

    open fun newTeamFragment(teamContent: TeamContent, deepLinkingTab: String?): Fragment {
        val fragment = TeamFragment()
        val bundle = Bundle()
        bundle.putParcelable("team", teamContent)
        // Unlike the basketball team screen, the football team screen receives the deep-link tab
        // as passed.
        bundle.putString("deepLinkingTab", deepLinkingTab)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Each slot from here down to tabsContent returns a new EmptyFragment and ignores its
     * arguments until a subclass overrides it.
     */
    open fun newWebviewFragment(webviewUrl: String, lastPageMatch: Boolean): Fragment {
        return EmptyFragment()
    }

    open fun newCompetitionNewsFragment(id: String, name: String): Fragment {
        return EmptyFragment()
    }

    open fun newPlaceholderFragment(): Fragment {
        return EmptyFragment()
    }

    open fun newLatestNewsFragment(): Fragment {
        return EmptyFragment()
    }

    open fun newWebviewWithTitleFragment(webviewUrl: String, title: String): Fragment {
        return EmptyFragment()
    }

    open fun newReactionsPlaceholderFragment(): Fragment {
        return EmptyFragment()
    }

    open fun newReactionsWebviewFragment(webviewUrl: String, reactions: String): Fragment {
        return EmptyFragment()
    }

    open fun newVbzNewsFragment(
        newsContent: VbzNewsContent,
        entry: String,
        sponsored: Boolean
    ): Fragment {
        return EmptyFragment()
    }

    open fun newNewsByUidFragment(newsUid: String): Fragment {
        return EmptyFragment()
    }

    open fun newSimpleWebviewFragment(webviewUrl: String): Fragment {
        return EmptyFragment()
    }

    open fun newVideoPlaceholderFragment(): Fragment {
        return EmptyFragment()
    }

    /**
     * The main screen's tab host, given the start intent's extras as its arguments.
     */
    open fun tabsContent(arguments: Bundle): Fragment {
        return EmptyFragment()
    }

    fun newCompetitionFragmentSimple(content: CompetitionContent, deepLinkingTab: String?): Fragment {
        // Relies on the defaults of newCompetitionFragmentWithOptions, so back navigation is on
        // and the tabs filter is off.
        return newCompetitionFragmentWithOptions(content, deepLinkingTab)
    }
}
