/*
 * Provides HeadToHeadRows objects without any inputs. The factory shared through
 * InstanceHolder.INSTANCE builds a separate object per call.
 */
package app.match.summary.stats.di.g;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory; every get call returns a new HeadToHeadRows.
 */
public final class HeadToHeadRows_Factory implements Factory<HeadToHeadRows> {

    public static final class InstanceHolder {
        public static final HeadToHeadRows_Factory INSTANCE = new HeadToHeadRows_Factory();
    }

    @Override
    public HeadToHeadRows get() {
        return new HeadToHeadRows();
    }
}
