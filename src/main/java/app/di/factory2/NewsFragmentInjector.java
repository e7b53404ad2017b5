/*
 * Assigns four NewsFragment fields from AppComponent providers each time inject runs, with a fresh
 * get() for each field.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.feed.list.NewsFragment;
import dagger.android.AndroidInjector;

/**
 * Injects NewsFragment. The fragment passed to the constructor is not kept.
 */
public final class NewsFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public NewsFragmentInjector(AppComponent component, NewsFragment fragment) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        NewsFragment fragment;
        AppComponent appComponent =  component;
        // Casting the raw argument throws ClassCastException for anything that is not a
        // NewsFragment, before any field is set.
        fragment = (NewsFragment) o;
        fragment.configHelper = appComponent.analyticsProvider.get();
        fragment.localeHelper = appComponent.clockProvider2.get();
        fragment.pelneFenStorage = appComponent.mediaControllerProvider.get();
        // This is the last assignment; nothing else on the fragment is touched.
        fragment.editorialAnalyticsLogger = appComponent.newsLoggerProvider.get();
    }
}
