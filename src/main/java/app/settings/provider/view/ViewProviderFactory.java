package app.settings.provider.view;

import dagger.internal.Factory;

/**
 * Each call returns a new ProfileSectionsProvider; Holder keeps one shared factory.
 */
public final class ViewProviderFactory implements Factory {

    public static final class Holder {
        public static final ViewProviderFactory INSTANCE = new ViewProviderFactory();
    }

    @Override
    public Object get() {
        return new ProfileSectionsProvider();
    }
}
