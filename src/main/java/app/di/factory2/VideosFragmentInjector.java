package app.di.factory2;

import app.di.AppComponent;
import app.videos.tabs.HelperFactory;
import app.videos.tabs.HelperProvider;
import app.videos.tabs.VideosTabsFactory;
import app.videos.tabs.VideosTabsFragment;
import app.sport.favorite.presenter.EmptyFavoritePresenter;
import dagger.android.AndroidInjector;

/**
 * Injects the videos tab fragment with its presenter, the shared ad fields of the base fragment,
 * and the video logger and the pager's factory.
 */
public final class VideosFragmentInjector implements AndroidInjector {

    public final AppComponent component;

    public VideosFragmentInjector(AppComponent appComponent, VideosTabsFragment videosTabsFragment) {
        component = appComponent;
    }

    @Override public void inject(Object target) {
        VideosTabsFragment fragment = (VideosTabsFragment) target;
        // The tabs host has no presenter work of its own: its pages load and report the videos.
        fragment.presenter = new EmptyFavoritePresenter();
        ScreenFieldsInjector.injectBaseAdFragment(component, fragment);
        fragment.adsManager = component.videoLoggerProvider.get();
        fragment.factory = (VideosTabsFactory) new HelperFactory(component.configHolderProvider, HelperProvider.InstanceHolder.INSTANCE).get();
    }
}
