package h.n.i.b2.d.w.y.login;

/**
 * Adapts a function to k.a.b0.e_2.
 */
public final class ObservableMapper implements k.a.b0.e_2 {
    public final m.c0.b.l_2 function;

    public ObservableMapper(m.c0.b.l_2 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object t) {
        return (k.a.q_2) this.function.invoke(t);
    }
}
