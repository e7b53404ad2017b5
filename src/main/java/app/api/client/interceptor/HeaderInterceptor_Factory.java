/*
 * Supplies HeaderInterceptor, the first interceptor ApiClient takes, built from the
 * ApplicationName and the AdvertisingState.
 */
package app.api.client.interceptor;

import app.ads2.AdvertisingState;
import app.model.ApplicationName;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The class keeps no state but the two providers.
 */
public final class HeaderInterceptor_Factory implements Factory {
        public final Provider<ApplicationName> applicationNameProvider;
        public final Provider<AdvertisingState> advertisingStateProvider;

        /**
         * The application name is the first parameter and the advertising state the second, the
         * same order used when get() builds the interceptor.
         */
        public HeaderInterceptor_Factory(Provider<ApplicationName> applicationNameProvider, Provider<AdvertisingState> advertisingStateProvider) {
                this.applicationNameProvider = applicationNameProvider;
            this.advertisingStateProvider = advertisingStateProvider;
    }

    @Override
    public Object get() {
            // Each call builds a fresh HeaderInterceptor, resolving both providers again, so no
            // interceptor instance is shared between callers.
            return new HeaderInterceptor(this.applicationNameProvider.get(), this.advertisingStateProvider.get());
    }
}
