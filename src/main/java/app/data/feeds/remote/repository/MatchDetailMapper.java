package app.data.feeds.remote.repository;

import app.account.LoginResult;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a one-argument function to a mapping interface, casting the result to LoginResult.
 */
public final class MatchDetailMapper implements Function {
    public final Function1 function;

    public MatchDetailMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.function;
        // A result of another type fails with a ClassCastException.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (LoginResult) function1.invoke(obj);
    }
}
