package app.session;

import io.reactivex.functions.Function3;

/**
 * Shared stateless instance.
 */
public final class NoOpAction implements Function3 {
    public static final NoOpAction INSTANCE = new NoOpAction();
}
