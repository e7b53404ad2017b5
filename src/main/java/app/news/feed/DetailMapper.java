/*
 * RxJava Function adapter around a Kotlin Function1 that yields NewsPageContent; apply delegates
 * to the stored function and casts its result.
 */
package app.news.feed;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import news.model.NewsPageContent;

public final class DetailMapper implements Function {

    public final Function1 mapping;

    @Override
    public final Object apply(Object obj) {
        Function1 mapping2 = this.mapping;
        Intrinsics.checkNotNullParameter(mapping2, "$tmp0");
        // A non-NewsPageContent result throws ClassCastException.
        return (NewsPageContent) mapping2.invoke(obj);
    }

    public DetailMapper(Function1 function1) {
        this.mapping = function1;
    }
}
