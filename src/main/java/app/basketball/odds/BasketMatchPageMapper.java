package app.basketball.odds;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent;

import k.a.b0.e_2;
import m.c0.b.l_2;

/**
 * Adapts the wrapped function to the e_2 interface and casts its result to a match page. A result
 * of another type fails here with a ClassCastException.
 */
public final class BasketMatchPageMapper implements e_2 {
    public final l_2 function;

    public BasketMatchPageMapper(l_2 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object input) {
        l_2 function1 = this.function;
        return (BasketMatchPageContent) function1.invoke(input);
    }
}
