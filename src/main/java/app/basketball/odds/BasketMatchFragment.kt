/*
 * Shows one basketball match as a header (team names, crests, status, score, a switching
 * competition or half-time line) above a ViewPager of tabs built from the loaded page content.
 * onCreate reads the starting match and an optional deep-link tab from the arguments.
 * onActivityCreated then wires the header and binds the presenter to the match id. The presenter
 * answers through the view methods here (showItems, showHeader, showScore, showStatus, showTeams,
 * and the favourite and error calls). The first showItems that carries match content builds the
 * tab list once, and showPageDetails then hands loaded content to every child page. Flags, the
 * countdown timer and the half-time subscription live on the fragment and are released in
 * onFragmentVisible and onDestroy.
 */
package app.basketball.odds

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextSwitcher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchFormContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchHeadToHeadContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent
import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatPlayerTeamsContent
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContent
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import app.analytics.tracking.EventTracker
import h.n.navigation.NavigationExtensionsKt.getFormattedString
import app.matchdetail.nav.FragmentFactory
import app.home.main.BaseAdFragment
import app.basketball.odds.paper.BasketOddsFragment
import app.match.boxscore.stats.BoxScoreFragment
import app.match.basket.delegates.BasketFormFragment
import app.basketball.match.headtohead.BasketHeadToHeadFragment
import app.basketball.match.stats.BasketStatsFragment
import app.basket.tables.PaperTablesFragment
import app.competition.paper.PagerAdapterFactory
import app.api.reactive.ObservablePair
import app.datetime.AppUtils
import app.datetime.LocaleUtils
import app.datetime.InputUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.joda.time.format.DateTimeFormat
import perform.goal.android.ui.main.GoalTextView
import com.nornera.dependency.ads.R
import com.nakko.android.voetbalzone.R as VoetbalzoneR

/**
 * Acts as its own view for the presenter, so each rendering call lands on the widgets found in
 * onCreateView. The host Context must implement OnBasketMatchListener, which onAttach enforces.
 */
class BasketMatchFragment : BaseAdFragment<BasketMatchView, BasketMatchPresenter>(), BasketMatchView {
    /**
     * Starts true and is cleared after the first showItems that carries match content, so the
     * deep-link tab is applied once and later refreshes keep the page the user is on.
     */
    var deepLinkPending: Boolean = true
    /**
     * Creates the first (main match) page of the pager in every status branch of showItems.
     */
    lateinit var fragmentFactory: FragmentFactory
    lateinit var analyticsHelper: EventTracker
    /**
     * Supplies the two schedulers for the half-time timer: firstObservable for subscribing and
     * secondObservable for delivery.
     */
    lateinit var schedulerProvider: ObservablePair
    lateinit var pagerAdapterFactory: PagerAdapterFactory
    /**
     * Assigned in onAttach from the host Context. Every navigation call here goes through it.
     */
    lateinit var mCallback: BasketMatchFragment.OnBasketMatchListener

    /**
     * Guards showItems so the page list and adapter are built only once. Later content updates
     * leave the tabs alone, and pauseAds refreshes the favourite state only after this is set.
     */
    var tabsCreated: Boolean = false
    lateinit var matchViewPager: ViewPager
    var tabLayout: TabLayout? = null
    lateinit var tabsLeftFilter: ImageView
    lateinit var tabsRightFilter: ImageView
    lateinit var back: GoalTextView
    lateinit var starTextView: GoalTextView
    lateinit var bell: GoalTextView
    lateinit var crestHome: ImageView
    lateinit var crestAway: ImageView
    lateinit var homeNameTextView: GoalTextView
    lateinit var awayNameTextView: GoalTextView
    lateinit var halfTimeInfoText: TextSwitcher
    lateinit var shortNameWrapper: FrameLayout
    lateinit var homeShortNameTextView: GoalTextView
    lateinit var awayShortNameTextView: GoalTextView
    lateinit var statusTextView: GoalTextView
    lateinit var scoreTextView: GoalTextView
    lateinit var dateTextView: GoalTextView
    lateinit var dividerView: View
    lateinit var spinner: RelativeLayout
    lateinit var errorCard: RelativeLayout
    /**
     * Last text written to the score or date line. lateinit, so it stays unset until a branch of
     * showScore or showStatus assigns it.
     */
    lateinit var scoreSave: String
    /**
     * Non-null only while a countdown is pending. Each new countdown cancels the previous one, and
     * onDestroy cancels the current one.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Starts as the parcel from the arguments and is replaced by each match content that showItems
     * receives. Identity against EMPTY decides whether header setup and team clicks do anything.
     */
    var matchContent: BasketMatchContent = BasketMatchContent.EMPTY
    /**
     * Tab name from the "deeplinking" argument, or an empty string when it is absent, in which
     * case no tab is selected.
     */
    lateinit var deepLinkTab: String

    /**
     * Pages in the order they appear in the pager. The list is cleared and refilled only while
     * tabs are not yet created, and reversed for right-to-left locales.
     */
    var fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Current half-time timer subscription. It is overwritten by each scheduleHalfTimeScoreUpdate
     * and disposed in onFragmentVisible.
     */
    var subscription: Disposable? = null
    /**
     * Set whenever a half-time text swap is scheduled.
     */
    var halfTimeUpdatePending: Boolean = false
    /**
     * Last half-time text built by showTeams: an empty string when no third-quarter score exists
     * yet, otherwise the formatted first-half total in parentheses.
     */
    var halfTimeScore: String = ""
    /**
     * Value of halfTimeScore from the previous showTeams call. Comparing the two means an
     * unchanged score does not schedule another animated swap.
     */
    var previousHalfTimeScore: String = ""

