/*
 * RxJava Consumer adapter that hands each item to a wrapped Kotlin Function1 and ignores its
 * return value. The check below fails if the function field is null.
 */
package app.feed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomePageConsumer implements Consumer {

    public final Function1 function;

    @Override
    public final void accept(Object obj) {
        Function1 fn = this.function;
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        fn.invoke(obj);
    }

    public HomePageConsumer(Function1 function) {
        this.function = function;
    }
}
