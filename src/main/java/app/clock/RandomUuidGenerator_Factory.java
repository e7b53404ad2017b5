/*
 * Dagger factory for RandomUuidGenerator, a class with no constructor arguments. Because Factory
 * is raw, get returns Object.
 */
package app.clock;

import dagger.internal.Factory;

/**
 * Stateless, so one shared instance is enough, though each get() still returns a new generator.
 */
public final class RandomUuidGenerator_Factory implements Factory {

    /* Shared instance of this factory. */
    public static final class InstanceHolder {
        /**
         * The holder class defers creating the instance until it is first used.
         */
        public static final RandomUuidGenerator_Factory instance = new RandomUuidGenerator_Factory();
    }

    /**
     * Every call allocates, so two consumers never hold the same generator unless the binding is
     * scoped.
     */
    @Override
    public Object get() {
        return new RandomUuidGenerator();
    }
}