    /**
     * Navigation callbacks the host must provide. Each takes a FragmentManager so the host decides
     * where the new screen is added.
     */
    interface OnBasketMatchListener {
        fun onBackPressed()
        fun openBasketMatchNotifications(basketMatchContent: BasketMatchContent, fragmentManager: FragmentManager)
        fun openBasketMatch(basketMatchContent: BasketMatchContent, fragmentManager: FragmentManager)
        fun openTable(basketTableRowContent: BasketTableRowContent, fragmentManager: FragmentManager)
        fun onCompetitionSelected(generalUuid: String, competitionName: String, fragmentManager: FragmentManager)
        fun onTeamSelected(basketTeamContent: BasketTeamContent, fragmentManager: FragmentManager?)
        fun onPlayerSelected(basketPlayerContent: BasketPlayerContent, fragmentManager: FragmentManager)
    }

    companion object {
        const val UNSET_INDEX = 0
    }

    /**
     * The host's navigation, used by the tab rows to open a match, a team or a player.
     */
    fun getMatchNavigator(): OnBasketMatchListener = mCallback

    /**
     * Returns the same listener as getMatchNavigator.
     */
    fun getNavigator(): OnBasketMatchListener = mCallback

    /**
     * Only looks up and stores the views; no listeners or text are set here. That waits for
     * onActivityCreated, which needs the arguments read in onCreate. The error text view is looked
     * up but not kept.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(VoetbalzoneR.layout.fragment_basket_match, container, false)
        val appBarLayout = view.findViewById<AppBarLayout>(VoetbalzoneR.id.fragment_basket_match_appbar)
        matchViewPager = view.findViewById(VoetbalzoneR.id.fragment_basket_match_viewpager)
        tabLayout = view.findViewById(VoetbalzoneR.id.fragment_basket_match_tabs)
        tabsLeftFilter = view.findViewById(VoetbalzoneR.id.fragment_basket_match_tabs_left_filter)
        tabsRightFilter = view.findViewById(VoetbalzoneR.id.fragment_basket_match_tabs_right_filter)
        back = view.findViewById(VoetbalzoneR.id.fragment_basket_match_back)
        starTextView = view.findViewById(VoetbalzoneR.id.fragment_basket_match_star)
        bell = view.findViewById(VoetbalzoneR.id.fragment_basket_match_bell)
        homeNameTextView = view.findViewById(VoetbalzoneR.id.fragment_basket_match_team_A_name)
        awayNameTextView = view.findViewById(VoetbalzoneR.id.fragment_basket_match_team_B_name)
        halfTimeInfoText = view.findViewById(VoetbalzoneR.id.fragment_basket_match_info)
        crestHome = view.findViewById(VoetbalzoneR.id.fragment_basket_match_team_A)
        crestAway = view.findViewById(VoetbalzoneR.id.fragment_basket_match_team_B)
        shortNameWrapper = view.findViewById(VoetbalzoneR.id.fragment_basket_match_team_short_wrapper)
        homeShortNameTextView = view.findViewById(VoetbalzoneR.id.fragment_basket_match_team_A_short)
        awayShortNameTextView = view.findViewById(VoetbalzoneR.id.fragment_basket_match_team_B_short)
        statusTextView = view.findViewById(VoetbalzoneR.id.fragment_basket_match_status)
        scoreTextView = view.findViewById(VoetbalzoneR.id.fragment_basket_match_score)
        dateTextView = view.findViewById(VoetbalzoneR.id.fragment_basket_match_date)
        dividerView = view.findViewById(VoetbalzoneR.id.fragment_basket_match_divider)
        spinner = view.findViewById(VoetbalzoneR.id.fragment_basket_match_spinner)
        errorCard = view.findViewById(R.id.cardview_error)
        val errorMessageTextView = view.findViewById<GoalTextView>(R.id.cardview_error_text)
        return view
    }

    /**
     * Leaves the screen unwired when the match is EMPTY or has no uuid. In that case the presenter
     * is never bound and no data arrives.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (matchContent != BasketMatchContent.EMPTY) {
            val matchUuid = matchContent.matchUuid
            if (matchUuid == null || matchUuid.isEmpty()) {
                return
            }
            // Picks the mirrored back icon for right-to-left default locales.
            if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                back.text = requireContext().getString(R.string.ico_android_back_ar_24)
            } else {
                back.text = requireContext().getString(R.string.ico_android_back_24)
            }
            starTextView.text = requireContext().getString(R.string.ico_favourite_18)
            bell.text = requireContext().getString(R.string.ico_notification_18)
            // The bell and star start hidden. The favourite callbacks (markFavorite,
            // unmarkFavorite, showFavoriteEnabled, showFavoriteDisabled) make them visible once
            // the presenter knows the state.
            bell.visibility = View.GONE
            starTextView.visibility = View.GONE
            // The short-name row starts fully transparent, and the crests scale from their top
            // edge because their pivotY is 0.
            AppUtils.setViewAlpha(shortNameWrapper, 0f)
            crestHome.pivotY = 0f
            crestAway.pivotY = 0f
            errorCard.visibility = View.GONE
            errorCard.setOnClickListener(ErrorRetryClickListener(this))
            if (matchContent != BasketMatchContent.EMPTY) {
                starTextView.setOnClickListener(FavoriteClickListener(this))
                bell.setOnClickListener(NotificationClickListener(this))
            }
            back.setOnClickListener(BackClickListener(this))
            // The TextSwitcher needs its factory before any setCurrentText call, so this comes
            // before the competition name is shown below.
            halfTimeInfoText.setFactory(TextViewFactory(this))
            halfTimeInfoText.setInAnimation(requireContext(), R.anim.slide_in_bottom)
            halfTimeInfoText.setOutAnimation(requireContext(), R.anim.slide_out_top)
            showHeader(matchContent)
            val score = matchContent.basketMatchScore
            val finalScore = score?.penalties
            // Shows a score only when both the score and its penalties field are present and the
            // penalties field is not the EMPTY instance. Otherwise the score line is cleared.
            if (score == null || finalScore == null || finalScore === Score.EMPTY) {
                scoreTextView.text = ""
            } else {
                scoreTextView.text = getFormattedString(requireContext(), R.string.score_at, matchContent.basketMatchScore.penalties.home.toString(), matchContent.basketMatchScore.penalties.away.toString())
            }
            val competitionName = matchContent.basketCompetitionContent.name
            // A null or empty competition name leaves the switcher without text until showTeams
            // sets one.
            if (!(competitionName.isNullOrEmpty())) {
                halfTimeInfoText.setCurrentText(matchContent.basketCompetitionContent.name)
            }
            crestHome.setOnClickListener(RetryClickListener(this))
            homeNameTextView.setOnClickListener(RetryFragmentClickListener(this))
            homeShortNameTextView.setOnClickListener(ReloadClickListener(this))
            crestAway.setOnClickListener(ThirdInfoClickListener(this))
            awayNameTextView.setOnClickListener(InfoClickListener(this))
            awayShortNameTextView.setOnClickListener(SecondInfoClickListener(this))
            halfTimeInfoText.setOnClickListener(HalfTimeClickListener(this))
            // The Handler must exist before bind, because later callbacks (pauseAds,
            // showBellTooltip) post tooltip runnables on it.
            handler = Handler()
            // Binding starts the presenter's loading for this match id. Its results return through
            // showItems and the other view methods.
            presenter.bind(matchContent.matchUuid)
        }
    }

    /**
     * Missing arguments fall back to BasketMatchContent.EMPTY and an empty deep-link tab, so
     * onActivityCreated then skips all setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        matchContent = arguments?.getParcelable<BasketMatchContent>("basket_match") ?: BasketMatchContent.EMPTY
        val deepLink = arguments?.getString("deeplinking")
        deepLinkTab = deepLink ?: ""
    }

    /**
     * Fails fast: a host Context that does not implement OnBasketMatchListener is rethrown as a
     * ClassCastException that names the context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mCallback = this.requireContext() as BasketMatchFragment.OnBasketMatchListener
        } catch (e: ClassCastException) {
            throw ClassCastException(this.requireContext().toString() + " must implement OnBasketMatchListener")
        }
    }

    /**
     * Besides the base behaviour, calls presenter.resume() and, once tabs exist, refreshes the
     * favourite state. It may also queue the crest tooltip.
     */
    override fun pauseAds() {
        super.pauseAds()
        presenter.resume()
        if (tabsCreated) {
            presenter.updateFavoriteState(matchContent)
        }
        // The crest tooltip is offered only when it has not been shown before, the home page count
        // is at least 10, and no popup is currently showing. In every other case the empty branch
        // does nothing.
        if (appPreferences.isTooltipShown() || preferencesContract.getHomePageCount() < 10 || this.popupWindow != null && popupWindow!!.isShowing) {

        } else {
            val layoutInflater = this.requireContext().getSystemService("layout_inflater") as LayoutInflater
            val inflatedView = layoutInflater.inflate(R.layout.tooltip, null)
            val tooltipText = inflatedView.findViewById<GoalTextView>(R.id.tooltip_text)
            val arrowImage = inflatedView.findViewById<ImageView>(R.id.tooltip_arrow)
            // Arrow offset is half the screen width minus 75 dp. For example, on a 1080 px wide
            // screen where 75 dp is 200 px, the margin is 340 and the negative translation moves
            // the arrow 340 px left.
            val arrowMargin = AppUtils.screenWidth() / 2 - AppUtils.dpToPx(75f)
            arrowImage.translationX = (-arrowMargin).toFloat()
            tooltipText.text = requireContext().getString(R.string.tooltip_crest)
            popupWindow = tooltipFactory.createTooltipWindow(inflatedView, requireContext(), pageListener, handler)
            // The popup is shown by crestTooltipRunnable half a second later, on the Handler
            // created in onActivityCreated.
            handler.postDelayed(crestTooltipRunnable, 500)
        }
    }

