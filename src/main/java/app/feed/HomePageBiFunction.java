/*
 * RxJava BiFunction adapter that passes both inputs to a wrapped Kotlin Function2 and returns the
 * result as HomePageContent.
 */
package app.feed;

import com.evtedor.livescores.domain.capabilities.HomePageContent;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HomePageBiFunction implements BiFunction {
    public final Function2 function;

    @Override
    public final Object apply(Object first, Object second) {
        Function2 fn = this.function;
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        // A result that is not a HomePageContent throws ClassCastException here. A null result
        // passes the cast.
        return (HomePageContent) fn.invoke(first, second);
    }

    public HomePageBiFunction(Function2 function) {
        this.function = function;
    }
}
