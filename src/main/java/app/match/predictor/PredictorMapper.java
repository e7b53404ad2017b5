/*
 * Adapts a Kotlin Function1 to an RxJava Function that yields PredictorContent. The wrapped
 * function runs once per apply, and a result of any other type throws ClassCastException at the
 * cast.
 */
package app.match.predictor;

import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PredictorMapper implements Function {
    public final Function1 function;

    public PredictorMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (PredictorContent) function1.invoke(obj);
    }
}
