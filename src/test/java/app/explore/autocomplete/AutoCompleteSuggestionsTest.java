/*
 * Builds an AutoCompleteAdapter whose football and basketball search requests are stubs answering
 * fixed content. It filters on "aja" and idles the main looper until the results are published.
 * The tests then inspect the item types, the header flags and the star glyphs of the inflated
 * rows. The stubs override execute and keep the query and language the adapter set on them, so the
 * tests can read those values afterwards.
 */
package app.explore.autocomplete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;
import com.nakko.android.voetbalzone.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.explore.content.SearchResultContent;
import app.explore.content.SearchResultContent.ContentType;
import io.reactivex.Observable;

/**
 * The search box suggestions: the typed text is searched for football and basketball at once, and
 * the answers come back grouped by kind, each group headed once, football first.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoCompleteSuggestionsTest {

    /**
     * The theme wrapper lets rows inflated by getView resolve the attributes of AppTheme.
     */
    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /**
     * A proxy listener whose every call does nothing and returns null.
     */
    private final AutoCompleteListener listener = (AutoCompleteListener) Proxy.newProxyInstance(
            AutoCompleteListener.class.getClassLoader(), new Class<?>[]{AutoCompleteListener.class}, (proxy, method, args) -> null);

    @Test
    public void typedTextIsSearchedInBothSportsAndTheAnswersAreGroupedWithOneHeaderPerKind() throws Exception {
        FootballSearch football = new FootballSearch();
        BasketSearch basket = new BasketSearch();
        AutoCompleteAdapter adapter = filtered(football, basket);

        // Before running the searches, the adapter writes the typed text and the language into
        // each request.
        assertEquals("aja", football.query);
        assertEquals("nl", football.language);
        assertEquals("aja", basket.query);
        // The two football teams come first, then the competition, then the basketball team.
        assertEquals(Arrays.asList(ContentType.FOOT_TEAMS, ContentType.FOOT_TEAMS, ContentType.FOOT_COMPETITIONS,
                ContentType.BASKET_TEAMS), types(adapter));
        // The header is shown only on the first item of each kind, so the second FOOT_TEAMS item
        // at index 1 has none.
        assertTrue(item(adapter, 0).showHeader);
        assertFalse(item(adapter, 1).showHeader);
        assertTrue(item(adapter, 2).showHeader);
        assertTrue(item(adapter, 3).showHeader);
    }

    @Test
    public void aFollowedTeamIsSuggestedWithAFilledStar() throws Exception {
        // With no basketball task set, the suggestions hold only the football answer: two teams,
        // then the competition.
        AutoCompleteAdapter adapter = filtered(new FootballSearch(), null);
        // "t2" is the id of Ajax Cape Town, which sits at position 1.
        adapter.setFavTeamIds(Collections.singletonList("t2"), ContentType.FOOT_TEAMS);
        FrameLayout parent = new FrameLayout(context);

        View followed = adapter.getView(1, null, parent);
        View other = adapter.getView(0, null, parent);

        assertEquals(context.getString(R.string.ico_favourite_fill_18),
                ((TextView) followed.findViewById(R.id.adapter_autocomplete_star)).getText().toString());
        assertEquals(context.getString(R.string.ico_favourite_18),
                ((TextView) other.findViewById(R.id.adapter_autocomplete_star)).getText().toString());
    }

    private AutoCompleteAdapter filtered(FootballSearch football, BasketSearch basket) throws InterruptedException {
        AutoCompleteAdapter adapter = new AutoCompleteAdapter("nl", "NL", listener, context);
        adapter.setSearchTask(football);
        adapter.setBasketSearchTask(basket);
        adapter.getFilter().filter("aja");
        // The filter searches on its own thread and publishes on the main thread.
        for (int i = 0; i < 100 && adapter.getCount() == 0; i++) {
            // The loop waits at most 100 × 20 ms, about two seconds, and stops as soon as any item
            // arrives.
            Thread.sleep(20);
            // Idling runs the result publication that was posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return adapter;
    }

    private static SearchResultContent item(AutoCompleteAdapter adapter, int position) {
        return (SearchResultContent) adapter.getItem(position);
    }

    private static ArrayList<ContentType> types(AutoCompleteAdapter adapter) {
        ArrayList<ContentType> types = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            types.add(item(adapter, i).type);
        }
        return types;
    }

    /** The football suggestion request, answering two teams and a competition. */
    static final class FootballSearch extends app.content.request.ExploreContentRequest {
        FootballSearch() {
            // execute is overridden, so the answer below is produced without any network call.
            super(null);
        }

        @Override
        public Observable<ExploreContent> execute() {
            AreaContent area = new AreaContent("1", "area-uuid", "Netherlands", false, "", "NED");
            // The first list holds the teams and the second the competitions, and the other six
            // stay empty.
            return Observable.just(new ExploreContent(
                    Arrays.asList(new TeamContent("t1", "uuid-1", "Ajax", "AJA", TeamContent.Audience.DEFAULT),
                            new TeamContent("t2", "uuid-2", "Ajax Cape Town", "AJC", TeamContent.Audience.DEFAULT)),
                    Collections.singletonList(new CompetitionContent("c1", "comp-uuid", "Ajax Cup", "", area,
                            new ArrayList<>(), false, false, false)),
                    new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                    new ArrayList<>()));
        }
    }

    /** The basketball suggestion request, answering one team. */
    static final class BasketSearch extends app.explore.repo.basket.ExploreContentRequest {
        BasketSearch() {
            super(null);
        }

        @Override
        public Observable<ExploreContent> execute() {
            // The single basketball team goes into the fifth list, and the others stay empty.
            return Observable.just(new ExploreContent(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                    new ArrayList<>(), Collections.singletonList(new BasketTeamContent("b1", "Ajax Basket", "AJB")),
                    new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
        }
    }
}
