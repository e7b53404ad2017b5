/*
 * Supplies one Supplier of MatchesListEventName for injection by passing a default
 * HomeMatchesSupplier and a set of suppliers to resolveSingle. The instance get method reads both
 * providers and hands the values to the static method. The static method does the null checks and
 * the resolution, so it can also be called directly with ready values.
 */
package app.di.bottomnav;

import app.di.cache.HomeMatchesSupplier;
import app.functional.Supplier;
import h.n.navigation.NavigationExtensionsKt;
import app.model.MatchesListEventName;
import dagger.internal.Factory;
import java.util.Objects;
import java.util.Set;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class MatchesListScreenEventNameProvider implements Factory {

    public final Provider<Set<Supplier<MatchesListEventName>>> providerSet;
    public final Provider<HomeMatchesSupplier> homeMatchesSupplier;
    public final AnalyticsCoreModule module;

    /**
     * The default supplier arrives as defaultMatchesListScreenEventNameProvider and is stored in
     * the homeMatchesSupplier field.
     */
    public MatchesListScreenEventNameProvider(AnalyticsCoreModule module, Provider<HomeMatchesSupplier> defaultMatchesListScreenEventNameProvider, Provider<Set<Supplier<MatchesListEventName>>> providerSet) {
        this.module = module;
        this.homeMatchesSupplier = defaultMatchesListScreenEventNameProvider;
        this.providerSet = providerSet;
    }

    @Override
    public Object get() {
        AnalyticsCoreModule module = this.module;
        return provideMatchesListScreenEventName(
                module,
                homeMatchesSupplier.get(),
                providerSet.get());
    }

    public static Supplier<MatchesListEventName> provideMatchesListScreenEventName(AnalyticsCoreModule that, HomeMatchesSupplier defaultMatchesListScreenEventNameProvider, Set<Supplier<MatchesListEventName>> providerSet) {
        // The checks run before resolveSingle, so a null argument fails with the parameter's name
        // rather than inside the resolution.
        Objects.requireNonNull(that);
        Intrinsics.checkNotNullParameter(defaultMatchesListScreenEventNameProvider, "defaultMatchesListScreenEventNameProvider");
        Intrinsics.checkNotNullParameter(providerSet, "providerSet");
        Supplier<MatchesListEventName> resolveSingle = NavigationExtensionsKt.resolveSingle(defaultMatchesListScreenEventNameProvider, providerSet);
        // A null from resolveSingle throws NullPointerException with this message.
        Objects.requireNonNull(
                resolveSingle,
                "Cannot return null from a non-@Nullable @Provides method"
        );
        return resolveSingle;
    }
}
