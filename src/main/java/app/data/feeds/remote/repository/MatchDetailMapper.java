package app.data.feeds.remote.repository;

import app.account.LoginResult2;

import k.a.b0.e_2;

import m.c0.b.l_2;
import m.c0.c.k_2;

/**
 * Adapts a one-argument function to a mapping interface, casting the result to LoginResult2.
 */
public final class MatchDetailMapper implements e_2 {
    public final l_2 function;

    public MatchDetailMapper(l_2 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        l_2 function1 = this.function;
        // A result of another type fails with a ClassCastException.
        k_2.f(function1, "$tmp0");
        return (LoginResult2) function1.invoke(obj);
    }
}
