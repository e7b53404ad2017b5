/*
 * Supplies EnetTemplateResolver instances for dependency injection. Each get() call pulls a
 * ConfigManager, a LocaleProvider and an EnetIdentifierMapper from its providers and passes them
 * to the resolver's constructor in that order.
 */
package app.enet.mapping;

import app.config.ConfigManager;
import app.locale.LocaleProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogSinkFactory implements Factory {
	public final Provider<ConfigManager> clientProvider;
	public final Provider<LocaleProvider> configProvider;
	public final Provider<EnetIdentifierMapper> loggerProvider;

	public LogSinkFactory(Provider<ConfigManager> clientProvider, Provider<LocaleProvider> configProvider, Provider<EnetIdentifierMapper> loggerProvider) {
		this.clientProvider = clientProvider;
		this.configProvider = configProvider;
		this.loggerProvider = loggerProvider;
	}

	@Override
	public Object get() {
		ConfigManager dependency = this.clientProvider.get();
		LocaleProvider dependency2 = this.configProvider.get();
		EnetIdentifierMapper dependency3 = this.loggerProvider.get();
		return new EnetTemplateResolver(dependency, dependency2, dependency3);
	}
}
