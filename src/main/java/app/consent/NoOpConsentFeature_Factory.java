/*
 * Dagger factory for NoOpConsentFeature, which needs no dependencies. get returns Object because
 * Factory is used raw, and callers reach the factory through its Holder instance.
 */
package app.consent;

import dagger.internal.Factory;

/**
 * Every get builds a new NoOpConsentFeature, so callers never share one.
 */
public final class NoOpConsentFeature_Factory implements Factory {
    @Override
    public Object get() {
        return new NoOpConsentFeature();
    }

    // Lazily holds the shared factory instance.
    public static final class Holder {
        /**
         * Created on first access of Holder, giving one shared provider.
         */
        public static final NoOpConsentFeature_Factory INSTANCE = new NoOpConsentFeature_Factory();
    }
}
