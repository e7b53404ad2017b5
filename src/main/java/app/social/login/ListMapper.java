package app.social.login;

import io.reactivex.functions.Function;

import io.reactivex.SingleSource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ListMapper implements Function {

    public final Function1 mapping;

    @Override
    public final Object apply(Object obj) {

        Function1 mapping2 = this.mapping;
        // Checks for a null mapping; a result that is not a SingleSource fails the cast with
        // ClassCastException.
        Intrinsics.checkNotNullParameter(mapping2, "$tmp0");
        return (SingleSource) mapping2.invoke(obj);
    }

    public ListMapper(Function1 function1) {
        this.mapping = function1;
    }
}
