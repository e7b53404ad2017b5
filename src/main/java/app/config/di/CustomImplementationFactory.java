/*
 * Builds the InterstitialFlags binding for a Dagger graph: get pulls a ConfigInterstitialFlags and
 * a set of InterstitialFlags from its two providers and hands them, with the module, to the static
 * provide method. That method delegates to the module and rejects a null result, so consumers of
 * this binding never receive null.
 */
package app.config.di;

import app.ads.interstitial2.ConfigInterstitialFlags;
import app.ads.interstitial2.InterstitialFlags;
import dagger.internal.Factory;
import java.util.Objects;
import java.util.Set;
import javax.inject.Provider;

public final class CustomImplementationFactory implements Factory {
    public final Provider<ConfigInterstitialFlags> customDefaultsProvider;
    public final Provider<Set<InterstitialFlags>> customFormattersProvider;
    public final EmptyPlaceholder module;

    public CustomImplementationFactory(EmptyPlaceholder emptyPlaceholder, Provider<ConfigInterstitialFlags> valueProvider, Provider<Set<InterstitialFlags>> valueProvider2) {
        this.module = emptyPlaceholder;
        this.customDefaultsProvider = valueProvider;
        this.customFormattersProvider = valueProvider2;
    }

    /**
     * Callable without a factory instance; a null from the module throws NullPointerException with
     * the given message.
     */
    public static InterstitialFlags provideCustomImplementation(EmptyPlaceholder emptyPlaceholder, ConfigInterstitialFlags configInterstitialFlags, Set<InterstitialFlags> set) {
        return Objects.requireNonNull(emptyPlaceholder.provideCustomImplementation(configInterstitialFlags, set), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideCustomImplementation(this.module, this.customDefaultsProvider.get(), this.customFormattersProvider.get());
    }
}
