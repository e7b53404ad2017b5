/*
 * Provides EmptyContentSource objects to the graph with no inputs. Callers reach the factory
 * through InstanceHolder.INSTANCE, and each get returns a distinct object, so sources are never
 * shared through this factory.
 */
package app.match.summary.stats.di.a;

import dagger.internal.Factory;

/**
 * Dagger factory that returns a new EmptyContentSource on every get call.
 */
public final class EmptyContentSource_Factory implements Factory<EmptyContentSource> {

    /**
     * Lazily created singleton instance; the factory holds no state, so one shared copy is enough.
     */
    public static final class InstanceHolder {
        public static final EmptyContentSource_Factory INSTANCE = new EmptyContentSource_Factory();
    }

    @Override
    public EmptyContentSource get() {
        return new EmptyContentSource();
    }
}
