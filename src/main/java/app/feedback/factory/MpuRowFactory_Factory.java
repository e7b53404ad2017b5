/*
 * Supplies MpuRowFactory instances, which need no dependencies; the single factory object sits in
 * InstanceHolder.INSTANCE for callers to reuse.
 */
package app.feedback.factory;

import dagger.internal.Factory;

public final class MpuRowFactory_Factory implements Factory {

    /**
     * Each call builds a new MpuRowFactory, so nothing is shared between calls.
     */
    @Override
    public Object get() {
        return new MpuRowFactory();
    }

    public static final class InstanceHolder {

        public static final MpuRowFactory_Factory INSTANCE = new MpuRowFactory_Factory();
    }
}
