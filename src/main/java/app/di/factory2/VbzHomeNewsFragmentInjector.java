/*
 * Fills a home news fragment on each inject: its navigator, config helper, analytics logger, an
 * adapter factory holding an MPU ad delegate, a read-article store, the presenter and the ad view
 * manager. The presenter is built from the config holder, the error reporter, a news page fetcher
 * on one serviceApi result, a gallery page fetcher, a second serviceApi result, the subscription
 * bridge and the row mapper. The gallery fetcher's source comes from resolveSingle over a new
 * PagedSourceImpl and an immutable set holding the gallery repository.
 */
package app.di.factory2;

import ads.mpu.adapter.AdsMpuDelegate;
import ads.mpu.adapter.AdsMpuViewHolderFactory;
import app.di.AppComponent;
import app.config3.ConfigHolder;
import app.data.feeds.remote.repository.NewsGalleryRepositoryImpl;
import app.feed.list.NewsListPresenter;
import app.feed.list.VbzHomeNewsFragment;
import app.feed.reload.MpuDelegateHolder;
import app.network.api2.PagedSource;
import app.network.api2.PagedSourceImpl;
import app.network.api2.ServiceApi;
import app.network.service.NewsService;
import app.news.feed.GalleryPageFetcher;
import app.news.feed.NewsPageFetcher;
import app.news.mapping.NewsRowMapper;
import app.rx.RxSubscriptionBridge;
import app.setup.ErrorHandler;
import com.google.common.collect.ImmutableSet;
import h.n.navigation.NavigationExtensionsKt;

import java.util.Objects;
import java.util.Set;

/**
 * Fills the fields of a VbzHomeNewsFragment and builds its news list presenter from a news page
 * fetcher and a gallery page fetcher.
 */
public final class VbzHomeNewsFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public VbzHomeNewsFragmentInjector(AppComponent component, VbzHomeNewsFragment instance) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        VbzHomeNewsFragment instance = (VbzHomeNewsFragment) o;
        // The fields and the providers that fill them do not match by name; the navigator, for
        // one, comes from imageProvider.
        instance.navigator = component.imageProvider.get();
        instance.configHelper = component.analyticsProvider.get();
        instance.analyticsLogger = component.pageListenerProvider.get();
        
        // The ads support value becomes an MPU delegate, and the holder wraps that delegate as the
        // fragment's adapter factory.
        AdsMpuViewHolderFactory adsMpuViewHolderFactory = component.adsSupportProvider.get();
        AdsMpuDelegate adsMpuDelegate = new AdsMpuDelegate(adsMpuViewHolderFactory);
        instance.adapterFactory = new MpuDelegateHolder(adsMpuDelegate);
        // Uses the component's static helper and not a provider, so the preferences store is built
        // anew for each injection.
        instance.readArticleHelper = AppComponent.createPreferencesStore(component);

        // analyticsProvider is read twice: once above for the config helper and once here for the
        // presenter's config holder.
        ConfigHolder configHolder = component.analyticsProvider.get();
        ErrorHandler errorHandler = component.errorReporterProvider.get();

        // The news fetcher and the presenter's endpoint come from two separate serviceApi calls;
        // whether they share one client is up to the component.
        ServiceApi serviceApi = component.serviceApi();
        NewsPageFetcher newsPageFetcher = new NewsPageFetcher(serviceApi);
        // Gallery source: the base repository combined with the default and custom sources
        PagedSourceImpl repository = new PagedSourceImpl();
        // The expected size of 2 matches one element from the default collection plus the gallery
        // repository added below; a larger default collection only grows the builder.
        ImmutableSet.Builder<Object> containerBuilder = ImmutableSet.builderWithExpectedSize(2);
        // The default entries are added before the gallery repository, so the set keeps that order
        // when iterated.
        ImmutableSet.Builder<Object> setBuilder = containerBuilder.addAll(kotlin.collections.EmptySet.INSTANCE);
        // Adding the empty set put nothing in the builder, so the gallery repository built from
        // this service becomes the only entry of the custom set, and a new one is made on every
        // inject.
        NewsService newsService = component.offersProvider.get();
        NewsGalleryRepositoryImpl galleryRepository = new NewsGalleryRepositoryImpl(newsService);
        // The built set is immutable, and an entry equal to one already present is dropped, not
        // added twice.
        Set<Object> customSources = setBuilder.add(galleryRepository).build();
        // Both non-null checks run before resolveSingle, so a null argument fails with the
        // name "repository" or "custom".
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customSources, "custom");
        // The cast assumes that resolveSingle returns a PagedSource, and any other type throws
        // ClassCastException here.
        PagedSource pagedSource = (PagedSource) NavigationExtensionsKt.resolveSingle(repository, customSources);
        // A null from resolveSingle stops injection here with this message and not later
        // inside the gallery fetcher.
        Objects.requireNonNull(pagedSource, "Cannot return null from a non-@Nullable @Provides method");
        GalleryPageFetcher galleryPageFetcher = new GalleryPageFetcher(pagedSource);

        ServiceApi endpoint = component.serviceApi();
        RxSubscriptionBridge rxSubscriptionBridge = component.subscriptionBridgeProvider.get();
        // The row mapper comes from a component method rather than a provider field.
        NewsRowMapper newsRowMapper = component.newsRowMapper();

        // Argument order must match the NewsListPresenter constructor; the two fetchers and the
        // endpoint are separate objects.
        instance.presenter = new NewsListPresenter(configHolder, errorHandler, newsPageFetcher, galleryPageFetcher, endpoint, rxSubscriptionBridge, newsRowMapper);
        // Set last, after the presenter, and each inject replaces any earlier manager.
        instance.adViewManager = component.adsRendererProvider.get();
    }
}
