/*
 * Adapts a Kotlin one-argument function to the RxJava Function interface and casts whatever it
 * returns to String.
 */
package app.data.mapper;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class FunctionMapper implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.function;
        // A result that is not a String, null aside, throws ClassCastException here.
        return (String) function1.invoke(obj);
    }

    public FunctionMapper(Function1 function1) {
        this.function = function1;
    }
}
