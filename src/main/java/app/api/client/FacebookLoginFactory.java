package app.api.client;

import dagger.internal.Factory;

/**
 * Shared stateless factory creating a new StaticKeyProvider on each call.
 */
public final class FacebookLoginFactory implements Factory {

    public static final class InstanceHolder {
        public static final FacebookLoginFactory INSTANCE = new FacebookLoginFactory();
    }

    @Override
    public Object get() {
        return new StaticKeyProvider();
    }
}