    /**
     * Calls presenter.pause() and disposes a live half-time timer, so no delayed text swap fires
     * afterwards.
     */
    override fun onFragmentVisible() {
        super.onFragmentVisible()
        presenter.pause()
        if (subscription != null && !subscription!!.isDisposed) {
            subscription!!.dispose()
        }
    }

    /**
     * Releases the presenter and stops any running countdown so its ticks no longer touch the
     * views.
     */
    override fun onDestroy() {
        super.onDestroy()
        val currentPresenter = this.presenter
        if (currentPresenter != null && currentPresenter is BasketMatchPresenter) {
            val presenter = this.presenter
            (presenter as BasketMatchPresenter).destroy()
        }
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    override fun showPageDetails(pageContent: BasketMatchPageContent) {
        // Every child page that implements Receiver gets the loaded
        // content; other pages are skipped.
        val iterator: Iterator<*> = this.childFragmentManager.fragments.iterator()
        while (iterator.hasNext()) {
            // The cast to Receiver is unchecked. A child that implements Receiver for another
            // content type would fail only when onContentLoaded uses the content.
            val fragment = iterator.next() as Fragment?;
            val basketMatchFormFragmentContract = (if (fragment is Receiver<*>) fragment else null) as Receiver<BasketMatchPageContent>?
            basketMatchFormFragmentContract?.onContentLoaded(pageContent)
        }
    }

    /**
     * Expects a BasketMatchPageContent and throws ClassCastException on anything else. Content
     * without match data leaves everything unchanged, including the deep-link flag.
     */
    override fun showItems(content: Any?) {
        val pageContent = content as BasketMatchPageContent
        val basketMatchContent = pageContent.basketMatchContent
        if (basketMatchContent != null) {
            this.matchContent = basketMatchContent
            // Builds the tabs only once. Favourite state is requested at the same time so the star
            // and bell appear with the first content.
            if (!tabsCreated) {
                presenter.updateFavoriteState(basketMatchContent)
                fragments.clear()
                val matchStatus = matchContent.basketMatchStatus
                // When the status is null, no page is added and the adapter gets an empty list.
                if (matchStatus != null) {
                    // Live order: main page, odds page when hasBettingOdds holds, box score when
                    // player stats are not EMPTY, stats when the list is non-empty, then tables,
                    // form and head-to-head, each only when its check passes. For example, live
                    // with odds and stats but no box score or tables gives main, odds, stats, then
                    // form and head-to-head if present.
                    if (matchStatus.isLive()) {
                        fragments.addAll(
                            (if (hasBettingOdds(
                                    pageContent.bettingContents,
                                    presenter.getUserId()
                                )
                            ) listOf(
                                fragmentFactory.newBasketMatchFragment(pageContent.basketMatchContent),
                                BasketOddsFragment.newInstance(pageContent.basketMatchContent)
                            )
                            else listOf(
                                fragmentFactory.newBasketMatchFragment(
                                    pageContent.basketMatchContent
                                )
                            )) +
                            (if (pageContent.basketStatPlayerTeamsContent != BasketStatPlayerTeamsContent.EMPTY) listOf<Fragment>(
                                BoxScoreFragment.newInstance(
                                    pageContent.basketMatchContent
                                )
                            ) else listOf()) +
                            (if (pageContent.basketStatsContents != null && !pageContent.basketStatsContents?.isEmpty()!!) listOf<Fragment>(
                                BasketStatsFragment.newInstance(
                                    pageContent.basketMatchContent
                                )
                            ) else listOf<Fragment>()) +
                            (if (hasStandings(pageContent.basketTableContents)) listOf<Fragment>(
                                PaperTablesFragment.newInstance(
                                    pageContent.basketMatchContent
                                )
                            ) else listOf<Fragment>()) +
                            (if (hasForm(pageContent.basketMatchFormContent)) listOf<Fragment>(BasketFormFragment.newInstance(pageContent.basketMatchContent)) else listOf<Fragment>()) +
                            (if (hasHeadToHead(pageContent.basketMatchHeadToHeadContent)) listOf<Fragment>(
                                BasketHeadToHeadFragment.newInstance(
                                    pageContent.basketMatchContent
                                )
                            ) else listOf<Fragment>())
                        )
                    } else if (matchContent.basketMatchStatus.isPreMatch()) {
                        // Pre-match has the same order without the box-score and stats pages.
                        fragments.addAll(
                            (if (hasBettingOdds(
                                    pageContent.bettingContents,
                                    presenter.getUserId()
                                )
                            ) listOf(
                                fragmentFactory.newBasketMatchFragment(pageContent.basketMatchContent),
                                BasketOddsFragment.newInstance(pageContent.basketMatchContent)
                            )
                            else listOf(
                                fragmentFactory.newBasketMatchFragment(
                                    pageContent.basketMatchContent
                                )
                            )) +
                            (if (hasStandings(pageContent.basketTableContents)) listOf<Fragment>(
                                PaperTablesFragment.newInstance(
                                    pageContent.basketMatchContent
                                )
                            ) else listOf<Fragment>()) +
                            (if (hasForm(pageContent.basketMatchFormContent)) listOf<Fragment>(BasketFormFragment.newInstance(pageContent.basketMatchContent)) else listOf<Fragment>()) +
                            (if (hasHeadToHead(pageContent.basketMatchHeadToHeadContent)) listOf<Fragment>(
                                BasketHeadToHeadFragment.newInstance(
                                    pageContent.basketMatchContent
                                )
                            ) else listOf<Fragment>())
                        )
                    } else {
                        // Every other status, including finished and abandoned, uses the live page
                        // list.
                        fragments.addAll(
                            (if (hasBettingOdds(
                                    pageContent.bettingContents,
                                    presenter.getUserId()
                                )
                            ) listOf(
                                fragmentFactory.newBasketMatchFragment(pageContent.basketMatchContent),
                                BasketOddsFragment.newInstance(pageContent.basketMatchContent)
                            )
                            else listOf(
                                fragmentFactory.newBasketMatchFragment(
                                    pageContent.basketMatchContent
                                )
                            )) +
                            (if (pageContent.basketStatPlayerTeamsContent != BasketStatPlayerTeamsContent.EMPTY) listOf<Fragment>(
                                BoxScoreFragment.newInstance(
                                    pageContent.basketMatchContent
                                )
                            ) else listOf()) +
                            (if (pageContent.basketStatsContents != null && !pageContent.basketStatsContents?.isEmpty()!!) listOf<Fragment>(
                                BasketStatsFragment.newInstance(
                                    pageContent.basketMatchContent
                                )
                            ) else listOf<Fragment>()) +
                            (if (hasStandings(pageContent.basketTableContents)) listOf<Fragment>(
                                PaperTablesFragment.newInstance(
                                    pageContent.basketMatchContent
                                )
                            ) else listOf<Fragment>()) +
                            (if (hasForm(pageContent.basketMatchFormContent)) listOf<Fragment>(BasketFormFragment.newInstance(pageContent.basketMatchContent)) else listOf<Fragment>()) +
                            (if (hasHeadToHead(pageContent.basketMatchHeadToHeadContent)) listOf<Fragment>(
                                BasketHeadToHeadFragment.newInstance(
                                    pageContent.basketMatchContent
                                )
                            ) else listOf<Fragment>())
                        )
                    }
                }
                // Right-to-left locales reverse the list so the first page sits at the far end.
                // The deep-link index below accounts for this.
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    Collections.reverse(fragments)
                }
                val pagerAdapter = this.pagerAdapterFactory.create(this.requireContext(), this.childFragmentManager, fragments)
                // The adapter is attached only while the activity is not finishing, but
                // tabsCreated is set either way, so a skipped setup is not retried.
                if (!requireActivity().isFinishing) {
                    requireActivity().runOnUiThread(Runnable {
                        // Keeps every page alive, so each one is handed the loaded content
                        matchViewPager.offscreenPageLimit = fragments.size - 1
                        // Setting the adapter before setupWithViewPager lets the TabLayout build
                        // one tab per adapter page.
                        matchViewPager.adapter = pagerAdapter
                        tabLayout?.setupWithViewPager(matchViewPager)
                    })
                }
                tabsCreated = true
            }
            // Runs on the first content-bearing call even when tabs were built earlier, and clears
            // the flag whether or not a tab name was given.
            if (this.deepLinkPending) {
                val pageName = deepLinkTab
                if (InputUtils.isNotEmptyString(pageName)) {
                    // Only "betting_odds" selects a page other than the first, and only when the
                    // odds page actually exists, which means it sits right after the main page.
                    val bettingOddsPage =
                        hasBettingOdds(pageContent.bettingContents, presenter.getUserId()) && pageName == "betting_odds"
                    if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                        val adapter = matchViewPager.adapter
                        // Mirrors the index for the reversed list. For example, with 5 pages and
                        // the odds tab requested, the index is 5 - 1 - 1 = 3, which is where
                        // original index 1 lands after reversing. Without the odds tab it is 4,
                        // the main page. A missing adapter falls back to 0.
                        matchViewPager.setCurrentItem(if (adapter != null) adapter.count - 1 - (if (bettingOddsPage) 1 else 0) else 0)
                    } else {
                        matchViewPager.setCurrentItem(if (bettingOddsPage) 1 else 0)
                    }
                }
                deepLinkPending = false
            }
        }
    }

    /**
     * Ignores the EMPTY instance. Names and short names are upper-cased in the default locale, and
     * both crests load through loadCrest.
     */
    override fun showHeader(basketMatchContent: BasketMatchContent) {
        if (basketMatchContent !== BasketMatchContent.EMPTY) {
            homeNameTextView.text = basketMatchContent.homeTeam.name.uppercase(Locale.getDefault())
            awayNameTextView.text = basketMatchContent.awayTeam.name.uppercase(Locale.getDefault())
            homeShortNameTextView.text = basketMatchContent.homeTeam.tlaName.uppercase(Locale.getDefault())
            awayShortNameTextView.text = basketMatchContent.awayTeam.tlaName.uppercase(Locale.getDefault())
            loadCrest(basketMatchContent.homeTeam.uuid, crestHome)
            loadCrest(basketMatchContent.awayTeam.uuid, crestAway)
        }
    }

    /**
     * Overwrites the score line with the penalties field and clears the date line. This happens
     * only when score and status exist, the status is not abandoned, and hasPenalties is true;
     * otherwise the header is left as it is.
     */
    override fun showStatus(basketMatchContent: BasketMatchContent) {
        val score = basketMatchContent.basketMatchScore
        val matchStatus = basketMatchContent.basketMatchStatus
        if (score != null && matchStatus != null && !matchStatus.isAbandoned() && score.hasPenalties()) {
            val finalScore = score.penalties
            scoreSave = getFormattedString(requireContext(), R.string.score_at, finalScore.home.toString(), finalScore.away.toString())
            scoreTextView.text = scoreSave
            dateTextView.text = ""
        }
    }

    /**
     * Both runnables are created with the fragment, so the same instances can be posted and
     * removed on the Handler.
     */
    val bellTooltipRunnable = BellPopupRunnable(this)
    val crestTooltipRunnable = CrestPopupRunnable(this)

    /**
     * Does nothing while a popup is already showing. Otherwise it builds the bell tooltip and
     * posts bellTooltipRunnable after 500 ms.
     */
    fun showBellTooltip() {
        if (popupWindow == null || !popupWindow!!.isShowing) {
            val layoutInflater = this.requireContext().getSystemService("layout_inflater") as LayoutInflater
            val inflatedView = layoutInflater.inflate(R.layout.tooltip, null)
            val tooltipText = inflatedView.findViewById<GoalTextView>(R.id.tooltip_text)
            val arrowImage = inflatedView.findViewById<ImageView>(R.id.tooltip_arrow)
            // Mirror of the crest tooltip, using 67 dp and a positive translation. On a 1080 px
            // screen where 67 dp is 180 px, the arrow moves 360 px right.
            val arrowMargin = AppUtils.screenWidth() / 2 - AppUtils.dpToPx(67f)
            arrowImage.translationX = arrowMargin.toFloat()
            tooltipText.text = requireContext().getString(R.string.tooltip_bell_match)
            popupWindow = tooltipFactory.createTooltipWindow(inflatedView, requireContext(), pageListener, handler)
            handler.postDelayed(bellTooltipRunnable, 500)
        }
    }

    /**
     * The filled star icon plus the selected colour marks a favourite. unmarkFavorite restores the
     * outline icon in white.
     */
    override fun markFavorite() {
        starTextView.visibility = View.VISIBLE
        starTextView.text = requireContext().getString(R.string.ico_favourite_fill_18)
        starTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.DesignColorFavoriteStarSelected))
    }

    override fun unmarkFavorite() {
        starTextView.visibility = View.VISIBLE
        starTextView.text = requireContext().getString(R.string.ico_favourite_18)
        starTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.DesignColorWhite))
    }

    /**
     * Builds the half-time text only after a third-quarter score exists, by summing quarters 1 and
     * 2. For example, home 20 + 25 = 45 and away 18 + 22 = 40 give the ht_at string for "45" and
     * "40" wrapped in parentheses.
     */
    override fun showTeams(basketMatchContent: BasketMatchContent) {
        val score = basketMatchContent.basketMatchScore
        halfTimeScore = if (score == null || score.quarter3 == Score.EMPTY) {
            ""
        } else {
            val quarter1 = score.quarter1
            val quarter2 = score.quarter2
            getContext()?.let {
                getFormattedString(it, R.string.ht_at, (quarter1.home + quarter2.home).toString(), (quarter1.away + quarter2.away).toString())
            }.let { "($it)" }
        }
        // Without a half-time score, the switcher shows the competition name directly. A new,
        // different half-time text is swapped in after the delay set in
        // scheduleHalfTimeScoreUpdate.
        if (halfTimeScore.isEmpty()) {
            halfTimeInfoText.setCurrentText(basketMatchContent.basketCompetitionContent.name)
        } else if (halfTimeScore != previousHalfTimeScore) {
            this.scheduleHalfTimeScoreUpdate(halfTimeScore, false)
        }
        previousHalfTimeScore = halfTimeScore
    }

    /**
     * Chooses status, score and date text by the status group (live, pre-match, finished,
     * abandoned), then by the enum's ordinal within the group. Ordinals that are not listed leave
     * the status text empty or unchanged.
     */
    override fun showScore(basketMatchContent: BasketMatchContent) {
        val matchStatus = basketMatchContent.basketMatchStatus
        val dateMatch = basketMatchContent.matchDate
        if (matchStatus.isLive()) {
            // Live matches use the live colour on the divider and clear the date line. The status
            // label comes from the ordinal table below.
            dividerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.DesignColorLive))
            statusTextView.text = when (matchStatus.ordinal) {
                10 -> requireContext().getString(R.string.first_half)
                11 -> requireContext().getString(R.string.second_half)
                12 -> requireContext().getString(R.string.q1)
                13 -> requireContext().getString(R.string.q2)
                14 -> requireContext().getString(R.string.q3)
                15 -> requireContext().getString(R.string.q4)
                18 -> requireContext().getString(R.string.q1b)
                19 -> requireContext().getString(R.string.q2b)
                20 -> requireContext().getString(R.string.q3b)
                17 -> requireContext().getString(R.string.ht)
                16, 21 -> requireContext().getString(R.string.overtime)
                else -> ""
            }
            dateTextView.text = ""
        } else if (matchStatus.isPreMatch()) {
            when (matchStatus.ordinal) {
                // Shows the kick-off time as hour and two-digit minutes. For example, 20:05 gives
                // "20:05", while 9:30 gives "9:30" because the hour is not padded.
                7 -> {
                    statusTextView.text = requireContext().resources.getString(R.string.today_up)
                    val calendar = parseMatchCalendar(dateMatch)
                    val format = "%02d"
                    val locale = Locale.ENGLISH
                    val minutes = String.format(locale, format, *arrayOf(calendar.get(Calendar.MINUTE)))
                    scoreSave = calendar.get(Calendar.HOUR_OF_DAY).toString() + ":" + minutes
                    scoreTextView.text = ""
                    dateTextView.text = scoreSave
                }
                // Starts a countdown to kick-off. millisUntilFinished is the match time minus now;
                // for example, 90 minutes ahead gives 5,400,000 ms. If parsing fails, the date
                // stays at now, so the value is about zero.
                8 -> {
                    statusTextView.text = requireContext().resources.getString(R.string.today_up)
                    val formatter = DateTimeFormat.forPattern(requireContext().getString(R.string.yyyy_MM_dd_HH_mm_ss))
                    var date = Date()
                    val dateStr = AppUtils.toLocalDate(dateMatch)
                    try {
                        val dateTime = formatter.parseDateTime(dateStr)
                        date = dateTime.toDate()
                    } catch (exception: Exception) {
                        errorLogger.onError(exception)
                    }
                    val calendar = Calendar.getInstance()
                    val millisUntilFinished = date.time - calendar.time.time
                    // Cancelling first keeps only one timer running when the presenter reports
                    // this status again.
                    this.countDownTimer?.cancel()
                    this.countDownTimer = ScoreCountdownTimer(this, millisUntilFinished)
                    this.countDownTimer?.start()
                }
                // Shows the awaiting label with the short kick-off text on the date line.
                9 -> {
                    statusTextView.text = requireContext().resources.getString(R.string.awaiting)
                    scoreSave = requireContext().resources.getString(R.string.kick_off_short)
                    scoreTextView.text = ""
                    dateTextView.text = scoreSave
                }
                // Shows the weekday in upper case and a date built from a two-digit day, a
                // one-based month, and the year's last two characters. For example, MONTH 2 prints
                // "03", and a four-digit year keeps its final two digits.
                5 -> {
                    val calendar = parseMatchCalendar(dateMatch)
                    val displayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG_FORMAT, Locale.getDefault())
                    statusTextView.text = displayName.uppercase(Locale.getDefault())
                    val sc = String.format(Locale.ENGLISH, "%02d", calendar.get(Calendar.DAY_OF_MONTH) + 0)
                    val sm = String.format(Locale.ENGLISH, "%02d", calendar.get(Calendar.MONTH) + 1)
                    // Calendar.MONTH is zero-based, which is why one is added above.
                    scoreSave = sc + "." + sm + "." + calendar.get(Calendar.YEAR).toString().substring(calendar.get(Calendar.YEAR).toString().length - 2)
                    scoreTextView.text = ""
                    dateTextView.text = scoreSave
                }
                // Shows the weekday with a two-digit day followed by the short month name in the
                // default locale, separated by a space.
                6 -> {
                    val calendar = parseMatchCalendar(dateMatch)
                    val displayName = calendar
                        .getDisplayName(
                            Calendar.DAY_OF_WEEK,
                            Calendar.LONG_FORMAT,
                            Locale.getDefault()
                        )
                    statusTextView.text = displayName.uppercase(Locale.getDefault())
                    scoreSave = String.format(
                        Locale.ENGLISH,
                        "%02d",
                        *arrayOf<Any>(calendar.get(Calendar.DAY_OF_MONTH) + 0)
                    ) + ' ' + calendar.getDisplayName(
                        Calendar.MONTH,
                        Calendar.SHORT_FORMAT,
                        Locale.getDefault()
                    )
                    scoreTextView.text = ""
                    dateTextView.text = scoreSave
                }
                else -> {

                }

            }
            // Every pre-match ordinal uses the default status colour, set after the when block so
            // the branch without a match gets it too.
            dividerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.DesignColorDefaultMatchStatus))
        } else if (matchStatus.isFinished()) {
            // Finished matches show the extended-time label when hasOvertime holds, otherwise full
            // time, with a black divider.
            statusTextView.text =
                if (basketMatchContent.basketMatchScore.hasOvertime()) requireContext().resources.getString(R.string.extended_time)
                else requireContext().resources.getString(R.string.full_time)
            dividerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.DesignColorBlack))
            dateTextView.text = ""
        } else if (matchStatus.isAbandoned()) {
            // Abandoned ordinals 0, 1 and 2 put the cancelled, postponed or suspended text on the
            // date line. Any other ordinal changes no text.
            when (matchStatus.ordinal) {
                0 -> {
                    statusTextView.text = ""
                    scoreSave = requireContext().resources.getString(R.string.cancelled)
                    scoreTextView.text = ""
                    dateTextView.text = scoreSave
                }
                1 -> {
                    statusTextView.text = ""
                    scoreSave = requireContext().resources.getString(R.string.postponed)
                    scoreTextView.text = ""
                    dateTextView.text = scoreSave
                }
                2 -> {
                    statusTextView.text = ""
                    scoreSave = requireContext().resources.getString(R.string.suspended)
                    scoreTextView.text = ""
                    dateTextView.text = scoreSave
                }
            }
        }
        // Sizes the divider to the measured pixel width of the status text, so an empty status
        // gives a zero-width divider.
        val bounds = Rect()
        val textPaint = statusTextView.paint
        textPaint.getTextBounds(statusTextView.text.toString(), 0, statusTextView.text.toString().length, bounds)
        dividerView.layoutParams.width = bounds.width()
    }

    /**
     * Hides only the bell; the star is left as it is.
     */
    override fun hideFavoriteIcon() {
        bell.visibility = View.GONE
    }

    /**
     * Both bell states make it visible and show the notification tooltip until the preference
     * records that the prompt was shown.
     */
    override fun showFavoriteEnabled() {
        bell.visibility = View.VISIBLE
        bell.text = requireContext().getString(R.string.ico_notification_fill_18)
        bell.setTextColor(ContextCompat.getColor(requireContext(), R.color.DesignColorFavoriteStarSelected))
        if (!appPreferences.isNotificationPromptShown()) {
            this.showBellTooltip()
        }
    }

    override fun showFavoriteDisabled() {
        bell.visibility = View.VISIBLE
        bell.text = requireContext().getString(R.string.ico_notification_18)
        bell.setTextColor(ContextCompat.getColor(requireContext(), R.color.DesignColorWhite))
        if (!appPreferences.isNotificationPromptShown()) {
            this.showBellTooltip()
        }
    }

    override fun showLoading() {

    }

    override fun showError(throwable: Throwable) {
        errorLogger.onError(throwable)
    }

    /**
     * The error card is clickable, and its retry listener was attached in onActivityCreated.
     */
    override fun showErrorState() {
        errorCard.visibility = View.VISIBLE
    }

    override fun showContent() = showContainer()

    override fun showContainer() {
        errorCard.visibility = View.GONE
    }

    /**
     * Only shows the "match removed" toast; no view is hidden.
     */
    override fun hideContainer() {
        AppUtils.showToast(this.requireContext(), this.requireContext().getString(R.string.match_removed))
    }

    /**
     * Only shows the "match added" toast.
     */
    override fun hideHeader() {
        AppUtils.showToast(this.requireContext(), this.requireContext().getString(R.string.match_added))
    }

    override fun hideLoading() {
        spinner.visibility = View.GONE
    }

    /**
     * Waits 2000 ms, then runs HalfTimeTextUpdater with the text and the switched flag. Work is
     * subscribed on firstObservable and delivered on secondObservable. The previous subscription
     * is replaced without disposal.
     */
    fun scheduleHalfTimeScoreUpdate(scoreText: String?, switched: Boolean) {
        halfTimeUpdatePending = true
        subscription = Observable.timer(2000L, TimeUnit.MILLISECONDS)
            .observeOn(schedulerProvider.secondObservable())
            .subscribeOn(schedulerProvider.firstObservable())
            .subscribe(HalfTimeTextUpdater(switched, this, scoreText), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
    }

    /**
     * Parses the match date, converted by AppUtils.toLocalDate, with the pattern from resources.
     * If parsing fails, the error is logged and the returned Calendar holds the current time.
     */
    fun parseMatchCalendar(dateMatch: String): Calendar {
        val formatter = DateTimeFormat.forPattern(requireContext().getString(R.string.yyyy_MM_dd_HH_mm_ss))
        val date = AppUtils.toLocalDate(dateMatch)
        val calendar = Calendar.getInstance()
        try {
            val dateTime = formatter.parseDateTime(date)
            calendar.time = dateTime.toDate()
        } catch (exception: Exception) {
            errorLogger.onError(exception)
        }
        return calendar
    }

    /**
     * True only for a non-null, non-empty table list.
     */
    fun hasStandings(standings: List<BasketTableContent>?): Boolean {
        return standings != null && !standings.isEmpty()
    }

    /**
     * Form and head-to-head count as present when they are non-null and not equal to their EMPTY
     * instance.
     */
    fun hasForm(form: BasketMatchFormContent?): Boolean {
        return form != null && form != BasketMatchFormContent.EMPTY
    }

    /**
     * True only when the list is non-empty, userId is not 0, and some entry's id equals userId. A
     * null or empty list, or a userId of 0, gives false.
     */
    fun hasBettingOdds(
        betsList: List<BettingContent>?,
        userId: Int
    ): Boolean {
        var hasOdds = false
        if (!betsList.isNullOrEmpty()) {
            hasOdds = betsList.any { bet ->
                (userId != 0) && (bet.id == userId)
            }
        }
        return hasOdds
    }

    fun hasHeadToHead(headToHead: BasketMatchHeadToHeadContent?): Boolean {
        return headToHead != null && headToHead != BasketMatchHeadToHeadContent.EMPTY
    }

    /**
     * The same crest_semi drawable serves as both placeholder and error image. A null view throws
     * because of the !! operator.
     */
    fun loadCrest(teamUuid: String, crestView: ImageView?) {
        Glide.with(requireContext()).load(AppUtils.teamImageUrl(teamUuid, requireContext()))
            .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.crest_semi))
            .error(ContextCompat.getDrawable(requireContext(), R.drawable.crest_semi))
            .into(crestView!!)
    }

    /**
     * Both team handlers ignore clicks while the match is the EMPTY instance.
     */
    fun onHomeTeamClicked() {
        if (this.matchContent !== BasketMatchContent.EMPTY) {
            openTeam(matchContent.homeTeam)
        }

    }

    fun onAwayTeamClicked() {
        if (this.matchContent !== BasketMatchContent.EMPTY) {
            openTeam(matchContent.awayTeam)
        }

    }

    /**
     * Passes this fragment's own fragmentManager to the host. A null team is ignored.
     */
    fun openTeam(team: BasketTeamContent?) {
        if (team != null) {
            this.mCallback.onTeamSelected(team, fragmentManager)
        }
    }
}
