/*
 * Stateless Dagger factory that returns Kotlin's empty set singleton.
 */
package app.consent.di.module;

import kotlin.collections.EmptySet;

import dagger.internal.Factory;

public final class EmptySetModule implements Factory {
    @Override
    public java.lang.Object get() {
        return EmptySet.INSTANCE;
    }

    // Lazily holds the shared factory instance.
    public static final class Holder {
        /**
         * One instance is enough because the factory holds no state, and the JVM creates it when
         * Holder is first used.
         */
        public static final EmptySetModule INSTANCE = new EmptySetModule();
    }
}
