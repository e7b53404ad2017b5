package app.match.paper.content;

import com.evtedor.livescores.domain.capabilities.football.match.MatchPageContent;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a one-argument function to the Function mapping interface, casting each result to
 * MatchPageContent so a wrong result type fails here.
 */
public final class MatchPageMapper implements Function {
    public final Function1 function;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Function1 function = this.function;
        // Checks the stored function is non-null before calling it.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (MatchPageContent) function.invoke(obj);
    }

    public MatchPageMapper(Function1 function) {
        this.function = function;
    }
}
