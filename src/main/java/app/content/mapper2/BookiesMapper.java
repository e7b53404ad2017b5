/*
 * Extracts the bookies from a DataBetting response and converts them through the converter in the
 * BettingMapperHolder, which must be a BettingConverterImpl. A null wrapper, null data or null
 * bookies gives an immutable empty list instead.
 */
package app.content.mapper2;

import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.shared.betting.DataBetting;

import app.betting.converter.BettingConverterImpl;

import java.util.Collections;

public final class BookiesMapper implements io.reactivex.functions.Function {
    public final BettingMapperHolder mapper;

    public BookiesMapper(BettingMapperHolder mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        BettingMapperHolder bf = mapper;
        ResponseWrapper responseWrapper = (ResponseWrapper) obj;
        if (responseWrapper == null ||
                responseWrapper.data == null ||
                ((DataBetting) responseWrapper.data).bookies == null) {
            return Collections.emptyList();
        }

        // The cast runs only after bookies are found, so the empty path never touches the
        // converter.
        BettingConverterImpl bfConv = (BettingConverterImpl) bf.bettingSource;
        return bfConv.convertBookies(((DataBetting) responseWrapper.data).bookies);
    }
}
