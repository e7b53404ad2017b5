/*
 * Supplies the AppConfig binding: get fetches a DefaultAppConfig and then a set of AppConfig from
 * its providers, and passes them with the module to the static provide method, which delegates to
 * the module.
 */
package app.config.di;

import app.config.model.AppConfig;
import app.config.model.DefaultAppConfig;
import dagger.internal.Factory;
import java.util.Objects;
import java.util.Set;
import javax.inject.Provider;

public final class DefaultImplementationFactory implements Factory {
    public final Provider<DefaultAppConfig> configsProvider;
    public final Provider<Set<AppConfig>> defaultProvider;
    public final EmptyPlaceholder module;

    public DefaultImplementationFactory(EmptyPlaceholder emptyPlaceholder, Provider<DefaultAppConfig> valueProvider, Provider<Set<AppConfig>> valueProvider2) {
        this.module = emptyPlaceholder;
        this.configsProvider = valueProvider;
        this.defaultProvider = valueProvider2;
    }

    /**
     * Fails fast with NullPointerException when the module returns null, because the binding is
     * non-nullable.
     */
    public static AppConfig provideDefaultImplementation(EmptyPlaceholder emptyPlaceholder, DefaultAppConfig defaultAppConfig, Set<AppConfig> set) {
        return Objects.requireNonNull(emptyPlaceholder.provideDefaultImplementation(defaultAppConfig, set), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideDefaultImplementation(this.module, this.configsProvider.get(), this.defaultProvider.get());
    }
}
