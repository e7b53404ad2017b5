/*
 * Dagger factory that hands the injected TooltipFactory straight through after checking that the
 * AnalyticsModule and the factory are non-null; it makes no new instance and adds no wrapping.
 */
package app.di.factory2;

import app.tooltip2.TooltipFactory;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class TooltipContainerProvider implements Factory {
    public final AnalyticsModule module;
    public final Provider<TooltipFactory> containerProvider;

    public TooltipContainerProvider(AnalyticsModule analyticsModule, Provider<TooltipFactory> valueProvider) {
        this.module = analyticsModule;
        this.containerProvider = valueProvider;
    }

    @Override
    public Object get() {
        TooltipFactory tooltipFactory = this.containerProvider.get();
        Objects.requireNonNull(this.module);
        // The provider is called before this check, so a null TooltipFactory fails here under the
        // parameter name defaultTooltipContainerFactory.
        Intrinsics.checkNotNullParameter(tooltipFactory, "defaultTooltipContainerFactory");
        return tooltipFactory;
    }
}
