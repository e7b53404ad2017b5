/*
 * Opens a gallery through the graph's dialog navigator in two ways. With photos, the first gallery
 * row is fetched from a NewsServer on news.xml through a presenter built from graph parts; the
 * navigator is expected to start an activity, and that intent becomes a GalleryActivity whose
 * pager is paged and then left. Without photos, no activity starts and the navigator is expected
 * to put a web page fragment into the host's root frame.
 */
package com.evtedor.editorial.detail.view.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.beltera.livescores.presentation.ui.news.latest.row.VbzGalleryNewsRow;
import com.evtedor.livescores.Livescores;
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzGalleryContent;
import com.nakko.android.voetbalzone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import app.data.feeds.remote.repository.NewsGalleryRepositoryImpl;
import app.di.AppComponent;
import app.feed.list.NewsListPresenter;
import app.feed.list.NewsPagerView;
import app.main.rx.subscription.SubscriptionManager;
import app.matchdetail.nav.ViewMarker;
import app.network.service.NewsService;
import app.news.feed.GalleryPageFetcher;
import app.news.feed.NewsPageFetcher;
import io.reactivex.schedulers.Schedulers;
import replacement.NewsServer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;
import app.vbz.navigation.VbzDialogNavigator;

/**
 * The photo gallery viewer, opened by the news navigator on a row of the galleries lane and injected
 * by the app's graph: a page per photo of the gallery, and leaving hands the last page back as the
 * screen's result. A gallery without photos opens as its web page, injected by the graph too.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryScreenTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own navigator from the graph
     * and its own activity's fragment manager.
     */
    private final Livescores application = (Livescores) RuntimeEnvironment.getApplication();
    private final VbzDialogNavigator navigator = ((AppComponent) application.getComponent()).imageProvider.get();
    private final FragmentManager fragmentManager =
            Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();

    @Test
    public void aGalleryRowOfTheGalleriesLaneOpensOnItsPhotosAndLeavingReturnsTheLastPageShown() throws Exception {
        VbzGalleryContent row;
        // The server lives only while the row is fetched; try-with-resources closes it before the
        // gallery opens.
        try (NewsServer news = new NewsServer(Path.of("src/test/resources/servers/news.xml"))) {
            // Retrofit with the non-strict SimpleXML converter and the RxJava2 call adapter, based
            // at the URL start returns, gives the NewsService the lane reads.
            row = firstGalleryRow(new Retrofit.Builder().baseUrl(news.start(0))
                    .addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(NewsService.class));
        }
        navigator.showGallery(row, fragmentManager);
        // Robolectric records started activities instead of launching them; building
        // GalleryActivity from the recorded intent runs the screen with that intent's extras.
        Intent opened = shadowOf(application).getNextStartedActivity();
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class, opened).setup();
        GalleryActivity gallery = controller.get();

        assertEquals("De Klassieker in beeld", gallery.getGalleryTitle());
        // The pager is expected to be the first child of the activity's content view.
        ViewPager2 pager = (ViewPager2) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getItemCount());
        pager.setCurrentItem(1, false);
        // Going back from page 1, the second of two photos, is expected to finish with result code
        // 9999 and index 1; the -1 default marks an absent extra.
        gallery.onBackPressed();

        assertEquals(9999, shadowOf(gallery).getResultCode());
        assertEquals(1, shadowOf(gallery).getResultIntent().getIntExtra(GalleryActivity.GALLERY_ACTIVITY_INDEX_RESULT, -1));
        // Takes the activity through the rest of its lifecycle so it does not outlive the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void aGalleryWithoutPhotosOpensAsItsWebPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout root = new FrameLayout(host);
        // The navigator is expected to place the web page in R.id.root_frame, so the host's
        // content view needs a view with that id.
        root.setId(R.id.root_frame);
        host.setContentView(root);
        navigator.showGallery(new VbzGalleryContent("2002", "Oranje", "oranje.jpg", "0", new ArrayList<>()),
                host.getSupportFragmentManager());
        // Lets the pending fragment transaction run before its view is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(application).getNextStartedActivity());
        View page = host.getSupportFragmentManager().findFragmentById(R.id.root_frame).requireView();
        assertEquals(host.getString(com.nornera.dependency.ads.R.string.galleries),
                ((TextView) page.findViewById(R.id.fragment_webview_reactions)).getText().toString());
        // The loaded URL is expected to end with the gallery's uid, 2002, the content's first
        // argument.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.fragment_webview_view)).getLastLoadedUrl()
                .endsWith("html/inbeeld/?uid=2002"));
    }

    /** The galleries lane of the news tab, over the portal's gallery list, as the graph builds it. */
    private VbzGalleryContent firstGalleryRow(NewsService portal) {
        AppComponent component = (AppComponent) application.getComponent();
        List<ViewMarker> rows = new ArrayList<>();
        // Trampoline schedulers run each subscription on the calling thread, so by the time resume
        // returns, setItems has filled rows and the loop below can read them.
        NewsListPresenter lane = new NewsListPresenter(component.configHolderProvider.get(), Throwable::printStackTrace,
                new NewsPageFetcher(component.serviceApi()), new GalleryPageFetcher(new NewsGalleryRepositoryImpl(portal)),
                component.serviceApi(), new SubscriptionManager(Schedulers.trampoline(), Schedulers.trampoline()),
                component.newsRowMapper());
        lane.attachView(new NewsPagerView() {
            @Override public void setItems(List<? extends ViewMarker> list) { rows.addAll(list); }
            @Override public void showEmpty() { }
            @Override public void showError() { }
            @Override public void showContent() { }
            @Override public void showLoading() { }
            @Override public void onRefresh() { }
        });
        // The page type is set before resume so that the first load asks for galleries.
        lane.setPageType(NewsListPresenter.Tab.GALLERY);
        lane.resume();
        for (ViewMarker row : rows) {
            if (row instanceof VbzGalleryNewsRow) return ((VbzGalleryNewsRow) row).galleryContent;
        }
        throw new AssertionError("no gallery row in " + rows);
    }
}
