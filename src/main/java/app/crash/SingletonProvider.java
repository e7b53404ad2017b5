package app.crash;

import i.b.c;

/**
 * Each get() returns a fresh CrashReporter; only this provider itself is shared through
 * InstanceHolder.
 */
public final class SingletonProvider implements c {

    @Override
    public Object get() {
        return new CrashReporter();
    }

    public static final class InstanceHolder {
        public static final SingletonProvider instance = new SingletonProvider();
    }
}
