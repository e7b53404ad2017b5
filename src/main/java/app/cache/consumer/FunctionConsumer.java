/*
 * RxJava Consumer adapter that forwards each accepted item to a wrapped Kotlin Function1 and
 * discards the function's return value.
 */
package app.cache.consumer;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements Consumer {

    public final Function1 function;

    @Override
    public final void accept(Object obj) {
        Function1 fn = this.function;
        int initialDelay = AutoRefreshFragment.INITIAL_DELAY;
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        // If the function field is null, the check above throws before anything is invoked.
        fn.invoke(obj);
    }

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }
}
