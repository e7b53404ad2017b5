package app.match.paper.content;

import java.util.List;

import k.a.b0.e_2;
import m.c0.b.l_2;
import m.c0.c.k_2;

/**
 * Adapts a function to e_2 and casts each result to List, failing at the cast on any other type.
 */
public final class ListItemMapper implements e_2 {
    public final l_2 function;

    @Override // k.a.b0.e_2
    public final Object apply(Object obj) {
        l_2 function = this.function;
        k_2.f(function, "$tmp0");
        return (List) function.invoke(obj);
    }

    public ListItemMapper(l_2 function) {
        this.function = function;
    }
}
