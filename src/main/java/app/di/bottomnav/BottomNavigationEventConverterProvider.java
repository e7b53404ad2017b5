/*
 * Supplies one Converter from NavTab to String for injection. Each get call reads a default
 * NavTabConverter and a set of converters from their providers, null-checks every input, and
 * passes both to resolveSingle, which chooses the result.
 */
package app.di.bottomnav;

import app.nav.mapping.NavTabConverter;
import app.nav.model.NavTab;
import app.functional.Converter;
import h.n.navigation.NavigationExtensionsKt;
import dagger.internal.Factory;
import java.util.Objects;
import java.util.Set;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class BottomNavigationEventConverterProvider implements Factory {
    public final Provider<Set<Converter<NavTab, String>>> converterSet;
    public final AnalyticsCoreModule module;
    public final Provider<NavTabConverter> defaultConverter;

    public BottomNavigationEventConverterProvider(AnalyticsCoreModule module, Provider<NavTabConverter> defaultConverter, Provider<Set<Converter<NavTab, String>>> converterSet) {
        this.module = module;
        this.defaultConverter = defaultConverter;
        this.converterSet = converterSet;
    }

    @Override
    public Object get() {
        AnalyticsCoreModule module = this.module;
        // Both providers are read again on every get call, so the instances depend on the bindings
        // behind them.
        NavTabConverter defaultBottomNavigationEventConverter = this.defaultConverter.get();
        Set<Converter<NavTab, String>> converters = this.converterSet.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(defaultBottomNavigationEventConverter, "defaultBottomNavigationEventConverter");
        Intrinsics.checkNotNullParameter(converters, "converterSet");
        // resolveSingle alone decides which converter is returned when the set is empty or holds
        // several entries.
        Converter<NavTab, String> resolveSingle = NavigationExtensionsKt.resolveSingle(defaultBottomNavigationEventConverter, converters);
        // A null result throws NullPointerException with this message rather than being injected.
        Objects.requireNonNull(resolveSingle, "Cannot return null from a non-@Nullable @Provides method");
        return resolveSingle;
    }
}
