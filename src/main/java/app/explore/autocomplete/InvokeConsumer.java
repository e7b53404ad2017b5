/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept hands each value to the
 * function, ignores its return value and throws if the function field is null.
 */
package app.explore.autocomplete;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InvokeConsumer implements io.reactivex.functions.Consumer {

    public final Function1 function;

    public InvokeConsumer(Function1 function) {

        this.function = function;
    }

    @Override
    public final void accept(Object obj) {

        Function1 function = this.function;

        Intrinsics.checkNotNullParameter(function, "$tmp0");

        function.invoke(obj);
    }
}
