package app.feedback.factory;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory {

    /**
     * Each call builds a new MpuRowFactory, so nothing is shared between calls.
     */
    @Override
    public Object get() {
        return new MpuRowFactory();
    }

    public static final class InstanceHolder {

        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }
}
