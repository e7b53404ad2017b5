package app.videos.tabs;

import k.a.b0.c;
import m.c0.b.l_2;
import m.c0.c.k_2;

/**
 * Adapts a single-argument function to the reactive consumer interface by forwarding each emitted
 * value to it.
 */
public final class ListConsumer implements c {
    public final l_2 callback;

    public ListConsumer(l_2 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        l_2 function1 = this.callback;
        k_2.f(function1, "$tmp0");
        function1.invoke(obj);
    }
}
