/*
 * Adapts a Kotlin two-argument function to an RxJava BiFunction; apply hands both inputs to it in
 * the same order.
 */
package app.news.detail;

import java.util.List;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ListCombiner implements BiFunction {

    public final Function2 combiner;

    @Override
    public final Object apply(Object obj, Object obj2) {

        Function2 combiner2 = this.combiner;
        Intrinsics.checkNotNullParameter(combiner2, "$tmp0");
        // A non-null result that is not a List throws ClassCastException.
        return (List) combiner2.invoke(obj, obj2);
    }

    public ListCombiner(Function2 function2) {
        this.combiner = function2;
    }
}
