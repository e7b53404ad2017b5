/*
 * Robolectric screen tests for the basketball match page, driven through MainScreen against a feed
 * serving match-page.json that is started once for the class and stopped after it. Each test opens
 * the matches list tab and goes to a basketball competition or team. It then taps a row through
 * MatchPageScreenTest.tapRow and waits in loaded until BasketMatchFragment exists with a pager
 * adapter. The tests check the tab classes in pager order, a feed value on each tab, the summary's
 * shot figures, and that tapping the head-to-head crests leaves the same page shown.
 * openFromCompetition is public and static, so other tests can reach the page the same way.
 */
package app.basketball.odds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.nakko.android.voetbalzone.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.basket.tables.PaperTablesFragment;
import app.basketball.match.headtohead.BasketHeadToHeadFragment;
import app.basketball.match.stats.BasketStatsFragment;
import app.basketball.match.summary.rows.BasketMatchSummaryFragment;
import app.match.basket.delegates.BasketFormFragment;
import app.match.boxscore.stats.BoxScoreFragment;
import app.match.paper.content.MatchPageScreenTest;
import app.match.tabs.CompetitionFragment;
import app.match.tabs.matches.CompetitionMatchesFragment;
import app.tabs.model.TabFragmentType;
import basketball.team.matches.TeamMatchesFragment;

/**
 * The basketball match page as a row of the basketball competition's or a basketball team's
 * matches opens it: it loads the feed's page of the match (servers/match-page.json) and lays out
 * a tab per part of it, each showing the match.
 */
@RunWith(RobolectricTestRunner.class)
public class BasketMatchPageScreenTest {

    /**
     * Runs once before all tests of the class, so every test reads one feed; stopFeed runs once
     * after the last test.
     */
    @BeforeClass
    public static void startFeed() throws Exception {
        MainScreen.startFeed("match-page.json");
    }

    @AfterClass
    public static void stopFeed() throws Exception {
        MainScreen.stopFeed();
    }

    @Test
    public void aRowOfTheCompetitionsMatchesOpensTheMatchPageWithItsTabs() throws Exception {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_MATCHES_LIST);
        BasketMatchFragment page = openFromCompetition(main);
        List<Class<?>> tabs = new ArrayList<>();
        // Tab classes are collected in the pager's order, so the list comparison checks both which
        // tabs exist and their order.
        page.getFragments().forEach(tab -> tabs.add(tab.getClass()));
        assertEquals(Arrays.asList(BasketMatchSummaryFragment.class, BoxScoreFragment.class, BasketStatsFragment.class,
                PaperTablesFragment.class, BasketFormFragment.class, BasketHeadToHeadFragment.class), tabs);
        // a value of the match on each tab: a quarter, the top scorer, rebounds, the table, the form, the last meeting
        List<String> shown = Arrays.asList("22 - 19", "Piet Smit", "41", "0.800", "70 - 81", "02/03/24");
        // The assertion above fixes six tabs, so shown supplies one expected value per tab,
        // matched by index.
        for (int i = 0; i < tabs.size(); i++) {
            // Each tab is selected and the looper idled before that tab's view is read.
            page.matchViewPager.setCurrentItem(i);
            MainScreen.idle();
            Fragment tab = page.getFragments().get(i);
            // Copied into locals because the lambda may capture only effectively final variables,
            // and i is not one.
            String value = shown.get(i);
            MainScreen.await(() -> MainScreen.shows(tab.requireView(), value));
        }
    }

    @Test
    public void theSummarysHeadToHeadCrestsCanBeTapped() throws Exception {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_MATCHES_LIST);
        BasketMatchFragment page = openFromCompetition(main);
        View summary = page.getFragments().get(0).requireView();
        // Waits until the first crest view exists in the summary before clicking.
        MainScreen.await(() -> MainScreen.shows(summary, "") && summary.findViewById(R.id.cardview_basket_h2h_logo_a) != null);

        // Both crests are clicked, and afterwards the very same BasketMatchFragment instance must
        // still be found, so neither tap replaced the page.
        summary.findViewById(R.id.cardview_basket_h2h_logo_a).performClick();
        summary.findViewById(R.id.cardview_basket_h2h_logo_b).performClick();
        MainScreen.idle();
        assertSame(page, main.find(BasketMatchFragment.class));
    }

    @Test
    public void theSummarysStatisticsShowTheShotsMadeOfThoseAttempted() throws Exception {
        // Opens the matches tab and the competition's match page in one step; the summary is tab
        // 0.
        BasketMatchFragment page = openFromCompetition(MainScreen.open(TabFragmentType.FRAGMENT_MATCHES_LIST));
        View summary = page.getFragments().get(0).requireView();
        // the feed's 2-point and 3-point shots of the home team: 20 of 40 and 8 of 24
        MainScreen.await(() -> MainScreen.shows(summary, "20/40") && MainScreen.shows(summary, "8/24"));
    }

    @Test
    public void aRowOfTheTeamsMatchesOpensTheMatchPage() throws Exception {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_MATCHES_LIST);
        // Opens the team page in the current tab, then waits until its matches list is present.
        main.navigator.onTeamSelected(new BasketTeamContent("bteam-lei", "Leiden", "LEI"), main.tab);
        MainScreen.idle();
        MainScreen.await(() -> main.find(TeamMatchesFragment.class) != null);

        // Taps the row showing that text in the team's matches list, then waits for the match page
        // in loaded.
        MatchPageScreenTest.tapRow(main.find(TeamMatchesFragment.class).recyclerView, "Antwerp");
        // Expects the name in capitals somewhere in the loaded page's view.
        assertTrue(MainScreen.shows(loaded(main).requireView(), "ANTWERP"));
    }

    /** Opens the basketball competition's matches tab and the page of its match with Leiden, as a row tap does. */
    public static BasketMatchFragment openFromCompetition(MainScreen main) throws InterruptedException {
        // Opens the competition through the activity in the current tab.
        main.activity.openBasketCompetition(new BasketCompetitionContent("comp-bnxt", "BNXT League", "",
                new AreaContent("2", "area-be", "Belgie", false, "", "BEL"), new ArrayList<>(), true), main.tab);
        MainScreen.idle();
        CompetitionFragment competition = main.find(CompetitionFragment.class);
        // The pager needs an adapter and the matches fragment must exist before its index can be
        // looked up in competition.pages.
        MainScreen.await(() -> competition.pager.getAdapter() != null && main.find(CompetitionMatchesFragment.class) != null);
        // Selects the pager page that holds the matches fragment.
        competition.pager.setCurrentItem(competition.pages.indexOf(main.find(CompetitionMatchesFragment.class)));
        MainScreen.idle();

        // Taps the row showing that text, then waits for the match page.
        MatchPageScreenTest.tapRow(main.find(CompetitionMatchesFragment.class).recyclerView, "Leiden");
        return loaded(main);
    }

    /**
     * Waits until the match page exists and its pager has an adapter, so its tabs can be read;
     * find is called afresh for each check.
     */
    private static BasketMatchFragment loaded(MainScreen main) throws InterruptedException {
        MainScreen.await(() -> main.find(BasketMatchFragment.class) != null && main.find(BasketMatchFragment.class).matchViewPager.getAdapter() != null);
        return main.find(BasketMatchFragment.class);
    }
}
