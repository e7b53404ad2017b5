/*
 * Converts a betting response into a flat list of BettingContent, one entry per market of each
 * bookie, built by initBookies. A missing wrapper, data block or bookie list returns
 * Collections.emptyList, which is immutable, while a present bookie list yields a new ArrayList.
 */
package app.basketball.content.mapper;

import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.shared.betting.Bookie;
import com.evtedor.livescores.data.entities.shared.betting.DataBetting;
import com.evtedor.livescores.data.entities.shared.betting.Market;
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BettingMapper implements Function<ResponseWrapper<DataBetting>, List<BettingContent>> {
    public final static BettingMapper instance = new BettingMapper();

    @Override
    public List<BettingContent> apply(ResponseWrapper<DataBetting> dataBettingResponseWrapper) {

        // Starts as the shared immutable empty list and is replaced by a mutable list only when
        // bookies are present.
        List<BettingContent> bettingContents = Collections.emptyList();

        if (dataBettingResponseWrapper != null && dataBettingResponseWrapper.data != null && dataBettingResponseWrapper.data.bookies != null) {

            final List<Bookie> bookies = dataBettingResponseWrapper.data.bookies;

            bettingContents = new ArrayList<>();
            // Bookies with no markets add nothing; for example, bookies with two and zero markets
            // give two entries, both carrying the first bookie's id.
            for (Bookie bookie : bookies) {
                if (!bookie.markets.isEmpty()) {
                    for (Market market : bookie.markets) {
                        bettingContents.add(initBookies(bookie, market));
                    }
                }
            }

        }

        return bettingContents;
    }

    /**
     * Copies the bookie id (as the content id) and market fields into the builder; the side is derived from the handicap
     * team and value together.
     */
    private BettingContent initBookies(Bookie bookie, Market market) {

        BettingContent.Builder builder = new BettingContent.Builder();
        builder.id = bookie.id;
        builder.withMarketType(market.id);
        builder.withSide(market.handicapTeam, market.handicapValue);
        builder.withOdds(market.odds);
        return builder.build();
    }
}
