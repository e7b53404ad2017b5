/*
 * Dagger factory for the targeting-cookies FlagSource: get fetches an EmptyFlagSource default and
 * the bound set of FlagSource implementations, then returns what resolveSingle gives for the two.
 */
package app.consent.di.module;

import java.util.Objects;
import java.util.Set;

import app.flag.stream.EmptyFlagSource;
import app.flag.stream.FlagSource;
import h.n.navigation.NavigationExtensionsKt;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TargetingCookiesModule implements Factory {
    public final ConsentUtils module;
    public final Provider<EmptyFlagSource> managerProvider;
    public final Provider<Set<FlagSource>> implementationsProvider;

    public TargetingCookiesModule(ConsentUtils consentUtils, Provider<EmptyFlagSource> managerProvider, Provider<Set<FlagSource>> implementationsProvider) {
        this.module = consentUtils;
        this.managerProvider = managerProvider;
        this.implementationsProvider = implementationsProvider;
    }

    public static FlagSource provideTargetingCookiesManager(ConsentUtils consentUtils, EmptyFlagSource emptyFlagSource, Set<FlagSource> set) {
        FlagSource flagSource = NavigationExtensionsKt.resolveSingle(emptyFlagSource, set);
        // A null from resolveSingle fails here with a NullPointerException carrying this message,
        // before it can reach injection.
        Objects.requireNonNull(flagSource, "Cannot return null from a non-@Nullable @Provides method");
        return flagSource;
    }

    @Override
    public java.lang.Object get() {
        // Each get calls both providers again and resolves anew, and nothing is cached in this
        // factory.
        return provideTargetingCookiesManager(this.module, this.managerProvider.get(), this.implementationsProvider.get());
    }
}
