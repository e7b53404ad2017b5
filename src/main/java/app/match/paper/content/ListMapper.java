package app.match.paper.content;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a function to Function and casts each result to List, failing at the cast on any other type.
 */
public final class ListMapper implements Function {
    public final Function1 function;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (List) function.invoke(obj);
    }

    public ListMapper(Function1 function) {
        this.function = function;
    }
}
