package app.explore.detail.di;

import app.config3.ConfigHolder;
import app.di.component.AppSettings;
import app.locale.LocaleProvider;
import app.media.control.MediaController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExploreDetailPresenterFactory implements Factory
{
    public final Provider<AppSettings> area;
    public final Provider<LocaleProvider> content;
    public final Provider<ConfigHolder> formatter;
    public final Provider<MediaController> analytics;

    public ExploreDetailPresenterFactory(Provider<AppSettings> provider1, Provider<LocaleProvider> provider2, Provider<ConfigHolder> provider3, Provider<MediaController> provider4)
    {
        area = provider1;
        content = provider2;
        formatter = provider3;
        analytics = provider4;
    }

    @Override
    public Object get()
    {
        // Each call builds a new RegionCheckerImpl from the four providers, read in constructor
        // order; no instance is cached here, so every injection gets a fresh one.
        return new RegionCheckerImpl(
            area.get(),
            content.get(),
            formatter.get(),
            analytics.get()
        );
    }
}
