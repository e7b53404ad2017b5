package app.feed;

import com.evtedor.livescores.domain.capabilities.HomePageContent;

import k.a.b0.b;

import m.c0.b.p_2;
import m.c0.c.k_2;

public final class HomePageBiFunction implements b {
    public final p_2 function;

    @Override
    public final Object a(Object first, Object second) {
        p_2 fn = this.function;
        k_2.f(fn, "$tmp0");
        // The cast fails with ClassCastException unless the function returns a HomePageContent or
        // null.
        return (HomePageContent) fn.invoke(first, second);
    }

    public HomePageBiFunction(p_2 function) {
        this.function = function;
    }
}
