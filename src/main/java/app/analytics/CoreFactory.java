package app.analytics;

import i.b.c;

/**
 * Has no dependencies, so one shared instance is kept in Holder.
 */
public final class CoreFactory implements c {
    @Override
    public Object get() {
        return new FlurryEventLogger();
    }

    /**
     * Lazily created stateless singleton of this factory.
     */
    public static final class Holder {
        public static final CoreFactory INSTANCE = new CoreFactory();
    }
}
