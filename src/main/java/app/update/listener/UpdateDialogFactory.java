package app.update.listener;

import i.b.c;

/**
 * Has no dependencies, so one shared factory instance lives in Holder; each get returns a new
 * SdkVersion.
 */
public final class UpdateDialogFactory implements c {
    @Override
    public Object get() {
        return new SdkVersion();
    }

    public static final class Holder {
        public static final UpdateDialogFactory INSTANCE = new UpdateDialogFactory();
    }
}
