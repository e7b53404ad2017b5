package app.di.presenter;

import dagger.internal.Factory;

/**
 * Every get returns a new WonderPushIntentPayloadReader; the factory instance is created lazily
 * through its holder.
 */
public final class ServiceFactory implements Factory {

    public static final class SingletonHolder {
        public static final ServiceFactory INSTANCE = new ServiceFactory();
    }

    @Override
    public Object get() {
        return new WonderPushIntentPayloadReader();
    }
}
