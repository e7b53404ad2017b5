/*
 * Bridges a Kotlin one-argument function to RxJava's Function interface, returning the function's
 * output cast to NewsDetailContent.
 */
package app.data.feeds.remote.repository;

import app.news.detail2.NewsDetailContent;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StatMapper implements Function {
    public final Function1 function;

    public StatMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.function;
        // A null wrapped function is caught only when apply runs; any result that is not a
        // NewsDetailContent throws ClassCastException.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (NewsDetailContent) function1.invoke(obj);
    }
}
