/*
 * Dagger provider that returns a new EmptyFlagSource on each get; it needs no dependencies.
 */
package app.flag.stream;

import dagger.internal.Factory;

/**
 * Shared stateless factory returning a new EmptyFlagSource per call.
 */
public final class EmptyFlagSource_Factory implements Factory {

    /**
     * Holds the one instance that callers reuse.
     */
    public static final class InstanceHolder {
        public static final EmptyFlagSource_Factory INSTANCE = new EmptyFlagSource_Factory();
    }

    @Override
    public Object get() {
        return new EmptyFlagSource();
    }
}
