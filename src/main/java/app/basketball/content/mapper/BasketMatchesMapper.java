/*
 * Flattens a basketball matches response, nested by area and then by competition, into one list of
 * match content. Each non-null match is passed to BasketMatchMapper together with its enclosing
 * area and competition, so the flat entries keep that context. Output order follows the input: all
 * matches of the first area's first competition come first, then the rest in turn.
 */
package app.basketball.content.mapper;

import com.evtedor.livescores.data.entities.basketball.match.BasketMatch;
import com.evtedor.livescores.data.entities.basketball.matches.AreaBasket;
import com.evtedor.livescores.data.entities.basketball.matches.CompetitionBasketMatch;
import com.evtedor.livescores.data.entities.basketball.matches.DataBasketMatches;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;

import app.mapper.basket.BasketMatchMapper;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class BasketMatchesMapper implements Function<ResponseWrapper<DataBasketMatches>, List<BasketMatchContent>> {
    public final static BasketMatchesMapper instance = new BasketMatchesMapper();
    @Override
    public List<BasketMatchContent> apply(ResponseWrapper<DataBasketMatches> dataBasketMatchesResponseWrapper) {

        final List<BasketMatchContent> basketMatchContents = new ArrayList<>();

        // A missing wrapper, data block or area list returns an empty, mutable list rather than
        // null.
        if (dataBasketMatchesResponseWrapper != null
                && dataBasketMatchesResponseWrapper.data != null
                && dataBasketMatchesResponseWrapper.data.areas != null) {

            for (AreaBasket area : dataBasketMatchesResponseWrapper.data.areas) {
                // Null areas, competition lists, competitions, match lists and matches are each
                // skipped without stopping the loop.
                if (area != null){
                    if (area.competitions != null)
                        for (CompetitionBasketMatch competition : area.competitions) {
                            if (competition != null) {
                                if (competition.basketMatches != null) {
                                    for (BasketMatch basketMatch : competition.basketMatches) {
                                        if (basketMatch != null) {
                                            // For example, two areas holding one and two
                                            // competitions, each with three matches, yield nine
                                            // entries.
                                            basketMatchContents.add(BasketMatchMapper.toMatchContentWithArea(basketMatch,area,competition));
                                        }
                                    }
                                }
                            }
                        }
                }

            }
        }

        return basketMatchContents;
    }
}
