/*
 * Dagger factory that turns the RemoteConfig binding into a RemoteAppConfig. Because Factory is
 * raw, get returns Object.
 */
package app.config.model;

import app.config2.RemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Wraps the remote config from the given provider; each call builds a new wrapper.
 */
public final class RemoteAppConfig_Factory implements Factory {
    /**
     * Not checked on construction, so a null provider fails inside get.
     */
    public final Provider<RemoteConfig> remoteConfigProvider;

    public RemoteAppConfig_Factory(Provider<RemoteConfig> remoteConfigProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public Object get() {
        return new RemoteAppConfig(this.remoteConfigProvider.get());
    }
}
