/*
 * Shows a basketball competition's matches as a list of day header rows and match rows under an ad
 * banner. onResult takes the loaded page, stores its match list on the presenter, builds the rows
 * and hands them back through showMatches. showMatches queues a PaperMatchesLoader, which adds the
 * banner rows and fills the adapter created in onActivityCreated. Row taps come back through this
 * fragment as the MatchRowListener, and the presenter answers favourite changes with
 * showMatchAdded and showMatchRemoved toasts.
 */
package app.match.tabs.matches;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionPageContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.presentation.ui.basketball.competition.matches.row.BasketballCompetitionMatchRow;
import com.evtedor.livescores.presentation.ui.shared.date.row.DateRow;

import app.analytics.tracking.EventTracker;
import app.di.bindings.b.CompetitionLogger;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.helpers.StringHelpers;
import app.match.tabs.Callback;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.pages.model.CommonPageContent;
import app.pages.model.SportType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

public class CompetitionMatchesFragment extends BaseAdsFragment<CompetitionMatchesView, CompetitionMatchesPresenter> implements CompetitionMatchesView, MatchRowListener, Callback<BasketCompetitionPageContent> {
    /**
     * Created in onActivityCreated only when an activity is attached. PaperMatchesLoader and
     * refresh both use it.
     */
    public MatchesAdapter adapter;
    public EventTracker analytics2;
    public CompetitionLogger eventTracker;

    @Override
    public void sendPageTracking() {
        super.sendPageTracking();
        this.presenter.getClass();
    }

    @Override
    public void pauseAds() {
        super.pauseAds();
        this.presenter.getClass();
    }

    @Override
    public void showMatches(final List<ViewMarker> rows) {
        // Rows are not set here. The loader is queued with setPendingTask, and when its onRetry
        // runs it adds the ad banner rows to the top of this same list before giving the list to
        // the adapter.
        setPendingTask(new PaperMatchesLoader(this, rows));
    }

    @Override
    public void onFragmentVisible() {
        BasketCompetitionContent basketCompetitionContent = this.basketCompetitionContent;
        // Logs the page with an empty first field, the competition's id and name, and the
        // basketball sport type name.
        this.eventTracker.logCompetitionMatches(new CommonPageContent("", basketCompetitionContent.id, basketCompetitionContent.name, SportType.BASKETBALL.name()));
    }

    @Override
    public void refresh() {
        // Redraws every row without diffing. The presenter paths call it straight after
        // showMatches.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showMatchRemoved() {
        AppUtils.showToast(this.context, this.context.getString(R.string.match_removed));
    }

    @Override
    public void showMatchAdded() {
        AppUtils.showToast(this.context, this.context.getString(R.string.match_added));
    }

