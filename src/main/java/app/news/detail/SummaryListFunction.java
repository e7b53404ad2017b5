/*
 * Turns a Kotlin one-argument function into an RxJava Function; apply calls it with the incoming
 * item and casts the returned value to List.
 */
package app.news.detail;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryListFunction implements Function {

    public final Function1 mapping;

    @Override
    public final Object apply(Object obj) {

        Function1 mapping2 = this.mapping;
        Intrinsics.checkNotNullParameter(mapping2, "$tmp0");
        return (List) mapping2.invoke(obj);
    }

    public SummaryListFunction(Function1 function1) {
        this.mapping = function1;
    }
}
