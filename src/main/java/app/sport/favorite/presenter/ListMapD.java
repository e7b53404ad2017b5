/*
 * Adapts a Kotlin Function1 to an RxJava Function, casting each result to List; non-null non-List
 * results throw ClassCastException.
 */
package app.sport.favorite.presenter;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class ListMapD implements Function {
    public final Function1 function;

    public ListMapD(Function1 func) {
        this.function = func;
    }

    @Override
    public final Object apply(Object p0) {
        Function1 tmp0 = this.function;
        return (List) tmp0.invoke(p0);
    }
}
