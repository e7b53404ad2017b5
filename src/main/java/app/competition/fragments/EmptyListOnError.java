/*
 * Error fallback for the news load: any throwable becomes an immutable empty list, so the zip
 * still receives a value.
 */
package app.competition.fragments;

import java.util.Collections;

public final class EmptyListOnError implements io.reactivex.functions.Function {
    public static final EmptyListOnError INSTANCE = new EmptyListOnError();

    @Override
    public final Object apply(Object obj) {
        return Collections.emptyList();
    }
}
