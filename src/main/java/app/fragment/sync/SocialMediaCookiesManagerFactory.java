package app.fragment.sync;

import dagger.internal.Factory;

/**
 * Shared stateless factory; each get() returns a fresh ImmediateFragmentAction.
 */
public final class SocialMediaCookiesManagerFactory implements Factory {

    public static final class InstanceHolder {
        public static final SocialMediaCookiesManagerFactory INSTANCE = new SocialMediaCookiesManagerFactory();
    }

    @Override
    public Object get() {
        return new ImmediateFragmentAction();
    }
}
