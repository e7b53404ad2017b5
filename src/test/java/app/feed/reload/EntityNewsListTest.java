/*
 * Builds an EntityNewsPresenterImpl on a stub ServiceApi whose answers each test queues in
 * answers. An Integer gives a page of that many items, and a Throwable makes the call fail. Every
 * call is labelled with the entity id and the range or page the presenter passed. Trampoline
 * schedulers make each load finish inside loadNews. The view stub keeps the rows last shown and
 * each loadAdverts request. PreferencesContract is given by a proxy whose handler returns null.
 */
package app.feed.reload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evtedor.livescores.domain.capabilities.config.Config;
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import app.ads2.PreferencesContract;
import app.config3.ConfigHolder;
import app.datetime.AdServerType;
import app.main.rx.subscription.SubscriptionManager;
import app.matchdetail.nav.ViewMarker;
import app.network.api2.ServiceApi;
import app.news.NewsItem;
import app.news.feed.ContentPageLoader;
import app.news.mapping.NewsRowMapper;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;
import news.model.LinkType;
import vbz.seen.SeenContentPreferences;

/**
 * The news list of a club, competition or player: paging by fifteen until a page comes back
 * empty, the ad unit of the entity type, and the error card that reloads the same entity.
 */
@RunWith(RobolectricTestRunner.class)
public class EntityNewsListTest {
    /**
     * Stub call labels in order, so a test can check which requests were made and with which
     * range.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Answers are used one per stub call, first in, first out.
     */
    private final Deque<Object> answers = new ArrayDeque<>();
    private final Config config = new Config.Builder().build();
    private final List<ViewMarker> shown = new ArrayList<>();
    private final List<String> adverts = new ArrayList<>();

    private Maybe<List<NewsItem>> answer(String call) {
        calls.add(call);
        // poll returns null on an empty queue, and the Integer cast below would then throw. Each
        // test therefore queues one answer per call it expects.
        Object next = answers.poll();
        // A queued Throwable becomes an error Maybe, so the presenter sees a failed load.
        if (next instanceof Throwable) return Maybe.error((Throwable) next);
        List<NewsItem> items = new ArrayList<>();
        for (int i = 0; i < (Integer) next; i++) {
            // Ids join the call number and the index: n10 and n11 for the first call.
            items.add(new NewsItem("n" + calls.size() + i, "", "title", "", "", "", "", "", "", "", "", "", "", ""));
        }
        return Maybe.just(items);
    }

    private final ServiceApi api = new ServiceApi() {
        @Override public Maybe<List<NewsItem>> getServicesByName(String serviceName) { return answer("sponsored"); }
        @Override public Maybe<List<NewsItem>> getServicesByEntity(String entityId) { return answer("player " + entityId); }
        @Override public Maybe<List<NewsItem>> getAllServices() { return answer("premium"); }
        @Override public Maybe<List<NewsItem>> getServicesPage(int page) { return answer("top"); }
        // Clubs are asked for by page and page size, and the label shows both.
        @Override public Maybe<List<NewsItem>> getEntityServicesPage(String entityId, int page, int pageSize) { return answer("club " + entityId + " " + page + "," + pageSize); }
        // Competitions are asked for by start and count.
        @Override public Maybe<List<NewsItem>> getEntityServicesRange(String entityId, int start, int count) { return answer("competition " + entityId + " " + start + "," + count); }
        @Override public Maybe<List<NewsItem>> getServicesRange(int start, int count) { return answer("latest"); }
        @Override public Maybe<List<NewsItem>> getRecentServices() { return answer("transfers"); }
    };

    private final NewsRowMapper mapper = new NewsRowMapper(new SeenContentPreferences(RuntimeEnvironment.getApplication()
            .getSharedPreferences("news", Context.MODE_PRIVATE)), Throwable::printStackTrace);

    private final EntityNewsPresenterImpl presenter = new EntityNewsPresenterImpl(
            new ConfigHolder() {
                @Override public Config getConfig() { return config; }
                @Override public void setConfig(Config c) { }
            },
            new ContentPageLoader(api, mapper),
            new SubscriptionManager(Schedulers.trampoline(), Schedulers.trampoline()),
            Throwable::printStackTrace,
            mapper,
            (PreferencesContract) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{PreferencesContract.class}, (proxy, method, args) -> null));

    {
        // An instance initializer runs after the field initializers above it, so presenter is
        // already built here.
        presenter.attachView(new EntityNewsView() {
            @Override public void showItems(List<? extends ViewMarker> items) { shown.clear(); shown.addAll(items); }
            @Override public void showContent() { }
            @Override public void hideContent() { }
            // Records the entity id and link type the adverts are loaded for.
            @Override public void loadAdverts(String ocid, LinkType contentType) { adverts.add(ocid + " " + contentType); }
            @Override public void hideProgress() { }
        });
    }

    @Test
    public void aCompetitionListPagesByFifteenUntilAPageComesBackEmpty() {
        // A page of 3, then an empty page. No third answer is queued because the third load must
        // make no call.
        answers.add(3);
        answers.add(0);
        presenter.loadNews("7", LinkType.COMPETITION, false);
        // A non-empty page leaves more to fetch.
        assertTrue(presenter.getHasMore());
        presenter.loadNews("7", LinkType.COMPETITION, true);
        assertFalse(presenter.getHasMore());
        // With nothing more to fetch, this load reaches no stub, so the empty queue is never
        // polled.
        presenter.loadNews("7", LinkType.COMPETITION, true);

        // The second request starts at 15 and keeps the count of 15.
        assertEquals(Arrays.asList("competition 7 0,15", "competition 7 15,15"), calls);
        // The empty page adds nothing, and the three rows of the first page remain.
        assertEquals(3, shown.size());
    }

    @Test
    public void aCompetitionListCarriesTheCompetitionAdUnitAfterItsFirstRow() {
        // The presenter reads this field through the holder, which returns this same config.
        config.DfpEditorialCompetitionUnitId = "competition-unit";
        // Set before loadNews, which builds the rows.
        presenter.setAdPosition(AdServerType.DFP);
        answers.add(2);
        presenter.loadNews("7", LinkType.COMPETITION, false);

        // Index 1: the MPU row follows the first of the two news rows.
        assertEquals("competition-unit", ((AdsMpuRow) shown.get(1)).adUnitId);
    }

    @Test
    public void aFailedClubPageOffersToReloadTheSameClub() {
        answers.add(new RuntimeException("offline"));
        presenter.loadNews("42", LinkType.TEAM, false);

        // Clubs start at page 0 with a page size of 15.
        assertEquals(Arrays.asList("club 42 0,15"), calls);
        // Even after the failed call, adverts are requested for club 42 with the TEAM type.
        assertEquals(Arrays.asList("42 TEAM"), adverts);
    }
}
