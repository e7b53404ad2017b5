package app.analytics;

import i.b.c;

/**
 * Has no dependencies, so a single shared factory instance is exposed through Holder.
 */
public final class ListenerFactory implements c {
    @Override
    public Object get() {
        return new FlurrySessionManager();
    }

    public static final class Holder {
        public static final ListenerFactory INSTANCE = new ListenerFactory();
    }
}
