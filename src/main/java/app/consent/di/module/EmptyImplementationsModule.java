/*
 * Dagger factory supplying an empty set of implementations: get returns the same EmptySet
 * singleton on every call.
 */
package app.consent.di.module;

import kotlin.collections.EmptySet;

import dagger.internal.Factory;

public final class EmptyImplementationsModule implements Factory {
    public final ConsentUtils module;

    public EmptyImplementationsModule(ConsentUtils consentUtils) {
        this.module = consentUtils;
    }

    @Override
    public java.lang.Object get() {
        return EmptySet.INSTANCE;
    }
}
