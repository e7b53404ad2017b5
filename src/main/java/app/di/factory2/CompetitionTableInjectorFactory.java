/*
 * Turns a CompetitionTableFragment into a CompetitionTableMembersInjector tied to the stored
 * component.
 */
package app.di.factory2;

import app.competition.table.CompetitionTableFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class CompetitionTableInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CompetitionTableInjectorFactory(AppComponent component, SubcomponentBuilder module) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object o) {
        // A wrong type throws ClassCastException here, but null passes the cast and is rejected by
        // requireNonNull on the next line.
        CompetitionTableFragment t = (CompetitionTableFragment) o;
        Objects.requireNonNull(t);
        return new CompetitionTableMembersInjector(component, t);
    }
}
