package app.feed;

import k.a.b0.e_2;
import k.a.q_2;

import m.c0.b.l_2;
import m.c0.c.k_2;

public final class HomePageFunction implements e_2 {

    public final l_2 function;

    @Override
    public final Object apply(Object obj) {
        l_2 fn = this.function;
        k_2.f(fn, "$tmp0");
        // The result must be a q_2 or null, or the cast throws.
        return (q_2) fn.invoke(obj);
    }

    public HomePageFunction(l_2 function) {
        this.function = function;
    }
}
