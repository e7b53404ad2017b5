/*
 * Dagger factory that resolves a set of VideoLogger instances on each get and wraps that set,
 * unchanged, in VideoLoggers.
 */
package app.di.bindings.d;

import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

/**
 * Groups the contributed video loggers into one VideoLoggers, new per call.
 */
public final class VideoLoggers_Factory implements Factory {

    public final Provider<Set<VideoLogger>> videoLoggersProvider;

    public VideoLoggers_Factory(Provider<Set<VideoLogger>> videoLoggersProvider) {
        this.videoLoggersProvider = videoLoggersProvider;
    }

    @Override
    public Object get() {
        // Looked up per call; the factory holds no set between calls.
        Set<VideoLogger> videoLoggers = this.videoLoggersProvider.get();

        return new VideoLoggers(videoLoggers);
    }
}
