package app.di.bindings.d;

import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

/**
 * Groups the contributed video loggers into one VideoLoggers, new per call.
 */
public final class ComponentSetProviderD implements Factory {

    public final Provider<Set<VideoLogger>> providerSet;

    public ComponentSetProviderD(Provider<Set<VideoLogger>> providerSet) {
        this.providerSet = providerSet;
    }

    @Override
    public Object get() {
        Set<VideoLogger> videoLoggers = this.providerSet.get();

        return new VideoLoggers(videoLoggers);
    }
}
