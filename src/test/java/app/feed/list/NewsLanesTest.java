/*
 * Builds a real NewsListPresenter on a stub ServiceApi and a view stub. Each stub method records a
 * call label and answers at once with a fixed number of items. The view stub keeps the last list
 * it was given and the error and content states. Trampoline schedulers on both sides of the
 * SubscriptionManager make every load finish inside resume or loadNews, so calls, shown and states
 * can be asserted right after. Each test picks a lane with setPageType and then calls resume.
 * rowTypes reduces the shown list to row classes, so the layouts compare by type only.
 */
package app.feed.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.beltera.livescores.presentation.ui.news.latest.row.VbzLatestNewsRow;
import com.beltera.livescores.presentation.ui.news.latest.row.VbzTopNewsRow;
import com.evtedor.livescores.domain.capabilities.config.Config;
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow;
import com.evtedor.livescores.presentation.ui.shared.more.row.RecyclerviewLoadingRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config3.ConfigHolder;
import app.datetime.AdServerType;
import app.main.rx.subscription.SubscriptionManager;
import app.matchdetail.nav.ViewMarker;
import app.network.api2.ServiceApi;
import app.news.NewsItem;
import app.news.feed.GalleryPageFetcher;
import app.news.feed.NewsPageFetcher;
import app.news.mapping.NewsRowMapper;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;
import vbz.seen.SeenContentPreferences;

/**
 * The news lanes: which feed each lane asks for, where the MPU rows go and how the next page of
 * the latest lane is appended.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsLanesTest {
    /**
     * Stub call labels in call order; each label carries the arguments the presenter passed.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * A default Config from its builder, which the presenter reads through the ConfigHolder below.
     */
    private final Config config = new Config.Builder().build();
    private final List<ViewMarker> shown = new ArrayList<>();
    private final List<String> states = new ArrayList<>();

    /**
     * Answer sizes are fixed per method: transfers 5, top pages 1, all others 2.
     */
    private final ServiceApi api = new ServiceApi() {
        @Override public Maybe<List<NewsItem>> getServicesByName(String serviceName) { return page("sponsored " + serviceName, 2); }
        @Override public Maybe<List<NewsItem>> getServicesByEntity(String entityId) { return page("player " + entityId, 2); }
        @Override public Maybe<List<NewsItem>> getAllServices() { return page("premium", 2); }
        @Override public Maybe<List<NewsItem>> getServicesPage(int page) { return page("top " + page, 1); }
        @Override public Maybe<List<NewsItem>> getEntityServicesPage(String entityId, int page, int pageSize) { return page("club", 2); }
        @Override public Maybe<List<NewsItem>> getEntityServicesRange(String entityId, int minFeedId, int count) { return page("competition", 2); }
        // The label records start and count, so the first latest page reads "latest 0,15".
        @Override public Maybe<List<NewsItem>> getServicesRange(int minFeedId, int count) { return page("latest " + minFeedId + "," + count, 2); }
        @Override public Maybe<List<NewsItem>> getRecentServices() { return page("transfers", 5); }
    };

    private final NewsListPresenter presenter = new NewsListPresenter(
            new ConfigHolder() {
                @Override public Config getConfig() { return config; }
                // Ignored, so the presenter keeps reading this one config object.
                @Override public void setConfig(Config c) { }
            },
            Throwable::printStackTrace,
            new NewsPageFetcher(api),
            new GalleryPageFetcher((offset, count) -> Maybe.just(new ArrayList<>())),
            api,
            new SubscriptionManager(Schedulers.trampoline(), Schedulers.trampoline()),
            new NewsRowMapper(new SeenContentPreferences(RuntimeEnvironment.getApplication()
                    .getSharedPreferences("news", Context.MODE_PRIVATE)), Throwable::printStackTrace));

    private Maybe<List<NewsItem>> page(String call, int size) {
        calls.add(call);
        List<NewsItem> items = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Ids join the call count and the index, so the second call's items are uid20 and
            // uid21 and differ from those of other calls here.
            items.add(new NewsItem("uid" + calls.size() + i, "", "title", "", "", "", "", "", "", "", "", "", "", ""));
        }
        return Maybe.just(items);
    }

    private void attach() {
        presenter.attachView(new NewsPagerView() {
            // Each call replaces shown, so after paging it must hold the whole list, not only the
            // new page.
            @Override public void setItems(List<? extends ViewMarker> list) { shown.clear(); shown.addAll(list); }
            @Override public void showEmpty() { }
            // Only error and content are recorded; empty and loading are ignored.
            @Override public void showError() { states.add("error"); }
            @Override public void showContent() { states.add("content"); }
            @Override public void showLoading() { }
            @Override public void onRefresh() { }
        });
    }

    private List<Class<?>> rowTypes() {
        List<Class<?>> types = new ArrayList<>();
        for (ViewMarker row : shown) types.add(row.getClass());
        return types;
    }

    @Test
    public void theTransfersLaneHasAnMpuAfterTheFirstRowAndAnotherAfterFourRows() {
        attach();
        presenter.setPageType(NewsListPresenter.Tab.TRANSFERS);
        presenter.setAdsNetwork(AdServerType.DFP);
        presenter.resume();

        assertEquals(Arrays.asList("transfers"), calls);
        assertTrue(states.contains("content"));
        // Five items give row, MPU, row, row, row, MPU, row: one ad after the first item and
        // another after the fourth.
        assertEquals(Arrays.<Class<?>>asList(VbzLatestNewsRow.class, AdsMpuRow.class, VbzLatestNewsRow.class,
                VbzLatestNewsRow.class, VbzLatestNewsRow.class, AdsMpuRow.class, VbzLatestNewsRow.class), rowTypes());
    }

    @Test
    public void theNextLatestPageStartsFifteenFurtherAndKeepsTheTopStory() {
        attach();
        presenter.setPageType(NewsListPresenter.Tab.MAIN);
        presenter.resume();
        // The main lane asks for one top page, then for latest news from 0 with a count of 15.
        assertEquals(Arrays.asList("top 1", "latest 0,15"), calls);
        // This test sets no ad network and the list has no MPU rows. A loading row closes the
        // list.
        assertEquals(Arrays.<Class<?>>asList(VbzTopNewsRow.class, VbzLatestNewsRow.class, VbzLatestNewsRow.class,
                RecyclerviewLoadingRow.class), rowTypes());

        // what the list's endless scroll does
        presenter.getFetchVbzLatestNews().setPage(presenter.getFetchVbzLatestNews().getPage() + 15);
        // With true, the new latest rows are added to the list: the top row and the first two rows
        // stay, and the loading row still ends it.
        presenter.loadNews(true);

        assertEquals(Arrays.asList("top 1", "latest 0,15", "latest 15,15"), calls);
        assertEquals(Arrays.<Class<?>>asList(VbzTopNewsRow.class, VbzLatestNewsRow.class, VbzLatestNewsRow.class,
                VbzLatestNewsRow.class, VbzLatestNewsRow.class, RecyclerviewLoadingRow.class), rowTypes());
    }

    @Test
    public void aSponsoredLaneWithoutAServiceShowsTheErrorAndRequestsNothing() {
        attach();
        presenter.setPageType(NewsListPresenter.Tab.SPONSORED);
        presenter.resume();

        // The sponsored lane has no service here, so no stub method is reached and only the error
        // state is recorded.
        assertTrue(calls.isEmpty());
        assertEquals(Arrays.asList("error"), states);
    }
}
