/*
 * Creates CustomTabUrlOpener objects from an Android Context. The raw Factory makes get return
 * Object, and the provider, not this factory, decides which Context each opener gets.
 */
package app.navigation;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() call builds a new CustomTabUrlOpener.
 */
public final class CustomTabUrlOpener_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public CustomTabUrlOpener_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // The Context comes from the provider at call time.
        return new CustomTabUrlOpener(this.contextProvider.get());
    }
}
