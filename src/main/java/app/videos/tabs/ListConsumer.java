/*
 * Adapts a Kotlin function to an RxJava Consumer: accept throws if the stored callback is null,
 * otherwise it passes each emitted value to it unchanged.
 */
package app.videos.tabs;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListConsumer implements Consumer {
    public final Function1 callback;

    public ListConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        Function1 function1 = this.callback;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
