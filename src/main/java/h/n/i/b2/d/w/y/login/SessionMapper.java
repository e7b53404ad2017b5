package h.n.i.b2.d.w.y.login;

import com.beltera.vbz.user.domain.capabilities.login.VbzSessionContent;

/**
 * Adapts a function to k.a.b0.e_2.
 */
public final class SessionMapper implements k.a.b0.e_2 {

    public final m.c0.b.l_2 function;

    public SessionMapper(m.c0.b.l_2 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return (VbzSessionContent) this.function.invoke(obj);
    }
}
