/*
 * Dagger provider with no dependencies for the nested DefaultRetainedSportFilter type of
 * RetainedSportFilter.
 */
package app.inject;

import dagger.internal.Factory;

/**
 * Provider returning a new retained sport filter on every get call.
 */
public final class DefaultRetainedSportFilter_Factory implements Factory {

    /**
     * Keeps the one shared factory instance, created when this holder is first initialized.
     */
    public static final class SingletonHolder {
        public static final DefaultRetainedSportFilter_Factory INSTANCE = new DefaultRetainedSportFilter_Factory();
    }

    @Override
    public Object get() {
        return new RetainedSportFilter.DefaultRetainedSportFilter();
    }
}
