package app.videos.tabs;

import k.a.b0.c;
import m.c0.b.l_2;
import m.c0.c.k_2;

/**
 * Forwards each result value to the wrapped function, the same way ListConsumer does.
 */
public final class ResultConsumer implements c {
    public final l_2 callback;

    public ResultConsumer(l_2 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        l_2 function1 = this.callback;
        k_2.f(function1, "$tmp0");
        function1.invoke(obj);
    }
}
