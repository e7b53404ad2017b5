/*
 * Dagger factory for VideoSectionsConverter that keeps no state and needs no inputs.
 */
package app.videos.tabs;

import dagger.internal.Factory;

/**
 * Each get() call returns a new VideoSectionsConverter, so instances are not shared between callers.
 */
public final class VideoSectionsConverter_Factory implements Factory {
    /**
     * Loaded only when INSTANCE is first read, so the JVM creates the single factory lazily and
     * once.
     */
    public static final class InstanceHolder {
        public static final VideoSectionsConverter_Factory INSTANCE = new VideoSectionsConverter_Factory();
    }

    @Override
    public Object get() {
        return new VideoSectionsConverter();
    }
}
