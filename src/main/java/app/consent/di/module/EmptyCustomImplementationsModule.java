/*
 * Dagger factory whose get always returns Kotlin's shared read-only empty set; get does not read
 * the stored module.
 */
package app.consent.di.module;

import kotlin.collections.EmptySet;

import dagger.internal.Factory;

public final class EmptyCustomImplementationsModule implements Factory {
    public final ConsentUtils module;

    public EmptyCustomImplementationsModule(ConsentUtils consentUtils) {
        this.module = consentUtils;
    }

    @Override
    public java.lang.Object get() {
        return EmptySet.INSTANCE;
    }
}
