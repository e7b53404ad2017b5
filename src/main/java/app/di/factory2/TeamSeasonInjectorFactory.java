/*
 * Turns a TeamSeasonFragment into a TeamSeasonMembersInjector tied to the stored component.
 */
package app.di.factory2;

import app.team.season.TeamSeasonFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class TeamSeasonInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public TeamSeasonInjectorFactory(AppComponent component, SubcomponentBuilder module) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object o) {
        // A wrong type throws ClassCastException here, but null passes the cast and is rejected by
        // requireNonNull on the next line.
        TeamSeasonFragment t = (TeamSeasonFragment) o;
        Objects.requireNonNull(t);
        return new TeamSeasonMembersInjector(component, t);
    }
}
