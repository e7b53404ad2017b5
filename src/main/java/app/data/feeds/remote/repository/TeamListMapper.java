package app.data.feeds.remote.repository;

import java.util.List;

import k.a.b0.e_2;

import m.c0.b.l_2;
import m.c0.c.k_2;

/**
 * Adapts a one-argument function to a mapping interface, casting the result to a raw List.
 */
public final class TeamListMapper implements e_2 {
    public final l_2 function;

    public TeamListMapper(l_2 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        l_2 function1 = this.function;
        // Only the List type is checked; element types are not.
        k_2.f(function1, "$tmp0");
        return (List) function1.invoke(obj);
    }
}
