package app.session;

import k.a.b0.e_2;

/**
 * Maps any value to an empty string, which country consumers ignore.
 */
public final class EmptyStringMapper implements e_2 {
    public static final EmptyStringMapper INSTANCE = new EmptyStringMapper();

    @Override
    public final Object apply(Object obj) {
        return "";
    }
}
