package app.inject;

import i.b.c;

/**
 * Provider returning a new retained sport filter on every get call.
 */
public final class DefaultProvider implements c {

    public static final class SingletonHolder {
        public static final DefaultProvider INSTANCE = new DefaultProvider();
    }

    @Override
    public Object get() {
        return new SportFilterModule.DefaultRetainedSportFilter();
    }
}
