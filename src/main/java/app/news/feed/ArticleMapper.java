/*
 * Wraps a Kotlin one-argument function so RxJava operators can map an item to a NewsPageContent;
 * apply forwards the item and casts the result.
 */
package app.news.feed;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import news.model.NewsPageContent;

public final class ArticleMapper implements Function {

    public final Function1 mapping;

    @Override
    public final Object apply(Object obj) {
        Function1 mapping2 = this.mapping;
        Intrinsics.checkNotNullParameter(mapping2, "$tmp0");
        // Another result type throws ClassCastException.
        return (NewsPageContent) mapping2.invoke(obj);
    }

    public ArticleMapper(Function1 function1) {
        this.mapping = function1;
    }
}
