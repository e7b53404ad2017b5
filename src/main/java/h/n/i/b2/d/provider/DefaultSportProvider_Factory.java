/*
 * Dagger factory with no inputs that creates the nested SportProvider.DefaultSportProvider
 * implementation.
 */
package h.n.i.b2.d.provider;

import dagger.internal.Factory;

public final class DefaultSportProvider_Factory implements Factory {

    /**
     * Holds the single factory, created when this holder class is first initialized.
     */
    public static final class InstanceHolder {
        public static final DefaultSportProvider_Factory INSTANCE = new DefaultSportProvider_Factory();
    }

    /**
     * Each call builds a new DefaultSportProvider, so callers never share one instance through
     * this factory.
     */
    @Override public Object get() {
        return new SportProvider.DefaultSportProvider();
    }
}
