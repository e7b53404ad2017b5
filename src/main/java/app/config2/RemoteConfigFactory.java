/*
 * Produces the remote config binding by wrapping a FirebaseRemoteConfig together with an
 * ErrorHandler.
 */
package app.config2;

import app.setup.ErrorHandler;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.evtedor.config.FirebaseDependentRemoteConfig;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteConfigFactory implements Factory {
    public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
    public final Provider<ErrorHandler> errorHandlerProvider;

    public RemoteConfigFactory(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public Object get() {
        // Both providers are queried on every call and a new wrapper is built each time; this
        // factory keeps no cached instance.
        return new FirebaseDependentRemoteConfig(this.firebaseRemoteConfigProvider.get(), this.errorHandlerProvider.get());
    }
}
