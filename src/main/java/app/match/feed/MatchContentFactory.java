/*
 * Supplies MatchesRepository instances for dependency injection. Each get() call takes one
 * StandingsServiceHolder, LocaleProvider and DateFormatter from its providers and passes them to
 * the repository's constructor in that order, so every call builds a new repository.
 */
package app.match.feed;

import app.content.mapper2.StandingsServiceHolder;
import app.date.DateFormatter;
import app.locale.LocaleProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchContentFactory implements Factory {
	public final Provider<StandingsServiceHolder> repositoryProvider;
	public final Provider<LocaleProvider> configProvider;
	public final Provider<DateFormatter> analyticsProvider;

	public MatchContentFactory(Provider<StandingsServiceHolder> repositoryProvider, Provider<LocaleProvider> configProvider, Provider<DateFormatter> analyticsProvider) {
		this.repositoryProvider = repositoryProvider;
		this.configProvider = configProvider;
		this.analyticsProvider = analyticsProvider;
	}

	@Override
	public Object get() {
		StandingsServiceHolder dependency = this.repositoryProvider.get();
		LocaleProvider dependency2 = this.configProvider.get();
		DateFormatter dependency3 = this.analyticsProvider.get();
		return new MatchesRepository(dependency, dependency2, dependency3);
	}
}
