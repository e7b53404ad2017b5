/*
 * Fills a NewsDetailFragment with navigation, rendering, sharing, logging, formatting, bookmark
 * and session collaborators taken from the AppComponent. It also builds the fragment's presenter
 * and that presenter's interactor. Each dependency is fetched when inject runs, so the fragment
 * gets whatever each provider yields at that moment.
 */
package app.di.factory2;

import com.google.common.collect.ImmutableSet;

import h.n.navigation.NavigationExtensionsKt;
import app.ads.placement.BannerRowFactory;
import ads.banner.ComponentFactory;
import app.news.detail.NewsDetailDelegates;
import app.news.detail.NewsDetailFragment;
import app.news.detail.NewsDetailPresenter;
import app.network.api2.EntryApiImpl;
import app.news.interactor.NewsDetailInteractor;
import app.data.feeds.remote.repository.NewsDetailRepositoryImpl;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class PlayerInjector implements AndroidInjector {
    public final AppComponent appComponent;

    

    public PlayerInjector(AppComponent appComponent, NewsDetailFragment fragment) { this.appComponent = appComponent; }

    @Override public void inject(Object o) {
        // Casting first makes a wrong instance type fail before any provider is called.
        NewsDetailFragment fragment = (NewsDetailFragment) o;
        fragment.appNavigator = appComponent.appNavigatorProvider.get();
        // Each injection gets new delegates, which combine a banner row factory backed by the
        // banner repository with a new ComponentFactory.
        NewsDetailDelegates delegates = new NewsDetailDelegates(
            new BannerRowFactory(appComponent.bannerRepositoryProvider.get()),
            new ComponentFactory()
        );
        fragment.delegates = delegates;
        // The share helper comes from a static AppComponent factory method rather than from a
        // provider field.
        fragment.shareHelper = AppComponent.createShareHelper(appComponent);
        fragment.analyticsLogger = appComponent.analyticsLoggerProvider.get();
        fragment.pageListener = appComponent.pageListenerProvider.get();
        fragment.dateFormatter = appComponent.dateFormatterProvider.get();
        // The entry API is resolved from a two-entry set made of EmptySet.INSTANCE plus a repository over
        // the news detail service; requireNonNull makes a null result fail here. The interactor
        // receives its own errorHandler, analyticsLogger and localeProvider get() calls, separate
        // from the ones given to the fragment.
        fragment.presenter = new NewsDetailPresenter(
            appComponent.errorHandlerProvider.get(),
            Objects.requireNonNull(
                NavigationExtensionsKt.resolveSingle(
                    new EntryApiImpl(),
                    ImmutableSet.builderWithExpectedSize(2)
                        .addAll(kotlin.collections.EmptySet.INSTANCE)
                        .add(new NewsDetailRepositoryImpl(appComponent.newsDetailServiceProvider.get()))
                        .build()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
            ),
            appComponent.createEntryMapper(),
            appComponent.newsEventSubjectProvider.get(),
            appComponent.connectivityCheckerProvider.get(),
            new NewsDetailInteractor(
                appComponent.errorHandlerProvider.get(),
                appComponent.analyticsLoggerProvider.get(),
                appComponent.newsTrackerProvider.get(),
                appComponent.localeProviderProvider.get(),
                appComponent.createContentLanguageProvider(),
                appComponent.createUserSessionManager()
            )
        );
        fragment.bookmarkManager = appComponent.bookmarkManagerProvider.get();
        // createUserSessionManager is called again for this field, apart from the call made for
        // the interactor, so the fragment and the interactor each receive the result of their own
        // call.
        fragment.userSessionManager = appComponent.createUserSessionManager();
    }
}
