/*
 * Wraps a Kotlin Function1 so it can be used as an RxJava Function in predictor streams. The
 * wrapped function's result is cast to List, and a non-list result fails with ClassCastException.
 */
package app.match.predictor;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PredictorListMapper implements Function {
    public final Function1 function;

    public PredictorListMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (List) function1.invoke(obj);
    }
}
