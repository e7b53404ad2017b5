/*
 * Bridges a Kotlin Function1 into an RxJava Function that returns AuthResult; apply checks the
 * stored function is not null, invokes it and casts the result.
 */
package app.social.login;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import vbz.auth.result.AuthResult;

public final class SummaryMapper implements Function {

    public final Function1 mapping;

    @Override
    public final Object apply(Object obj) {

        Function1 mapping2 = this.mapping;
        Intrinsics.checkNotNullParameter(mapping2, "$tmp0");
        return (AuthResult) mapping2.invoke(obj);
    }

    public SummaryMapper(Function1 function1) {
        this.mapping = function1;
    }
}
