/*
 * Supplies Flurry event loggers; get() needs no input, and each call constructs a separate
 * FlurryEventLogger even though the factory itself is shared.
 */
package app.analytics;

import dagger.internal.Factory;

/**
 * Has no dependencies, so one shared instance is kept in Holder.
 */
public final class FlurryEventLogger_Factory implements Factory {
    @Override
    public Object get() {
        return new FlurryEventLogger();
    }

    /**
     * Lazily created stateless singleton of this factory.
     */
    public static final class Holder {
        public static final FlurryEventLogger_Factory INSTANCE = new FlurryEventLogger_Factory();
    }
}
