/*
 * An RxJava Function adapter that runs a Kotlin Function1 and casts the result to List, so any
 * result that is not a List throws ClassCastException.
 */
package app.tables.presenter;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class ListMapper implements Function {
    public final Function1 function;

    public ListMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return (List) this.function.invoke(obj);
    }
}
