/*
 * Injector for MatchWebFragment that sets no fields, paired with a factory whose get always
 * returns null.
 */
package app.di.factory2;

import app.enet.mapping.MatchWebFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Factory;

public final class NoOpInjector implements AndroidInjector {
    public NoOpInjector(AppComponent appComponent, MatchWebFragment matchWebFragment) {
    }

    @Override
    public void inject(Object obj) {
        // The cast is its only effect: a non-MatchWebFragment argument throws ClassCastException,
        // otherwise nothing changes.
        MatchWebFragment matchWebFragment = (MatchWebFragment) obj;
    }

    public static final class NullFactory implements Factory {
        public final ModuleHolder module;

        public NullFactory(ModuleHolder moduleHolder) { this.module = moduleHolder; }

        @Override public Object get() {
            // Callers always get null, whatever the stored module holds.
            return null;
        }
    }
}
