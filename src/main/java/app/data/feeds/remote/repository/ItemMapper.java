package app.data.feeds.remote.repository;

import app.news.comments.Comments;

import k.a.b0.e_2;

import m.c0.b.l_2;
import m.c0.c.k_2;

/**
 * Adapts a one-argument function to a mapping interface, casting the result to Comments.
 */
public final class ItemMapper implements e_2 {
    public final l_2 function;

    public ItemMapper(l_2 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        l_2 function1 = this.function;
        // A non-Comments result fails with a ClassCastException.
        k_2.f(function1, "$tmp0");
        return (Comments) function1.invoke(obj);
    }
}
