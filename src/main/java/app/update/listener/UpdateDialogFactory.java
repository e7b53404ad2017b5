package app.update.listener;

import dagger.internal.Factory;

/**
 * Has no dependencies, so one shared factory instance lives in Holder; each get returns a new
 * SdkVersion.
 */
public final class UpdateDialogFactory implements Factory {
    @Override
    public Object get() {
        return new SdkVersion();
    }

    public static final class Holder {
        public static final UpdateDialogFactory INSTANCE = new UpdateDialogFactory();
    }
}
