/*
 * An RxJava Consumer adapter that hands each received value to a Kotlin one-argument function and
 * discards the function's result.
 */
package app.tables.presenter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ConsumerForwarder implements Consumer {
    public final Function1 function;

    public ConsumerForwarder(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        this.function.invoke(obj);
    }
}
