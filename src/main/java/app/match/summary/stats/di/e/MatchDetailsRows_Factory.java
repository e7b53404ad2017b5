/*
 * Gives the graph a new MatchDetailsRows on each get call. Each one pairs the locale provider with
 * a date formatter taken from its own provider at that moment.
 */
package app.match.summary.stats.di.e;

import app.locale.LocaleProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MatchDetailsRows, built from a LocaleProvider and a DateFormatter.
 */
public final class MatchDetailsRows_Factory implements Factory<MatchDetailsRows> {

    public final Provider<DateFormatter> dateFormatterProvider;

    public final Provider<LocaleProvider> localeProviderProvider;

    /**
     * The locale provider is the first parameter; both fields are final and set only here.
     */
    public MatchDetailsRows_Factory(Provider<LocaleProvider> localeProviderProvider,
                               Provider<DateFormatter> dateFormatterProvider) {
        this.localeProviderProvider = localeProviderProvider;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    @Override
    public MatchDetailsRows get() {
        // Both are resolved on every call, so two rows objects can hold different formatter
        // instances when that provider returns a new one each time.
        LocaleProvider localeProvider = this.localeProviderProvider.get();
        DateFormatter dateFormatter = this.dateFormatterProvider.get();

        // Locale comes first and formatter second, the reverse of the field declaration order.
        return new MatchDetailsRows(localeProvider, dateFormatter);
    }
}
