package app.match.paper.content;

import dagger.internal.Factory;

/**
 * Provider that returns a new MatchInfoConverter on each get call.
 */
public final class MatchPageProvider implements Factory {

    public static final class InstanceHolder {
        /**
         * Shared instance; the provider holds no state.
         */
        public static final MatchPageProvider INSTANCE = new MatchPageProvider();
    }

    @Override // dagger.internal.Factory
    public Object get() {
        return new MatchInfoConverter();
    }
}
