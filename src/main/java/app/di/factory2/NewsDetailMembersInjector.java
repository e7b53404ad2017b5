/*
 * Fills a NewsDetailFragment's fields from the application component. The inject method first
 * builds the article and comment services, wraps them in their repositories and bundles the row
 * mapping dependencies. It then passes all of these to a new NewsDetailPresenter. The other fields
 * take provider results or small objects built here. The constructor keeps only the component, and
 * the fragment passed to inject is the one filled.
 */
package app.di.factory2;

import ads.banner.ComponentFactory;
import ads.mpu.adapter.AdsMpuDelegate;
import app.data.feeds.remote.repository.CommentsRepository;
import app.data.feeds.remote.repository.NewsDetailRepositoryImpl;
import app.di.AppComponent;
import app.network.service.CommentService;
import app.network.service.NewsDetailService;
import app.network.util.ApiConstants;
import app.network.util.CommentServiceProvider;
import app.network.util.NewsDetailServiceProvider;
import app.news.detail.NewsDetailFragment;
import app.news.detail.NewsDetailPresenter;
import app.news.detail.ReloadFeedAdapter;
import app.news.mapping.NewsRowDependencies;
import dagger.android.AndroidInjector;

/**
 * Injects the article reader: its presenter reads the article and its top comments from the news
 * portal and maps them to rows with the article's ads.
 */
public final class NewsDetailMembersInjector implements AndroidInjector<NewsDetailFragment> {
    public final AppComponent component;

    public NewsDetailMembersInjector(AppComponent component, NewsDetailFragment instance) {
        this.component = component;
    }

    @Override
    public void inject(NewsDetailFragment instance) {
        // Both services are built from component.cardProvider2, passed as a provider rather than
        // its value, each with a new ApiConstants, and the result is cast to the service type.
        NewsDetailService articles = (NewsDetailService) new NewsDetailServiceProvider(new ApiConstants(), component.cardProvider2).get();
        CommentService comments = (CommentService) new CommentServiceProvider(new ApiConstants(), component.cardProvider2).get();
        // These row dependencies are built once per inject and reach the fragment only through the
        // presenter.
        NewsRowDependencies rows = new NewsRowDependencies(component.errorReporterProvider.get(), component.analyticsProvider.get(),
                component.analyticsTrackerProvider2.get(), component.clockProvider2.get(), component.bannerRowFactoryProvider.get(),
                component.mediaControllerProvider.get());
        // The presenter calls errorReporterProvider.get() separately from the row dependencies.
        instance.presenter = new NewsDetailPresenter(component.errorReporterProvider.get(), new NewsDetailRepositoryImpl(articles),
                new CommentsRepository(comments), component.eventStreamProvider2.get(), component.subscriptionBridgeProvider.get(), rows);
        instance.adViewManager = component.adsRendererProvider.get();
        instance.pelneFenStorage = component.mediaControllerProvider.get();
        instance.navigator = component.imageProvider.get();
        // The adapter factory combines an MPU delegate over the ads support provider's value with
        // a new ComponentFactory.
        instance.adapterFactory = new ReloadFeedAdapter(new AdsMpuDelegate(component.adsSupportProvider.get()), new ComponentFactory());
        instance.readArticleHelper = AppComponent.createPreferencesStore(component);
        // configHelper and the row dependencies' analytics argument both come from
        // analyticsProvider.
        instance.configHelper = component.analyticsProvider.get();
        instance.analyticsLogger = component.pageListenerProvider.get();
        instance.analyticsLoggerFire = component.analyticsMediatorProvider.get();
    }
}
