/*
 * Wraps a Kotlin Function1 as an RxJava Function so it can be used in Rx operators; each result is
 * cast to List.
 */
package app.settings.ui;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class MapFunctionAdapter implements Function {
    public final Function1 mapper;

    public MapFunctionAdapter(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 mapper = this.mapper;
        return (List) mapper.invoke(obj);
    }
}
