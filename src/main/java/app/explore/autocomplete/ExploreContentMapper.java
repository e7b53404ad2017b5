package app.explore.autocomplete;

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;

import m.c0.b.l_2;
import m.c0.c.k_2;

/**
 * Adapts a function into a mapper whose result is cast to ExploreContent; a result of another type
 * throws ClassCastException.
 */
public final class ExploreContentMapper implements k.a.b0.e_2 {

    public final l_2 function;

    public ExploreContentMapper(l_2 function) {

        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        l_2 function = this.function;
        k_2.f(function, "$tmp0");
        return (ExploreContent) function.invoke(obj);
    }
}
