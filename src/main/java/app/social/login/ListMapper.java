package app.social.login;

import io.reactivex.functions.Function;

import k.a.x;

import kotlin.jvm.functions.Function1;

import m.c0.c.k_2;

public final class ListMapper implements Function {

    public final Function1 mapping;

    @Override
    public final Object apply(Object obj) {

        Function1 mapping2 = this.mapping;
        // Checks for a null mapping; a result that is not an x fails the cast with
        // ClassCastException.
        k_2.f(mapping2, "$tmp0");
        return (x) mapping2.invoke(obj);
    }

    public ListMapper(Function1 function1) {
        this.mapping = function1;
    }
}
