/*
 * Lets a Kotlin Function1 serve as an Rx mapping function, casting its result to Integer.
 */
package app.content.request;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx mapping function.
public final class IntegerResultMapper implements Function {
    public final Function1 function;

    public IntegerResultMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        Function1 function = this.function;
        // The cast throws ClassCastException for any other type, while null goes through.
        return (Integer) function.invoke(value);
    }
}
