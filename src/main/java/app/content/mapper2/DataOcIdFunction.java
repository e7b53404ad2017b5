package app.content.mapper2;

import com.evtedor.livescores.data.entities.football.competition.DataOcId;

import k.a.b0.e_2;
import m.c0.b.l_2;

/**
 * Wraps an l_2 function as e_2 and narrows its result to DataOcId.
 */
public final class DataOcIdFunction implements e_2 {
    public final l_2 mapFunction;

    public DataOcIdFunction(l_2 mapFunction2) {
        mapFunction = mapFunction2;
    }

    @Override
    public final Object apply(Object p1) {
        // The cast fails with ClassCastException if the wrapped function returns another type.
        return (DataOcId) this.mapFunction.invoke(p1);
    }

}
