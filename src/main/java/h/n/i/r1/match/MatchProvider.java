package h.n.i.r1.match;

import dagger.internal.Factory;

/**
 * Stateless factory that builds a new DynamicLinkMapper on every call.
 */
public final class MatchProvider implements Factory {

    /**
     * Holds the one shared factory instance.
     */
    public static final class Holder {
        public static final MatchProvider INSTANCE = new MatchProvider();
    }

    @Override
    public Object get() {
        return new DynamicLinkMapper();
    }
}
