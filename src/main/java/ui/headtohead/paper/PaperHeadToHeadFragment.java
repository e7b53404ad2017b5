/*
 * Head-to-head tab of a match page. accept receives a PaperMatchDto and builds one stats row
 * followed by one row per past meeting. The presenter's ad mapper then turns these into the final
 * list, which goes to showRows. showRows defers the adapter update through a MatchListUpdate. Taps
 * in the rows come back through openTeam, or through the parent MatchFragment's navigator, and
 * onFragmentVisible logs an H2H view when match content is present.
 */
package ui.headtohead.paper;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchHeadToHeadContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.HeadToHeadMatchRow;
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.HeadToHeadStatsRow;

import app.ads.PageAdName;
import app.analytics.match.MatchLogger;
import app.matchpage.MatchPageContent;
import app.functional.Converter;
import app.network.factory.MatchTab;
import app.network.factory.TabType;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.explore.navigation.ExploreNavigator;
import app.match.paper.content.MatchUpdateReceiver;
import app.match.paper.content.MatchFragment;
import app.datetime.InputUtils;

import java.util.ArrayList;
import java.util.List;

public class PaperHeadToHeadFragment extends BaseAdsFragment<HeadToHeadView, HeadToHeadPresenter> implements HeadToHeadView, HeadToHeadCallback, MatchUpdateReceiver {

    /**
     * The tab for the given match; BaseAdsFragment reads it back from the "match" argument.
     */
    public static PaperHeadToHeadFragment newInstance(MatchContent matchContent) {
        PaperHeadToHeadFragment fragment = new PaperHeadToHeadFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("match", matchContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Receives the head-to-head tracking event in onFragmentVisible; it must be set before the tab
     * becomes visible with a match.
     */
    public MatchLogger contentPublisher;

    /**
     * Turns the match content into the page content that contentPublisher expects.
     */
    public Converter<MatchContent, MatchPageContent> converter;

    /**
     * Created in onActivityCreated; MatchListUpdate writes its items and redraws it.
     */
    public HeadToHeadAdapter adapter;

    @Override
    public void showRows(List<ViewMarker> rowList) {
        // Rows are not applied right away; the MatchListUpdate handed to setPendingTask replaces
        // the adapter list when its onRetry runs.
        setPendingTask(new MatchListUpdate(this, rowList));
    }

    @Override
    public void onFragmentVisible() {
        // Without match content there is nothing to track, so no event is sent.
        if (matchContent == null) return;

        MatchPageContent content = converter.convert(matchContent);
        contentPublisher.trackH2H(content);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object contentObject) {
        PaperMatchDto content = (PaperMatchDto) contentObject;

        // A detached fragment, or a payload without head-to-head data, leaves the current rows
        // unchanged.
        if (!isAdded()) return;
        if (content == null || content.headToHead == null) return;

        final PageAdName adsPageName = new PageAdName("livescores_paper_headtohead");
        HeadToHeadPresenter headToHeadPresenter = presenter;
        MatchContent match = content.match;
        MatchHeadToHeadContent headToHead = content.headToHead;

        List rows = new ArrayList<>();
        rows.add(new HeadToHeadStatsRow(headToHead.teamAId, headToHead.teamAName, headToHead.teamACountryCode,
                headToHead.teamBId, headToHead.teamBName, headToHead.teamBCountryCode,
                headToHead.teamAWins, headToHead.draws, headToHead.teamBWins,
                headToHead.teamAGoals, headToHead.teamBGoals,
                headToHead.goalsOverCount, headToHead.teamsScoredCount));

        // The last match row hides its divider
        List<MatchContent> matches = headToHead.matches;
        List matchRows = new ArrayList<>();
        // Only the final match is flagged as last: with three matches the flags are false, false,
        // true. An empty list adds no match rows, so only the stats row remains.
        for (int i = 0; i < matches.size(); i++) {
            if (i == matches.size() - 1) {
                matchRows.add(new HeadToHeadMatchRow(matches.get(i), true));
            } else {
                matchRows.add(new HeadToHeadMatchRow(matches.get(i), false));
            }
        }
        rows.addAll(matchRows);

        MatchTab matchTab = new MatchTab(match, TabType.OTHER);
        // The ad mapper takes the page name, a tab of type OTHER and the built rows, and returns
        // the list that is shown.
        List<ViewMarker> rowList = headToHeadPresenter.dataSource.mapAds(adsPageName, matchTab, rows);
        // Rows are dropped if the presenter has no view attached.
        if (headToHeadPresenter.isViewAttached()) {
            headToHeadPresenter.view.showRows(rowList);
        }
    }

    /**
     * Needs a non-empty id and country code and a MatchFragment parent; otherwise the click does
     * nothing.
     */
    public void openTeam(String id, String commonName, String countryCode) {
        if (activity != null
                && InputUtils.isNotEmptyString(id)
                && InputUtils.isNotEmptyString(countryCode)
                && getParentFragment() != null
                && getParentFragment() instanceof MatchFragment) {
            MatchFragment tabFragment = (MatchFragment) getParentFragment();
            // Both name fields get commonName, and missing values become empty strings.
            TeamContent teamContent = new TeamContent(InputUtils.isNotEmptyString(commonName) ? commonName : "",
                    InputUtils.isNotEmptyString(commonName) ? commonName : "",
                    InputUtils.isNotEmptyString(countryCode) ? countryCode : "",
                    "",
                    TeamContent.Audience.DEFAULT);
            ((ExploreNavigator) tabFragment.navigator).openTeam(teamContent);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is only created and attached when an activity is present, so adapter stays
        // null otherwise.
        if (getActivity() != null) {
            adapter = new HeadToHeadAdapter(this);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public String isVisibleToUser() {
        // Same name that accept passes to the ad mapper as the page name.
        return "livescores_paper_headtohead";
    }

    @Override
    public String onRefresh() {
        return "Head to Head";
    }

    @Override
    public boolean showsAdsBanner() {
        return true;
    }

    @Override
    public boolean isMatchTab() {
        return true;
    }
}
