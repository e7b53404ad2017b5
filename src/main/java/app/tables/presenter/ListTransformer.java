/*
 * Wraps a Kotlin Function1 as an RxJava Function whose output is cast to List. A null result
 * passes through, and any other non-List result throws ClassCastException.
 */
package app.tables.presenter;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class ListTransformer implements Function {
    public final Function1 function;

    public ListTransformer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return (List) this.function.invoke(obj);
    }
}
