package app.match.paper.content;

import com.evtedor.livescores.domain.capabilities.football.match.DaznContent;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a function to Function and casts each result to DaznContent, so any other result type fails at
 * the cast.
 */
public final class DaznContentMapper implements Function {
    public final Function1 function;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (DaznContent) function.invoke(obj);
    }

    public DaznContentMapper(Function1 function) {
        this.function = function;
    }
}
