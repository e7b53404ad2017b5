/*
 * Wraps a Kotlin Function1 so it can be passed to Rx map, invoking it on each value and casting
 * the result to ExploreContent.
 */
package app.content.request;

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx mapping function.
public final class ExploreContentMapper implements Function {
    public final Function1 function;

    public ExploreContentMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        Function1 function = this.function;
        // A result of another type throws ClassCastException here; a null result passes the cast.
        return (ExploreContent) function.invoke(value);
    }
}
