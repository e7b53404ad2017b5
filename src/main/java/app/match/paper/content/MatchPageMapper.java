package app.match.paper.content;

import com.evtedor.livescores.domain.capabilities.football.match.MatchPageContent;

import k.a.b0.e_2;
import m.c0.b.l_2;
import m.c0.c.k_2;

/**
 * Adapts a one-argument function to the e_2 mapping interface, casting each result to
 * MatchPageContent so a wrong result type fails here.
 */
public final class MatchPageMapper implements e_2 {
    public final l_2 function;

    @Override // k.a.b0.e_2
    public final Object apply(Object obj) {
        l_2 function = this.function;
        // Checks the stored function is non-null before calling it.
        k_2.f(function, "$tmp0");
        return (MatchPageContent) function.invoke(obj);
    }

    public MatchPageMapper(l_2 function) {
        this.function = function;
    }
}
