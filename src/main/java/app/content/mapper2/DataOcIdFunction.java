package app.content.mapper2;

import com.evtedor.livescores.data.entities.football.competition.DataOcId;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Wraps a Function1 function as Function and narrows its result to DataOcId.
 */
public final class DataOcIdFunction implements Function {
    public final Function1 mapFunction;

    public DataOcIdFunction(Function1 mapFunction2) {
        mapFunction = mapFunction2;
    }

    @Override
    public final Object apply(Object p1) {
        // The cast fails with ClassCastException if the wrapped function returns another type.
        return (DataOcId) this.mapFunction.invoke(p1);
    }

}
