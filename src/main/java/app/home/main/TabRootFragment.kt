/*
 * Hosts one tab's page stack in a child fragment manager. onCreate reads the tab and optional
 * deep-link ids from the arguments that the two createInstance factories write. onViewCreated then
 * puts the tab's base page into root_frame without a back-stack entry and, when the deep-link tab
 * is this tab, adds one team, competition or match page on top with an entry. Back presses,
 * pop-and-refresh, visibility hints, activity results and expand changes from the host are passed
 * down to the child fragments. Injected collaborators and arguments must be in place before
 * onViewCreated runs, since it reads both.
 */
package app.home.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.fragment.factory.FragmentProvider
import app.tabs.model.TabFragmentType
import app.fragment.factory.FragmentProvider as SessionsFragmentProvider
import app.editorial.fragment.EditorialFragmentFactory
import ui.overlay.FragmentDisplay
import h.n.navigation.NavigationExtensionsKt.popBackStack
import app.activityresult.ActivityResultListener
import app.tab.CompetitionTabSource
import app.match.time.MatchStatus
import app.matchdetail.nav.FragmentFactory
import explore.ExploreFragment
import app.betting.list.BettingFragment
import app.match.paper.content.MatchFragment
import app.tables.presenter.TablesFragment
import app.datepicker.MatchesFragment
import basketball.competition.ui.EmptyFragment
import app.settings.ui.SettingsFragment
import app.datetime.InputUtils
import com.nakko.android.voetbalzone.R
import dagger.android.support.AndroidSupportInjection
import com.evtedor.editorial.model.EditorialDeeplink
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.DaznContent
import com.evtedor.livescores.domain.capabilities.football.match.GroupContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchScore
import com.evtedor.livescores.domain.capabilities.football.match.RoundContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import app.thumbnail.ExpandListener
import app.thumbnail.LoadCompleteListener
import app.thumbnail.ReadyListener

open class TabRootFragment : Fragment(R.layout.fragment_root), BackNavigable, FragmentDisplay, ExpandListener {
    /**
     * Set only from the currentTab argument in onCreate; onViewCreated reads it, so the fragment
     * needs its arguments, as the createInstance factories set them.
     */
    lateinit var currentTab: TabFragmentType
    lateinit var contentFactory: FragmentFactory

    var matchId: String? = null

    lateinit var sessionHelper: SessionsFragmentProvider

    var teamId: String? = null
    var competitionId: String? = null
    /**
     * Empty rather than null when absent, like videoUuid, while the other ids stay null.
     */
    var newsId = ""
    var paperTab: String? = null
    var videoUuid: String = ""
    /**
     * Null unless the arguments carry a deepLinkingTab ordinal other than -1; the deep-link page
     * is added only when this equals currentTab.
     */
    var deepLinkTab: TabFragmentType? = null

    /**
     * None of the lateinit collaborators is assigned in this class, so they must be set from
     * outside before onViewCreated or onActivityResult reads them.
     */
    lateinit var resultHandler: ActivityResultListener
    lateinit var editorialFactory: EditorialFragmentFactory
    lateinit var areaProvider: CompetitionTabSource
    lateinit var fragmentProvider: FragmentProvider

