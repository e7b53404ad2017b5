/*
 * Turns a CompetitionWebFragment into a StatsMembersInjector, whose inject only casts its target
 * and sets no fields.
 */
package app.di.factory2;

import app.enet.mapping.CompetitionWebFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class StatsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public StatsInjectorFactory(AppComponent component, SubcomponentBuilder module) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object o) {
        // Other types throw ClassCastException here, but null passes the cast and is rejected on
        // the next line.
        CompetitionWebFragment t = (CompetitionWebFragment) o;
        Objects.requireNonNull(t);
        return new StatsMembersInjector(component, t);
    }
}
