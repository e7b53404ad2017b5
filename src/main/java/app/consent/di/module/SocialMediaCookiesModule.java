/*
 * Dagger factory for the social-media cookies FragmentAction: on every get it pulls the default
 * manager and the set of implementations from their providers, passes both to resolveSingle and
 * returns its result, which must not be null.
 */
package app.consent.di.module;

import java.util.Objects;
import java.util.Set;

import app.fragment.sync.FragmentAction;
import app.fragment.sync.ImmediateFragmentAction;
import h.n.navigation.NavigationExtensionsKt;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialMediaCookiesModule implements Factory {
    public final ConsentUtils module;
    public final Provider<ImmediateFragmentAction> managerProvider;
    public final Provider<Set<FragmentAction>> implementationsProvider;

    public SocialMediaCookiesModule(ConsentUtils consentUtils, Provider<ImmediateFragmentAction> managerProvider, Provider<Set<FragmentAction>> implementationsProvider) {
        this.module = consentUtils;
        this.managerProvider = managerProvider;
        this.implementationsProvider = implementationsProvider;
    }

    public static FragmentAction provideSocialMediaCookiesManager(ConsentUtils consentUtils, ImmediateFragmentAction immediateFragmentAction, Set<FragmentAction> set) {
        FragmentAction fragmentAction = NavigationExtensionsKt.resolveSingle(immediateFragmentAction, set);
        // Enforces the provider's non-null contract: a null from resolveSingle throws
        // NullPointerException with this message instead of being injected.
        Objects.requireNonNull(fragmentAction, "Cannot return null from a non-@Nullable @Provides method");
        return fragmentAction;
    }

    @Override
    public java.lang.Object get() {
        // Both providers are called again on each get, so every call resolves anew and this
        // factory caches nothing.
        return provideSocialMediaCookiesManager(this.module, this.managerProvider.get(), this.implementationsProvider.get());
    }
}
