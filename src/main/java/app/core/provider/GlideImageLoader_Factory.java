/*
 * Makes GlideImageLoader objects that need no dependencies. The factory has no fields, so
 * InstanceHolder's one copy can serve any number of callers.
 */
package app.core.provider;

import dagger.internal.Factory;

public final class GlideImageLoader_Factory implements Factory {

        public static final class InstanceHolder {

                /**
                 * Shared stateless factory instance; get() still returns a new ImageLoader each
                 * time.
                 */
                public static final GlideImageLoader_Factory INSTANCE = new GlideImageLoader_Factory();
        }

        @Override
        public Object get() {
        return new GlideImageLoader();
    }
}
