/*
 * RxJava Consumer wrapping a Kotlin callback; accept throws if the callback is null, otherwise
 * hands the received value straight to it and drops any return value.
 */
package app.videos.tabs;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultConsumer implements Consumer {
    public final Function1 callback;

    public ResultConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        Function1 function1 = this.callback;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
