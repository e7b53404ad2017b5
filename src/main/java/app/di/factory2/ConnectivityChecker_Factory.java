/*
 * Supplies a ConnectivityChecker built on the ConnectivityManager from the injected provider,
 * after checking that both the module and the manager are non-null.
 */
package app.di.factory2;

import android.net.ConnectivityManager;
import network.ConnectivityChecker;

import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a new ConnectivityChecker on every call; nothing is cached here.
 */
public final class ConnectivityChecker_Factory implements Factory {

    public final BasketModule module;

    /**
     * Read once per get, so each checker wraps whatever manager the provider returns at that
     * moment.
     */
    public final Provider<ConnectivityManager> connectivityManagerProvider;

    public ConnectivityChecker_Factory(BasketModule module, Provider<ConnectivityManager> connectivityManagerProvider) {
        this.module = module;
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    @Override
    public Object get() {
        BasketModule basketModule = this.module;
        // A provider that throws fails here, before either null check runs.
        ConnectivityManager connectivity = this.connectivityManagerProvider.get();
        // The module is only checked for null, and only after the ConnectivityManager has already
        // been fetched.
        Objects.requireNonNull(basketModule);
        // A null ConnectivityManager throws here, before the checker is constructed.
        Intrinsics.checkNotNullParameter(connectivity, "connectivityManager");
        // The module is not passed to the checker, only the manager.
        return new ConnectivityChecker(connectivity);
    }
}
