package app.match.paper.content;

import k.a.q_2;
import k.a.b0.e_2;
import m.c0.b.l_2;
import m.c0.c.k_2;

/**
 * Adapts a function to e_2, casting each result to q_2 for use in a flat mapping step.
 */
public final class SingleMapper implements e_2 {
    public final l_2 function;

    @Override // k.a.b0.e_2
    public final Object apply(Object obj) {
        l_2 function = this.function;
        k_2.f(function, "$tmp0");
        return (q_2) function.invoke(obj);
    }

    public SingleMapper(l_2 function) {
        this.function = function;
    }
}
