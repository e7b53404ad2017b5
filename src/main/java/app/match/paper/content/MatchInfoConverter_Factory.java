/*
 * Dagger provider for MatchInfoConverter, which needs no dependencies. The static holder keeps one
 * factory, built when the holder class is first initialized.
 */
package app.match.paper.content;

import dagger.internal.Factory;

/**
 * Provider that returns a new MatchInfoConverter on each get call.
 */
public final class MatchInfoConverter_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * Shared instance; the provider holds no state.
         */
        public static final MatchInfoConverter_Factory INSTANCE = new MatchInfoConverter_Factory();
    }

    @Override // dagger.internal.Factory
    public Object get() {
        return new MatchInfoConverter();
    }
}
