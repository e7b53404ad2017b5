/*
 * Dagger factory that resolves a set-valued provider on each get and hands the whole set to
 * CompetitionLoggers; the factory itself holds only the provider.
 */
package app.di.bindings.b;

import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

/**
 * Groups every contributed competition logger into one CompetitionLoggers, new per call.
 */
public final class CompetitionLoggers_Factory implements Factory {
    public final Provider<Set<CompetitionLogger>> competitionLoggersProvider;

    public CompetitionLoggers_Factory(Provider<Set<CompetitionLogger>> competitionLoggersProvider) {
        this.competitionLoggersProvider = competitionLoggersProvider;
    }

    @Override
    public Object get() {
        // The set is passed on exactly as received, with no filtering or reordering here.
        Set<CompetitionLogger> competitionLoggers = this.competitionLoggersProvider.get();

        return new CompetitionLoggers(competitionLoggers);
    }
}
