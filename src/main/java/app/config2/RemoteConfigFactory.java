package app.config2;

import app.setup.ErrorHandler;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.evtedor.config.FirebaseDependentRemoteConfig;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() call builds a new FirebaseDependentRemoteConfig.
 */
public final class RemoteConfigFactory implements Factory {
    public final Provider<FirebaseRemoteConfig> remoteConfigProvider;
    public final Provider<ErrorHandler> remoteFlagsProvider;

    /**
     * The Firebase config comes first and the ErrorHandler second.
     */
    public RemoteConfigFactory(Provider<FirebaseRemoteConfig> valueProvider, Provider<ErrorHandler> valueProvider2) {
        this.remoteConfigProvider = valueProvider;
        this.remoteFlagsProvider = valueProvider2;
    }

    @Override
    public Object get() {
        // Both dependencies are resolved on every call, in constructor order.
        return new FirebaseDependentRemoteConfig(this.remoteConfigProvider.get(), this.remoteFlagsProvider.get());
    }
}
