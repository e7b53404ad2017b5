/*
 * Supplies SplashAdsLauncher instances for dependency injection. Each one is built from an Android
 * Context and an InterstitialFlags taken from the two providers at the time get() is called.
 */
package app.navigation.impl;

import android.content.Context;

import app.ads.interstitial2.InterstitialFlags;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextFactory implements Factory {
	public final Provider<Context> contextProvider;
	public final Provider<InterstitialFlags> storageProvider;

	public ContextFactory(Provider<Context> contextProvider, Provider<InterstitialFlags> storageProvider) {
		this.contextProvider = contextProvider;
		this.storageProvider = storageProvider;
	}

	@Override
	public Object get() {
		Context dependency = this.contextProvider.get();
		InterstitialFlags dependency2 = this.storageProvider.get();
		return new SplashAdsLauncher(dependency, dependency2);
	}
}
