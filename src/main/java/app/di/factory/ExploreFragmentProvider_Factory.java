/*
 * Dagger factory that needs no inputs; get() simply calls the no-argument ExploreFragmentProvider
 * constructor.
 */
package app.di.factory;

import dagger.internal.Factory;

/**
 * Unscoped factory: every get returns a new ExploreFragmentProvider, and the holder gives lazy
 * one-time creation of the factory itself.
 */
public final class ExploreFragmentProvider_Factory implements Factory {

    public static final class SingletonHolder {
        /**
         * Built on first access to SingletonHolder, after which every reader sees this same
         * object.
         */
        public static final ExploreFragmentProvider_Factory INSTANCE = new ExploreFragmentProvider_Factory();
    }

    @Override
    public Object get() {
        return new ExploreFragmentProvider();
    }
}
