package app.di.factory2;

import app.di.AppComponent;
import app.player.career.coach.CareerFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Creates the members injector for CareerFragment; the module argument is accepted but never
 * stored or used.
 */
public final class FeedInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public FeedInjectorFactory(AppComponent component, SubcomponentBuilder module) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object o) {
        // A wrong type fails at the cast and a null fragment fails at requireNonNull, so no
        // injector is returned for either.
        CareerFragment t = (CareerFragment) o;
        Objects.requireNonNull(t);
        return new FeedMembersInjector(component, t);
    }
}
