/*
 * Produces a CommentaryFragmentInjector per create call, each sharing the AppComponent stored at
 * construction.
 */
package app.di.factory2;

import app.di.AppComponent;

import commentary.CommentaryFragment;

import java.util.Objects;

/**
 * Builds the members injector for a CommentaryFragment; the subcomponent builder argument is
 * ignored.
 */
public final class CommentaryFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;

    public CommentaryFragmentInjectorFactory(AppComponent component, SubcomponentBuilder subcomponentBuilder) {
        this.component = component;
    }

    @Override
    public dagger.android.AndroidInjector create(Object o) {
        // The cast lets null through, so the null check below is what rejects a missing fragment.
        CommentaryFragment instance = (CommentaryFragment) o;
        Objects.requireNonNull(instance);
        // The fragment goes to the injector's constructor, which keeps only the component, and
        // fields are later set on whatever inject receives.
        return new CommentaryFragmentInjector(component, instance);
    }
}
