/*
 * Dagger factory that builds a VideosTabsFactory from a config provider and a converter provider,
 * both given at construction.
 */
package app.videos.tabs;

import app.config3.ConfigHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a VideosTabsFactory. The config provider is passed through as is, while the sections converter is
 * fetched once at creation time.
 */
public final class VideosTabsFactory_Factory implements Factory {
    public final Provider<ConfigHolder> configHolderProvider;
    public final Provider<VideoSectionsConverter> videoSectionsConverterProvider;

    public VideosTabsFactory_Factory(Provider<ConfigHolder> configHolderProvider, Provider<VideoSectionsConverter> videoSectionsConverterProvider) {
        this.configHolderProvider = configHolderProvider;
        this.videoSectionsConverterProvider = videoSectionsConverterProvider;
    }

    @Override
    public Object get() {
        // VideosTabsFactory receives the config provider itself, so it can read the current
        // ConfigHolder later, while the converter provider is asked once per get call.
        return new VideosTabsFactory(this.configHolderProvider, videoSectionsConverterProvider.get());
    }
}
