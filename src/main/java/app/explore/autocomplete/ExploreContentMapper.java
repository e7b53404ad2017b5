/*
 * Adapts a Kotlin one-argument function to RxJava's Function interface: apply requires the stored
 * function to be non-null, calls it with the input and casts the result to ExploreContent.
 */
package app.explore.autocomplete;

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreContentMapper implements io.reactivex.functions.Function {

    public final Function1 function;

    public ExploreContentMapper(Function1 function) {

        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (ExploreContent) function.invoke(obj);
    }
}
