package app.match.paper.content;

import com.evtedor.livescores.domain.capabilities.football.match.DaznContent;

import k.a.b0.e_2;
import m.c0.b.l_2;
import m.c0.c.k_2;

/**
 * Adapts a function to e_2 and casts each result to DaznContent, so any other result type fails at
 * the cast.
 */
public final class DaznContentMapper implements e_2 {
    public final l_2 function;

    @Override // k.a.b0.e_2
    public final Object apply(Object obj) {
        l_2 function = this.function;
        k_2.f(function, "$tmp0");
        return (DaznContent) function.invoke(obj);
    }

    public DaznContentMapper(l_2 function) {
        this.function = function;
    }
}
