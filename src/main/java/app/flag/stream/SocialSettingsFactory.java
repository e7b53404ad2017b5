package app.flag.stream;

import dagger.internal.Factory;

/**
 * Shared stateless factory returning a new EmptyFlagSource per call.
 */
public final class SocialSettingsFactory implements Factory {

    public static final class InstanceHolder {
        public static final SocialSettingsFactory INSTANCE = new SocialSettingsFactory();
    }

    @Override
    public Object get() {
        return new EmptyFlagSource();
    }
}
