/*
 * Adapts a Kotlin Function1 to an RxJava Function whose result is cast to a Reactive Streams
 * Publisher, for operators that expect a Publisher-returning function. A result of any other type
 * throws ClassCastException.
 */
package app.retry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class FunctionWrapper implements Function {
    public final Function1 function;

    public FunctionWrapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (org.reactivestreams.Publisher) function1.invoke(obj);
    }
}
