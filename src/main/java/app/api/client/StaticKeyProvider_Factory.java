/*
 * Supplies StaticKeyProvider instances; the factory needs no dependencies, so InstanceHolder keeps
 * one factory while each get() still builds a new provider.
 */
package app.api.client;

import dagger.internal.Factory;

/**
 * Shared stateless factory creating a new StaticKeyProvider on each call.
 */
public final class StaticKeyProvider_Factory implements Factory {

    public static final class InstanceHolder {
        public static final StaticKeyProvider_Factory INSTANCE = new StaticKeyProvider_Factory();
    }

    @Override
    public Object get() {
        return new StaticKeyProvider();
    }
}
