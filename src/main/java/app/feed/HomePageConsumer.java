package app.feed;

import k.a.b0.c;

import m.c0.b.l_2;
import m.c0.c.k_2;

public final class HomePageConsumer implements c {

    public final l_2 function;

    @Override
    public final void accept(Object obj) {
        l_2 fn = this.function;
        k_2.f(fn, "$tmp0");
        // Each item is forwarded to the function, and its result is discarded.
        fn.invoke(obj);
    }

    public HomePageConsumer(l_2 function) {
        this.function = function;
    }
}
