/*
 * Turns a competition's gamesets into the rows of the matches list. showGamesets stores the
 * gamesets, picks the selected gameweek on the first load, and adds a gameweek selector row. For
 * the selected gameset it then adds a date header whenever the day label changes and a
 * FootballMatchRow per match carrying favourite, subscription and last-of-day flags. Rows reach
 * the view through populate and then refresh, and only while a view is attached. Both Joda
 * formatters use the device default zone; one parses local timestamp strings, the other prints
 * dates that are not adjacent to today.
 */
package competition.matches.paper;

import android.content.Context;

import app.helpers.StringHelpers;
import app.analytics.fanout.PageListener;
import app.favorite.team.CompositeFavoriteStore;
import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import app.matchdetail.nav.ViewMarker;
import app.di.component.AppSettings;
import app.datetime.AppUtils;
import app.datetime.InputUtils;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.GamesetsContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.presentation.ui.football.competition.matches.row.GameweekRow;
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow;
import com.evtedor.livescores.presentation.ui.shared.date.row.DateRow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.base.AbstractDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class PaperMatchesPresenter extends BasePresenter<PaperMatchesView> {

    public final Context context;
    public final CompositeFavoriteStore navigation;
    public final PageListener analytics;
    public final AppSettings localeProvider;

    /**
     * Index into gamesets; showGamesets sets it only on the first load, so later reloads keep
     * showing the same gameweek.
     */
    public int selectedGameweek = 0;
    /**
     * Cleared after the first non-null gamesets list, so the live-gameset search runs only once.
     */
    public boolean firstLoad = true;
    public List<GamesetsContent> gamesets = new ArrayList<>();
    public CompetitionContent competition = CompetitionContent.EMPTY;
    public List<String> gameweekLabels = new ArrayList<>();

    /**
     * Prints day name, day number, short month and four-digit year for dates more than a day away
     * from today.
     */
    public DateTimeFormatter dateFormatter =
            DateTimeFormat.forPattern("EEE d MMM yyyy").withZone(DateTimeZone.getDefault());
    /**
     * Parses the strings returned by AppUtils.toLocalDate; input not in this pattern makes
     * DateTime.parse throw IllegalArgumentException.
     */
    public DateTimeFormatter parseFormatter =
            DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZone(DateTimeZone.getDefault());


    public PaperMatchesPresenter(Context context,
                                 CompositeFavoriteStore navigation,
                                 PageListener analytics,
                                 AppSettings localeProvider) {
        this.context = context;
        this.navigation = navigation;
        this.analytics = analytics;
        this.localeProvider = localeProvider;
    }

    public void showGamesets(List<GamesetsContent> gamesets, CompetitionContent competition) {
        // set up the list's view models
        List<ViewMarker> viewMarkers = new ArrayList<>();

        // With null gamesets the stored state is kept and the view still receives an empty list,
        // which populate fills with just the banner rows.
        if (gamesets != null) {
            // update local state
            this.gamesets = gamesets;
            this.competition = competition;

            // The first load selects the first gameset marked live, or index 0 when none is; for
            // example, with isLive false, true, true the selection is 1.
            if (firstLoad) {
                selectedGameweek = 0;
                for (int i = 0; i < gamesets.size(); i++) {
                    if (gamesets.get(i).isLive) {
                        selectedGameweek = i;
                        break;
                    }
                }
                firstLoad = false;
            }
            // build gameweek selector row
            gameweekLabels = buildGameweekLabels(context, gamesets);
            // The selector row is added before the bounds check, so it is built even when there
            // are no matches to show.
            viewMarkers.add(new GameweekRow(gameweekLabels, selectedGameweek));

            // When selectedGameweek is past the end, for example 0 with an empty list, the method
            // returns here and the view is not updated.
            if (selectedGameweek >= gamesets.size()) {
                return;
            }

            GamesetsContent selectedGameset = gamesets.get(selectedGameweek);
            // build date rows and match items
            if (selectedGameset.matches != null) {
                String currentDate = "";
                for (int i = 0; i < selectedGameset.matches.size(); i++) {
                    // The match's date string is read from venueName, both here and in the
                    // last-of-day check below.
                    String nextDate = buildHumanReadableDateString(selectedGameset.matches.get(i).venueName, context);
                    // A header is added whenever the day label differs from the previous match's,
                    // so matches must arrive in time order for each day to get a single header.
                    if (!nextDate.equals(currentDate)) {
                        viewMarkers.add(new DateRow(nextDate));
                        currentDate = nextDate;
                    }

                    MatchContent match = selectedGameset.matches.get(i);
                    // Copies the match field by field, replacing its competition with the one
                    // passed to showGamesets unless that is null.
                    MatchContent matchContent = new MatchContent(
                            match.id,
                            match.uuid,
                            match.sourceId,
                            match.sourceName,
                            match.areaId,
                            match.areaUuid,
                            match.kickOffTime,
                            match.timeZone,
                            competition != null ? competition : match.competition,
                            match.awayTeamName,
                            match.homeTeamName,
                            match.awayTeamTla,
                            match.homeTeamTla,
                            match.awayTeamId,
                            match.homeTeamId,
                            match.venueName,
                            match.refereeName,
                            match.leg,
                            match.group,
                            match.round,
                            match.stageName,
                            match.winner,
                            match.aggregateText,
                            match.status,
                            match.score,
                            match.elapsedTime,
                            match.matchPeriod,
                            match.liveMinute,
                            match.statusNote,
                            match.tvChannels,
                            match.dazn,
                            match.totalMinutes,
                            match.extraMinutes,
                            match.injuryMinutes,
                            match.awayTeamUuid,
                            match.homeTeamUuid
                    );
                    // check if favourite
                    boolean isFavourite = navigation.isMatchFavorite(match.sourceName);
                    // True only when navigation reports neither the away team id nor the home team
                    // id as basket-subscribed.
                    boolean isBasketSubscribed =
                            !navigation.isBasketSubscribed(match.awayTeamId) &&
                                    !navigation.isBasketSubscribed(match.homeTeamId);
                    // the last match of the list, or one followed by a match on another day
                    boolean isLastMatchOfDay = true;
                    // The flag stays true for the last match and when the next match falls on a
                    // different day of year, both parsed in the device zone; for example,
                    // kick-offs at 18:00 and 20:30 on the same day clear it for the first match.
                    if (i != selectedGameset.matches.size() - 1) {
                        if (i < selectedGameset.matches.size() - 1) {
                            String dateString1 = selectedGameset.matches.get(i).venueName;
                            String dateString2 = selectedGameset.matches.get(i + 1).venueName;
                            String strDate1 = AppUtils.toLocalDate(dateString1);
                            String strDate2 = AppUtils.toLocalDate(dateString2);
                            // The parse uses the app locale from localeProvider together with the
                            // default-zone parseFormatter.
                            AbstractDateTime date1 = DateTime.parse(strDate1, parseFormatter.withLocale(localeProvider.getLocale()));
                            AbstractDateTime date2 = DateTime.parse(strDate2, parseFormatter.withLocale(localeProvider.getLocale()));
                            if (date1.getDayOfYear() == date2.getDayOfYear()) {
                                isLastMatchOfDay = false;
                            }
                        } else {
                            isLastMatchOfDay = false;
                        }
                    }
                    viewMarkers.add(new FootballMatchRow(matchContent, isFavourite, isBasketSubscribed, isLastMatchOfDay));
                }
            }
        }

        // Without an attached view the rows are dropped, though gamesets, competition and the
        // selection have already been updated.
        if (hasView()) {
            view.populate(viewMarkers);
            view.refresh();
        }
    }

    /**
     * Returns the localized today, yesterday or tomorrow string when the match's year and day of
     * year equal those of the current time shifted by 0, -1 or +1 days; otherwise it prints the
     * date with dateFormatter. Every branch reparses the same input, so the result depends only on
     * that string and the clock.
     */
    private String buildHumanReadableDateString(String matchDate, Context context) {
        String result;
        Date matchDateDate = StringHelpers.parseDate(localeProvider, parseFormatter, AppUtils.toLocalDate(matchDate));
        // Calendar.getInstance uses the default time zone, which matches the zone of both
        // formatters.
        Calendar todayCal = Calendar.getInstance();
        Calendar matchDateCal = Calendar.getInstance();

        matchDateCal.setTime(matchDateDate);
        if (todayCal.get(Calendar.YEAR) == matchDateCal.get(Calendar.YEAR) &&
                todayCal.get(Calendar.DAY_OF_YEAR) == matchDateCal.get(Calendar.DAY_OF_YEAR)) {
            // match is today
            result = context.getString(com.mibefen.sdk.R.string.today);
        } else {
            matchDateDate = StringHelpers.parseDate(localeProvider, parseFormatter, AppUtils.toLocalDate(matchDate));
            Calendar yesterdayCal = Calendar.getInstance();
            // Adding -1 to DAY_OF_YEAR rolls the year back as well, so on the first day of a year
            // yesterday is the last day of the previous year and the YEAR check still holds.
            yesterdayCal.add(Calendar.DAY_OF_YEAR, -1);
            matchDateCal = Calendar.getInstance();
            matchDateCal.setTime(matchDateDate);
            if (yesterdayCal.get(Calendar.YEAR) == matchDateCal.get(Calendar.YEAR) &&
                    yesterdayCal.get(Calendar.DAY_OF_YEAR) == matchDateCal.get(Calendar.DAY_OF_YEAR)) {
                // match is yesterday
                result = context.getString(R.string.yesterday_date);
            } else {
                matchDateDate = StringHelpers.parseDate(localeProvider, parseFormatter, AppUtils.toLocalDate(matchDate));
                Calendar tomorrowCal = Calendar.getInstance();
                tomorrowCal.add(Calendar.DAY_OF_YEAR, 1);
                matchDateCal = Calendar.getInstance();
                matchDateCal.setTime(matchDateDate);
                if (tomorrowCal.get(Calendar.YEAR) == matchDateCal.get(Calendar.YEAR) &&
                        tomorrowCal.get(Calendar.DAY_OF_YEAR) == matchDateCal.get(Calendar.DAY_OF_YEAR)) {
                    // match is tomorrow
                    result = context.getString(R.string.tomorrow_date);
                } else {
                    // date is not immediate
                    DateTime matchDateTime = DateTime.parse(AppUtils.toLocalDate(matchDate), parseFormatter.withLocale(localeProvider.getLocale()));
                    result = dateFormatter.withLocale(localeProvider.getLocale()).print(matchDateTime);
                }
            }
        }
        return result;
    }

    /**
     * Skips null gamesets and those with an empty name, so the label list can be shorter than
     * gamesets.
     */
    private List<String> buildGameweekLabels(Context context, List<GamesetsContent> gamesets) {
        List<String> gameweekLabels = new ArrayList<>();
        for (GamesetsContent gamesetsContent : gamesets) {
            if (gamesetsContent != null && InputUtils.isNotEmptyString(gamesetsContent.name)) {
                // Finished gamesets are prefixed with the localized gameweek word and a space, so
                // a name "5" becomes that word followed by " 5"; other gamesets show their bare
                // name.
                if (gamesetsContent.isFinished) {
                    gameweekLabels.add(context.getString(R.string.gameweek) + " " + gamesetsContent.name);
                } else {
                    gameweekLabels.add(gamesetsContent.name);
                }
            }
        }
        return gameweekLabels;
    }

    public final void trackGameweekSelection(String event) {
        // Reports a page view under fixed screen and action names, passing the given event as the
        // third value and false as the last.
        analytics.onTrackPageView("Competition - Gameweek Selector", "Gameweek Select", event, false);
    }
}
