/*
 * Lets a Kotlin Function1 serve as an RxJava Function, casting each result to PredictorContent;
 * the wrapped function must be non-null, because apply calls it without a check.
 */
package app.basketball.match.summary.rows;

import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent;

import kotlin.jvm.functions.Function1;

public final class PredictorContentMapper implements io.reactivex.functions.Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        Function1 function = this.function;
        return (PredictorContent) function.invoke(obj);
    }

    public PredictorContentMapper(Function1 function) {
        this.function = function;
    }
}
