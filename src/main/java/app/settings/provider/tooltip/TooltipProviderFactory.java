package app.settings.provider.tooltip;

import dagger.internal.Factory;

/**
 * Each call returns a new EditorialFragmentFactory; only the factory itself is shared through
 * Holder.
 */
public final class TooltipProviderFactory implements Factory {

    public static final class Holder {
        public static final TooltipProviderFactory INSTANCE = new TooltipProviderFactory();
    }

    @Override
    public Object get() {
        return new EditorialFragmentFactory();
    }
}
