/*
 * Supplies a new ElapsedTimeCalculator on each get call; InstanceHolder keeps one shared factory,
 * created when that nested class is first loaded.
 */
package app.time.elapsed;

import dagger.internal.Factory;

public final class ElapsedTimeCalculator_Factory implements Factory {

    /**
     * Each call builds a new ElapsedTimeCalculator, so nothing is shared between calls.
     */
    @Override
    public Object get() {
        return new ElapsedTimeCalculator();
    }

    public static final class InstanceHolder {

        public static final ElapsedTimeCalculator_Factory INSTANCE = new ElapsedTimeCalculator_Factory();
    }
}
