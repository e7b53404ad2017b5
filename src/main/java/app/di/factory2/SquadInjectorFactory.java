/*
 * Turns a SquadFragment into a SquadMembersInjector tied to the stored component.
 */
package app.di.factory2;

import app.player.squad.SquadFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class SquadInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SquadInjectorFactory(AppComponent component, SubcomponentBuilder module) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object o) {
        // Other types throw ClassCastException here, but null passes the cast and is rejected on
        // the next line.
        SquadFragment t = (SquadFragment) o;
        Objects.requireNonNull(t);
        return new SquadMembersInjector(component, t);
    }
}
