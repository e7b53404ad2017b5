/*
 * Dagger factory for SdkVersion, reached through Holder.INSTANCE and taking no inputs from the
 * graph.
 */
package app.update.listener;

import dagger.internal.Factory;

/**
 * Has no dependencies, so one shared factory instance lives in Holder; each get returns a new
 * SdkVersion.
 */
public final class SdkVersion_Factory implements Factory {
    @Override
    public Object get() {
        return new SdkVersion();
    }

    public static final class Holder {
        public static final SdkVersion_Factory INSTANCE = new SdkVersion_Factory();
    }
}
