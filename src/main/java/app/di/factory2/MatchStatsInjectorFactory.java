package app.di.factory2;

import app.competition.fragments.CompetitionFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Builds the per-fragment injector for a CompetitionFragment; the ConstructorAccess argument is
 * accepted but never stored.
 */
public final class MatchStatsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public MatchStatsInjectorFactory(AppComponent component, ConstructorAccess access) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object object) {
        CompetitionFragment competitionFragment = (CompetitionFragment) object;
        // A null fragment fails here, before any injector is built, rather than later inside
        // inject.
        Objects.requireNonNull(competitionFragment);
        return new MatchStatsMembersInjector(this.component, competitionFragment, null);
    }
}
