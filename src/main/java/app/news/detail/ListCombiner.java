package app.news.detail;

import java.util.List;

import k.a.b0.b;

import kotlin.jvm.functions.Function2;

import m.c0.c.k_2;

public final class ListCombiner implements b {

    public final Function2 combiner;

    @Override
    public final Object a(Object obj, Object obj2) {

        Function2 combiner2 = this.combiner;
        // Null combiner is rejected; both inputs go to the function in order, and its result must
        // be a List.
        k_2.f(combiner2, "$tmp0");
        return (List) combiner2.invoke(obj, obj2);
    }

    public ListCombiner(Function2 function2) {
        this.combiner = function2;
    }
}
