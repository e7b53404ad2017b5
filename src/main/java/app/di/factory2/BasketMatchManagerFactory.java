/*
 * Returns the RegionCheckerImpl from the wrapped provider as is, after checking that the
 * AnalyticsModule reference and the value are non-null. Any caching or scoping comes from that
 * provider alone.
 */
package app.di.factory2;

import app.explore.detail.di.RegionCheckerImpl;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class BasketMatchManagerFactory implements Factory<RegionCheckerImpl> {
    public final AnalyticsModule module;
    public final Provider<RegionCheckerImpl> provider;

    public BasketMatchManagerFactory(AnalyticsModule analyticsModule, Provider<RegionCheckerImpl> valueProvider) {
        this.module = analyticsModule;
        this.provider = valueProvider;
    }

    @Override
    public RegionCheckerImpl get() {
        AnalyticsModule analyticsModule = this.module;
        RegionCheckerImpl manager = this.provider.get();
        Objects.requireNonNull(analyticsModule);
        // A null instance from the provider throws, with the parameter named manager.
        Intrinsics.checkNotNullParameter(manager, "manager");
        return manager;
    }
}
