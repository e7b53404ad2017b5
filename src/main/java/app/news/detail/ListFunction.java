/*
 * Exposes a Kotlin one-argument function as an RxJava Function whose apply forwards the input and
 * returns the result as a List.
 */
package app.news.detail;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ListFunction implements Function {

    public final Function1 mapping;

    @Override
    public final Object apply(Object obj) {

        Function1 mapping2 = this.mapping;
        Intrinsics.checkNotNullParameter(mapping2, "$tmp0");
        // Non-List results fail the cast.
        return (List) mapping2.invoke(obj);
    }

    public ListFunction(Function1 function1) {
        this.mapping = function1;
    }
}
