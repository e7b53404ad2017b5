/*
 * Dagger factory for GamesetsFragmentFactory, which needs no dependencies, so the factory keeps no
 * fields.
 */
package app.competition.fragments;

import dagger.internal.Factory;

/**
 * Factory whose get() returns a new GamesetsFragmentFactory on every call.
 */
public final class GamesetsFragmentFactory_Factory implements Factory {

    @Override
    public Object get() {
        return new GamesetsFragmentFactory();
    }

    /**
     * Holds the shared provider instance.
     */
    public static final class Holder {
        /**
         * Initialized by the JVM on first access of Holder, so creation is lazy and happens once.
         */
        public static final GamesetsFragmentFactory_Factory INSTANCE = new GamesetsFragmentFactory_Factory();
    }

}
