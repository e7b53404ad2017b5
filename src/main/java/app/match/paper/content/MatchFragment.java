/*
 * Drives a football match detail screen: a header with team names, crests, status, score and a
 * rotating info line, above a tab pager of child fragments. Match data arrives through
 * showMatchDetails, which posts MatchDataUpdateTask to the UI thread, and through showItems.
 * showItems stores the match in the shared matchContent field, builds the tabs once, folds in
 * queued live events and redraws the header. The status, score and tooltip paths read shared
 * state: matchContent, displayText, scoreSummary and the loaded flags. Lifecycle callbacks relay
 * start, pause, resume, detach and stop to every injected MatchPageView, and onViewCreated sets
 * the presenter's match key before hideContent wires up the header.
 */
package app.match.paper.content;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nornera.dependency.ads.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evtedor.framework.analytics.events.common.domain.model.EventOrigin;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchScore;
import com.evtedor.livescores.domain.capabilities.football.match.Score;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import kotlin.text.StringsKt;

import app.feed.HomePagePresenter;
import app.functional.Converter;
import h.n.k.matchpage.MatchPageListener;
import h.n.k.matchpage.MatchPageMarker;
import app.pages.model.PageId;
import app.analytics.match.MatchLogger;
import app.matchpage.MatchPageContent;
import app.analytics.tracking.EventTracker;
import app.logging.PageAdListener;
import h.n.navigation.NavigationExtensionsKt;
import ui.overlay.FragmentDisplay;
import app.favorite.team.CompositeFavoriteStore;
import app.match.time.MatchStatus;
import app.match.time.MatchTime;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.DetailTab;
import app.home.main.BaseAdFragment;
import app.explore.navigation.ExploreNavigator;
import app.explore.navigation.Navigator;
import h.n.i.b2.d.q.e.video.VideoFragment;
import h.n.i.b2.d.q.e.video.VideoTabPresenter;
import app.competition.paper.AdapterFactory;
import app.competition.paper.TabsPagerAdapter;
import app.di.component.AppSettings;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.datetime.LocaleUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import perform.goal.android.ui.main.GoalTextView;
import com.bumptech.glide.Glide;

public class MatchFragment extends BaseAdFragment<MatchPageView, MatchPagePresenter> implements MatchPageView, FragmentDisplay, HasAndroidInjector, MatchPageMarker {
    /**
     * Log tag passed to logger.loadAd in onCreate.
     */
    public static final String TAG = MatchFragment.class.getSimpleName();

    /**
     * These view references are assigned in onCreateView and stay null until then, so any method
     * that touches them must run after the view exists.
     */
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView tabsLeftFilter;
    public ImageView tabsRightFilter;
    public GoalTextView backButton;
    public GoalTextView starButton;
    public GoalTextView bellButton;
    public ImageView teamACrest;
    public ImageView teamBCrest;
    public GoalTextView teamAName;
    public GoalTextView teamBName;
    public FrameLayout teamShortWrapper;
    public GoalTextView teamAShortName;
    public GoalTextView teamBShortName;
    public GoalTextView statusView;
    public GoalTextView scoreView;
    public GoalTextView dateView;
    public TextSwitcher infoSwitcher;
    public View dividerView;
    public RelativeLayout spinnerView;
    public RelativeLayout errorView;
    /**
     * Holds the last text written to scoreView or dateView by the status, score and countdown
     * paths. Each path overwrites it, so it reflects only the newest write.
     */
    public String displayText;
    /**
     * Starts as EMPTY. onCreate replaces it from the "match" argument, which gives null if that
     * key is absent, and each showItems call replaces it again. mergeMatchContent mutates this
     * same object in place.
     */
    public MatchContent matchContent = MatchContent.EMPTY;

    /**
     * Only one countdown is kept: updateStatus cancels the previous timer before starting a new
     * one, and onDestroy cancels the last one.
     */
    public CountDownTimer countDownTimer;

    /**
     * Set after the first showItems pass has filled the header and built the tabs; later passes
     * skip that work.
     */
    public boolean isContentLoaded = false;
    /**
     * Becomes true on the first showItems pass. It gates team navigation and the match-state
     * refresh in pauseAds.
     */
    public boolean hasMatchContent = false;
    /**
     * Set to true by scheduleScoreText each time a summary update is queued.
     */
    public boolean isScoreScheduled = false;
    /**
     * Starts true, so the deeplink tab and video are applied on the first showItems pass that sees
     * a non-null deeplinkingName. It is then cleared so that later updates don't move the pager
     * again.
     */
    public boolean isDeeplinkPending = true;
    /**
     * Searched by fragment class in showItems to find the tab index a deeplink names.
     */
    public ArrayList<Fragment> fragmentPages = new ArrayList<>();
    /**
     * scoreSummary is the text built by the latest updateScoreText call. lastScoreSummary is the
     * text from the call before, compared so that an unchanged summary isn't rescheduled.
     */
    public String scoreSummary = "";
    public String lastScoreSummary = "";

    /**
     * The host activity, assigned in onAttach, which throws if the context doesn't implement the
     * interface.
     */
    public OnMatchFragmentListener listener;
    public DispatchingAndroidInjector<Object> androidInjector;
    public HomePagePresenter matchQueueProvider;
    public Converter<MatchTime, String> statusTextMapper;
    public MatchSummaryPageSource matchSummaryMapper;
    public AppSettings localeProvider;
    public Navigator navigator;
    public CompositeFavoriteStore favoritesStore;
    public PageAdListener logger;
    public EventTracker eventTracker;
    public Converter<MatchContent, MatchPageContent> matchContentConverter;
    public MatchLogger matchAnalyticsLogger;
    /**
     * Injected page components that receive match data and every lifecycle event relayed below.
     * The set is iterated directly from onAttach onward, so it must be populated by then.
     */
    public Set<h.n.k.matchpage.MatchPageView> pageViews;
    public AdapterFactory adapterFactory;

    @Nullable
    public MatchPageListener videoListener;

    /**
     * Shared by the bell and crest tooltips. A new window is built only when none exists or the
     * current one isn't showing.
     */
    public PopupWindow tooltipPopup;
    /**
     * Both deeplink values come from the fragment arguments in onCreate and are null when no
     * arguments are set.
     */
    public String deeplinkingName;
    public String deeplinkingVideo;

