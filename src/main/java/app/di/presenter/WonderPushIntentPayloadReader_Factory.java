/*
 * Supplies WonderPushIntentPayloadReader, which needs no dependencies; callers reach the one
 * factory object through SingletonHolder.INSTANCE.
 */
package app.di.presenter;

import dagger.internal.Factory;

/**
 * Every get returns a new WonderPushIntentPayloadReader; the factory instance is created lazily
 * through its holder.
 */
public final class WonderPushIntentPayloadReader_Factory implements Factory {

    public static final class SingletonHolder {
        public static final WonderPushIntentPayloadReader_Factory INSTANCE = new WonderPushIntentPayloadReader_Factory();
    }

    @Override
    public Object get() {
        // No reader is cached, so two gets give two distinct readers.
        return new WonderPushIntentPayloadReader();
    }
}
