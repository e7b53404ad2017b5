/*
 * Lets a Kotlin Function1 act as an RxJava Function. Each call invokes the wrapped function once
 * and casts its result to List, failing at apply time if it is not one.
 */
package app.match.feed;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListTransform implements Function {
    public final Function1 function;

    public ListTransform(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (List) function1.invoke(obj);
    }
}
