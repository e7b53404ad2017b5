package app.social.login;

import io.reactivex.functions.Function;

import io.reactivex.SingleSource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseMapper implements Function {

    public final Function1 mapping;

    @Override
    public final Object apply(Object obj) {

        Function1 mapping2 = this.mapping;
        // Rejects a null mapping; the cast to SingleSource throws ClassCastException if the function returns
        // something else.
        Intrinsics.checkNotNullParameter(mapping2, "$tmp0");
        return (SingleSource) mapping2.invoke(obj);
    }

    public ResponseMapper(Function1 function1) {
        this.mapping = function1;
    }
}
