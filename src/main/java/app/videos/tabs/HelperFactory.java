package app.videos.tabs;

import app.config3.ConfigHolder;
import i.b.c;
import l.a.a_2;

/**
 * Builds a VideosTabsFactory. The config provider is passed through as is, while the AdsTask is
 * fetched once at creation time.
 */
public final class HelperFactory implements c {
    public final a_2<ConfigHolder> firstProvider;
    public final a_2<AdsTask> secondProvider;

    public HelperFactory(a_2<ConfigHolder> firstProvider2, a_2<AdsTask> secondProvider2) {
        this.firstProvider = firstProvider2;
        this.secondProvider = secondProvider2;
    }

    @Override
    public Object get() {
        return new VideosTabsFactory(this.firstProvider, secondProvider.get());
    }
}
