/*
 * Supplies EnetRetrofitConfig instances for dependency injection. Each get() call reads a
 * PageAdListener, a GsonConverterFactory, a CallAdapter.Factory and a DebugMode from its four
 * providers and hands them to the config's constructor in that order. EnetLogger in this package
 * later writes through the resulting config's debugLogger.
 */
package app.enet.mapping;

import app.model.DebugMode;
import app.logging.PageAdListener;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.CallAdapter;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SessionFactory implements Factory {
	public final Provider<PageAdListener> storeProvider;
	public final Provider<GsonConverterFactory> prefsProvider;
	public final Provider<CallAdapter.Factory> cacheProvider;
	public final Provider<DebugMode> clockProvider;

	public SessionFactory(Provider<PageAdListener> storeProvider, Provider<GsonConverterFactory> prefsProvider, Provider<CallAdapter.Factory> cacheProvider, Provider<DebugMode> clockProvider) {
		this.storeProvider = storeProvider;
		this.prefsProvider = prefsProvider;
		this.cacheProvider = cacheProvider;
		this.clockProvider = clockProvider;
	}

	@Override
	public Object get() {
		PageAdListener dependency = this.storeProvider.get();
		GsonConverterFactory dependency2 = this.prefsProvider.get();
		CallAdapter.Factory dependency3 = this.cacheProvider.get();
		DebugMode dependency4 = this.clockProvider.get();
		return new EnetRetrofitConfig(dependency, dependency2, dependency3, dependency4);
	}
}
