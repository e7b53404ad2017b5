/*
 * Supplies DynamicLinkMapper objects to the dependency graph; the factory needs no inputs and is
 * created lazily when Holder is first used.
 */
package h.n.i.r1.match;

import dagger.internal.Factory;

/**
 * Stateless factory that builds a new DynamicLinkMapper on every call.
 */
public final class DynamicLinkMapper_Factory implements Factory {

    /**
     * Holds the one shared factory instance.
     */
    public static final class Holder {
        public static final DynamicLinkMapper_Factory INSTANCE = new DynamicLinkMapper_Factory();
    }

    @Override
    public Object get() {
        return new DynamicLinkMapper();
    }
}
