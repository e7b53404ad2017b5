package app.videos.tabs;

import app.config3.ConfigHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a VideosTabsFactory. The config provider is passed through as is, while the sections converter is
 * fetched once at creation time.
 */
public final class HelperFactory implements Factory {
    public final Provider<ConfigHolder> firstProvider;
    public final Provider<VideoSectionsConverter> secondProvider;

    public HelperFactory(Provider<ConfigHolder> firstProvider2, Provider<VideoSectionsConverter> secondProvider2) {
        this.firstProvider = firstProvider2;
        this.secondProvider = secondProvider2;
    }

    @Override
    public Object get() {
        return new VideosTabsFactory(this.firstProvider, secondProvider.get());
    }
}
