package app.session;

import k.a.b0.d;

/**
 * Shared stateless instance.
 */
public final class NoOpAction implements d {
    public static final NoOpAction INSTANCE = new NoOpAction();
}
