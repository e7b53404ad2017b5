package app.basketball.odds;

import java.util.List;

import k.a.b0.e_2;
import m.c0.b.l_2;

/**
 * Adapts the wrapped function to e_2 and casts its result to a List.
 */
public final class BettingContentListMapper implements e_2 {
    public final l_2 function;

    public BettingContentListMapper(l_2 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object input) {
        l_2 function1 = this.function;
        return (List) function1.invoke(input);
    }
}
