/*
 * Wires a VideosTabsFragment when dagger-android injects it. inject sets a placeholder presenter
 * first and then lets ScreenFieldsInjector.injectBaseAdFragment set the shared ad fields. Last, it
 * fills adsManager from videoLoggerProvider and builds the pager factory on the spot.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.videos.tabs.VideosTabsFactory_Factory;
import app.videos.tabs.VideoSectionsConverter_Factory;
import app.videos.tabs.VideosTabsFactory;
import app.videos.tabs.VideosTabsFragment;
import app.sport.favorite.presenter.EmptyFavoritePresenter;
import dagger.android.AndroidInjector;

/**
 * Injects the videos tab fragment with its presenter, the shared ad fields of the base fragment,
 * and the video logger and the pager's factory.
 */
public final class VideosTabsFragmentInjector implements AndroidInjector {

    public final AppComponent component;

    public VideosTabsFragmentInjector(AppComponent appComponent, VideosTabsFragment videosTabsFragment) {
        component = appComponent;
    }

    @Override public void inject(Object target) {
        // A target of another type throws ClassCastException here, before any field is written.
        VideosTabsFragment fragment = (VideosTabsFragment) target;
        // The tabs host has no presenter work of its own: its pages load and report the videos.
        fragment.presenter = new EmptyFavoritePresenter();
        ScreenFieldsInjector.injectBaseAdFragment(component, fragment);
        fragment.adsManager = component.videoLoggerProvider.get();
        // A throwaway VideosTabsFactory_Factory is built on each inject and used once, so every
        // fragment gets its own VideosTabsFactory, while the converter factory is the shared
        // InstanceHolder singleton.
        fragment.factory = (VideosTabsFactory) new VideosTabsFactory_Factory(component.configHolderProvider, VideoSectionsConverter_Factory.InstanceHolder.INSTANCE).get();
    }
}
