/*
 * Builds an EnetIdentifierMapper for dependency injection. Each get() call asks its five providers
 * for one instance apiece, in field order, and passes them to the mapper's constructor in that
 * same order. The provider fields are read only in get(), so which provider fills which
 * constructor slot is fixed by the order of the arguments on the return line.
 */
package app.enet.mapping;

import com.google.gson.Gson;

import app.preferences.PreferenceStore;
import app.rx.RxSubscriptionBridge;
import app.setup.ErrorHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiFactory implements Factory {
	public final Provider<EnetMappingApi> coreProvider;
	public final Provider<RxSubscriptionBridge> settingsProvider;
	public final Provider<ErrorHandler> repositoryProvider;
	public final Provider<PreferenceStore> apiProvider;
	public final Provider<Gson> gsonProvider;

	public ApiFactory(Provider<EnetMappingApi> coreProvider, Provider<RxSubscriptionBridge> settingsProvider, Provider<ErrorHandler> repositoryProvider, Provider<PreferenceStore> apiProvider, Provider<Gson> gsonProvider) {
		this.coreProvider = coreProvider;
		this.settingsProvider = settingsProvider;
		this.repositoryProvider = repositoryProvider;
		this.apiProvider = apiProvider;
		this.gsonProvider = gsonProvider;
	}

	@Override
	public Object get() {
		EnetMappingApi dependency = this.coreProvider.get();
		RxSubscriptionBridge dependency2 = this.settingsProvider.get();
		ErrorHandler dependency3 = this.repositoryProvider.get();
		PreferenceStore dependency4 = this.apiProvider.get();
		Gson dependency5 = this.gsonProvider.get();
		return new EnetIdentifierMapper(dependency, dependency2, dependency3, dependency4, dependency5);
	}
}
