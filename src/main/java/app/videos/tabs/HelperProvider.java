package app.videos.tabs;

import dagger.internal.Factory;

/**
 * Each get() call returns a new VideoSectionsConverter, so instances are not shared between callers.
 */
public final class HelperProvider implements Factory {
    public static final class InstanceHolder {
        public static final HelperProvider INSTANCE = new HelperProvider();
    }

    @Override
    public Object get() {
        return new VideoSectionsConverter();
    }
}
