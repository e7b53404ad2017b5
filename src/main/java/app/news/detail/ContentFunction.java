/*
 * Adapts a Kotlin one-argument function to an RxJava Function; apply forwards its input to the
 * stored function.
 */
package app.news.detail;

import com.beltera.livescores.domain.capabilities.news.vbz.VbzNewsDetailContent;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ContentFunction implements Function {

    public final Function1 mapping;

    @Override
    public final Object apply(Object obj) {

        Function1 mapping2 = this.mapping;
        Intrinsics.checkNotNullParameter(mapping2, "$tmp0");
        // A non-null result that is not a VbzNewsDetailContent throws ClassCastException here.
        return (VbzNewsDetailContent) mapping2.invoke(obj);
    }

    public ContentFunction(Function1 function1) {
        this.mapping = function1;
    }
}
