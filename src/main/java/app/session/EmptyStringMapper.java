/*
 * Rx mapper that ignores its input and always returns an empty string.
 */
package app.session;

import io.reactivex.functions.Function;

public final class EmptyStringMapper implements Function {
    public static final EmptyStringMapper INSTANCE = new EmptyStringMapper();

    @Override
    public final Object apply(Object obj) {
        return "";
    }
}
