package app.explore.autocomplete;

import m.c0.b.l_2;
import m.c0.c.k_2;

/**
 * Adapts a function into a consumer that passes each value straight to it.
 */
public final class InvokeConsumer implements k.a.b0.c {

    public final l_2 function;

    public InvokeConsumer(l_2 function) {

        this.function = function;
    }

    @Override
    public final void accept(Object obj) {

        l_2 function = this.function;

        // Throws if the function is null, before it is invoked.
        k_2.f(function, "$tmp0");

        function.invoke(obj);
    }
}
