package app.crash;

import dagger.internal.Factory;

/**
 * Each get() returns a fresh CrashReporter; only this provider itself is shared through
 * InstanceHolder.
 */
public final class SingletonProvider implements Factory {

    @Override
    public Object get() {
        return new CrashReporter();
    }

    public static final class InstanceHolder {
        public static final SingletonProvider instance = new SingletonProvider();
    }
}
