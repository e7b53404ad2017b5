/*
 * Wraps a Kotlin Function1 as an RxJava Function whose result is cast to ViewMarker; a result of
 * any other type throws ClassCastException in apply.
 */
package app.basketball.match.summary.rows;

import app.matchdetail.nav.ViewMarker;

import kotlin.jvm.functions.Function1;

public final class BasketMatchPageMapper implements io.reactivex.functions.Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        Function1 function = this.function;
        return (ViewMarker) function.invoke(obj);
    }

    public BasketMatchPageMapper(Function1 function) {
        this.function = function;
    }
}
