/*
 * Adapts a Kotlin one-argument function to RxJava's Function so a stream can turn each item into
 * an AuthResult; the stored function does the actual work.
 */
package app.social.login;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import vbz.auth.result.AuthResult;

public final class RecordMapper implements Function {

    public final Function1 mapping;

    @Override
    public final Object apply(Object obj) {

        Function1 mapping2 = this.mapping;
        Intrinsics.checkNotNullParameter(mapping2, "$tmp0");
        return (AuthResult) mapping2.invoke(obj);
    }

    public RecordMapper(Function1 function1) {
        this.mapping = function1;
    }
}