    /**
     * Applies one match update to the header, the page views and the child tabs. The first call
     * also fills team names and crests, builds the tabs and tells the presenter the match state.
     * Every call then merges queued live events, redraws status, score and summary, and pushes the
     * match to child fragments. While a deeplink is still pending, it also selects the named tab
     * and optionally opens a video.
     */
    @Override
    public void showItems(Object paperMatchDtoObject) {
        // Data can arrive after the fragment is detached. requireContext and
        // getChildFragmentManager would throw then, so the update is dropped.
        if (!isAdded()) {
            return;
        }
        // A null object casts without error and is caught by the check just below; any other type
        // throws ClassCastException.
        PaperMatchDto paperMatchDto = (PaperMatchDto)paperMatchDtoObject;
        if (paperMatchDto == null || paperMatchDto.match == null) {
            return;
        }
        // The field is updated before the page views are notified, so anything they call back into
        // sees the new match.
        matchContent = paperMatchDto.match;

        // Each page view gets the match first and then this fragment as its data source.
        for (h.n.k.matchpage.MatchPageView view : pageViews) {
            view.showMatch(paperMatchDto.match);
            view.onData(this);
        }
        if (!isContentLoaded) {
            hasMatchContent = true;
            // EMPTY is compared by reference, so only the shared EMPTY instance skips the header
            // setup.
            if (matchContent != null && matchContent != MatchContent.EMPTY) {
                // The home team fills the A slots and the away team the B slots, here and in
                // hideContent.
                teamAName.setText(matchContent.homeTeamName.toUpperCase());
                teamBName.setText(matchContent.awayTeamName.toUpperCase());
                teamAShortName.setText(matchContent.homeTeamTla.toUpperCase());
                teamBShortName.setText(matchContent.awayTeamTla.toUpperCase());

                // Crests load asynchronously; crest_semi is shown while loading and also if the
                // load fails.
                Glide.with(requireContext())
                        .load(AppUtils.soccerTeamImageUrl(matchContent.homeTeamId, getContext()))
                        .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.crest_semi))
                        .error(ContextCompat.getDrawable(requireContext(), R.drawable.crest_semi))
                        .into(teamACrest);
                Glide.with(requireContext())
                        .load(AppUtils.soccerTeamImageUrl(matchContent.awayTeamId, getContext()))
                        .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.crest_semi))
                        .error(ContextCompat.getDrawable(requireContext(), R.drawable.crest_semi))
                        .into(teamBCrest);
            }
            // Tabs are built only once per fragment instance, from the first DTO received, so
            // later DTOs don't rebuild the pager.
            populateTabs(paperMatchDto, false);
            presenter.updateMatchState(matchContent);
            isContentLoaded = true;
        }

        // Queued events are folded in only when the incoming match has a time zone.
        // mergeMatchContent mutates and returns its first argument, which is the same object as
        // matchContent, so the redraw below sees the merged values.
        if (paperMatchDto.match != null && InputUtils.isNotEmptyString(paperMatchDto.match.timeZone)) {
            Queue<MatchContent> matchQueue = matchQueueProvider.getMatchEventsQueue();
            // Iteration holds the queue's monitor, so code that synchronizes on the same queue
            // cannot change it mid-loop.
            synchronized (matchQueue) {
                for (MatchContent mc : matchQueue) {
                    paperMatchDto.match = mergeMatchContent(paperMatchDto.match, mc);
                }
            }
        }

        // updateScore runs after updateStatus. For a played match with a full-time score,
        // scoreView and dateView therefore end up with the score and an empty date, whatever the
        // status branch wrote.
        updateStatus(matchContent);
        updateScore(matchContent);
        updateScoreText(matchContent);

        // Ad-capable child tabs get the current match, and tabs that accept DTOs get the whole
        // DTO, including its video list.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof BaseAdsFragment) {
                BaseAdsFragment adFragment = (BaseAdsFragment) fragment;
                adFragment.setMatchContent(matchContent);
            }
            if (fragment instanceof MatchUpdateReceiver) {
                MatchUpdateReceiver paperMatchDtoValueCallback2 = (MatchUpdateReceiver) fragment;
                paperMatchDtoValueCallback2.accept(paperMatchDto);
            }
        }

        // Runs only while a deeplink is pending. The flag is cleared at the end even when the name
        // is empty or no tab matches.
        if (deeplinkingName != null && isDeeplinkPending) {
            String deeplinkingVideo = this.deeplinkingVideo;
            if (InputUtils.isNotEmptyString(deeplinkingName)) {
                DetailTab tab = DetailTab.Companion.matchTabFromName(deeplinkingName);
                // Stays 0 when the tab name is unknown or no page has the tab's fragment class, so
                // the pager falls back to the first logical tab.
                int position = 0;

                if (fragmentPages != null && fragmentPages.size() > 0 && tab != null) {
                    // The loop has no break, so when several pages share the class, the last one
                    // wins.
                    for (Fragment f : fragmentPages) {
                        if (f.getClass().equals(tab.getFragmentClass())) {
                            position = fragmentPages.indexOf(f);
                        }
                    }
                }

                // The tab list was reversed in populateTabs for right-to-left locales, so the
                // logical index is mirrored. With 5 tabs, position 1 becomes item 5 - 1 - 1 = 3.
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 1 - position);
                } else {
                    viewPager.setCurrentItem(position);
                }

                if (InputUtils.isNotEmptyString(deeplinkingVideo)) {
                    if (paperMatchDto.videos != null) {
                        for (VideoContent v : paperMatchDto.videos) {
                            // Only the first video whose id matches is opened; the break ends the
                            // search after the child fragments are told and the listener is
                            // called.
                            if (v.id.equals(deeplinkingVideo)) {
                                for (Fragment fragment : getChildFragmentManager().getFragments()) {
                                    if (fragment instanceof VideoFragment) {
                                        // Every VideoFragment is assumed to be a BaseAdsFragment
                                        // whose presenter is a VideoTabPresenter.
                                        BaseAdsFragment adFragment = (BaseAdsFragment) fragment;
                                        ((VideoTabPresenter) adFragment.presenter).showVideo(v, adFragment.matchContent, true);
                                    }
                                }
                                openVideoEvent(v);
                                break;
                            }
                        }
                    }
                }
            }
            isDeeplinkPending = false;
        }
    }

    /**
     * Copies newer fields from mergeContent into matchContent and always returns matchContent,
     * changed or not. A merge happens only when both carry the same non-empty time zone,
     * matchContent.id and mergeContent.uuid are non-empty, and the time parsed from
     * matchContent.id is strictly earlier than the time parsed from mergeContent.uuid. With times
     * 10:00:00 and 10:05:00 on the same day the merge runs; with equal times it doesn't.
     */
    public final MatchContent mergeMatchContent(MatchContent matchContent, MatchContent mergeContent) {
        if (matchContent != null
                && mergeContent != null
                && InputUtils.isNotEmptyString(matchContent.timeZone)
                && InputUtils.isNotEmptyString(mergeContent.timeZone)
                && matchContent.timeZone.equals(mergeContent.timeZone)
                && InputUtils.isNotEmptyString(matchContent.id)
                && InputUtils.isNotEmptyString(mergeContent.uuid)) {
            String dateMatchContent = matchContent.id;
            String dateMergeContent = mergeContent.uuid;
            // Both strings are read as "yyyy-MM-dd HH:mm:ss" in UTC, so the device time zone does
            // not affect the comparison.
            DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC();
            // Both values start at the current time. If a parse throws, that side keeps this
            // default, and if the first parse throws, the second is skipped, so the comparison
            // then uses the construction times.
            DateTime dateTimeMatchContent = new DateTime();
            DateTime dateTimeMergeContent = new DateTime();
            try {
                dateTimeMatchContent = DateTime.parse(dateMatchContent, dateFormatter);
                dateTimeMergeContent = DateTime.parse(dateMergeContent, dateFormatter);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (dateTimeMatchContent.isBefore(dateTimeMergeContent)) {
                if (InputUtils.isNotEmptyString(mergeContent.uuid)) {
                    matchContent.id = mergeContent.uuid;
                }

                // A status is copied only when it is known, so UNKNOWN never overwrites a real
                // status.
                if (mergeContent.status != null && mergeContent.status != MatchStatus.UNKNOWN) {
                    matchContent.status = mergeContent.status;
                }

                // Each score part is copied on its own and only when the incoming score has it, so
                // parts missing from the event keep their existing values.
                if (mergeContent.score != null) {
                    if (mergeContent.score.hasAggregate()) {
                        matchContent.score.aggregate = mergeContent.score.aggregate;
                    }
                    if (mergeContent.score.hasPenalties()) {
                        matchContent.score.penalties = mergeContent.score.penalties;
                    }
                    if (mergeContent.score.hasExtraTime()) {
                        matchContent.score.extraTime = mergeContent.score.extraTime;
                    }
                    if (mergeContent.score.hasFullTime()) {
                        matchContent.score.fullTime = mergeContent.score.fullTime;
                    }
                    if (mergeContent.score.hasHalfTime()) {
                        matchContent.score.halfTime = mergeContent.score.halfTime;
                    }
                }

                // Stage name and winner are copied only when non-empty; an empty value never
                // clears the current one.
                if (InputUtils.isNotEmptyString(mergeContent.stageName)) {
                    matchContent.stageName = mergeContent.stageName;
                }

                if (InputUtils.isNotEmptyString(mergeContent.winner)) {
                    matchContent.winner = mergeContent.winner;
                }
            }
        }

        return matchContent;
    }

    /**
     * Asks matchSummaryMapper for the tab fragments, mirrors their order for right-to-left locales
     * and wraps them in a pager adapter. PagerSetupTask is then posted to the UI thread with the
     * tabs and the isFavourite flag.
     */
    public final void populateTabs(PaperMatchDto paperMatchDto, Boolean isFavourite) {
        ArrayList<Fragment> tabs = new ArrayList<>();
        tabs.addAll(matchSummaryMapper.buildFragments(paperMatchDto));
        // Reversing puts the first tab at the right-hand end in right-to-left locales; showItems
        // mirrors deeplink positions to match.
        if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
            Collections.reverse(tabs);
        }
        TabsPagerAdapter pagerAdapter = adapterFactory.create(requireContext(), getChildFragmentManager(), tabs);
        // No pager setup is posted once the activity is finishing. requireActivity itself throws
        // if the fragment is no longer attached.
        if (!requireActivity().isFinishing()) {
            requireActivity().runOnUiThread(new PagerSetupTask(this, tabs, isFavourite, pagerAdapter));
        }
    }

    /**
     * Builds a bracketed summary line from the score parts and updates the info switcher. With
     * penalties and extra time, it joins half time, full time and after-extra-time. With extra
     * time only, it joins half time and full time. Otherwise it shows half time alone. The
     * aggregate is appended in every case. For example, half time 1-0 and an aggregate of 3-2 give
     * the ht_at text and then the agg_at text, each wrapped in " (...) ".
     */
    public final void updateScoreText(MatchContent matchContent) {
        if (matchContent != null) {
            Score aggregate;
            StringBuilder scoreSummaryString = new StringBuilder();
            if (matchContent.score != null) {
                Score halfTime = matchContent.score.halfTime;
                Score fullTime = matchContent.score.fullTime;
                Score extraTime = matchContent.score.extraTime;
                // hasExtraTime is already true inside this branch, so the after-extra-time part is
                // always added here.
                if (matchContent.score.hasPenalties() && matchContent.score.hasExtraTime()) {
                    if (matchContent.score.hasHalfTime()) {
                        scoreSummaryString.append(wrapInParentheses(requireContext().getResources().getString(R.string.ht_at, String.valueOf(halfTime.home), String.valueOf(halfTime.away))));
                    }
                    // Full time is tested with a null and EMPTY check rather than hasFullTime, and
                    // the same test is used in the extra-time branch below.
                    if (fullTime != null && !fullTime.equals(Score.EMPTY)) {
                        scoreSummaryString.append(wrapInParentheses(requireContext().getResources().getString(R.string.ft_at, String.valueOf(fullTime.home), String.valueOf(fullTime.away))));
                    }
                    if (matchContent.score.hasExtraTime()) {
                        scoreSummaryString.append(wrapInParentheses(requireContext().getResources().getString(R.string.aet_at, String.valueOf(extraTime.home), String.valueOf(extraTime.away))));
                    }
                } else if (matchContent.score.hasExtraTime()) {
                    if (matchContent.score.hasHalfTime()) {
                        scoreSummaryString.append(wrapInParentheses(requireContext().getResources().getString(R.string.ht_at, String.valueOf(halfTime.home), String.valueOf(halfTime.away))));
                    }
                    if (fullTime != null && !fullTime.equals(Score.EMPTY)) {
                        scoreSummaryString.append(wrapInParentheses(requireContext().getResources().getString(R.string.ft_at, String.valueOf(fullTime.home), String.valueOf(fullTime.away))));
                    }
                } else if (matchContent.score.hasHalfTime()) {
                    scoreSummaryString.append(wrapInParentheses(requireContext().getResources().getString(R.string.ht_at, String.valueOf(halfTime.home), String.valueOf(halfTime.away))));
                }
                if (matchContent.score.hasAggregate()) {
                    aggregate = matchContent.score.aggregate;
                    scoreSummaryString.append(wrapInParentheses(requireContext().getResources().getString(R.string.agg_at, String.valueOf(aggregate.home), String.valueOf(aggregate.away))));
                }
            }
            scoreSummary = scoreSummaryString.toString();

            // An empty summary shows the competition name at once. A changed summary is shown
            // after the two-second delay in scheduleScoreText, and an unchanged one is left alone.
            if (scoreSummary.isEmpty()) {
                infoSwitcher.setCurrentText(matchContent.competition.name);
            } else if (!scoreSummary.equals(lastScoreSummary)) {
                scheduleScoreText(scoreSummary, false);
            }
            // Recorded on every call, including empty ones, so a summary that returns after being
            // empty counts as changed.
            lastScoreSummary = scoreSummary;
        }
    }

    /**
     * Example: "HT 1-0" becomes " (HT 1-0) ". Adjacent parts therefore end up separated by two
     * spaces.
     */
    public final String wrapInParentheses(String str) {
        return " (" + str + ") ";
    }

    /**
     * Shows the final score only for matches that are not unplayed and have a full-time score, and
     * it clears the date line. Otherwise it leaves both views as updateStatus set them.
     */
    public final void updateScore(MatchContent matchContent) {
        if (matchContent.score != null && matchContent.status != null && !matchContent.status.isUnplayed()) {
            if (matchContent.score.hasFullTime()) {
                Score finalScore = matchContent.score.getFinalScore();
                displayText = requireContext().getString(R.string.score_at, String.valueOf(finalScore.home), String.valueOf(finalScore.away));
                scoreView.setText(displayText);
                dateView.setText("");
            }
        }
    }

    /**
     * Picks the status text, date or countdown line and the divider colour from the match phase:
     * in progress, pre-match, finished or unplayed. It then sizes the divider to the measured
     * width of the status text. Pre-match phases that none of the branches below name leave the
     * status and date views unchanged.
     */
    public final void updateStatus(MatchContent matchContent) {
        MatchStatus matchStatus = matchContent.status;
        String t = matchContent.stageName;
        String winner = matchContent.winner;
        // MatchTime is built from the stage name and winner and is used only by statusTextMapper
        // for the running-clock phases below.
        MatchTime matchTime = new MatchTime(t, winner);
        String matchDate = matchContent.getMatchDate();

        if (matchStatus.isInProgress()) {
            dividerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.DesignColorLive));
            String currentStatus = "";
            MatchScore matchScore = matchContent.score;
            // cases are MatchStatus ordinals of the live phases
            switch (matchStatus.ordinal()) {
                case 9:
                case 11:
                case 13:
                case 15:
                    currentStatus = statusTextMapper.convert(matchTime);
                    break;
                case 10:
                    currentStatus = requireContext().getResources().getString(R.string.ht);
                    break;
                case 12:
                    currentStatus = requireContext().getResources().getString(R.string.extended_time);
                    break;
                case 14:
                    currentStatus = requireContext().getResources().getString(R.string.et_half_time);
                    break;
                case 16:
                    currentStatus = requireContext().getResources().getString(R.string.penalty_short);
                    break;
                case 17:
                    if (matchScore != null && matchScore.hasPenalties()) {
                        Score penaltyScore = matchScore.penalties;

                        currentStatus = requireContext().getResources()
                                .getString(R.string.pen_at, String.valueOf(penaltyScore.home),
                                        String.valueOf(penaltyScore.away));
                    } else {
                        // When the phase is a shootout but no penalty score has arrived yet,
                        // pen_at is still shown, filled with 0 and 0.
                        currentStatus = requireContext().getResources().getString(R.string.pen_at, "0", "0");
                    }
                    break;

                default:
                    break;
            }
            // Ordinals not listed above leave currentStatus empty, so the status line is cleared
            // for them.
            statusView.setText(currentStatus);
            dateView.setText("");
        } else if (matchStatus.isPreMatch()) {
            // At kick-off the score line is emptied and the date line shows the kick_off_short
            // text.
            if (matchStatus == MatchStatus.PRE_MATCH_KICK_OFF) {
                statusView.setText(requireContext().getResources().getString(R.string.awaiting));
                displayText = requireContext().getResources().getString(R.string.kick_off_short);
                scoreView.setText("");
                dateView.setText(displayText);
            } else if (matchStatus == MatchStatus.PRE_MATCH_THREE_HOURS) {
                // The status reads today or tomorrow when the match falls on one of those local
                // dates; otherwise statusView keeps its previous text.
                org.joda.time.LocalDate givenDate = new LocalDate(parseMatchDate(matchDate));
                org.joda.time.LocalDate today = LocalDate.now();
                LocalDate tomorrow = today.plusDays(1);

                if (givenDate.isEqual(today)) {
                    statusView.setText(requireContext().getResources().getString(R.string.today_up));
                } else if (givenDate.isEqual(tomorrow)) {
                    statusView.setText(requireContext().getResources().getString(R.string.tomorrow_date).toUpperCase());
                }

                DateTimeFormatter formatter = DateTimeFormat.forPattern(requireContext().getString(R.string.yyyy_MM_dd_HH_mm_ss));
                // If the local date cannot be parsed, this stays at the current time, so the
                // countdown length comes out near zero.
                Date date = new Date();
                String localDate = AppUtils.toLocalDate(matchDate);
                try {
                    date = formatter.parseDateTime(localDate).toDate();
                } catch (Exception e) {
                    errorLogger.onError(e);
                    e.printStackTrace();
                }
                Calendar currentDate = Calendar.getInstance();
                // Milliseconds from now until kick-off; a past kick-off gives a negative value.
                long durationMillis = date.getTime() - currentDate.getTime().getTime();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Ticks once a second. Any earlier timer was cancelled just above, so only this
                // one writes to the views.
                countDownTimer = new CountDownTimer(durationMillis, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Example: 3,725,000 ms left gives 3725 s, then hours 1, minutes (3725 -
                        // 3600) / 60 = 2, and seconds 3,725,000 % 60,000 / 1000 = 5, shown as
                        // "01:02:05".
                        int totalSeconds = (int) millisUntilFinished / 1000;
                        int hours = totalSeconds / 3600;
                        String hoursString = String.format(localeProvider.getLocale(), "%02d", hours);
                        int minutes = (totalSeconds - (hours * 3600)) / 60;
                        String minutesString = String.format(localeProvider.getLocale(), "%02d", minutes);
                        int seconds = (int) (millisUntilFinished % (1000 * 60 ) / 1000);
                        String secondsString = String.format(localeProvider.getLocale(), "%02d", seconds);

                        displayText = hoursString + ":" + minutesString + ":" + secondsString;

                        scoreView.setText("");
                        dateView.setText(displayText);
                        // Ticks can fire after the fragment is detached, and
                        // getChildFragmentManager would throw then, so the banner update is
                        // skipped. The view text above is still set.
                        if (isAdded()) {
                            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                                if (fragment instanceof BaseAdsFragment) {
                                    ((BaseAdsFragment) fragment).updateDaznBanner(displayText);
                                }
                            }
                        }
                    }

                    // When the countdown ends, the date line shows zeros and keeps them until
                    // another status update replaces it.
                    public void onFinish() {
                        scoreView.setText("");
                        dateView.setText("00:00:00");
                    }
                }.start();
            } else if (matchStatus == MatchStatus.PRE_MATCH_TODAY) {
                statusView.setText(requireContext().getResources().getString(R.string.today_up));

                if (matchDate != null) {
                    Calendar date = parseMatchDate(matchDate);
                    // Only the minute is zero-padded. A kick-off at 9:05 shows "9:05", and one at
                    // 21:30 shows "21:30".
                    String dateTime = String.format(localeProvider.getLocale(), "%02d", date.get(Calendar.MINUTE));
                    displayText = date.get(Calendar.HOUR_OF_DAY) + ":" + dateTime;
                    scoreView.setText("");
                    dateView.setText(displayText);
                }
            } else if (matchStatus == MatchStatus.PRE_MATCH_BEFORE_TODAY) {
                if (matchDate != null) {
                    Calendar date = parseMatchDate(matchDate);
                    // The weekday name is localized through the app locale, not the device
                    // default.
                    String day = date.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, localeProvider.getLocale());
                    statusView.setText(day.toUpperCase());
                    String dayOfMonth = String.format(localeProvider.getLocale(), "%02d", date.get(Calendar.DAY_OF_MONTH));
                    String shortMonth = date.getDisplayName(Calendar.MONTH, Calendar.SHORT, localeProvider.getLocale());
                    displayText = dayOfMonth + " " + shortMonth;
                    scoreView.setText("");
                    dateView.setText(displayText);
                }
            } else if (matchStatus == MatchStatus.PRE_MATCH_TWELVE_MONTH) {
                if (matchDate != null) {
                    Calendar date = parseMatchDate(matchDate);
                    String day = date.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, localeProvider.getLocale()).toUpperCase();
                    statusView.setText(day);
                    String dayOfMonth = String.format(localeProvider.getLocale(), "%02d", date.get(Calendar.DAY_OF_MONTH));
                    // Calendar months start at 0, so 1 is added. The third month (index 2), day 7,
                    // shows as "07.03." followed by the two-digit year.
                    String month = String.format(localeProvider.getLocale(), "%02d", date.get(Calendar.MONTH) + 1);
                    String fullYear = String.valueOf(date.get(Calendar.YEAR));
                    // Keeps the last two digits of the four-digit year.
                    String shortYear = fullYear.substring(fullYear.length() -2);
                    displayText = dayOfMonth + "." + month + "." + shortYear;
                    scoreView.setText("");
                    dateView.setText(displayText);
                }
            }
            // Set after the sub-branches, so every pre-match phase gets the default divider
            // colour.
            dividerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.DesignColorDefaultMatchStatus));
        } else if (matchStatus.isFinished()) {
            dividerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.DesignColorPostMatch));

            // After a shootout, the penalty score is shown when present; otherwise the status
            // falls back to the full-time text.
            if (matchStatus == MatchStatus.AFTER_PENALTY_SHOOTOUT && matchContent.score != null) {
                MatchScore matchScore = matchContent.score;
                if (matchScore.hasPenalties()) {
                    Score penaltyScore = matchScore.penalties;

                    statusView.setText(requireContext().getResources()
                            .getString(R.string.pen_at, String.valueOf(penaltyScore.home),
                                    String.valueOf(penaltyScore.away)));
                } else {
                    statusView.setText(requireContext().getResources().getString(R.string.full_time));
                }
            } else if (matchStatus == MatchStatus.AFTER_EXTRA_TIME) {
                statusView.setText(requireContext().getResources().getString(R.string.after_extra_time));
            } else {
                statusView.setText(requireContext().getResources().getString(R.string.full_time));
            }
            dateView.setText("");
        } else if (matchStatus.isUnplayed() ) {
            if (matchStatus == MatchStatus.POSTPONED) {
                statusView.setText("");
                displayText = requireContext().getResources().getString(R.string.postponed);
                scoreView.setText("");
                dateView.setText(displayText);
            } else if (matchStatus == MatchStatus.CANCELLED) {
                statusView.setText("");
                displayText = requireContext().getResources().getString(R.string.cancelled);
                scoreView.setText("");
                dateView.setText(displayText);
            } else if (matchStatus == MatchStatus.SUSPENDED) {
                statusView.setText("");
                displayText = requireContext().getResources().getString(R.string.suspended);
                scoreView.setText("");
                dateView.setText(displayText);
            }
        }

        // The divider is made as wide as the status text in its current paint. An empty status
        // gives width 0.
        Rect bounds = new Rect();
        Paint textPaint = statusView.getPaint();
        textPaint.getTextBounds(statusView.getText().toString(), 0, statusView.getText().toString().length(), bounds);
        int width = bounds.width();
        dividerView.getLayoutParams().width = width;
    }

    /**
     * Data may arrive off the main thread or after detach, so it is ignored when the fragment
     * isn't added and otherwise handed to MatchDataUpdateTask on the UI thread.
     */
    @Override
    public void showMatchDetails(PaperMatchDto paperMatchDto) {
        if (!isAdded()) {
            return;
        }
        requireActivity().runOnUiThread(new MatchDataUpdateTask(this, paperMatchDto));
    }

    /**
     * Converts the match date with AppUtils.toLocalDate and parses it with the app's
     * yyyy_MM_dd_HH_mm_ss pattern. If parsing fails, the error is logged and a Calendar set to the
     * current time is returned.
     */
    public final Calendar parseMatchDate(String matchDate) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern(requireContext().getString(R.string.yyyy_MM_dd_HH_mm_ss));
        Calendar matchDateCalendar = Calendar.getInstance();
        String localDate = AppUtils.toLocalDate(matchDate);
        try {
            matchDateCalendar.setTime(formatter.parseDateTime(localDate).toDate());
        } catch (Exception e) {
            errorLogger.onError(e);
            e.printStackTrace();
        }
        return matchDateCalendar;
    }

    @Override
    public void onFavouriteAdded() {
        AppUtils.showToast(requireContext(), requireContext().getString(R.string.match_added));
    }

    @Override
    public void onFavouriteRemoved() {
        AppUtils.showToast(requireContext(), requireContext().getString(R.string.match_removed));
    }

    /**
     * Shows the star button only when the flag is true; otherwise it is removed from layout.
     */
    @Override
    public void setFavouriteState(boolean favorite) {
        if (favorite) {
            starButton.setVisibility(View.VISIBLE);
        } else {
            starButton.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the bell button. The first time it is shown, a tooltip is built pointing at
     * the bell and displayed 500 ms later by showBellTooltipTask, which also records that the
     * prompt was shown.
     */
    @Override
    public void setProgressVisible(boolean subscribed) {
        if (subscribed) {
            bellButton.setVisibility(View.VISIBLE);
            if (!appPreferences.isNotificationPromptShown()) {
                if (tooltipPopup == null || !tooltipPopup.isShowing()) {
                    LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    Objects.requireNonNull(inflater);
                    View tooltipView = inflater.inflate(R.layout.tooltip, null);
                    GoalTextView tooltipText = tooltipView.findViewById(R.id.tooltip_text);
                    ImageView tooltipArrow = tooltipView.findViewById(R.id.tooltip_arrow);
                    // Shifts the arrow right from the centre. With a 1080 px screen and dpToPx(67)
                    // returning 201, the shift is 540 - 201 = 339 px.
                    tooltipArrow.setTranslationX((AppUtils.screenWidth() / 2) - AppUtils.dpToPx(67));
                    tooltipText.setText(requireContext().getString(R.string.tooltip_bell_match));
                    tooltipPopup = tooltipFactory.createTooltipWindow(tooltipView, requireContext(), pageListener, handler);

                    // handler is assigned in hideContent, so this path relies on hideContent
                    // having run first.
                    handler.postDelayed(showBellTooltipTask, 500);
                }
            }
        } else {
            bellButton.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the bell to the outlined icon in white.
     */
    @Override
    public void showRetry() {
        bellButton.setText(requireContext().getString(R.string.ico_notification_18));
        bellButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.DesignColorWhite));
    }

    /**
     * Resets the star to the outlined icon in the not-selected colour.
     */
    @Override
    public void showError() {
        starButton.setText(requireContext().getString(R.string.ico_favourite_18));
        starButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.DesignColorFavoriteStarNotSelected));
    }

    /**
     * Sets the star to the filled icon in the selected colour.
     */
    @Override
    public void showEmptyState() {
        starButton.setText(requireContext().getString(R.string.ico_favourite_fill_18));
        starButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.DesignColorFavoriteStarSelected));
    }

    /**
     * The cast requires navigator to be an ExploreNavigator; any other implementation throws
     * ClassCastException.
     */
    public void openPlayerProfile(PlayerContent playerContent) {
        ((ExploreNavigator) navigator).openPlayer(playerContent);
    }

    /**
     * Builds an event origin from the match, team and competition ids and asks the host to open
     * the video. Nothing happens if no host listener is set.
     */
    public void openVideoEvent(VideoContent videoContent) {
        if (listener != null) {
            EventOrigin eventOrigin = new EventOrigin(PageId.MATCH, null, null, null, matchContent.getMatchId(), matchContent.getMatchUuid(), matchContent.awayTeamId, matchContent.awayTeamUuid, matchContent.homeTeamId, matchContent.homeTeamUuid, matchContent.competition.id, matchContent.competition.uuid, matchContent.aggregateText);
            listener.openVideo(videoContent, matchContent, eventOrigin);
        }
    }

    /**
     * Sets up the header from matchContent: icons, click listeners, the info switcher's factory
     * and slide animations, team texts, crests and any final score. It also creates the handler
     * used by the tooltip tasks. onViewCreated calls it once the presenter has a match key.
     */
    @Override
    public void hideContent() {
        if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
            backButton.setText(requireContext().getString(R.string.ico_android_back_ar_24));
        } else {
            backButton.setText(requireContext().getString(R.string.ico_android_back_24));
        }
        starButton.setText(requireContext().getString(R.string.ico_favourite_18));
        bellButton.setText(requireContext().getString(R.string.ico_notification_18));

        bellButton.setVisibility(View.GONE);
        starButton.setVisibility(View.GONE);

        // The short-name row starts fully transparent and the crests pivot on their top edge, so
        // later alpha and scale changes start from this state.
        AppUtils.setViewAlpha(teamShortWrapper, 0.0f);
        teamACrest.setPivotY(0f);
        teamBCrest.setPivotY(0f);
        errorView.setVisibility(View.GONE);

        errorView.setOnClickListener(new ShowFullViewClickListener(this));
        backButton.setOnClickListener(new BackButtonListener(this));

        infoSwitcher.setFactory(new TextViewFactory(this));
        infoSwitcher.setInAnimation(requireContext(), R.anim.slide_in_bottom);
        infoSwitcher.setOutAnimation(requireContext(), R.anim.slide_out_top);

        // matchContent can be null here when the arguments carried no "match" value, and then the
        // header keeps its layout defaults.
        if (matchContent != null) {
            if (InputUtils.isNotEmptyString(matchContent.homeTeamName)) {
                teamAName.setText(matchContent.homeTeamName.toUpperCase());
            }
            if (InputUtils.isNotEmptyString(matchContent.homeTeamTla)) {
                teamAShortName.setText(matchContent.homeTeamTla.toUpperCase());
            }
            if (InputUtils.isNotEmptyString(matchContent.awayTeamName)) {
                teamBName.setText(matchContent.awayTeamName.toUpperCase());
            }
            if (InputUtils.isNotEmptyString(matchContent.awayTeamTla)) {
                teamBShortName.setText(matchContent.awayTeamTla.toUpperCase());
            }
            if (InputUtils.isNotEmptyString(matchContent.competition.name)) {
                infoSwitcher.setCurrentText(matchContent.competition.name);
            }

            Glide.with(requireContext())
                    .load(AppUtils.soccerTeamImageUrl(matchContent.homeTeamId, requireContext()))
                    .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.crest_semi))
                    .error(ContextCompat.getDrawable(requireContext(), R.drawable.crest_semi))
                    .into(teamACrest);
            Glide.with(requireContext())
                    .load(AppUtils.soccerTeamImageUrl(matchContent.awayTeamId, requireContext()))
                    .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.crest_semi))
                    .error(ContextCompat.getDrawable(requireContext(), R.drawable.crest_semi))
                    .into(teamBCrest);
            // The score is shown only when a final score exists and isn't the shared EMPTY
            // instance; otherwise the score line is cleared.
            if (matchContent.score != null && matchContent.score.getFinalScore() != null && matchContent.score.getFinalScore() != Score.EMPTY) {
                scoreView.setText(requireContext().getString(R.string.score_at, String.valueOf(matchContent.score.getFinalScore().home), String.valueOf(matchContent.score.getFinalScore().away)));
            } else {
                scoreView.setText("");
            }
        }

        teamACrest.setOnClickListener(new RetryClickListener(this));
        teamAName.setOnClickListener(new RefreshClickListener(this));
        teamAShortName.setOnClickListener(new ReloadClickListener(this));
        teamBCrest.setOnClickListener(new CollapseClickListener(this));
        teamBName.setOnClickListener(new ExpandClickListener(this));
        teamBShortName.setOnClickListener(new CloseClickListener(this));
        starButton.setOnClickListener(new FavouriteClickListener(this));
        bellButton.setOnClickListener(new NotificationClickListener(this));
        infoSwitcher.setOnClickListener(new TeamSelectClickListener(this));
        // A new Handler is created on each call and bound to the calling thread's looper.
        handler = new Handler();
    }

    /**
     * Sets the bell to the filled icon in the selected colour.
     */
    @Override
    public void showContent() {
        bellButton.setText(requireContext().getString(R.string.ico_notification_fill_18));
        bellButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.DesignColorFavoriteStarSelected));
    }

    @Override
    public void showLoading() {
        // no op
    }

    /**
     * Removes the loading spinner from layout; nothing in this class makes it visible again.
     */
    @Override
    public void hideLoading() {
        spinnerView.setVisibility(View.GONE);
    }

    /**
     * showLoading3 hides the error card and hideLoading3 shows it again.
     */
    @Override
    public void showLoading3() {
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading3() {
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * The fragment argument is ignored; this only pops the back stack of this fragment's manager.
     */
    @Override
    public void showFragment(Fragment fragment) {
        NavigationExtensionsKt.popBackStack(getFragmentManager());
    }

    /**
     * Errors are passed to errorLogger without any change to the UI.
     */
    @Override
    public void showError(Throwable throwable) {
        errorLogger.onError(throwable);
    }

    /**
     * Opens the home team page only after the first data pass and while the fragment has a parent
     * fragment. The team is built from the home uuid, or "" when there is none, and the home name,
     * although the check above requires the id and name.
     */
    public final void sendHomeTeamEvent() {
        if (hasMatchContent && getParentFragment() != null) {
            if (matchContent != null && InputUtils.isNotEmptyString(matchContent.homeTeamId) && InputUtils.isNotEmptyString(matchContent.homeTeamName)) {
                TeamContent team = new TeamContent(InputUtils.isNotEmptyString(matchContent.homeTeamUuid) ? matchContent.homeTeamUuid : "", InputUtils.isNotEmptyString(matchContent.homeTeamUuid) ? matchContent.homeTeamUuid : "", InputUtils.isNotEmptyString(matchContent.homeTeamName) ? matchContent.homeTeamName : "", "", TeamContent.Audience.DEFAULT);
                ((ExploreNavigator) navigator).openTeam(team);
            }
        }
    }

    /**
     * Same as sendHomeTeamEvent, but uses the away team's uuid and name.
     */
    public final void sendAwayTeamEvent() {
        if (hasMatchContent && getParentFragment() != null) {
            if (matchContent != null && InputUtils.isNotEmptyString(matchContent.awayTeamId) && InputUtils.isNotEmptyString(matchContent.awayTeamName)) {
                TeamContent team = new TeamContent(InputUtils.isNotEmptyString(matchContent.awayTeamUuid) ? matchContent.awayTeamUuid : "", InputUtils.isNotEmptyString(matchContent.awayTeamUuid) ? matchContent.awayTeamUuid : "", InputUtils.isNotEmptyString(matchContent.awayTeamName) ? matchContent.awayTeamName : "", "", TeamContent.Audience.DEFAULT);
                ((ExploreNavigator) navigator).openTeam(team);
            }
        }
    }

    /**
     * Records the prompt as shown before displaying it, so it isn't offered again. The popup drops
     * below the bell and is raised by 20 dp.
     */
    public Runnable showBellTooltipTask = new Runnable() {
        @Override
        public void run() {
            appPreferences.setNotificationPromptShown(true);
            tooltipPopup.showAsDropDown(bellButton, 0, -AppUtils.dpToPx(20));
        }
    };

    /**
     * Records the crest tooltip as shown, then drops the popup below the home crest and raises it
     * by 5 dp.
     */
    public Runnable showStarTooltipTask = new Runnable() {
        @Override
        public void run() {
            appPreferences.setFavoriteMatchTooltipShown(true);
            tooltipPopup.showAsDropDown(teamACrest, 0, -AppUtils.dpToPx(5));
        }
    };

    /**
     * Must be implemented by the hosting activity; onAttach enforces this with a cast.
     */
    public interface OnMatchFragmentListener {

        void onBackPressed();
        void openVideo(VideoContent videoContent, MatchContent matchContent, EventOrigin eventOrigin);
    }

    /**
     * Binds the host as listener, rethrowing a failed cast with a clearer message, and then starts
     * every page view. pageViews must already be populated when super.onAttach returns.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (OnMatchFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement OnMatchFragmentListener");
        }
        for (h.n.k.matchpage.MatchPageView view : pageViews) {
            view.onStart();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.loadAd(TAG, "Creating fragment from saved state: " + savedInstanceState);
        // Without arguments the match falls back to EMPTY. With arguments but no "match" value it
        // becomes null, which later code checks for.
        matchContent = (getArguments() != null ? getArguments().getParcelable("match") : MatchContent.EMPTY);
        deeplinkingName = getArguments() != null ? getArguments().getString("deeplinking") : null;
        deeplinkingVideo = getArguments() != null ? getArguments().getString("deeplinkingVideo") : null;
    }

    /**
     * Inflates the match layout, binds every header view, then gives each page view this fragment
     * as listener and the root view to attach to.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_match, container, false);

        AppBarLayout appBar = fragmentView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_match_appbar);

        viewPager = fragmentView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_match_viewpager);
        tabLayout = fragmentView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_match_tabs);
        tabsLeftFilter = fragmentView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_match_tabs_left_filter);
        tabsRightFilter = fragmentView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_match_tabs_right_filter);
        backButton = fragmentView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_match_back);
        starButton = fragmentView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_match_star);
        bellButton = fragmentView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_match_bell);
        teamAName = fragmentView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_match_team_A_name);
        teamBName = fragmentView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_match_team_B_name);
        teamACrest = fragmentView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_match_team_A);
        teamBCrest = fragmentView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_match_team_B);
        teamShortWrapper = fragmentView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_match_team_short_wrapper);
        teamAShortName = fragmentView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_match_team_A_short);
        teamBShortName = fragmentView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_match_team_B_short);
        statusView = fragmentView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_match_status);
        scoreView = fragmentView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_match_score);
        dateView = fragmentView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_match_date);
        infoSwitcher = fragmentView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_match_info);
        dividerView = fragmentView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_match_divider);
        spinnerView = fragmentView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_match_spinner);
        // The error card comes from a separate resource set, the ads module's R.
        errorView = fragmentView.findViewById(R.id.cardview_error);

        for (h.n.k.matchpage.MatchPageView view : pageViews) {
            view.setPageListener(this);
            view.attachView(fragmentView);
        }

        return fragmentView;
    }

    /**
     * When a real match came in the arguments, it gives the presenter a key, using the uuid or
     * falling back to the id. If that key isn't blank, it calls hideContent through the
     * presenter's view to build the header.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);

        if (matchContent != null && matchContent != MatchContent.EMPTY) {
            MatchPagePresenter matchPresenter = presenter;
            // falls back to the match id when the match has no uuid
            if (!StringsKt.isBlank(matchContent.getMatchUuid())) {
                matchPresenter.matchUuid = matchContent.getMatchUuid();
            } else {
                matchPresenter.matchUuid = matchContent.getMatchId();
            }
            // A blank key on both the uuid and the id skips the header setup, and the views keep
            // their layout defaults.
            if (!StringsKt.isBlank(matchPresenter.matchUuid)) {
                MatchPageView matchView = matchPresenter.view;
                if (matchView != null) {
                    matchView.hideContent();
                }
            }
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    /**
     * Pauses the presenter and every page view.
     */
    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        presenter.pause();

        for (h.n.k.matchpage.MatchPageView view : pageViews) {
            view.onPause();
        }
    }

    /**
     * Tears down the presenter, stops any countdown so its ticks no longer touch the views, and
     * detaches every page view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        for (h.n.k.matchpage.MatchPageView view : pageViews) {
            view.detachView();
        }
    }

    /**
     * Stops every page view after the fragment is detached from its host.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        for (h.n.k.matchpage.MatchPageView view : pageViews) {
            view.onStop();
        }
    }

    /**
     * Logs the match box, resumes the presenter and re-sends the match state once data has loaded.
     * It also resets the info line to the competition name, re-queueing any summary, may show the
     * crest tooltip, and resumes every page view.
     */
    @Override
    public void pauseAds() {
        MatchPageContent pageContent = matchContentConverter.convert(matchContent);
        matchAnalyticsLogger.trackMatchBox(pageContent);

        super.pauseAds();

        presenter.resume();

        if (hasMatchContent && matchContent != null) {
            presenter.updateMatchState(matchContent);
        }

        if (infoSwitcher != null && matchContent != null && InputUtils.isNotEmptyString(matchContent.competition.name)) {
            infoSwitcher.setCurrentText(matchContent.competition.name);
            // The summary is re-queued even when unchanged, because the switcher was just reset to
            // the competition name.
            if (!scoreSummary.isEmpty()) {
                scheduleScoreText(scoreSummary, false);
            }
        }

        // The crest tooltip is offered only while it hasn't been shown and after at least 10 match
        // page views. It appears 500 ms later through showStarTooltipTask.
        if (!appPreferences.isFavoriteMatchTooltipShown() && preferencesContract.getMatchPageCount() >= 10) {
            if (tooltipPopup == null || !tooltipPopup.isShowing()) {
                LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                Objects.requireNonNull(inflater);
                View tooltipView = inflater.inflate(R.layout.tooltip, null);
                GoalTextView tooltipText = tooltipView.findViewById(R.id.tooltip_text);
                ImageView tooltipArrow = tooltipView.findViewById(R.id.tooltip_arrow);
                // Shifts the arrow left from the centre. With a 1080 px screen and dpToPx(75)
                // returning 225, the shift is -540 + 225 = -315 px.
                tooltipArrow.setTranslationX(-(AppUtils.screenWidth() / 2) + AppUtils.dpToPx(75));
                tooltipText.setText(requireContext().getString(R.string.tooltip_crest));
                tooltipPopup = tooltipFactory.createTooltipWindow(tooltipView, requireContext(), pageListener, handler);

                handler.postDelayed(showStarTooltipTask, 500);
            }
        }

        for (h.n.k.matchpage.MatchPageView view : pageViews) {
            view.onResume();
        }
    }

    /**
     * Runs TextUpdateTask once, two seconds later, on a fresh single-thread executor; the task
     * gets this fragment, the flag and the summary text.
     */
    public final void scheduleScoreText(String scoreSummary, Boolean isFavourite) {
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        isScoreScheduled = true;
        scheduler.schedule(new TextUpdateTask(this, isFavourite, scoreSummary), 2, TimeUnit.SECONDS);
        // shutdown takes no new tasks, but ScheduledThreadPoolExecutor by default still runs
        // delayed tasks already queued. The task fires and the thread then ends.
        scheduler.shutdown();
    }
}
