package app.content.mapper2;

import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import io.reactivex.functions.Function;

/**
 * Adapts the holder's converter to the Function function shape so it can run in a mapping chain.
 */
public final class WrapperMapper implements Function {
    public final StandingsServiceHolder mapper;

    public WrapperMapper(StandingsServiceHolder mapper2) {
        mapper = mapper2;
    }

    @Override
    public final Object apply(Object p1) {
        // The input must be a ResponseWrapper; any other type fails the cast.
        return this.mapper.converter.convert((ResponseWrapper) p1);
    }

}
