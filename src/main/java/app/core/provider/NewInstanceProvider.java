package app.core.provider;

import dagger.internal.Factory;

public final class NewInstanceProvider implements Factory {

        public static final class InstanceHolder {

                /**
                 * Shared stateless factory instance; get() still returns a new ImageLoader each
                 * time.
                 */
                public static final NewInstanceProvider INSTANCE = new NewInstanceProvider();
        }

        @Override
        public Object get() {
        return new GlideImageLoader();
    }
}
