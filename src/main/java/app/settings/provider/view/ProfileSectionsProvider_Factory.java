/*
 * Supplies a new ProfileSectionsProvider, built without arguments, on each get call; Holder
 * creates its factory on first load.
 */
package app.settings.provider.view;

import dagger.internal.Factory;

/**
 * Each call returns a new ProfileSectionsProvider; Holder keeps one shared factory.
 */
public final class ProfileSectionsProvider_Factory implements Factory {

    public static final class Holder {
        public static final ProfileSectionsProvider_Factory INSTANCE = new ProfileSectionsProvider_Factory();
    }

    @Override
    public Object get() {
        return new ProfileSectionsProvider();
    }
}
