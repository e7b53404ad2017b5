/*
 * Adapts a Kotlin Function1 to an RxJava Function, so it can be used where RxJava expects one, and
 * casts each result to ArrayList.
 */
package app.basketball.match.summary.rows;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ArrayListMapper implements io.reactivex.functions.Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        Function1 function = this.function;
        return (ArrayList) function.invoke(obj);
    }

    public ArrayListMapper(Function1 function) {
        this.function = function;
    }
}
