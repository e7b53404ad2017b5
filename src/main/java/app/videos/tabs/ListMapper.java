/*
 * RxJava Function that delegates mapping to a Kotlin callback; apply throws if the callback is
 * null and casts its result to ArrayList, so any other result type throws ClassCastException.
 */
package app.videos.tabs;

import java.util.ArrayList;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListMapper implements Function {
    public final Function1 callback;

    public ListMapper(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.callback;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (ArrayList) function1.invoke(obj);
    }
}
