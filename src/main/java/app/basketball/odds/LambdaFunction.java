/*
 * Adapts a Kotlin one-argument function to an RxJava Function whose result must be an
 * ObservableSource; any other non-null result fails the cast with ClassCastException.
 */
package app.basketball.odds;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import io.reactivex.ObservableSource;

public final class LambdaFunction implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return (ObservableSource) this.function.invoke(obj);
    }

    public LambdaFunction(Function1 function1) {
        this.function = function1;
    }
}
