package app.matchdetail.nav;

import dagger.internal.Factory;

/**
 * Provider that returns a new TooltipFactory on every get call.
 */
public final class PresenterProvider implements Factory {
    @Override
    public Object get() {
        return new TooltipFactory();
    }

    public static final class InstanceHolder {
        public static final PresenterProvider instance = new PresenterProvider();
    }
}
