/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer, calling it with each value and
 * dropping its result.
 */
package app.basketball.odds;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class SecondLambdaConsumer implements Consumer {
    public final Function1 function;

    @Override
    public final void accept(Object obj) {
        this.function.invoke(obj);
    }

    public SecondLambdaConsumer(Function1 function1) {
        this.function = function1;
    }
}
