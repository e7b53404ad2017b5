/*
 * Checks that MatchesPresenter turns the matches held by the home page presenter into region
 * picker rows. These are a header, an all-areas row, one row per area with its match and live
 * counts, and a closing divider. Its collaborators are reflection proxies that return one canned
 * value, and a RegionView that only captures what showItems receives.
 */
package app.matches.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.presentation.ui.football.region.row.MatchRegionHeaderRow;
import com.evtedor.livescores.presentation.ui.football.region.row.MatchRegionRow;
import com.evtedor.livescores.presentation.ui.shared.divider.row.DividerRow;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import app.ads2.AdvertisingState;
import app.feed.HomePagePresenter;
import app.inject.RetainedSportFilter;
import app.match.time.MatchStatus;
import app.sports.SportType;

/**
 * The region picker's rows are built from the matches the feed already holds, one per area.
 */
public class MatchesPresenterTest {

    private static MatchContent match(String areaId, String areaUuid, MatchStatus status) {
        // Every test match shares the same id and name, so only area and status tell them apart.
        MatchContent match = new MatchContent.MatchContentBuilder("1", "Ajax - PSV").build();
        match.areaId = areaId;
        match.areaUuid = areaUuid;
        match.status = status;
        return match;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Object answer) {
        // A method whose return type accepts answer returns it, a boolean method returns false,
        // and any other method returns null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, method, args) -> method.getReturnType().isInstance(answer) ? answer
                        : method.getReturnType() == boolean.class ? false : null);
    }

    @Test
    public void footballMatchesGiveAnAllAreasRowThenOneRowPerAreaWithItsLiveCount() {
        List<MatchContent> matches = Arrays.asList(
                match("12", "nl-uuid", MatchStatus.FIRST_HALF),
                match("34", "en-uuid", MatchStatus.PRE_MATCH_TODAY),
                match("12", "nl-uuid", MatchStatus.FULL_TIME));
        // The HomePagePresenter proxy returns the match list and the AdvertisingState proxy
        // returns FOOTBALL, each from whichever method's return type accepts it.
        MatchesPresenter presenter = new MatchesPresenter(proxy(HomePagePresenter.class, matches),
                proxy(AdvertisingState.class, SportType.FOOTBALL), new RetainedSportFilter.DefaultRetainedSportFilter());
        // A one-slot array lets the anonymous view store the items it receives.
        Object[] shown = new Object[1];
        presenter.attachView(new RegionView() {
            @Override
            public void showItems(Object items) {
                shown[0] = items;
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }

            @Override
            public void hideError() {
            }

            @Override
            public void refresh() {
            }
        });

        // resume is what makes the presenter build the rows and pass them to showItems.
        presenter.resume();

        List<?> rows = (List<?>) shown[0];
        // Five rows in all: a header, all areas, area 12, area 34 and a divider.
        assertEquals(5, rows.size());
        assertTrue(rows.get(0) instanceof MatchRegionHeaderRow);
        MatchRegionRow all = (MatchRegionRow) rows.get(1);
        assertSame(AreaContent.EMPTY, all.areaContent);
        // All three matches are counted, and only the FIRST_HALF one is live.
        assertEquals(3, all.matchesCount);
        assertEquals(1, all.liveCount);
        MatchRegionRow netherlands = (MatchRegionRow) rows.get(2);
        assertEquals("12", netherlands.areaContent.id);
        assertEquals("nl-uuid", netherlands.areaContent.uuid);
        // Area 12 has the FIRST_HALF match and the FULL_TIME match, and only the FIRST_HALF one
        // counts as live.
        assertEquals(2, netherlands.matchesCount);
        assertEquals(1, netherlands.liveCount);
        // Area 34's only match is PRE_MATCH_TODAY, so its live count is 0.
        assertEquals(0, ((MatchRegionRow) rows.get(3)).liveCount);
        assertTrue(rows.get(4) instanceof DividerRow);
    }
}
