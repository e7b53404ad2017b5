/*
 * Adapts a Kotlin Function1 to RxJava's Function interface, returning whatever the wrapped
 * function produces as NewsPageContent.
 */
package app.news.feed;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import news.model.NewsPageContent;

public final class ContentMapper implements Function {

    public final Function1 mapping;

    @Override
    public final Object apply(Object obj) {

        Function1 mapping2 = this.mapping;
        // The null check guards the wrapped function only; the item itself is passed on unchecked.
        Intrinsics.checkNotNullParameter(mapping2, "$tmp0");
        return (NewsPageContent) mapping2.invoke(obj);
    }

    public ContentMapper(Function1 function1) {
        this.mapping = function1;
    }
}
