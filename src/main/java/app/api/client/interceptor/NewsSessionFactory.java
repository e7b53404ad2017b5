package app.api.client.interceptor;

import app.ads2.AdvertisingState;
import app.model.ApplicationName;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsSessionFactory implements Factory {
        public final Provider<ApplicationName> configProvider;
        public final Provider<AdvertisingState> trackerProvider;

        public NewsSessionFactory(Provider<ApplicationName> valueProvider, Provider<AdvertisingState> valueProvider2) {
                this.configProvider = valueProvider;
            this.trackerProvider = valueProvider2;
    }

    @Override
    public Object get() {
            // Each call builds a fresh HeaderInterceptor, resolving both providers again, so no
            // interceptor instance is shared between callers.
            return new HeaderInterceptor(this.configProvider.get(), this.trackerProvider.get());
    }
}
