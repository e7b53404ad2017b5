/*
 * Lets an RxJava map step call a Kotlin one-argument function, returning its output cast to a raw
 * List.
 */
package app.data.feeds.remote.repository;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RoundListMapper implements Function {
    public final Function1 function;

    public RoundListMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.function;
        // The cast checks only that the result is a List, not its element type; a null wrapped
        // function fails here.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (List) function1.invoke(obj);
    }
}
