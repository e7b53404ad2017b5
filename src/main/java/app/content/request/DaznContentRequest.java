/*
 * Fetches match content for matchId and type, choosing both the client endpoint and the mapper by
 * the form of matchId.
 */
package app.content.request;

import com.evtedor.livescores.domain.capabilities.football.match.DaznContent;

import app.explore.repo.Request;
import app.content.mapper2.BettingClientHolder;
import app.content.mapper2.DaznContentMapper;
import app.content.mapper2.DaznContentMapperAlt;
import app.datetime.InputUtils;

import io.reactivex.Observable;

public class DaznContentRequest implements Request<DaznContent> {

    public final BettingClientHolder holder;
    public String language;
    public String country;
    public String type;
    public String matchId;

    public DaznContentRequest(BettingClientHolder holder) {
        this.holder = holder;
    }

    @Override
    public Observable<DaznContent> execute() {
        // The double negation means a numeric id such as "123" takes fetchDaznMatchById with
        // DaznContentMapperAlt, while any other id goes to fetchDaznMatchByUuid with
        // DaznContentMapper below; the two paths use different mappers.
        if (!InputUtils.isNotNumeric(matchId)) {
            return holder.client.fetchDaznMatchById(
                    language,
                    country,
                    matchId,
                    type
            ).map(DaznContentMapperAlt.INSTANCE);
        }


        return holder.client.fetchDaznMatchByUuid(
                language,
                country,
                matchId,
                type
        ).map(DaznContentMapper.INSTANCE);
    }
}
