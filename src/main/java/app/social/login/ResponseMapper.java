package app.social.login;

import io.reactivex.functions.Function;

import k.a.x;

import kotlin.jvm.functions.Function1;

import m.c0.c.k_2;

public final class ResponseMapper implements Function {

    public final Function1 mapping;

    @Override
    public final Object apply(Object obj) {

        Function1 mapping2 = this.mapping;
        // Rejects a null mapping; the cast to x throws ClassCastException if the function returns
        // something else.
        k_2.f(mapping2, "$tmp0");
        return (x) mapping2.invoke(obj);
    }

    public ResponseMapper(Function1 function1) {
        this.mapping = function1;
    }
}
