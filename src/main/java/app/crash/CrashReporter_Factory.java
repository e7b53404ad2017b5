/*
 * Supplies CrashReporter objects needing no inputs. The shared factory in InstanceHolder is built
 * when that holder is first used.
 */
package app.crash;

import dagger.internal.Factory;

/**
 * Each get() returns a fresh CrashReporter; only this provider itself is shared through
 * InstanceHolder.
 */
public final class CrashReporter_Factory implements Factory {

    @Override
    public Object get() {
        return new CrashReporter();
    }

    public static final class InstanceHolder {
        public static final CrashReporter_Factory instance = new CrashReporter_Factory();
    }
}
