/*
 * Supplies ActivityNavigatorImpl instances. Each is built around the IntentFactory that the single
 * provider returns when get() is called.
 */
package app.navigation.impl;

import app.navigation.IntentFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderFactory implements Factory {
	public final Provider<IntentFactory> dependencyProvider;

	public ProviderFactory(Provider<IntentFactory> dependencyProvider) {
		this.dependencyProvider = dependencyProvider;
	}

	@Override
	public Object get() {
		IntentFactory appIntentFactory = this.dependencyProvider.get();
		return new ActivityNavigatorImpl(appIntentFactory);
	}
}
