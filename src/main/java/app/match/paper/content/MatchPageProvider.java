package app.match.paper.content;

import i.b.c;

/**
 * Provider that returns a new MatchInfoConverter on each get call.
 */
public final class MatchPageProvider implements c {

    public static final class InstanceHolder {
        /**
         * Shared instance; the provider holds no state.
         */
        public static final MatchPageProvider INSTANCE = new MatchPageProvider();
    }

    @Override // i.b.c
    public Object get() {
        return new MatchInfoConverter();
    }
}
