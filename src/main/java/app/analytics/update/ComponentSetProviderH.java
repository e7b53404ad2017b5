package app.analytics.update;

import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

/**
 * Groups the contributed force update loggers into one composite, new per call.
 */
public final class ComponentSetProviderH implements Factory {
    public final Provider<Set<ForceUpdateLogger>> providerSet;

    public ComponentSetProviderH(Provider<Set<ForceUpdateLogger>> providerSet) {
        this.providerSet = providerSet;
    }

    @Override
    public Object get() {
        Set<ForceUpdateLogger> analyticsLogger = this.providerSet.get();

        return new CompositeForceUpdateLogger(analyticsLogger);
    }
}
