package app.match.summary.stats.di.e;

import app.locale.LocaleProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MatchDetailsRows; networkProvider supplies the LocaleProvider and mapperProvider
 * the DateFormatter.
 */
public final class StatsLoaderProvider implements Factory<MatchDetailsRows> {

    public final Provider<DateFormatter> mapperProvider;

    public final Provider<LocaleProvider> networkProvider;

    public StatsLoaderProvider(Provider<LocaleProvider> localeProvider,
                               Provider<DateFormatter> dateFormatter) {
        this.networkProvider = localeProvider;
        this.mapperProvider = dateFormatter;
    }

    @Override
    public MatchDetailsRows get() {
        LocaleProvider localeProvider = this.networkProvider.get();
        DateFormatter dateFormatter = this.mapperProvider.get();

        // Locale comes first and formatter second, the reverse of the field declaration order.
        return new MatchDetailsRows(localeProvider, dateFormatter);
    }
}