    /**
     * Hands the child fragment manager to the imported popBackStack helper; onBackPressed calls
     * this when the top child does not implement BackNavigable.
     */
    override fun showFragment(fragment: Fragment) {
        popBackStack(childFragmentManager)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are ready for every later
        // lifecycle callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The tab is stored as an enum ordinal: a missing key reads as 0, the first constant,
            // and an ordinal outside the enum throws.
            currentTab = TabFragmentType.values()[getInt("currentTab")]
            matchId = getString("match")
            teamId = getString("team")
            competitionId = getString("competition")
            newsId = getString("news") ?: ""
            paperTab = getString("paperTab")
            videoUuid = getString("videoUuid") ?: ""
            getString("videoUrl")
            // -1 is the sentinel the second createInstance writes for a null tab; the first
            // createInstance writes no such key, which also reads as -1, so its fragments never
            // add a deep-link page.
            val deeplinkingTab = getInt("deepLinkingTab", -1)
            if (deeplinkingTab != -1) {
                deepLinkTab = TabFragmentType.values()[deeplinkingTab]
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Branches follow the declaration order of TabFragmentType's constants
        when (currentTab.ordinal) {
            // Each base page goes in through replaceContent, which adds no back-stack entry, so
            // back never removes it and popAndRefresh's inclusive pop leaves it in place.
            0 -> replaceContent(MatchesFragment())
            1 -> replaceContent(sessionHelper.createFragment())
            2 -> replaceContent(ExploreFragment())
            3 -> replaceContent(editorialFactory.createFragment(EditorialDeeplink(newsId)))
            4 -> replaceContent(SettingsFragment())
            5 -> replaceContent(TablesFragment())
            6 -> replaceContent(BettingFragment())
            7 -> {
                replaceContent(contentFactory.newReactionsPlaceholderFragment())
                // The news tab keeps a placeholder as its base and, when a news uid came in, adds
                // the article above it as a back-stack entry that back removes.
                if (InputUtils.isNotEmptyString(newsId)) addFragment(contentFactory.newNewsByUidFragment(newsId))
            }
            8 -> {
                val area = areaProvider.getCompetitionTab().id
                area.emptyIfFlagged()
                // The id is kept only when InputUtils.isNotNumeric is true for it; otherwise both
                // id arguments of CompetitionContent are empty strings.
                val id = area.emptyUnlessFlagged()
                val content = CompetitionContent(
                    if (InputUtils.isNotEmptyString(id)) id else "",
                    if (InputUtils.isNotEmptyString(id)) id else "",
                    "", "", AreaContent.EMPTY, arrayListOf(), false, false, false, null
                )
                replaceContent(contentFactory.newCompetitionFragmentWithOptions(content, null, false, true))
            }
            // Any ordinal not matched above falls back to EmptyFragment.
            9 -> replaceContent(fragmentProvider.createFragment())
            else -> replaceContent(EmptyFragment())
        }

        // A deep link opens its page only in the tab it names. Team takes priority over
        // competition, and competition over match, so at most one page is added. It is committed
        // after the base page's replace, and pending transactions run in commit order, so it lands
        // above the base.
        if (deepLinkTab != null && deepLinkTab == this.currentTab) {
            when {
                InputUtils.isNotEmptyString(teamId) -> {
                    val teamType = TeamContent.Audience.DEFAULT
                    // Both branches build the same TeamContent, and only a non-empty paperTab is
                    // passed to newTeamFragment; otherwise null is passed.
                    val fragment = if (InputUtils.isNotEmptyString(paperTab)) {
                        teamId.emptyIfFlagged()
                        // The team id is kept only when isNotNumeric is true for it; otherwise
                        // TeamContent gets empty ids.
                        val id = teamId.emptyUnlessFlagged()
                        contentFactory.newTeamFragment(
                            TeamContent(
                                if (InputUtils.isNotEmptyString(id)) id else "",
                                if (InputUtils.isNotEmptyString(id)) id else "",
                                "", "", teamType
                            ),
                            paperTab
                        )
                    } else {
                        teamId.emptyIfFlagged()
                        val id = teamId.emptyUnlessFlagged()
                        contentFactory.newTeamFragment(
                            TeamContent(
                                if (InputUtils.isNotEmptyString(id)) id else "",
                                if (InputUtils.isNotEmptyString(id)) id else "",
                                "", "", teamType
                            ),
                            null
                        )
                    }
                    addFragment(fragment)
                }
                InputUtils.isNotEmptyString(competitionId) -> {
                    competitionId.emptyIfFlagged()
                    val id = competitionId.emptyUnlessFlagged()
                    val content = CompetitionContent(
                        if (InputUtils.isNotEmptyString(id)) id else "",
                        if (InputUtils.isNotEmptyString(id)) id else "",
                        "", "", AreaContent.EMPTY, arrayListOf(), false, false, false, null
                    )
                    // paperTab reaches the factory only when non-empty, so an empty string arrives
                    // as null.
                    addFragment(contentFactory.newCompetitionFragmentSimple(content, if (InputUtils.isNotEmptyString(paperTab)) paperTab else null))
                }
                InputUtils.isNotEmptyString(matchId) -> {
                    val status = MatchStatus.PRE_MATCH_TODAY
                    // With a paperTab, the MatchFragment is built here so its arguments can carry
                    // paperTab under deeplinking and the video uuid under deeplinkingVideo;
                    // without one, the factory builds the page from the content alone.
                    val fragment = if (InputUtils.isNotEmptyString(paperTab)) {
                        // A non-numeric match id goes into the uuid slot (sourceName), a numeric
                        // one into the id slot (sourceId); e.g. "123" gives sourceId "123" and an
                        // empty sourceName.
                        val uuid = matchId.emptyIfFlagged()
                        // Trace: if isNotNumeric(matchId) is false, uuid is matchId and id is
                        // empty, so matchId becomes the third argument and the fourth is empty; if
                        // it is true, uuid is empty and the fourth argument is matchId.
                        val id = matchId.emptyUnlessFlagged()
                        // Apart from the two id slots, the content holds empty placeholders, with
                        // status fixed to PRE_MATCH_TODAY.
                        val content = MatchContent(
                            "", "",
                            if (InputUtils.isNotEmptyString(uuid)) uuid else "",
                            if (InputUtils.isNotEmptyString(id) && InputUtils.isNotNumeric(id)) id else "",
                            "", "", "", "", CompetitionContent.EMPTY, "", "", "", "", "", "", "", "", "",
                            GroupContent.EMPTY, RoundContent.EMPTY, "", "", "", status, MatchScore.EMPTY,
                            "", "", "", "", arrayListOf(), DaznContent.EMPTY, 0, 0, 0, "", ""
                        )
                        val matchFragment = MatchFragment()
                        val bundle = Bundle()
                        bundle.putParcelable("match", content)
                        bundle.putString("deeplinking", paperTab)
                        bundle.putString("deeplinkingVideo", videoUuid)
                        matchFragment.arguments = bundle
                        matchFragment
                    } else {
                        val uuid = matchId.emptyIfFlagged()
                        val id = matchId.emptyUnlessFlagged()
                        contentFactory.newMatchFragment(
                            MatchContent(
                                "", "",
                                if (InputUtils.isNotEmptyString(uuid)) uuid else "",
                                if (InputUtils.isNotEmptyString(id) && InputUtils.isNotNumeric(id)) id else "",
                                "", "", "", "", CompetitionContent.EMPTY, "", "", "", "", "", "", "", "", "",
                                GroupContent.EMPTY, RoundContent.EMPTY, "", "", "", status, MatchScore.EMPTY,
                                "", "", "", "", arrayListOf(), DaznContent.EMPTY, 0, 0, 0, "", ""
                            )
                        )
                    }
                    // addFragment does nothing if this fragment is no longer added.
                    addFragment(fragment)
                }
            }
        }
    }

    /**
     * Returns false when the child back stack is empty, so the caller handles back; otherwise the
     * press is always consumed. The last fragment in the child list is treated as the top: a
     * BackNavigable top gets first say and is popped only when it declines, and any other top goes
     * to showFragment.
     */
    override fun onBackPressed(): Boolean =
        if (isAdded && childFragmentManager.backStackEntryCount != 0) {
            val fragmentManager = childFragmentManager
            val top = fragmentManager.fragments[fragmentManager.fragments.size - 1]
            if (top !is BackNavigable) { showFragment(top) }
            else if (!top.onBackPressed()) { fragmentManager.popBackStackImmediate() }
            true
        } else { false }

    /**
     * When the top child is a ReadyListener that has not loaded yet, it is told to start loading
     * and nothing is popped. Otherwise every back-stack entry is popped, which leaves the base
     * page from replaceContent as the first child. That page is told loading completed if it
     * listens.
     */
    override fun popAndRefresh() {
        val fragmentManager = childFragmentManager
        if (isAdded) {
            val top = fragmentManager.fragments.lastOrNull()

            if (top is ReadyListener && !top.isLoaded) {
                top.onLoadStarted()
                return
            }

            // A null name with POP_BACK_STACK_INCLUSIVE pops all entries, and the immediate
            // variant finishes before the next line reads the fragment list.
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val loadCompleteListener = fragmentManager.fragments.firstOrNull()
            if (loadCompleteListener is LoadCompleteListener) { loadCompleteListener.onLoadComplete() }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Children get the hint only while this fragment is added and resumed; earlier calls
        // change only this fragment's own hint.
        if ((isAdded) && isResumed) {
            for (fragment in childFragmentManager.fragments)
                fragment?.userVisibleHint = isVisibleToUser
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results arriving here go to the injected handler together with the child manager, so
        // pages inside the tab can receive them.
        resultHandler.dispatchActivityResult(childFragmentManager, requestCode, resultCode, data)
    }

    fun replaceContent(fragment: Fragment) {
        // commitAllowingStateLoss lets the base page be set even after state was saved, and then
        // the change is not kept in the saved state.
        childFragmentManager.beginTransaction().replace(R.id.root_frame, fragment).commitAllowingStateLoss()
    }

    /**
     * Pages added here sit over the base page in root_frame with a back-stack entry, so back or
     * popAndRefresh removes them. A null fragment, or a call while this fragment is not added,
     * does nothing, and plain commit throws if state has already been saved.
     */
    fun addFragment(fragment: Fragment?) {
        if (isAdded) {
            fragment?.let { childFragmentManager.beginTransaction().run { add(R.id.root_frame, it); addToBackStack(null); commit() } }
        }
    }

    override fun onExpandedChanged(expanded: Boolean) {
        // Forwards the expanded state to each child that implements ExpandListener and skips the
        // others.
        childFragmentManager.fragments.forEach { if (it is ExpandListener) { it.onExpandedChanged(expanded) } }
    }

    /**
     * These two split an id by InputUtils.isNotNumeric: when it is true, emptyIfFlagged gives ""
     * and emptyUnlessFlagged gives the receiver, and when it is false, the reverse. So exactly one
     * of them returns the receiver, null included, and the other returns "", which routes an id to
     * one of two content slots.
     */
    fun String?.emptyIfFlagged(): String? = if (InputUtils.isNotNumeric(this)) "" else this
    fun String?.emptyUnlessFlagged(): String? = if (InputUtils.isNotNumeric(this)) this else ""

    companion object {
        /**
         * The news tab root: news is the uid of an article to open over the tab's content, with
         * the video uuid and url of the start intent.
         */
        @JvmStatic
        fun createInstance(tab: TabFragmentType, news: String?, videoUuid: String?, videoUrl: String?): TabRootFragment {
            val fragment = TabRootFragment()
            fragment.arguments = Bundle().apply {
                // Storing the ordinal ties the saved tab to the enum's declaration order, which
                // the branches in onViewCreated also depend on.
                putInt("currentTab", tab.ordinal)
                putString("news", news)
                putString("videoUuid", videoUuid)
                putString("videoUrl", videoUrl)
            }
            return fragment
        }

        /**
         * A tab root with the deep-link ids of the start intent; they open their page over the
         * tab's content only in the tab deepLinkingTab names, on paperTab when given.
         */
        @JvmStatic
        fun createInstance(tab: TabFragmentType, matchId: String?, teamId: String?, competitionId: String?, news: String?,
                           paperTab: String?, videoUuid: String?, deepLinkingTab: TabFragmentType?): TabRootFragment {
            val fragment = TabRootFragment()
            fragment.arguments = Bundle().apply {
                putInt("currentTab", tab.ordinal)
                putString("match", matchId)
                putString("team", teamId)
                putString("competition", competitionId)
                putString("news", news)
                putString("paperTab", paperTab)
                putString("videoUuid", videoUuid)
                // A null deep-link tab is written as -1, which onCreate reads back as no deep
                // link.
                putInt("deepLinkingTab", deepLinkingTab?.ordinal ?: -1)
            }
            return fragment
        }
    }

}
