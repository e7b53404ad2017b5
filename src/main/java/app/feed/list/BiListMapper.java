/*
 * Adapts a two-argument Kotlin function to RxJava's BiFunction, passing both inputs straight
 * through and returning the result as a List.
 */
package app.feed.list;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BiListMapper implements BiFunction {
    public final Function2 function;

    public BiListMapper(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(final Object first, final Object second) {
        Function2 tmp0 = function;
        // Throws before invoking if the stored function is null.
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (List) tmp0.invoke(first, second);
    }
}
