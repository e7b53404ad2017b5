package app.cache.consumer;

import k.a.b0.c;

import m.c0.b.l_2;
import m.c0.c.k_2;

public final class FunctionConsumer implements c {

    public final l_2 function;

    @Override
    public final void accept(Object obj) {
        l_2 fn = this.function;
        // This local is read and never used; the call below depends only on the function.
        int initialDelay = AutoRefreshFragment.INITIAL_DELAY;
        k_2.f(fn, "$tmp0");
        // The single argument is passed through unchanged, and any return value from the function
        // is dropped.
        fn.invoke(obj);
    }

    public FunctionConsumer(l_2 function) {
        this.function = function;
    }
}
