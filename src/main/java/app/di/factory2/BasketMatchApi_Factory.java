/*
 * Dagger factory whose get() resolves the ServiceFactory provider and passes it, with the
 * ClientModule, the name "client" and the BasketMatchApi class, to StringHelpers.getService. The
 * result is cast to BasketMatchApi and null-checked before it is returned; no instance is kept
 * between calls.
 */
package app.di.factory2;

import app.api.basketball.BasketMatchApi;
import app.api.client.ServiceFactory;
import app.helpers.StringHelpers;
import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Dagger factory that builds the BasketMatchApi service from the ServiceFactory under the "client"
 * name.
 */
public final class BasketMatchApi_Factory implements Factory {
    public final ClientModule module;
    public final Provider<ServiceFactory> clientProvider;

    public BasketMatchApi_Factory(ClientModule module, Provider<ServiceFactory> provider) {
        this.module = module;
        this.clientProvider = provider;
    }

    @Override
    public Object get() {
        // The cast is checked at run time and throws ClassCastException if getService returns
        // another type.
        BasketMatchApi basketMatchApi = (BasketMatchApi) StringHelpers.getService(this.module, this.clientProvider.get(), "client", BasketMatchApi.class);
        // A null service fails here at lookup time, rather than later at the point where it is
        // used.
        Objects.requireNonNull(basketMatchApi, "Cannot return null from a non-@Nullable @Provides method");
        return basketMatchApi;
    }
}
