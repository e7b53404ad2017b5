/*
 * apply passes its argument to the wrapped Function1 and casts the result to VbzSessionContent, so
 * a function returning any other type fails with ClassCastException when apply runs.
 */
package h.n.i.b2.d.w.y.login;

import com.beltera.vbz.user.domain.capabilities.login.VbzSessionContent;

/**
 * Adapts a function to io.reactivex.functions.Function.
 */
public final class SessionMapper implements io.reactivex.functions.Function {

    public final kotlin.jvm.functions.Function1 function;

    public SessionMapper(kotlin.jvm.functions.Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return (VbzSessionContent) this.function.invoke(obj);
    }
}
