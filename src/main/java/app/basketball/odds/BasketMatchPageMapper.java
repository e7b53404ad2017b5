package app.basketball.odds;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Adapts the wrapped function to the Function interface and casts its result to a match page. A result
 * of another type fails here with a ClassCastException.
 */
public final class BasketMatchPageMapper implements Function {
    public final Function1 function;

    public BasketMatchPageMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object input) {
        Function1 function1 = this.function;
        return (BasketMatchPageContent) function1.invoke(input);
    }
}
