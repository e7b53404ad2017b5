/*
 * Stateless RxJava function that maps any input to an immutable empty list; the single shared
 * INSTANCE is created in the static block.
 */
package app.team.page;

import java.util.Collections;
import java.util.List;

public final class EmptyListMapper<T, R> implements io.reactivex.functions.Function {
    public static final EmptyListMapper INSTANCE;

    @Override
    public final List apply(Object it) {
        return Collections.emptyList();
    }

    static {
        EmptyListMapper mapper = new EmptyListMapper();
        INSTANCE = mapper;
    }
}
