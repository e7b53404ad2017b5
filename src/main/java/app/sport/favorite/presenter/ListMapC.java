package app.sport.favorite.presenter;

import java.util.List;

import k.a.b0.e_2;
import m.c0.b.l_2;

public final class ListMapC implements e_2 {
    public final l_2 function;

    public ListMapC(l_2 func) {
        this.function = func;
    }

    @Override
    public final Object apply(Object p0) {
        l_2 tmp0 = this.function;
        // The cast fails at runtime if the wrapped function returns anything other than a List.
        return (List) tmp0.invoke(p0);
    }
}
