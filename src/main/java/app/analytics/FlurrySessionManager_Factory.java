/*
 * Supplies Flurry session managers; every get() makes a new FlurrySessionManager, so sharing one
 * manager depends on the caller keeping it.
 */
package app.analytics;

import dagger.internal.Factory;

/**
 * Has no dependencies, so a single shared factory instance is exposed through Holder.
 */
public final class FlurrySessionManager_Factory implements Factory {
    @Override
    public Object get() {
        return new FlurrySessionManager();
    }

    public static final class Holder {
        public static final FlurrySessionManager_Factory INSTANCE = new FlurrySessionManager_Factory();
    }
}
