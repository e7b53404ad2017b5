/*
 * Dagger factory that delegates straight to the injected provider, returning whatever banner
 * activity it yields on each get, with no caching or wrapping.
 */
package app.consent.di.presentation;

import com.beltera.consent.presentation.OneTrustBannerActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerActivityProvider implements Factory {
    public final Provider<OneTrustBannerActivity> activityProvider;

    public BannerActivityProvider(Provider<OneTrustBannerActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public java.lang.Object get() {
        return this.activityProvider.get();
    }
}
