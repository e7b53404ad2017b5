package app.videos.tabs;

import i.b.c;

/**
 * Each get() call returns a new AdsTask, so instances are not shared between callers.
 */
public final class HelperProvider implements c {
    public static final class InstanceHolder {
        public static final HelperProvider INSTANCE = new HelperProvider();
    }

    @Override
    public Object get() {
        return new AdsTask();
    }
}