    @Override
    public void onResult(BasketCompetitionPageContent basketCompetitionPageContent) {
        boolean isFavourite;
        // Results that arrive once the fragment is no longer added are dropped, as are null pages
        // and pages with no match list.
        if (isAdded()) {
            BasketCompetitionPageContent basketCompetitionPageContent2 = basketCompetitionPageContent;
            if (basketCompetitionPageContent2 != null && basketCompetitionPageContent2.matches != null) {
                BasketCompetitionPageContent basketCompetitionPageContent3 = basketCompetitionPageContent2;
                CompetitionMatchesPresenter competitionMatchesPresenter = this.presenter;
                List<BasketMatchContent> list = basketCompetitionPageContent3.matches;
                CompetitionMatchesPresenter competitionMatchesPresenter2 = competitionMatchesPresenter;
                List<BasketMatchContent> list2 = list;
                // The list is kept on the presenter so that a star tap in a row can rebuild rows
                // from it without a new request.
                competitionMatchesPresenter2.matches = list2;
                ArrayList<ViewMarker> arrayList = new ArrayList<>();
                String string;
                if (list2.size() > 0) {
                    boolean isFirst = true;
                    // Label of the last header added. Starting empty forces a header before the
                    // first match.
                    String str2 = "";
                    for (BasketMatchContent match : list2) {
                        String date = match.date;
                        Context context = competitionMatchesPresenter2.context;
                        DateTimeFormatter parseDate = competitionMatchesPresenter2.parseFormatter;
                        // The match date goes through AppUtils.toLocalDate and is then parsed with
                        // the presenter's yyyy-MM-dd HH:mm:ss formatter.
                        Date date2 = StringHelpers.parseDate(competitionMatchesPresenter2.appSettings, parseDate, AppUtils.toLocalDate(date));
                        Calendar instance = Calendar.getInstance();
                        Calendar instance2 = Calendar.getInstance();
                        instance2.setTime(date2);
                        // Calendar fields 1 and 6 are YEAR and DAY_OF_YEAR, so this tests for the
                        // same calendar day as now. A match at 23:00 later today still counts as
                        // today.
                        if (instance.get(1) == instance2.get(1) && instance.get(6) == instance2.get(6)) {
                            string = context.getString(com.mibefen.sdk.R.string.today);
                        } else {
                            Date date3 = StringHelpers.parseDate(competitionMatchesPresenter2.appSettings, competitionMatchesPresenter2.parseFormatter, AppUtils.toLocalDate(date));
                            Calendar instance3 = Calendar.getInstance();
                            // Yesterday is a copy of now moved back one day. Calendar.add carries
                            // into the year, so a match on the last day of the previous year still
                            // matches on the first day of a new year.
                            instance3.add(6, -1);
                            Calendar instance4 = Calendar.getInstance();
                            instance4.setTime(date3);
                            if (instance3.get(1) == instance4.get(1) && instance3.get(6) == instance4.get(6)) {
                                string = context.getString(R.string.yesterday_date);
                            } else {
                                Date date4 = StringHelpers.parseDate(competitionMatchesPresenter2.appSettings, competitionMatchesPresenter2.parseFormatter, AppUtils.toLocalDate(date));
                                Calendar instance5 = Calendar.getInstance();
                                // Tomorrow is found the same way, one day forward, and that also
                                // crosses the year end.
                                instance5.add(6, 1);
                                Calendar instance6 = Calendar.getInstance();
                                instance6.setTime(date4);
                                if (instance5.get(1) == instance6.get(1) && instance5.get(6) == instance6.get(6)) {
                                    string = context.getString(R.string.tomorrow_date);
                                } else {
                                    // Other days are printed with the presenter's EEE d MMM yyyy
                                    // pattern in the app locale, giving a short weekday, the day,
                                    // the month and the year.
                                    string = competitionMatchesPresenter2.dateFormatter.withLocale(competitionMatchesPresenter2.appSettings.getLocale()).print(DateTime.parse(AppUtils.toLocalDate(date), competitionMatchesPresenter2.parseFormatter));
                                }
                            }
                        }
                        // A header is added only when the label changes, so matches must arrive
                        // grouped by day. One day split into two separate runs would get two
                        // headers.
                        if (!string.equals(str2)) {
                            arrayList.add(new DateRow(string));
                            str2 = string;
                        }
                        // A match with no id cannot be looked up, so it shows as not favourite.
                        if (InputUtils.isNotEmptyString(match.id)) {
                            isFavourite = competitionMatchesPresenter2.matchFavorites.isMatchFavorite(match.id);
                        } else {
                            isFavourite = false;
                        }
                        // isFirst is true only for the first match of the whole list, not for the
                        // first match of each day.
                        arrayList.add(new BasketballCompetitionMatchRow(match, isFavourite, isFirst));
                        isFirst = false;
                    }
                }
                // Rows are pushed only while the presenter still has a view, and refresh follows
                // so that the adapter redraws.
                if (competitionMatchesPresenter2.hasView()) {
                    competitionMatchesPresenter2.view.showMatches(arrayList);
                    competitionMatchesPresenter2.view.refresh();
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        if (getActivity() != null) {
            // The adapter gets this fragment as its MatchRowListener, and row holders cast it back
            // to reach the presenter.
            this.adapter = new MatchesAdapter(this);
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    @Override
    public boolean showsAdsBanner() {
        return true;
    }

    @Override
    public String isVisibleToUser() {
        // The same string that PaperMatchesLoader passes as the banner name to buildAdsBannerRows.
        return "livescores_paper_matches";
    }

    @Override
    public String onRefresh() {
        return "Competition Matches";
    }

    @Override
    public boolean isMatchTab() {
        return false;
    }
}
