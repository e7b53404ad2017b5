package app.di.factory2;

import app.di.AppComponent;
import app.feed.list.NewsFragment;
import dagger.android.AndroidInjector;

/**
 * Injects NewsFragment. The fragment passed to the constructor is not kept.
 */
public final class LineupMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public LineupMembersInjector(AppComponent component, NewsFragment t) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        NewsFragment pFrag;
        AppComponent appComponent =  component;
        pFrag = (NewsFragment) o;
        // configHelper comes from analyticsProvider and localeHelper from clockProvider2; the
        // field names do not match their providers.
        pFrag.configHelper = appComponent.analyticsProvider.get();
        pFrag.localeHelper = appComponent.clockProvider2.get();
        pFrag.pelneFenStorage = appComponent.mediaControllerProvider.get();
        pFrag.editorialAnalyticsLogger = appComponent.newsLoggerProvider.get();
    }
}
