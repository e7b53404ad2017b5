/*
 * Creates a NewsPagerFragmentInjector for each fragment passed to create, after checking its type
 * with a cast and rejecting null.
 */
package app.di.factory2;

import app.news.detail.NewsPagerFragment;
import app.di.AppComponent;

import java.util.Objects;

/**
 * Creates the members injector for a NewsPagerFragment; the builder argument is ignored.
 */
public final class NewsPagerFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
    /**
     * Handed to every injector this factory creates.
     */
    public final AppComponent component;

    public NewsPagerFragmentInjectorFactory(AppComponent component, SubcomponentBuilder subcomponentBuilder) {
        this.component = component;
    }

    @Override
    public dagger.android.AndroidInjector create(Object o) {
        // The cast lets null through, so the null check below is what rejects a missing fragment.
        NewsPagerFragment instance = (NewsPagerFragment) o;
        Objects.requireNonNull(instance);
        // Each call returns a new injector built from the stored component and the checked
        // fragment.
        return new NewsPagerFragmentInjector(component, instance);
    }
}
