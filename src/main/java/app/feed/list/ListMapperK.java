/*
 * Adapts a one-argument Kotlin function to RxJava's Function, passing the value straight through
 * and casting the result to List.
 */
package app.feed.list;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListMapperK implements Function {
    public final Function1 function;

    public ListMapperK(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(final Object value) {
        Function1 tmp0 = function;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        // A result that is not a List fails the cast with ClassCastException.
        return (List) tmp0.invoke(value);
    }
}
