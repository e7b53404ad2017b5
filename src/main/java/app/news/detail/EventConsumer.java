/*
 * Lets a Kotlin one-argument function serve as an RxJava Consumer; accept passes each received
 * item to it and ignores whatever it returns.
 */
package app.news.detail;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EventConsumer implements Consumer {

    public final Function1 action;

    @Override
    public final void accept(Object obj) {

        Function1 action2 = this.action;
        Intrinsics.checkNotNullParameter(action2, "$tmp0");
        action2.invoke(obj);
    }

    public EventConsumer(Function1 function1) {
        this.action = function1;
    }
}
