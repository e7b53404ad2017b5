/*
 * Provides TooltipFactory objects through a raw Factory, so get is typed as Object;
 * InstanceHolder.instance is the shared factory.
 */
package app.matchdetail.nav;

import dagger.internal.Factory;

/**
 * Provider that returns a new TooltipFactory on every get call.
 */
public final class TooltipFactory_Factory implements Factory {
    @Override
    public Object get() {
        return new TooltipFactory();
    }

    public static final class InstanceHolder {
        public static final TooltipFactory_Factory instance = new TooltipFactory_Factory();
    }
}
