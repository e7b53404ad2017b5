package app.explore.repo.basket;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;

import app.basketball.content.mapper.BasketCompetitionsMapper;

import app.basketball.content.mapper.PairHolder;

import app.explore.repo.Request;

import k.a.p_2;

import java.util.List;

public class BasketCompetitionListRequest implements Request<List<BasketCompetitionContent>> {

    public final PairHolder api;

    public BasketCompetitionListRequest(PairHolder api) {
        this.api = api;
    }

    /**
     * All three are read in execute(); unset fields are passed along as null.
     */
    public String sportId, seasonId, groupId;

    @Override
    public p_2<List<BasketCompetitionContent>> execute() {
        return api.info.getCompetitions(sportId, seasonId, groupId).k(BasketCompetitionsMapper.INSTANCE);
    }

}
