package app.basketball.odds;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Adapts the wrapped function to Function and casts its result to a List.
 */
public final class BettingContentListMapper implements Function {
    public final Function1 function;

    public BettingContentListMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object input) {
        Function1 function1 = this.function;
        return (List) function1.invoke(input);
    }
}
