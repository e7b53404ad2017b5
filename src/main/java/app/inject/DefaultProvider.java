package app.inject;

import dagger.internal.Factory;

/**
 * Provider returning a new retained sport filter on every get call.
 */
public final class DefaultProvider implements Factory {

    public static final class SingletonHolder {
        public static final DefaultProvider INSTANCE = new DefaultProvider();
    }

    @Override
    public Object get() {
        return new RetainedSportFilter.DefaultRetainedSportFilter();
    }
}
