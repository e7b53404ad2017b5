package app.videos.tabs;

import java.util.ArrayList;

import k.a.b0.e_2;
import m.c0.b.l_2;
import m.c0.c.k_2;

/**
 * Adapts a function to the reactive mapper interface. The function's result is cast to ArrayList,
 * so it must return one.
 */
public final class ListMapper implements e_2 {
    public final l_2 callback;

    public ListMapper(l_2 function1) {
        this.callback = function1;
    }

    @Override
    public final Object apply(Object obj) {
        l_2 function1 = this.callback;
        k_2.f(function1, "$tmp0");
        return (ArrayList) function1.invoke(obj);
    }
}
