/*
 * Wraps a Kotlin one-argument function as an RxJava Function whose apply runs it and hands back
 * the output cast to Comments.
 */
package app.data.feeds.remote.repository;

import app.news.comments.Comments;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemMapper implements Function {
    public final Function1 function;

    public ItemMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.function;
        // The null check runs on each call, not at construction; a result of another type throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (Comments) function1.invoke(obj);
    }
}
